/*
 * Loads the detail of one order by order number and passes it to the view, with a wait dialog
 * shown for the duration of a successful request.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.BillDetailContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.DetailClient;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class BillDetailPresenter extends RxPresenter<BillDetailContract.View> implements BillDetailContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public BillDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getDetail(String orderno) {
        // Closed in onNext just before the detail is shown; no other path in this class closes it.
        mView.showDialog("请稍后");

        addSubscribe(
                mDataManager.GetDetailClientShopOrder(orderno)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DetailClient>(mView) {
                    @Override
                    public void onNext(DetailClient detailShopOrder) {
                        mView.dismessDialog();
                        // The whole DetailClient returned by handleResult goes to the view
                        // unchanged.
                        mView.showDetail(detailShopOrder);


                    }
                })
        );
    }

}
