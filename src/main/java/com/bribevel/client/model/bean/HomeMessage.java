package com.bribevel.client.model.bean;

import java.util.List;

/**
 * Message categories of the home page, one row each, with its unread count in Badge.
 */
public class HomeMessage {

    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {
        private String Title;
        private String Message;
        private int Badge;
        private String Logo;

        public String getTitle() {
            return Title;
        }

        public String getMessage() {
            return Message;
        }

        public int getBadge() {
            return Badge;
        }

        public String getLogo() {
            return Logo;
        }
    }
}
