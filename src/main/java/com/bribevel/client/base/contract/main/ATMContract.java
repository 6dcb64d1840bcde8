/*
 * Pairs a withdrawal presenter, which takes the amount and the pay password as strings, with a
 * view that is told when the request succeeds.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface ATMContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * 提款
         *
         * @param amount
         * @param payPassword
         */
        void SendWithdrawalsOrder(String amount, String payPassword);
    }

    interface View extends BaseView {
        /**
         * 提款请求成功
         */
        void WithdrawalsSuccess();
    }
}
