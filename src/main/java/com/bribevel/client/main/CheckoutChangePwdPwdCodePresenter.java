/*
 * Drives a verification-code step. One method calls SendForgetPasswordSMS and the other asks the
 * server to validate a code the user entered. Each reports success to the view through its own
 * callback, and neither shows a wait dialog.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.CheckoutChangePwdCodeContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class CheckoutChangePwdPwdCodePresenter extends RxPresenter<CheckoutChangePwdCodeContract.View> implements CheckoutChangePwdCodeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CheckoutChangePwdPwdCodePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void sendmsg(int type) {

        addSubscribe(
                mDataManager.SendForgetPasswordSMS().compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<String>(mView) {
                            @Override
                            public void onNext(String result) {

                                mView.sendMsgSuccess();
                            }
                        })
        );
    }

    @Override
    public void checkoutCode(String code) {

        // Validation happens on the server: only a result that passes handleResult reaches
        // checkoutCodeSuccess, so a failed check never calls it here.
        addSubscribe(
                mDataManager.ValidateVerificationCode(code)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Empty>(mView) {
                            @Override
                            public void onNext(Empty empty) {

                                mView.checkoutCodeSuccess();
                            }
                        })
        );
    }
}
