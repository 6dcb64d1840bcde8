/*
 * Asks the DataManager to change the withdraw password using a new password and a verification
 * code, showing a dialog before the request and reporting success to the view afterwards. The
 * subscription is registered through addSubscribe from RxPresenter.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.CodeChangePwdContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class CodeChangePwdPresenter extends RxPresenter <CodeChangePwdContract.View> implements CodeChangePwdContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public CodeChangePwdPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void ChangeWithdrawPassword(String newpwd,String code) {
        mView.showDialog("请稍候");
        // The first argument is passed as null, so only the new password and code reach
        // UpdateWithdrawPasswordClientAccount. Only onNext is overridden, so a failure runs
        // CommonSubscriber's onError and ChangerPasswordSuccess is not called.
        addSubscribe(mDataManager.UpdateWithdrawPasswordClientAccount(null,newpwd,code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        mView.ChangerPasswordSuccess();
                    }
                }));
    }
}
