/*
 * Main screen contract where the presenter checks for an app update by version code, fetches the
 * badge count, uploads the device and push ids, checks whether a password is set, and exits. The
 * view receives each result through its matching callback.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.UpDataVersion;

public interface MainContract {

    interface Presenter extends BasePresenter<View> {
        void getUpDataAppVersion(int versionCode);

        void getBadgeCount();

        void UploadDevice(String deviceId,String pushId);

        void IsSetPassword();

        void exitApp();
    }

    interface View extends BaseView {
        void BadgeCount(int count);

        /**
         * The version info and the prompt's message arrive as separate arguments.
         */
        void UpDataApp(final UpDataVersion version,String message);

        void exitApp();

        void UploadDevice();

        void noSetPassword();

    }
}
