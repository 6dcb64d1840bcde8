/*
 * Drives the login screen: it requests a token, sends an SMS code, and logs in with phone and
 * code. The token and version id are written both to the App singleton and to the DataManager, so
 * initialize can later restore App from the DataManager without a network call. initialize chooses
 * between restoring a saved session and asking the view for a token, and login sets the logged-in
 * flag that this choice reads.
 */
package com.bribevel.client.main;

import android.os.Build;

import com.bribevel.client.base.App;
import com.bribevel.client.base.RxPresenter;
import com.bribevel.client.base.contract.main.LoginContract;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.EmployeeLogin;
import com.bribevel.client.model.bean.Token;
import com.bribevel.client.utils.RxUtil;
import com.bribevel.client.widget.CommonSubscriber;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getToKeneData(String uuid, String pushid) {
        // Device fields come from android.os.Build, the uuid and pushid arguments fill two slots,
        // and the remaining slots are fixed strings.
        addSubscribe(mDataManager.getToKen(Build.CPU_ABI, uuid, Build.MANUFACTURER, Build.MODEL, "", "", "安卓", Build.VERSION.RELEASE, pushid, "").compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Token>(mView) {
                    @Override
                    public void onNext(Token token) {
                        // App receives the values for the current run, and DataManager holds them
                        // so initialize can read them back.
                        App.getInstance().setAppVersion(token.getVersionId());
                        App.getInstance().setToken(token.getToken());
                        mDataManager.setToken(token.getToken());
                        mDataManager.setVersionId(token.getVersionId());
                        mView.showToken(token);
                    }
                }));
    }

    @Override
    public void login(String phone, String code, String pushid) {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.EmployeeLogin(phone, code, pushid).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmployeeLogin>(mView) {
                    @Override
                    public void onNext(EmployeeLogin employeeLogin) {
                        mView.dismessDialog();
                        // The stored phone and shop name go with the login flag, and the flag
                        // makes the next initialize skip requestToken.
                        mDataManager.setUserPhone(phone);
                        mDataManager.setUserName(employeeLogin.getShopName());
                        mDataManager.setLogin(true);
                        mView.LoginSuccess(employeeLogin);

                    }
                }));
    }

    @Override
    public void sendmsg(String phone, int type) {
        mView.showDialog("请稍候");
        addSubscribe(mDataManager.SendSMS(phone, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.dismessDialog();
                        mView.msgSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so CommonSubscriber's own error handling still
                        // happens; then the dialog is closed and msgError lets the view react to
                        // the failed send.
                        super.onError(e);
                        mView.dismessDialog();
                        mView.msgError();
                    }
                }));
    }

    @Override
    public void initialize() {
        if (mDataManager.isLogin()) {
            App.getInstance().setToken(mDataManager.getToken());
            App.getInstance().setAppVersion(mDataManager.getVersionId());
            // A restored session passes null instead of an EmployeeLogin, so LoginSuccess must
            // accept a null argument.
            mView.LoginSuccess(null);
        } else {
            mView.requestToken();
        }
    }
}
