/*
 * One page of withdrawal records, each with its amount and start date as text and a numeric
 * status.
 */
package com.bribevel.client.model.bean;

import java.util.List;

/**
 * One page of withdrawal records. Status 1 is pending review, 2 is paid.
 */
public class MsgOrderList {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Amount;
        /**
         * Kept as the raw number; values other than 1 and 2 carry no meaning stated here.
         */
        private int Status;
        private String Begindate;

        public String getAmount() {
            return Amount;
        }

        public int getStatus() {
            return Status;
        }

        public String getBegindate() {
            return Begindate;
        }
    }
}
