/*
 * Fetches the server's app version and, when the installed version number is lower, tells the view
 * to offer an update. The request passes through RxUtil's scheduler and result transformers before
 * a CommonSubscriber bound to the view receives it, and the subscription is handed to
 * addSubscribe.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.WEContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.UpDataVersion;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class WEPresenter extends RxPresenter<WEContract.View>
        implements WEContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public WEPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getUpDataAppVersion(final int versionCode) {
        addSubscribe(mDataManager.GetAppVersion()
                .compose(RxUtil.rxSchedulerHelper())  // 线程调度
                .compose(RxUtil.handleResult())        //返回结果处理
                .subscribeWith(new CommonSubscriber<UpDataVersion>(mView) {
                    @Override
                    public void onNext(UpDataVersion appVersion) {
                        // Installed 5 against "6" prompts; against "5" or "4" nothing happens.
                        // parseInt throws NumberFormatException on a null or non-numeric
                        // VersionNum.
                        if(versionCode < Integer.parseInt(appVersion.getVersionNum())){
                          // The message shows VersionCode, not the VersionNum compared above.
                          mView.UpDataApp(appVersion,"请更新到V"+appVersion.getVersionCode() +"版本");
                        }
                    }
                }));
    }
}
