/*
 * Fetches message badge info and passes the resulting HomeMessage to the view's BadgeInfo
 * callback.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.HomeMessage;

public interface MsgMenuContract {

    interface Presenter extends BasePresenter<View> {
        void getBadge();
    }

    interface View extends BaseView {
        void BadgeInfo(HomeMessage info);
    }
}
