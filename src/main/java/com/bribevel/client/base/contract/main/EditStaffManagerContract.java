package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface EditStaffManagerContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike adding staff, the staff id takes the place of the shop.
         */
        void editStaff(int id,String realName,boolean sex,String mobilePhone,String password);
    }

    interface View extends BaseView {
        void editStaffSuccess();
    }
}
