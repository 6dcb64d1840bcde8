/*
 * Loads the client's shop list and hands it to the view as ClientShop entries.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.ClientShop;

import java.util.List;

public interface ShopManagerContract {

    interface Presenter extends BasePresenter<View> {
        void getShopList();
    }

    interface View extends BaseView {
        void showShopList(List<ClientShop> list);
    }
}
