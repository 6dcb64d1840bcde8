/*
 * Wraps a single list of DataBean rows, each holding seven string fields read and written by plain
 * accessors. No field is parsed or checked, so amounts and dates stay as the text they were set
 * to, and every value is null until its setter runs.
 */
package com.bribevel.client.model.bean;

import java.util.List;

public class DayList {

    /**
     * Null until setData runs; getData hands back this same reference rather than a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Amount and PayAmount are separate strings; nothing here derives one from the other or checks
     * that they agree.
     */
    public static class DataBean {

        private String MemberAccount;
        private String PayName;
        private String Amount;
        private String Billcode;
        private String Billdate;
        private String PayAmount;
        private String CardNumber;

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String cardNumber) {
            CardNumber = cardNumber;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String payAmount) {
            PayAmount = payAmount;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getBillcode() {
            return Billcode;
        }

        public void setBillcode(String Billcode) {
            this.Billcode = Billcode;
        }

        public String getBilldate() {
            return Billdate;
        }

        public void setBilldate(String Billdate) {
            this.Billdate = Billdate;
        }

        public String getMemberAccount() {
            return MemberAccount;
        }

        public void setMemberAccount(String MemberAccount) {
            this.MemberAccount = MemberAccount;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }
    }
}
