/*
 * Binds an aggregate payment QR code to a shop and tells the view when the server accepts it.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.BindingCodeContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class BindingCodePresenter extends RxPresenter<BindingCodeContract.View> implements BindingCodeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public BindingCodePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void BindAggregatePayQR(int shopid, String aggregateQR) {




        // Unlike most presenters here, no wait dialog is shown or closed around this request.
        addSubscribe(
                mDataManager.BindAggregatePayQR(shopid,aggregateQR)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {

                        // Called only for a result that passed RxUtil.handleResult; the Empty
                        // payload carries nothing to read.
                        mView.BindingSuccess();

                    }
                })
        );
    }


}
