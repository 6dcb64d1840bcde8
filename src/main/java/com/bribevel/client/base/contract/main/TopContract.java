/*
 * Fetches transaction summary info and passes the resulting MianInfo object to the view for
 * display.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.MianInfo;

public interface TopContract {

    interface Presenter extends BasePresenter<View> {
        void GetTransactionInfo();
    }

    interface View extends BaseView {
        void showMainInfo(MianInfo info);
    }
}
