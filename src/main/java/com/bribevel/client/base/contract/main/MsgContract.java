package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.MessageBill;

import java.util.List;

public interface MsgContract {

    interface resenter extends BasePresenter<View> {
        /**
         * Both list requests report through showBillList. moreend is the only other view signal.
         */
        void GetMessageBillList(int period, int type, int status);

        void GetMessageDrawList(int period, int type, int status);

        void UpdateMessageBadge(int id);
    }

    interface View extends BaseView {
        void showBillList(List<MessageBill> bill);

        void moreend();
    }
}
