package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.OrderListContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShopOrderList;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderListPresenter extends RxPresenter<OrderListContract.View> implements OrderListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public OrderListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The repository takes its arguments in a different order: begin, end, shopid, pageIndex, pageSize.
     */
    @Override
    public void GetPageResutReportDataClientShopOrder(int shopid, int type, String begin, String end,int pageIndex,int pageSize) {
        addSubscribe(mDataManager.GetPageResutReportDataClientShopOrder(begin,end,shopid,pageIndex,pageSize).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ClientShopOrderList>(mView) {
                    @Override
                    public void onNext(ClientShopOrderList clientShopOrderList) {
                        // An empty later page calls end() instead of showData, and the view must
                        // stop paging. An empty first page goes to showData, which clears the list.
                        if(clientShopOrderList.getData().size()==0 && pageIndex>1){
                            mView.end();
                        }else {
                            mView.showData(clientShopOrderList.getData(), clientShopOrderList.getTotal());
                        }
                    }
                }));
    }
}
