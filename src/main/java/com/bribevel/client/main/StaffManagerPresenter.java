/*
 * Presenter for one shop's employee list. getStaffManager loads that shop's employees and stores
 * its id in mShopId, and a bus event of 2 reloads the list for the stored shop. The bus
 * subscription is made on attach and made again after an error. mShopId is the only state shared
 * between the request method and the event handler.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.StaffManagerContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class StaffManagerPresenter extends RxPresenter<StaffManagerContract.View> implements StaffManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public StaffManagerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(StaffManagerContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    // mShopId is null until getStaffManager has run, so event 2 before that requests
                    // with a null id.
                    @Override
                    public void onNext(Integer integer) {
                        //收到通知后,重新请求员工
                        if (integer == 2)
                            getStaffManager(mShopId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError RxJava sends the subscriber no more items, so a new
                        // subscription is needed for later events to reach this presenter.
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    /**
     * The last shopId passed to getStaffManager, read by the event handler.
     */
    private String mShopId;

    @Override
    public void getStaffManager(String shopId) {
        // Stored before the request starts, so a bus event that arrives while the request is
        // running reloads the same shop.
        mShopId = shopId;
        // Each call adds its own subscription, so two quick calls can both reach showStaffManger,
        // in whatever order they finish.
        addSubscribe(mDataManager.GetListClientShopEmployee(shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ClientShopEmployee>>(mView) {
                    @Override
                    public void onNext(List<ClientShopEmployee> employees) {
                        mView.showStaffManger(employees);
                    }
                }));
    }
}
