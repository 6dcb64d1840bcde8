/*
 * Holds six string fields describing one bill message, read and written by plain accessors that
 * neither parse nor check them. Amount and PayAmount are separate texts with nothing linking them,
 * and Addtime stays whatever string was set, so any date handling lies with callers.
 */
package com.bribevel.client.model.bean;

public class MessageBill {

    private String BillCode;
    private String Amount;
    private String PayAmount;
    private String PayName;
    private String Addtime;
    private String PaySource;

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String BillCode) {
        this.BillCode = BillCode;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String PayAmount) {
        this.PayAmount = PayAmount;
    }

    public String getPayName() {
        return PayName;
    }

    /**
     * Assigns without this. because the parameter's lower-case name differs from the field's name.
     */
    public void setPayName(String payName) {
        PayName = payName;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getPaySource() {
        return PaySource;
    }

    public void setPaySource(String PaySource) {
        this.PaySource = PaySource;
    }
}
