/*
 * Sends a request to add a shop employee and reports success to the view once the server result
 * passes RxUtil.handleResult.
 */
package com.bribevel.client.main;

import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.AddStaffManagerContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class AddStaffManagerPresenter extends RxPresenter<AddStaffManagerContract.View> implements AddStaffManagerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddStaffManagerPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Adds an employee to the shop given by shopId, with sex sent as a boolean. The wait
     * dialog is closed only in onNext.
     */
    @Override
    public void addStaff(String realName, boolean sex, String mobilePhone, String password, int shopId) {
        mView.showDialog("请稍候");


        // The call chain matches the other presenters here: switch schedulers, unwrap the result,
        // then subscribe with a CommonSubscriber bound to mView, registered through addSubscribe.
        addSubscribe(mDataManager.AddClientShopEmployee(realName,sex,mobilePhone,password,shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        // Success is signalled only after the dialog is closed, so the view's
                        // handler runs with no dialog open.
                        mView.addStaffSuccess();

                    }
                })
        );
    }
}
