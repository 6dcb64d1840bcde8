/*
 * Turns push receiving off or on and loads basic client info. The view gets an on/off state and
 * plain toast messages.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface SafeContract {

    interface Presenter extends BasePresenter<View> {
        void CloseReceivePushInfo();

        void OpenReceivePushInfo();

        void GetBaseInfoClient();
    }

    interface View extends BaseView {
        void isOpen(boolean isopen);
        void Toast(String msg);

    }
}
