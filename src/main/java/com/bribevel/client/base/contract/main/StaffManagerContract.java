/*
 * Loads the employees of one shop, whose id is passed as a string, and shows them as
 * ClientShopEmployee items.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShopEmployee;

import java.util.List;

public interface StaffManagerContract {

    interface Presenter extends BasePresenter<View> {
        void getStaffManager(String shopId);
    }

    interface View extends BaseView {
        void showStaffManger(List<ClientShopEmployee> list);
    }
}
