package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopOrder;

public interface BootemContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * The queryType is returned with the data, so the view can match the result to its query.
         */
        void getBootemData(int shopId,int queryType,String startTime,String endTime);
    }

    interface View extends BaseView {
        void showBootemData(ClientShopOrder order,int type);
        void onClickDay();
    }
}
