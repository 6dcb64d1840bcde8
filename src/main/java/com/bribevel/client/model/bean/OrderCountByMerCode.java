/*
 * Nests a list of daily rows two levels deep. The outer object holds a ContentBean, which holds a
 * list of OrderCountListBean rows, each with a float amount, an int count and a date string.
 * Reaching a row means calling getContent().getOrderCountList().get(i), and both the content and
 * the list are null until set.
 */
package com.bribevel.client.model.bean;

import java.util.List;

public class OrderCountByMerCode {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private List<OrderCountListBean> orderCountList;

        public List<OrderCountListBean> getOrderCountList() {
            return orderCountList;
        }

        public void setOrderCountList(List<OrderCountListBean> orderCountList) {
            this.orderCountList = orderCountList;
        }

        public static class OrderCountListBean {

            /**
             * A float keeps only about seven significant digits: 12345.67f is stored as
             * 12345.669921875, so large amounts can lose their cents.
             */
            private float allamount;
            private int allcount;
            private String date;

            public float getAllamount() {
                return allamount;
            }

            public void setAllamount(float allamount) {
                this.allamount = allamount;
            }

            public int getAllcount() {
                return allcount;
            }

            public void setAllcount(int allcount) {
                this.allcount = allcount;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
