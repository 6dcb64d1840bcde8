package com.bribevel.client.widget;

import com.bribevel.client.base.BaseView;
import com.bribevel.client.utils.RxUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of one request: closes the loading dialog on failure, shows the server's message,
 * and sends an expired session back to login.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.dismessDialog();
        if (!(e instanceof RxUtil.ApiException)) {
            mView.showErrorMsg("网络连接失败");
        } else if (((RxUtil.ApiException) e).getResultType() == RxUtil.RESULT_TYPE_LOGIN) {
            mView.Login();
        } else {
            mView.showErrorMsg(e.getMessage());
        }
    }
}
