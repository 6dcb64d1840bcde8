/*
 * Submits a withdrawal order. On success it closes the wait dialog, broadcasts on RxBus and tells
 * the view the withdrawal went through.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.ATMContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class ATMPresenter extends RxPresenter<ATMContract.View> implements ATMContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ATMPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void SendWithdrawalsOrder(String amount, String payPassword) {
        // The dialog is dismissed only in onNext; other outcomes go to CommonSubscriber.
        mView.showDialog("请稍候");

        addSubscribe(mDataManager.SendWithdrawalsOrder(amount, payPassword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        // Posts the integer 4 on the shared bus before the view callback;
                        // BootemPresenter's listener has no case for 4 and ignores it.
                        RxBus.getDefault().post(4);
                        mView.WithdrawalsSuccess();

                    }
                })
        );
    }
}
