/*
 * Sends edited staff details (id, name, sex flag, mobile phone, password) to the DataManager's
 * UpdateClientShopEmployee call and reports success to the view. A dialog is shown before the
 * request and dismissed when a result arrives.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.EditStaffManagerContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class EditStaffManagerPresenter extends RxPresenter<EditStaffManagerContract.View> implements EditStaffManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public EditStaffManagerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void editStaff(int id, String realName, boolean sex, String mobilePhone, String password) {
        mView.showDialog("请稍候");
        // All five arguments go through unchanged and in the same order. Only onNext is
        // overridden, so a failed update runs CommonSubscriber's onError and editStaffSuccess is
        // not called.
        addSubscribe(mDataManager.UpdateClientShopEmployee(id, realName, sex, mobilePhone, password).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        mView.editStaffSuccess();
                    }
                }));
    }
}
