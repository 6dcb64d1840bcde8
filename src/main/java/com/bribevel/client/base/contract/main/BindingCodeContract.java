package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;

public interface BindingCodeContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Binds a QR string to a shop. Success calls BindingSuccess.
         */
        void BindAggregatePayQR(int shopId,String qr);
    }

    interface View extends BaseView {
        void BindingSuccess();
    }
}
