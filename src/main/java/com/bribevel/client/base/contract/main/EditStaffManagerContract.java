package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface EditStaffManagerContract {

    interface resenter extends BasePresenter<View> {
        /**
         * Unlike adding staff, the id here is an int and the status is a boolean.
         */
        void editStaff(int id,String code,boolean status,String username,String phone);
    }

    interface View extends BaseView {
        void editStaffSuccess();
    }
}
