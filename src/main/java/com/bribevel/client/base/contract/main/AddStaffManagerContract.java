package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface AddStaffManagerContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * The staff details and the shop go in one call; sex is true for male.
         */
        void addStaff(String realName,boolean sex,String mobilePhone,String password,int shopId);
    }

    interface View extends BaseView {
        void addStaffSuccess();
    }
}
