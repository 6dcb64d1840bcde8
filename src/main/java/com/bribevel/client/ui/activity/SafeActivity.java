/*
 * Shows a screen with a link to password setup and a switch for receiving push messages. The
 * switch first shows the stored preference. The presenter's GetBaseInfoClient reply then arrives
 * through isOpen, which sets the switch to the reported value. Only after that does isOpen attach
 * the listener that turns push on or off at the presenter.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.SafeContract;
import com.bribevel.client.main.SafePresenter;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.utils.ToastUtil;

@Route(path = "/sjt/safe")
public class SafeActivity extends BaseActivity<SafePresenter> implements SafeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sw_switch)
    SwitchCompat sw_switch;
    private ImplPreferencesHelper implPreferencesHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        setToolBar(mToolbar,"安全中心");
        implPreferencesHelper = new ImplPreferencesHelper();
        sw_switch.setChecked(implPreferencesHelper.isPush());
        mPresenter.GetBaseInfoClient();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.ll_set_new_password)
    void clickNewPassword(){
        ARouter.getInstance().build("/sjt/setnewpasswordmenu").navigation();
    }
    @OnClick(R.id.ll_sw_switch)
    void clickSwSwitch(){
        // Tapping the row flips the switch; until isOpen has run there is no change listener, so
        // the flip stays local to the view.
        sw_switch.setChecked(!sw_switch.isChecked());
    }

    @Override
    public void Toast(String message) {
        ToastUtil.showSystemToast(message);
    }

    @Override
    public void isOpen(boolean isOpen) {
        // On the first call no listener exists yet, so setting the reported state does not echo
        // back as an open or close request.
        sw_switch.setChecked(isOpen);
        sw_switch.setOnCheckedChangeListener((compoundButton,isChecked)->{
            if (isChecked){
                mPresenter.OpenReceivePushInfo();
            }else {
                mPresenter.CloseReceivePushInfo();
            }
        });
    }
}
