/*
 * Serializable record of one shop: id, name, employee count, whether an aggregate-pay code is
 * bound, and that code's text. It has only getters and setters.
 */
package com.bribevel.client.model.bean;

import java.io.Serializable;

public class ClientShop implements Serializable{

    private int Id;
    private String Name;
    private int EmployeesCount;
    /**
     * 是否绑定码
     */
    private boolean IsShopAggregatePay;

    /**
     * This pair and isIsShopAggregatePay/setIsShopAggregatePay at the end read and write the same
     * field, so either name may be used.
     */
    public boolean isShopAggregatePay() {
        return IsShopAggregatePay;
    }

    public void setShopAggregatePay(boolean shopAggregatePay) {
        IsShopAggregatePay = shopAggregatePay;
    }
    /**
     * Null until set, including when the flag is false; nothing here keeps the flag and the code
     * in step.
     */
    private String AggregatePayQRCode;

    public String getAggregatePayQRCode() {
        return AggregatePayQRCode;
    }

    public void setAggregatePayQRCode(String aggregatePayQRCode) {
        AggregatePayQRCode = aggregatePayQRCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getEmployeesCount() {
        return EmployeesCount;
    }

    public void setEmployeesCount(int EmployeesCount) {
        this.EmployeesCount = EmployeesCount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public boolean isIsShopAggregatePay() {
        return IsShopAggregatePay;
    }

    public void setIsShopAggregatePay(boolean IsShopAggregatePay) {
        this.IsShopAggregatePay = IsShopAggregatePay;
    }
}
