/*
 * Checks for an app update from the current version code. The view gets the version info and a
 * message to show.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.UpDataVersion;

public interface WEContract {

    interface Presenter extends BasePresenter<View> {
        void getUpDataAppVersion(int versionCode);

    }

    interface View extends BaseView {
        void UpDataApp(final UpDataVersion version, String message);

    }
}
