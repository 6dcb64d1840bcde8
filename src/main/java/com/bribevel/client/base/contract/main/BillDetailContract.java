/*
 * Fetches one detail record by its string id and hands the resulting DetailClient to the view.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.DetailClient;

public interface BillDetailContract {

    interface Presenter extends BasePresenter<View> {
        void getDetail(String detailId);
    }

    interface View extends BaseView {
        void showDetail(DetailClient detail);
    }
}
