package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface CodeChangePwdContract {

    interface resenter extends BasePresenter<View> {
        /**
         * Takes the old and new passwords, with the same signature as
         * RememberOldPwdChangeContract.
         */
        void ChangerLoginPassword(String oldPassword,String newPassword);
    }

    interface View extends BaseView {
        void ChangerPasswordSuccess();
    }
}
