/*
 * Declares an empty class with no fields or methods.
 */
package com.bribevel.client.ui.adapter;

public class PropertyManagerAdpater {
}
