package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopOrder;

public interface BootemContract {

    interface resenter extends BasePresenter<View> {
        /**
         * The shopId is returned with the data, so the view can match the result to a shop.
         */
        void getBootemData(int shopId,int queryType,String startTime,String endTime);
    }

    interface View extends BaseView {
        void showBootemData(ClientShopOrder order,int shopId);
        void onClickDay();
    }
}
