/*
 * Loads a shop order report for a shop, a type and a begin/end range, showing a dialog while it
 * waits. The type is captured as final so the callback can pass it back to showData with the
 * result, which lets the view tell which report it received.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.MoreInformationContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class MoreInfomationPresenter extends RxPresenter<MoreInformationContract.View> implements MoreInformationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MoreInfomationPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getData(int shopid, final int type, String begin, String end) {
        mView.showDialog("请稍后");
        // The arguments reach GetReportDataClientShopOrder unchanged, and the dialog is closed
        // only in onNext, the sole override here.
        addSubscribe(mDataManager.GetReportDataClientShopOrder(shopid, type, begin, end).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ClientShopOrder>(mView) {
                    @Override
                    public void onNext(ClientShopOrder clientShopOrder) {
                        mView.dismessDialog();
                        mView.showData(clientShopOrder, type);
                    }
                }));
    }
}
