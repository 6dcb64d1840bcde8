package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopOrder;

import java.util.List;

public interface ChartCoreContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Order data is reported together with its queryType. The shop list arrives separately
         * through showShopList.
         */
        void GetReportDataClientShopOrder(int shopId, int queryType, String startTime, String endTime);

        void getListClientShop();
    }

    interface View extends BaseView {
        void showShopOrder(ClientShopOrder o, int type);

        void showShopList(List<ClientShop> list);
    }
}
