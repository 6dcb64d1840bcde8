package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.BindingCodeContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.main.BindingCodePresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.utils.ToastUtil;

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
    protected void initEventAndData() {
        super.initEventAndData();
        // The shop comes under "staffshop" as on the staff screens, the QR text under "qr".
        ClientShop clientShop = (ClientShop) getIntent().getSerializableExtra("staffshop");
        mPresenter.BindAggregatePayQR(clientShop.getId(), getIntent().getStringExtra("qr"));
    }

    @Override
    public void BindingSuccess() {
        ToastUtil.showSystemToast("绑定成功");
        // 1 reloads an open shop list, so a staff screen opened from it shows the QR entry.
        RxBus.getDefault().post(1);
        finish();
    }
}
