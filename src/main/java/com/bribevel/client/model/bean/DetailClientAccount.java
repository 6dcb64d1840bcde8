/*
 * Holds two amounts as strings, Amount and WithdrawAmount, with plain accessors; neither is
 * parsed, and both are null until set.
 */
package com.bribevel.client.model.bean;

public class DetailClientAccount {

    private String Amount;
    private String WithdrawAmount;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getWithdrawAmount() {
        return WithdrawAmount;
    }

    public void setWithdrawAmount(String WithdrawAmount) {
        this.WithdrawAmount = WithdrawAmount;
    }
}
