/*
 * Presenter for an account screen that loads account details, a paged withdrawal order list and
 * the withdrawal-password state from DataManager, and hands each result to the attached view. Each
 * request goes through RxUtil's scheduler helper and then handleResult, and its subscription is
 * passed to addSubscribe. Attaching a view also subscribes to Integer events on the shared RxBus,
 * so other code can post a value that reloads the account data or the first page of orders. Every
 * callback writes to mView.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.PropetyManagerContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.DetailClientAccount;
import com.bribevel.client.model.bean.MsgOrderList;
import com.bribevel.client.model.bean.SetPassword;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class PropetyManagerPresenter extends RxPresenter<PropetyManagerContract.View> implements PropetyManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PropetyManagerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(PropetyManagerContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * Listens for every Integer posted on the default RxBus and turns selected values into reload
     * calls on this presenter.
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer integer) {
                        // Only 13 and 4 have a case; any other value falls through the switch and
                        // is ignored.
                        switch (integer) {
                            //重新请求账户数据
                            case 13:
                                getATMMoney();
                                break;
                            //重新请求提现记录
                            case 4:
                                // Always reloads page index 1 with page size 10, whatever page the
                                // view last showed.
                                getWithdrawalsOrderList(1, 10);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava a subscriber receives no more items after onError, so without
                        // a new subscription all later bus events would be lost.
                        super.onError(e);
                        //出现错误后需要重新注册监听
                        registerEvent();
                    }
                }));
    }

    /**
     * handleResult turns the DataManager response into the DetailClientAccount that onNext
     * receives, which goes straight to showATMInfo.
     */
    @Override
    public void getATMMoney() {
        addSubscribe(mDataManager.GetDetailClientAccount()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DetailClientAccount>(mView) {
                    @Override
                    public void onNext(DetailClientAccount account) {
                        mView.showATMInfo(account);
                    }
                }));
    }

    @Override
    public void getWithdrawalsOrderList(int pageIndex, int pageSize) {
        // The first two arguments are always null here; pageIndex and pageSize are passed on
        // unchanged.
        addSubscribe(mDataManager.GetWithdrawalsOrderList(null, null, pageIndex, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MsgOrderList>(mView) {
                    @Override
                    public void onNext(MsgOrderList lists) {
                        // Only the list from getData() reaches the view, not the MsgOrderList that
                        // wraps it.
                        mView.OrderList(lists.getData());
                    }
                }));
    }

    /**
     * Calls the view only when no password is set; when one is set, no callback is made at all.
     */
    @Override
    public void IsSetPassword() {
        addSubscribe(mDataManager.IsSetPassword()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SetPassword>(mView) {
                    @Override
                    public void onNext(SetPassword setPassword) {
                        if (!setPassword.isSetPassword())
                            mView.noSetPassword();
                    }
                }));
    }

    /**
     * Unlike IsSetPassword, this answers both ways: SuccessSetPassword when a password exists,
     * noSetPassword when none does.
     */
    @Override
    public void ATM_IsSetPassword() {
        addSubscribe(mDataManager.IsSetPassword()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SetPassword>(mView) {
                    @Override
                    public void onNext(SetPassword setPassword) {
                        if (setPassword.isSetPassword())
                            mView.SuccessSetPassword();
                        else
                            mView.noSetPassword();
                    }
                }));
    }
}
