package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.UpDataVersion;

public interface MainContract {

    interface resenter extends BasePresenter<View> {
        void getUpDataAppVersion(int type);

        void getBadgeCount();

        void UploadDevice(String clientId,String deviceType);

        void IsSetPassword();

        void exitApp();
    }

    /**
     * exitApp appears on both sides: the presenter requests the exit and the view reacts to it.
     */
    interface View extends BaseView {
        void BadgeCount(int count);

        /**
         * The version info and a URL string arrive as separate arguments.
         */
        void UpDataApp(final UpDataVersion version,String Url);

        void exitApp();

        void UploadDevice();

        void noSetPassword();

    }
}
