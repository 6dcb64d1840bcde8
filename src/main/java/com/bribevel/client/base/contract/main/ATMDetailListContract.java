/*
 * Requests one page of ATM detail records between a start time and an end time. The view receives
 * each page's list and has a separate endMore callback.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.MsgOrderList;

import java.util.List;

public interface ATMDetailListContract {

    interface Presenter extends BasePresenter<View> {
        void getATMDetail(String startTime, String endTime, int pageIndex, int pageSize);
    }

    interface View extends BaseView {
        void showATMDetail(List<MsgOrderList.DataBean> list);

        void endMore();
    }
}
