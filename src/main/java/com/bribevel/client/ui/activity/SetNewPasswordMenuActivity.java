/*
 * Menu screen that shows the stored user phone and offers two routes. The not-remember button goes
 * to /sjt/sendpaypwdcode and the remember button goes to /sjt/rememberoldpwdchange. It has no
 * presenter and does not finish after navigating, so Back returns here.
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
import com.bribevel.client.base.SimpleActivity;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;

@Route(path = "/sjt/setnewpasswordmenu")
public class SetNewPasswordMenuActivity extends SimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_new_password_menu;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        setToolBar(mToolbar,"重置提现密码");
        // The phone is read from a fresh ImplPreferencesHelper on each initialisation rather than
        // being cached.
        tv_phone.setText(new ImplPreferencesHelper().getUserPhone());
    }

    @OnClick(R.id.bt_notremember)
    void notRemember() {
        ARouter.getInstance().build("/sjt/sendpaypwdcode").navigation();
    }

    @OnClick(R.id.bt_remember)
    void Remember() {
        ARouter.getInstance().build("/sjt/rememberoldpwdchange").navigation();
    }
}
