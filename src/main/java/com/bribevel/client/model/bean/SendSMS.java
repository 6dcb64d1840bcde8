/*
 * Holds one string, Data, which is null until setData runs.
 */
package com.bribevel.client.model.bean;

public class SendSMS {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
