/*
 * Holds the detail of one bill as a flat set of fields with plain getters and setters. Amounts
 * appear twice, once as doubles and once as strings, and each pair is set independently, so
 * setAmount does not touch amountstr and the two can disagree. The int codes paytype and
 * createSourceType sit beside their name strings in the same way, with nothing mapping one to the
 * other. Unset ints and doubles read 0, and unset strings read null.
 */
package com.bribevel.client.model.bean;

public class DetailClient {

    private String billcode;
    /**
     * An int code kept beside a separate paytypeName string; changing one leaves the other as it
     * was.
     */
    private int paytype;
    private String paytypeName;
    private String icon;
    private int createSourceType;
    private String createSourceTypeName;
    private String SourceTypeFontColor;
    private String billdate;
    private String paydate;
    /**
     * Binary doubles cannot hold most decimal fractions exactly: 0.1 is stored as about
     * 0.1000000000000000055, so sums of such values can drift in their last digits.
     */
    private double amount;
    private double payamount;
    private String payamountstr;
    private String amountstr;
    /**
     * Only the text form of this value is kept; unlike amount and payamount, it has no numeric
     * twin.
     */
    private String ShopActivityDiscountAmountStr;

    public String getShopActivityDiscountAmountStr() {
        return ShopActivityDiscountAmountStr;
    }

    public void setShopActivityDiscountAmountStr(String shopActivityDiscountAmountStr) {
        ShopActivityDiscountAmountStr = shopActivityDiscountAmountStr;
    }

    public String getBillcode() {
        return billcode;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getPaytypeName() {
        return paytypeName;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCreateSourceType() {
        return createSourceType;
    }

    public void setCreateSourceType(int createSourceType) {
        this.createSourceType = createSourceType;
    }

    public String getCreateSourceTypeName() {
        return createSourceTypeName;
    }

    public void setCreateSourceTypeName(String createSourceTypeName) {
        this.createSourceTypeName = createSourceTypeName;
    }

    public String getSourceTypeFontColor() {
        return SourceTypeFontColor;
    }

    public void setSourceTypeFontColor(String SourceTypeFontColor) {
        this.SourceTypeFontColor = SourceTypeFontColor;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPayamount() {
        return payamount;
    }

    public void setPayamount(double payamount) {
        this.payamount = payamount;
    }

    public String getPayamountstr() {
        return payamountstr;
    }

    public void setPayamountstr(String payamountstr) {
        this.payamountstr = payamountstr;
    }

    public String getAmountstr() {
        return amountstr;
    }

    public void setAmountstr(String amountstr) {
        this.amountstr = amountstr;
    }
}
