/*
 * Holds seven summary figures, counts and amounts alike, all as strings with plain accessors.
 * Because even the counts are text, a caller must parse them before adding or comparing them;
 * compared as text, "9" sorts after "10". Every field is null until set, and nothing here checks
 * that the figures for today stay within the totals.
 */
package com.bribevel.client.model.bean;

public class MianInfo {

    /**
     * Held as a String rather than an int, so an unset count reads null instead of 0.
     */
    private String EmployeeCount;
    private String ShopCount;
    private String AmountToday;
    private String AmountTotal;
    private String EvaluateCountTotal;
    private String OrderCountToday;
    private String OrderCountTotal;

    public String getEmployeeCount() {
        return EmployeeCount;
    }

    public void setEmployeeCount(String EmployeeCount) {
        this.EmployeeCount = EmployeeCount;
    }

    public String getShopCount() {
        return ShopCount;
    }

    public void setShopCount(String ShopCount) {
        this.ShopCount = ShopCount;
    }

    public String getAmountToday() {
        return AmountToday;
    }

    public void setAmountToday(String AmountToday) {
        this.AmountToday = AmountToday;
    }

    public String getAmountTotal() {
        return AmountTotal;
    }

    public void setAmountTotal(String AmountTotal) {
        this.AmountTotal = AmountTotal;
    }

    public String getEvaluateCountTotal() {
        return EvaluateCountTotal;
    }

    public void setEvaluateCountTotal(String EvaluateCountTotal) {
        this.EvaluateCountTotal = EvaluateCountTotal;
    }

    public String getOrderCountToday() {
        return OrderCountToday;
    }

    public void setOrderCountToday(String OrderCountToday) {
        this.OrderCountToday = OrderCountToday;
    }

    public String getOrderCountTotal() {
        return OrderCountTotal;
    }

    public void setOrderCountTotal(String OrderCountTotal) {
        this.OrderCountTotal = OrderCountTotal;
    }
}
