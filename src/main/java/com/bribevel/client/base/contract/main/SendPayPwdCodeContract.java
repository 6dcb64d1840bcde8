/*
 * Sends a verification code of the given type and tells the view when sending succeeded.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface SendPayPwdCodeContract {

    interface Presenter extends BasePresenter<View> {
        void sendmsg(int type);
    }

    interface View extends BaseView {
        void sendMsgSuccess();
    }
}
