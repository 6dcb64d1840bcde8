package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopOrderList;

import java.util.List;

public interface OrderListContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Paged form of the shop order query, where pageIndex and pageSize select the page. end is a
         * separate view signal.
         */
        void GetPageResutReportDataClientShopOrder(int shopId, int queryType, String startTime, String endTime, int pageIndex, int pageSize);
    }

    interface View extends BaseView {
        void end();
        void showData(List<ClientShopOrderList.DataBean> data, int total);

    }
}
