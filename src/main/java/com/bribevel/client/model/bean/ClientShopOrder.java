/*
 * Nested data record for a shop report, and the result type of
 * DataManager.GetReportDataClientShopOrder. The top level holds one ReportOneData block and a list
 * of ReportListBean blocks, and each block pairs a summary (ReportData) with its trades
 * (TradeList). The X-suffixed classes repeat the fields of their counterparts exactly but are
 * distinct types, so a value of one kind cannot be assigned to the other without copying field by
 * field. There are only getters and setters, and no totals are computed.
 */
package com.bribevel.client.model.bean;

import java.util.List;

public class ClientShopOrder {

    /**
     * Null until set; getReportOneData returns it without a null check.
     */
    private ReportOneDataBean ReportOneData;
    /**
     * The getter and setter store and return the same list reference, so adding to the list
     * returned by getReportList changes this object.
     */
    private List<ReportListBean> ReportList;

    public ReportOneDataBean getReportOneData() {
        return ReportOneData;
    }

    public void setReportOneData(ReportOneDataBean ReportOneData) {
        this.ReportOneData = ReportOneData;
    }

    public List<ReportListBean> getReportList() {
        return ReportList;
    }

    public void setReportList(List<ReportListBean> ReportList) {
        this.ReportList = ReportList;
    }

    /**
     * Holds one summary and its trades. It has the same shape as ReportListBean but is typed with
     * the non-X classes.
     */
    public static class ReportOneDataBean {

        private ReportDataBean ReportData;
        /**
         * May be null or empty; nothing here checks that its trades add up to the summary figures.
         */
        private List<TradeListBean> TradeList;

        public ReportDataBean getReportData() {
            return ReportData;
        }

        public void setReportData(ReportDataBean ReportData) {
            this.ReportData = ReportData;
        }

        public List<TradeListBean> getTradeList() {
            return TradeList;
        }

        public void setTradeList(List<TradeListBean> TradeList) {
            this.TradeList = TradeList;
        }

        /**
         * Summary figures for one report. Date, Amount and AverageAmount are stored as text, while
         * TotalCount and EvaluateCount are ints, so any arithmetic on the amounts needs parsing
         * first.
         */
        public static class ReportDataBean {

            private String Date;
            /**
             * Amount is a String, and comparing two amounts as strings orders them by characters,
             * so "9.00" sorts after "10.00".
             */
            private String Amount;
            private int TotalCount;
            /**
             * Stored as given and not recomputed from Amount and TotalCount. For example, setting
             * Amount "100" and TotalCount 4 leaves AverageAmount unchanged rather than "25".
             */
            private String AverageAmount;
            private int EvaluateCount;

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            /**
             * Counts default to 0 when unset, which looks the same as a real zero.
             */
            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public String getAverageAmount() {
                return AverageAmount;
            }

            public void setAverageAmount(String AverageAmount) {
                this.AverageAmount = AverageAmount;
            }

            public int getEvaluateCount() {
                return EvaluateCount;
            }

            public void setEvaluateCount(int EvaluateCount) {
                this.EvaluateCount = EvaluateCount;
            }
        }

        /**
         * One trade entry. Each amount exists twice, as a double and as a String
         * (amount/amountstr, payamount/payamountstr), and each setter updates only its own field,
         * so the two forms can disagree.
         */
        public static class TradeListBean {

            private String billcode;
            /**
             * paytype and createSourceType are raw ints paired with name strings; nothing here
             * maps one to the other.
             */
            private int paytype;
            private String paytypeName;
            /**
             * Kept as a plain string; nothing here loads or checks it.
             */
            private String icon;
            private int createSourceType;
            private String createSourceTypeName;
            /**
             * Kept as a plain string with no parsing or format check.
             */
            private String SourceTypeFontColor;
            /**
             * billdate and paydate are strings, and no ordering between them is enforced.
             */
            private String billdate;
            private String paydate;
            /**
             * Doubles hold binary fractions, so a value such as 0.1 is not exact, and summing many
             * trades can drift by small amounts.
             */
            private double amount;
            /**
             * payamount may differ from amount; no relation between the two is enforced.
             */
            private double payamount;
            private String payamountstr;
            private String amountstr;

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
    }

    /**
     * Element type of ReportList. It mirrors ReportOneDataBean field for field, using the
     * X-suffixed nested types.
     */
    public static class ReportListBean {

        private ReportDataBeanX ReportData;
        /**
         * Same reference behaviour as the TradeList above: the list returned is the one stored.
         */
        private List<TradeListBeanX> TradeList;

        public ReportDataBeanX getReportData() {
            return ReportData;
        }

        public void setReportData(ReportDataBeanX ReportData) {
            this.ReportData = ReportData;
        }

        public List<TradeListBeanX> getTradeList() {
            return TradeList;
        }

        public void setTradeList(List<TradeListBeanX> TradeList) {
            this.TradeList = TradeList;
        }

        /**
         * Same five fields as ReportDataBean, with Date and the two amounts as text and the counts
         * as ints.
         */
        public static class ReportDataBeanX {

            private String Date;
            private String Amount;
            private int TotalCount;
            private String AverageAmount;
            /**
             * Independent of TotalCount; no relation between the two counts is enforced.
             */
            private int EvaluateCount;

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public String getAverageAmount() {
                return AverageAmount;
            }

            public void setAverageAmount(String AverageAmount) {
                this.AverageAmount = AverageAmount;
            }

            public int getEvaluateCount() {
                return EvaluateCount;
            }

            public void setEvaluateCount(int EvaluateCount) {
                this.EvaluateCount = EvaluateCount;
            }
        }

        /**
         * Same thirteen fields as TradeListBean, including the paired double and string amounts
         * that can disagree.
         */
        public static class TradeListBeanX {

            private String billcode;
            private int paytype;
            private String paytypeName;
            private String icon;
            private int createSourceType;
            private String createSourceTypeName;
            private String SourceTypeFontColor;
            private String billdate;
            private String paydate;
            /**
             * Setting amount to 12.5 leaves amountstr as it was, for example still null on a fresh
             * object, so code that displays the string and sums the double must set both.
             */
            private double amount;
            private double payamount;
            /**
             * payamountstr likewise changes only through its own setter.
             */
            private String payamountstr;
            private String amountstr;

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
    }
}
