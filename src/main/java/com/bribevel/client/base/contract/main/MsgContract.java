/*
 * Pages two message lists, bills and draws, by type, page index and page size, and updates the
 * badge for a type. The view's only list callback is showBillList, plus a moreend signal.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.MessageBill;

import java.util.List;

public interface MsgContract {

    interface Presenter extends BasePresenter<View> {
        void GetMessageBillList(int type, int pageIndex, int pageSize);

        void GetMessageDrawList(int type, int pageIndex, int pageSize);

        void UpdateMessageBadge(int type);
    }

    interface View extends BaseView {
        void showBillList(List<MessageBill> bill);

        void moreend();
    }
}
