package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopOrder;

public interface MoreInformationContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Same query shape as BootemContract. The result is returned with its queryType.
         */
        void getData(int shopId, int queryType, String startTime, String endTime);

    }

    interface View extends BaseView {
        void showData(ClientShopOrder o, int type);

    }
}
