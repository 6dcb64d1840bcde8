package com.bribevel.client.ui.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.App;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.LoginContract;
import com.bribevel.client.main.LoginPresenter;
import com.bribevel.client.model.bean.EmployeeLogin;
import com.bribevel.client.model.bean.Token;
import com.bribevel.client.utils.UUID.DeviceUuidFactory;

@Route(path = "/sjt/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_user)
    EditText mPhone;


    @BindView(R.id.et_password)
    EditText mCode;

    @BindView(R.id.tv_getcode)
    TextView mGetCode;


    @BindView(R.id.bt_login)
    Button bt_login;


    /**
     * Seconds left before the code can be requested again; msgSuccess resets it to 60 for each new
     * countdown.
     */
    private int recLen = 60;

    Handler handler = new Handler();
    // Counts down the resend-code timer once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            recLen--;
            // At zero, or below it after a failed send has set it to zero, the code button is
            // re-enabled and no further tick is posted, so the countdown stops.
            if (recLen <= 0) {
                mGetCode.setEnabled(true);
                mGetCode.setText("重新获取");
                mGetCode.setBackgroundResource(R.drawable.btn_default_blue);
                handler.removeCallbacks(runnable);

            } else {
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen + "s");
                mGetCode.setBackgroundResource(R.drawable.btn_default_blue_foces);
                // Reposts itself once per second while time remains. Starting from 60, the label
                // shows 59s through 1s.
                handler.postDelayed(this, 1000);
            }

        }
    };
    private DeviceUuidFactory uuidFactory;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is enabled only when the phone field has exactly 11 characters and the
                // code has at least 4. Any other input, including empty, disables it.
                if (!TextUtils.isEmpty(mPhone.getText().toString()) && !TextUtils.isEmpty(mCode.getText().toString())) {
                    if (mCode.getText().toString().length() >= 4 && mPhone.getText().toString().length() == 11) {
                        bt_login.setEnabled(true);
                    } else {
                        bt_login.setEnabled(false);
                    }
                } else {
                    bt_login.setEnabled(false);
                }
            }
        };
        // Both fields share one watcher, so editing either one re-checks both.
        mPhone.addTextChangedListener(mTextWatcher);
        mCode.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
         uuidFactory = new DeviceUuidFactory(this);
        mGetCode.setOnClickListener(view -> {

            mPresenter.sendmsg(mPhone.getText().toString(), 10);

        });
        mPresenter.initialize();





    }

    @Override
    public void showToken(Token token) {

    }

    @Override
    public void LoginSuccess(EmployeeLogin employeeLogin) {
        // Finishing after navigation keeps the login screen off the back stack.
        ARouter.getInstance().build("/sjt/mainactivity").navigation();
        finish();

    }

    @Override
    public void msgSuccess() {
        recLen = 60;
        // The first tick runs one second after the code is sent, not immediately; a tick still
        // pending from an earlier send is dropped, so one countdown runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void msgError() {
        recLen = 0;

    }

    @Override
    public void submitLogin() {
        mPresenter.login(mPhone.getText().toString(), mCode.getText().toString(), App.getInstance().getGt());
    }

    @Override
    public void requestToken() {
        mPresenter.getToKeneData(DeviceUuidFactory.getUuid().toString(), App.getInstance().getGt());
    }


    /**
     * A login click goes through submitLogin, which calls the presenter with the current field
     * values.
     */
    @OnClick(R.id.bt_login)
    void login() {
        submitLogin();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the runnable never updates views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }
}
