/*
 * Two steps for a password change: send a code of a given type, then check the entered code. Each
 * step has its own success callback.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface CheckoutChangePwdCodeContract {

    interface Presenter extends BasePresenter<View> {
        void sendmsg(int type);

        void checkoutCode(String vcode);
    }

    interface View extends BaseView {
        void sendMsgSuccess();

        void checkoutCodeSuccess();
    }
}
