/*
 * Fetches the client's shop list and per-shop order reports for a chart view. The shop list
 * request shows no dialog. The report request shows a loading dialog, closes it on success and
 * passes the report along with its requested type.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.ChartCoreContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ChartCorePresenter extends RxPresenter<ChartCoreContract.View> implements ChartCoreContract.Presenter {



    private DataManager mDataManager;

    @Inject
    public ChartCorePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getListClientShop() {
        // The list from handleResult goes to the view as is, whether or not it is empty.
        addSubscribe(
                mDataManager.GetListClientShop()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ClientShop>>(mView) {
                    @Override
                    public void onNext(List<ClientShop> clientShops) {
                        mView.showShopList(clientShops);
                    }
                })
        );
    }

    @Override
    public void GetReportDataClientShopOrder(int shopid, final int type, String begin, String end) {
        mView.showDialog("加载中");
        addSubscribe(mDataManager.GetReportDataClientShopOrder(shopid,type,begin,end)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ClientShopOrder>(mView) {
                    @Override
                    public void onNext(ClientShopOrder clientShopOrder) {

                        // The dialog is closed before the data is handed over, so the view draws
                        // with no dialog open.
                        mView.dismessDialog();
                        mView.showShopOrder(clientShopOrder,type);
                    }


                })
        );
    }


}
