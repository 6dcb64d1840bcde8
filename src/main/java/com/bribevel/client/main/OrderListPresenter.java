package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.OrderListContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.ClientShopOrderList;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderListPresenter extends RxPresenter<OrderListContract.View> implements OrderListContract.resenter {
    private DataManager mDataManager;

    @Inject
    public OrderListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The repository takes its arguments in a different order: being, end, shopid, index, page.
     */
    @Override
    public void GetPageResutReportDataClientShopOrder(int shopid, int type, String being, String end,int index,int page) {
        addSubscribe(mDataManager.GetPageResutReportDataClientShopOrder(being,end,shopid,index,page).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ClientShopOrderList>(mView) {
                    @Override
                    public void onNext(ClientShopOrderList clientShopOrderList) {
                        // An empty later page calls end() instead of showDate, and the view must
                        // stop paging. An empty first page goes to showDate, which clears the list.
                        if(clientShopOrderList.getData().size()==0 && index>1){
                            mView.end();
                        }else {
                            mView.showDate(clientShopOrderList.getData(), clientShopOrderList.getTotal());
                        }
                    }
                }));
    }
}
