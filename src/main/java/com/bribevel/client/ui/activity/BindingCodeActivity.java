package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.BindingCodeContract;
import com.bribevel.client.main.BindingCodePresenter;

public class BindingCodeActivity extends BaseActivity<BindingCodePresenter> implements BindingCodeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initInject() {
        // initInject also sets up the status bar and toolbar, so mToolbar must already be bound
        // when it runs.
        StatusBarUtil.setTranslucentForCoordinatorLayout(BindingCodeActivity.this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "开启收款码");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_binding_code;
    }

    @Override
    public void BindingSuccess() {

    }
}
