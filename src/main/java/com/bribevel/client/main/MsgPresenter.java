/*
 * Backs a message list: it pages through bill messages and clears a message type's badge. After
 * UpdateMessageBadge succeeds it posts 0 on the RxBus, which MainPresenter listens for to recount
 * its badge total. The two presenters are linked only through that integer event.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.MsgContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.model.bean.MessageBill;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class MsgPresenter extends RxPresenter<MsgContract.View> implements MsgContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MsgPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * pageIndex and pageSize are passed through unchanged. An empty page ends paging through
     * moreend; any other list goes to the view exactly as received.
     */
    @Override
    public void GetMessageBillList(int type, int pageIndex, int pageSize) {
        addSubscribe(mDataManager.GetMessageBillList(type, pageIndex, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MessageBill>>(mView) {
                    @Override
                    public void onNext(List<MessageBill> list) {
                        if (list.size() == 0) {
                            mView.moreend();
                        } else {
                            mView.showBillList(list);
                        }
                    }
                }));
    }

    @Override
    public void GetMessageDrawList(int type, int pageIndex, int pageSize) {

    }

    @Override
    public void UpdateMessageBadge(int type) {
        // The type is sent as is and the view gets no callback here; any screen showing a badge
        // total learns of the change only through the bus event.
        addSubscribe(mDataManager.UpdateMessageBadge(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        // 0 is the value that MainPresenter's registerEvent maps to getBadgeCount;
                        // posting another integer would not refresh the total.
                        RxBus.getDefault().post(0);
                    }
                }));
    }
}
