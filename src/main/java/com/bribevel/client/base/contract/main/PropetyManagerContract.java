/*
 * Account screen contract where the presenter loads the account info, pages the withdrawal order
 * list and runs two password checks. The view gets the account, the order list, and the
 * noSetPassword and SuccessSetPassword callbacks.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.DetailClientAccount;
import com.bribevel.client.model.bean.MsgOrderList;

import java.util.List;

public interface PropetyManagerContract {

    interface Presenter extends BasePresenter<View> {
        void getATMMoney();

        void getWithdrawalsOrderList(int pageIndex, int pageSize);

        void IsSetPassword();//检测密码

        void ATM_IsSetPassword();
    }

    interface View extends BaseView {
        void OrderList(List<MsgOrderList.DataBean> data);

        void showATMInfo(DetailClientAccount account);

        void noSetPassword();

        void SuccessSetPassword();

    }
}
