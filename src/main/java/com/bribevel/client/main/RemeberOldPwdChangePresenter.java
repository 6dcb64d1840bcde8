/*
 * Presenter that changes the withdrawal password from an old and a new value. It shows a wait
 * dialog, sends one update request through DataManager, and on success closes the dialog and tells
 * the view.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.RememberOldPwdChangeContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class RemeberOldPwdChangePresenter extends RxPresenter<RememberOldPwdChangeContract.View> implements RememberOldPwdChangeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RemeberOldPwdChangePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * oldpwd and newpwd are passed on as given, with null as the third argument; nothing here
     * checks for empty or identical values.
     */
    @Override
    public void ChangeWithdrawPassword(String oldpwd, String newpwd) {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.UpdateWithdrawPasswordClientAccount(oldpwd, newpwd, null)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        // The dialog opened at the start is closed only in onNext, before
                        // ChangerPasswordSuccess is called.
                        mView.dismessDialog();
                        mView.ChangerPasswordSuccess();
                    }
                }));
    }
}
