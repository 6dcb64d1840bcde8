/*
 * Presenter that gets a MianInfo from DataManager's GetTransactionInfo and passes it to the view.
 * Attaching a view also subscribes to Integer events on the default RxBus, and a posted 1 triggers
 * the same request. ShopManagerPresenter listens for 1 as well, so posting that value reloads both
 * the shop list and this data.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.TopContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.MianInfo;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class TopPresenter extends RxPresenter<TopContract.View> implements TopContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public TopPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(TopContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    // Unboxed, numeric comparison with 1; every other value is ignored.
                    @Override
                    public void onNext(Integer integer) {
                        //收到通知后,重新请求交易信息
                        if (integer == 1)
                            GetTransactionInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava no items follow onError, so the bus listener is set up again
                        // here to keep reacting to events.
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    @Override
    public void GetTransactionInfo() {
        addSubscribe(mDataManager.GetTransactionInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MianInfo>(mView) {
                    @Override
                    public void onNext(MianInfo mianInfo) {
                        // The MianInfo goes to the view as received, with no checks here.
                        mView.showMainInfo(mianInfo);
                    }
                }));
    }
}
