/*
 * Holds one result made of a list of order rows and an int total. Both are set and read through
 * plain accessors with no checks and no derived values. Each row is a DataBean whose fields are
 * all strings, including the amounts, the dates and a font colour, so nothing here parses, formats
 * or validates them. Values stay null, or 0 for the total, until a setter runs.
 */
package com.bribevel.client.model.bean;

import java.util.List;

public class ClientShopOrderList {

    private List<DataBean> Data;
    /**
     * Stored apart from Data, and nothing here keeps it equal to Data.size(), so an unset total of
     * 0 can sit beside a non-empty list.
     */
    private int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object; null until setData runs.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One row of the list. Every field is a String, so amounts such as payamountstr stay as text
     * and any arithmetic needs parsing first.
     */
    public static class DataBean {

        private String SourceTypeFontColor;
        private String payamountstr;
        private String amountstr;
        private String billcode;
        private String icon;
        private String paytypeName;
        private String createSourceTypeName;

        public String getBillcode() {
            return billcode;
        }

        public void setBillcode(String billcode) {
            this.billcode = billcode;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPaytypeName() {
            return paytypeName;
        }

        public void setPaytypeName(String paytypeName) {
            this.paytypeName = paytypeName;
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

        public void setSourceTypeFontColor(String sourceTypeFontColor) {
            SourceTypeFontColor = sourceTypeFontColor;
        }

        private String billdate;
        private String paydate;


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
}
