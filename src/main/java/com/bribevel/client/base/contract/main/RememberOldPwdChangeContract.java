package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface RememberOldPwdChangeContract {

    interface resenter extends BasePresenter<View> {
        /**
         * Same signature as CodeChangePwdContract, and it also reports through
         * ChangerPasswordSuccess.
         */
        void ChangerLoginPassword(String oldPassword,String newPassword);
    }

    interface View extends BaseView {
        void ChangerPasswordSuccess();
    }
}
