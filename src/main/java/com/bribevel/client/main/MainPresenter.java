/*
 * Backs the main screen: it keeps a badge total up to date, checks whether a password is set,
 * uploads the device id, and compares the installed version with the server's. attachView
 * subscribes to Integer events on the RxBus, where the value 0 triggers getBadgeCount;
 * MsgPresenter posts that value after clearing a badge. Every request is added with addSubscribe.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.MainContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.DeviceId;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.model.bean.HomeMessage;
import com.bribevel.client.model.bean.SetPassword;
import com.bribevel.client.model.bean.UpDataVersion;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MainContract.View view) {
        super.attachView(view);
        // Registering here rather than in the constructor means mView is set before the
        // CommonSubscriber is created with it.
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer integer) {
                        switch (integer) {
                            case 0:
                                getBadgeCount();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the bus subscription, so the method subscribes again to
                        // keep receiving badge refresh events.
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getBadgeCount() {
        addSubscribe(mDataManager.GetHomeMessageList().compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HomeMessage>(mView) {
                    @Override
                    public void onNext(HomeMessage homeMessage) {
                        // Adds up the badge of every row; for example, badges 2, 0 and 3 give 5,
                        // and an empty row list reports 0.
                        int count = 0;
                        for (int i = 0; i < homeMessage.getRows().size(); i++) {
                            count = count + homeMessage.getRows().get(i).getBadge();
                        }
                        mView.BadgeCount(count);
                    }
                }));
    }

    @Override
    public void exitApp() {

    }

    @Override
    public void IsSetPassword() {
        addSubscribe(mDataManager.IsSetPassword().compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SetPassword>(mView) {
                    @Override
                    public void onNext(SetPassword setPassword) {
                        // The view is told only when no password is set; a set password produces
                        // no callback.
                        if (!setPassword.isSetPassword()) {
                            mView.noSetPassword();
                        }
                    }
                }));
    }

    @Override
    public void UploadDevice(String uuid, String pushid) {
        DeviceId deviceId = new DeviceId();
        deviceId.setDeviceInfo(new DeviceId.DeviceInfoBean());
        deviceId.getDeviceInfo().setDeviceId(uuid);
        deviceId.getDeviceInfo().setPushId(mDataManager.getPushId());
        addSubscribe(mDataManager.UploadDevice(deviceId).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {

                    }
                }));

    }

    @Override
    public void getUpDataAppVersion(final int versionCode) {
        addSubscribe(mDataManager.GetAppVersion().compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpDataVersion>(mView) {
                    @Override
                    public void onNext(UpDataVersion upDataVersion) {
                        // versionNum is parsed as an integer and compared with the installed code.
                        // With versionCode 5 and versionNum "7" the view gets UpDataApp, while "5"
                        // or lower gives nothing. The message shows getVersionCode rather than the
                        // number compared.
                        if (versionCode < Integer.parseInt(upDataVersion.getVersionNum())) {
                            mView.UpDataApp(upDataVersion, "请更新到V" + upDataVersion.getVersionCode() + "版本");
                        }
                    }
                }));
    }
}
