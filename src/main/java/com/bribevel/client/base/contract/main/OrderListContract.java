package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopOrderList;

import java.util.List;

public interface OrderListContract {

    interface resenter extends BasePresenter<View> {

        /**
         * Paged form of the shop order query, where start and pagesize select the page. end is a
         * separate view signal.
         */
        void GetPageResutReportDataClientShopOrder(int shopId, int queryType, String startTime, String endTime, int start, int pagesize);
    }

    interface View extends BaseView {
        void end();
        void showDate(List<ClientShopOrderList.DataBean> data, int shopId);

    }
}
