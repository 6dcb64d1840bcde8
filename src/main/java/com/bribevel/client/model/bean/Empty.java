/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.bribevel.client.model.bean;

public class Empty {
}
