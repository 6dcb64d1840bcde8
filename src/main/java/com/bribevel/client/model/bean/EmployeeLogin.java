/*
 * Holds a login result of two ints and three strings with plain accessors; the ints read 0 and the
 * strings read null until set.
 */
package com.bribevel.client.model.bean;

public class EmployeeLogin {
    private String RealName;
    private String LastLoginDevicePushId;
    private String ShopName;
    /**
     * ShopId is an int, so an unset id reads 0 rather than null and looks the same as a real 0.
     */
    private int ShopId;
    /**
     * Stored as given, with no range check; an unset value reads 0.
     */
    private int PrintTimesPerOrder;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public int getPrintTimesPerOrder() {
        return PrintTimesPerOrder;
    }

    public void setPrintTimesPerOrder(int printTimesPerOrder) {
        PrintTimesPerOrder = printTimesPerOrder;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getLastLoginDevicePushId() {
        return LastLoginDevicePushId;
    }

    public void setLastLoginDevicePushId(String lastLoginDevicePushId) {
        LastLoginDevicePushId = lastLoginDevicePushId;
    }
}
