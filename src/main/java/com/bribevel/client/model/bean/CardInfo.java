/*
 * Empty type with no fields or methods; an instance carries no data.
 */
package com.bribevel.client.model.bean;

public class CardInfo  {
}
