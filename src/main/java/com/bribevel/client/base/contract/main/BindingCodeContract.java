package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface BindingCodeContract {

    interface resenter extends BasePresenter<View> {
        /**
         * Binds a QR string under a numeric type. Success calls BindingSuccess.
         */
        void BindAggregatePayQR(int type,String qr);
    }

    interface View extends BaseView {
        void BindingSuccess();
    }
}
