/*
 * Loads shop order report data for the view and reacts to integer events on the shared RxBus.
 * attachView subscribes to the bus. Event 0 triggers two report requests, of types 4 and 5, and
 * event 11 forwards to the view's onClickDay. Each report reply is delivered with the type it was
 * requested for.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.BootemContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class BootemPresenter extends RxPresenter<BootemContract.View> implements BootemContract.Presenter {

    private DataManager mDataManager;



    @Inject
    public BootemPresenter(DataManager dataManager) {


        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(BootemContract.View view) {
        // super.attachView must run first: registerEvent builds a CommonSubscriber from mView, so
        // the view has to be attached before it.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

        addSubscribe(
                RxBus.getDefault().toFlowable(Integer.class)
                        .compose(RxUtil.<Integer>rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<Integer>(mView) {
                            @Override
                            public void onNext(Integer integer) {
                                // Any value other than 0 and 11, such as the 4 posted by
                                // ATMPresenter, falls through with no action.
                                switch (integer) {
                                    case 0:
                                        // Both requests use shop 0 and null begin and end. They
                                        // are subscribed one after the other and may answer in
                                        // either order, which is why each reply carries its type.
                                        getBootemData(0, 4, null, null);
                                        getBootemData(0, 5, null, null);

                                        break;
                                    case 11:
                                        mView.onClickDay();
                                        break;


                                }

                            }



                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);

                                //抛出异常后，此Rxbus无法接收数据，故重新注册
                                registerEvent();

                            }
                        })
        );
    }


    @Override
    public void getBootemData(int shopid, final int type, String begin, String end) {

        addSubscribe(
                mDataManager.GetReportDataClientShopOrder(shopid, type, begin, end)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ClientShopOrder>(mView) {
                            @Override
                            public void onNext(ClientShopOrder clientShopOrder) {
                                mView.dismessDialog();
                                mView.showBootemData(clientShopOrder,type);
                            }
                        })
        );
    }





}
