package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface RememberOldPwdChangeContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Same form as CodeChangePwdContract, and it also reports through
         * ChangerPasswordSuccess.
         */
        void ChangeWithdrawPassword(String oldPassword,String newPassword);
    }

    interface View extends BaseView {
        void ChangerPasswordSuccess();
    }
}
