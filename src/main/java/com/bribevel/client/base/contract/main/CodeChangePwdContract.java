package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface CodeChangePwdContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the new password and the SMS code in place of the old password that
         * RememberOldPwdChangeContract takes.
         */
        void ChangeWithdrawPassword(String newPassword,String code);
    }

    interface View extends BaseView {
        void ChangerPasswordSuccess();
    }
}
