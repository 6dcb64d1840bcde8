/*
 * Fetches the home message list and passes it whole to the view's BadgeInfo, leaving per-row badge
 * handling to the view.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.MsgMenuContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.HomeMessage;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class MsgMenuPresenter extends RxPresenter <MsgMenuContract.View> implements MsgMenuContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MsgMenuPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void getBadge() {
        // This calls the same GetHomeMessageList as MainPresenter.getBadgeCount, but it does not
        // sum the badges and shows no dialog.
        addSubscribe(mDataManager.GetHomeMessageList().compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HomeMessage>(mView) {
                    @Override
                    public void onNext(HomeMessage homeMessage) {
                        mView.BadgeInfo(homeMessage);
                    }
                }));
    }
}
