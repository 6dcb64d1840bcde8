/*
 * Presenter that asks DataManager to send the forgot-password SMS. It shows a wait dialog, and
 * once the request succeeds it closes the dialog and tells the view.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.SendPayPwdCodeContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class SendPayPwdCodePresenter extends RxPresenter<SendPayPwdCodeContract.View> implements SendPayPwdCodeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SendPayPwdCodePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void sendmsg(int type) {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.SendForgetPasswordSMS()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    // The String result is never read; reaching onNext is itself what counts as
                    // success.
                    @Override
                    public void onNext(String result) {
                        mView.dismessDialog();
                        mView.sendMsgSuccess();
                    }
                }));
    }
}
