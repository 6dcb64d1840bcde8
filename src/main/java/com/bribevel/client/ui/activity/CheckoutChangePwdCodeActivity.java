/*
 * Runs a verification-code step: it shows which phone the code went to, counts down a 60-second
 * resend timer, and lets the user submit a four-character code. Resend taps restart the shared
 * countdown and ask the presenter to send again; the Next button hands the entered text to the
 * presenter for checking. When the presenter reports success the screen opens the
 * /sjt/codechagepwd route, passing the code under "code", and closes itself. The handler, runnable
 * and recLen are shared by the timer start in initInject, the resend tap and onDestroy.
 */
package com.bribevel.client.ui.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.CheckoutChangePwdCodeContract;
import com.bribevel.client.main.CheckoutChangePwdPwdCodePresenter;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.utils.ToastUtil;
import com.bribevel.client.utils.Utils;

/**
 * Registers this screen with ARouter under /sjt/checkoutchangepwdcode so it can be opened by path.
 */
@Route(path = "/sjt/checkoutchangepwdcode")
public class CheckoutChangePwdCodeActivity extends BaseActivity<CheckoutChangePwdPwdCodePresenter> implements CheckoutChangePwdCodeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_getcode)
    TextView mGetCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_hide)
    TextView tv_hide;
    @BindView(R.id.bt_next)
    Button bt_next;

    @Override
    protected int getLayout() {
        return R.layout.activity_checkout_change_pwd_code;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(CheckoutChangePwdCodeActivity.this, 100);
        setToolBar(mToolbar, "验证码");
        getActivityComponent().inject(this);
        mGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 60 and removing any pending tick first keeps a single countdown
                // chain; without removeCallbacks a second chain would decrement twice per second.
                recLen = 60;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
                mPresenter.sendmsg(10);
            }
        });
        // The first tick runs a second after setup, so the button shows 59S then and becomes
        // enabled again on the sixtieth tick, when recLen reaches 0.
        handler.postDelayed(runnable, 1000);

    }

    private int recLen = 60;
    Handler handler = new Handler();
    // Counts the resend button down once per second and re-enables it at zero
    Runnable runnable =new Runnable() {

        @Override
        public void run() {
            recLen--;
            if(recLen == 0){
                mGetCode.setEnabled(true);
                mGetCode.setText("重新发送");
                mGetCode.setBackgroundResource(R.drawable.btn_default_blue);
                handler.removeCallbacks(runnable);
            }else {
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen+"S");
                mGetCode.setBackgroundResource(R.drawable.btn_default_blue_foces);
                handler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        tv_hide.setText("已发送验证码到" + Utils.phoneNumberFormat(new ImplPreferencesHelper().getUserPhone()) + "，  请注意查收");
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Next is enabled only at exactly four characters; typing a fifth or deleting one
                // disables it again.
                if (editable.toString().length() == 4) {
                    bt_next.setEnabled(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.checkoutCode(et_code.getText().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no pending tick touches the views of a destroyed activity.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void sendMsgSuccess() {
        ToastUtil.showSystemToast("发送成功");

    }

    @Override
    public void checkoutCodeSuccess() {
        ARouter.getInstance().
                build("/sjt/codechagepwd").
                withString("code",et_code.getText().toString()).
                navigation();
        finish();
    }


}
