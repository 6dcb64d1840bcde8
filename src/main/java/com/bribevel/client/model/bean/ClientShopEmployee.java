package com.bribevel.client.model.bean;

import java.io.Serializable;

/**
 * A cashier of a shop. Serializable because StaffManagerActivity hands it to the edit screen as an
 * intent extra.
 */
public class ClientShopEmployee implements Serializable {

    private int Id;
    private String RealName;
    private boolean Sex;
    private String MobilePhone;
    private String Code;

    public int getId() {
        return Id;
    }

    public String getRealName() {
        return RealName;
    }

    public boolean isSex() {
        return Sex;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getCode() {
        return Code;
    }
}
