/*
 * Presenter for the shop list. getShopList fetches the client's shops and shows them, and
 * attaching a view also subscribes to Integer events on the default RxBus, so a posted 1 triggers
 * the same fetch. If that bus subscription ends in an error, it is made again so later events
 * still arrive.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.ShopManagerContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ShopManagerPresenter extends RxPresenter<ShopManagerContract.View> implements ShopManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ShopManagerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ShopManagerContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    // integer is unboxed for the comparison with 1, so the check is numeric, and
                    // any other value is ignored.
                    @Override
                    public void onNext(Integer integer) {
                        //收到通知后,重新请求门店
                        if (integer == 1)
                            getShopList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A subscriber gets nothing after onError in RxJava, so registerEvent
                        // builds a fresh subscription to keep listening.
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getShopList() {
        //获取门店信息
        addSubscribe(mDataManager.GetListClientShop()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ClientShop>>(mView) {
                    @Override
                    public void onNext(List<ClientShop> shops) {
                        // The list is handed to the view as received; an empty list is shown just
                        // as it is.
                        mView.showShopList(shops);
                    }
                }));
    }
}
