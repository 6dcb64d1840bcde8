package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface AddStaffManagerContract {

    interface resenter extends BasePresenter<View> {
        /**
         * The add flag and staff details go in one call. id is a string, shopId an int.
         */
        void addStaff(String id,boolean add,String username,String phone,int shopId);
    }

    interface View extends BaseView {
        void addStaffSuccess();
    }
}
