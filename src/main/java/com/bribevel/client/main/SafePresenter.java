/*
 * Presenter for a settings screen that reads whether push notifications are on and switches them
 * on or off through DataManager. Each of its three methods opens a wait dialog, sends one request,
 * and in onNext closes the dialog and reports to the view: the current flag for the read, a short
 * toast text for each switch. The presenter keeps no copy of the flag, so callers choose between
 * the open and close calls themselves.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.SafeContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.model.bean.InfoClient;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class SafePresenter extends RxPresenter<SafeContract.View> implements SafeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SafePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Only the push flag from isIsReceivePushInfo() reaches the view, through isOpen; the other
     * InfoClient fields are dropped here.
     */
    @Override
    public void GetBaseInfoClient() {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.GetBaseInfoClient()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<InfoClient>(mView) {
                    @Override
                    public void onNext(InfoClient infoClient) {
                        mView.dismessDialog();
                        mView.isOpen(infoClient.isIsReceivePushInfo());
                    }
                }));
    }

    /**
     * Open and close differ only in the DataManager call and the toast text; neither one reads the
     * flag again afterwards.
     */
    @Override
    public void OpenReceivePushInfo() {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.OpenReceivePushInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty object) {
                        mView.dismessDialog();
                        mView.Toast("开启");
                    }
                }));
    }

    @Override
    public void CloseReceivePushInfo() {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.CloseReceivePushInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty object) {
                        mView.dismessDialog();
                        mView.Toast("关闭");
                    }
                }));
    }
}
