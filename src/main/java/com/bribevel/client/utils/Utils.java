package com.bribevel.client.utils;

public class Utils {

    /**
     * Hides the middle four digits of an 11-digit phone number: 13812345678 -> 138****5678.
     */
    public static String phoneNumberFormat(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
