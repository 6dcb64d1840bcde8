/*
 * Fetches a page of withdrawal orders through DataManager and hands the result to the attached
 * view. The request runs on the schedulers set by RxUtil.rxSchedulerHelper and is unwrapped by
 * handleResult. Its subscription is registered with addSubscribe so the RxPresenter base can track
 * it.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.ATMDetailListContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.MsgOrderList;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 提现详情列表
 */
public class ATMDetailListPresenter extends RxPresenter<ATMDetailListContract.View> implements ATMDetailListContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public ATMDetailListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Loads one page of withdrawal orders between begin and end. pageIndex and pageSize are
     * passed to the request unchanged.
     */
    @Override
    public void getATMDetail(String begin, String end, int pageIndex, int pageSize) {
        addSubscribe(
                mDataManager.GetWithdrawalsOrderList(begin,end,pageIndex,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MsgOrderList>(mView) {
                    @Override
                    public void onNext(MsgOrderList lists) {
                        // An empty page means there is nothing more to load, so the view is told
                        // to end paging rather than being given an empty list to show.
                        if (lists.getData().size()==0){
                            mView.endMore();
                        }else {
                            mView.showATMDetail(lists.getData());
                        }


                    }
                })
        );
    }


}
