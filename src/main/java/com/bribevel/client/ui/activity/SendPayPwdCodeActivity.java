/*
 * Shows the user's stored phone number and, when the send button is pressed, asks the presenter to
 * send a message with the argument 12. The presenter reports success through sendMsgSuccess. That
 * method shows a toast, routes to /sjt/checkoutchangepwdcode and finishes this screen.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.SendPayPwdCodeContract;
import com.bribevel.client.main.SendPayPwdCodePresenter;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.utils.ToastUtil;

@Route(path = "/sjt/sendpaypwdcode")
public class SendPayPwdCodeActivity extends BaseActivity<SendPayPwdCodePresenter> implements SendPayPwdCodeContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_subhint)
    TextView tv_subhint;
    @Override
    protected int getLayout() {
        return R.layout.activity_send_pay_pwd;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        setToolBar(mToolbar,"重置提现密码");
        getActivityComponent().inject(this);
        // The phone is read from a new ImplPreferencesHelper on every initialisation, so it shows
        // whatever value is stored at that moment.
        tv_subhint.setText(new ImplPreferencesHelper().getUserPhone());
    }
    @OnClick(R.id.bt_send)
    void sendCode() {
        mPresenter.sendmsg(12);
    }
    @Override
    public void sendMsgSuccess() {
        ToastUtil.showSystemToast("发送成功");
        // finish() runs after navigation starts, so this screen leaves the back stack and Back
        // from the next screen does not return here.
        ARouter.getInstance().build("/sjt/checkoutchangepwdcode").navigation();
        finish();
    }
}
