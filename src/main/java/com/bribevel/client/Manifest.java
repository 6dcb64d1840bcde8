/*
 * Holds one permission name as a string constant for other code.
 */
package com.bribevel.client;

public final class Manifest {
  public static final class permission {
    public static final String client = "getui.permission.GetuiService.com.sjt.client";
  }
}
