/*
 * Menu screen with two message categories, each row showing a title, a message, an unread count
 * and a logo. Setup asks the presenter for badge data, which arrives in BadgeInfo. Row 0 of that
 * result fills the ATM row and row 1 fills the order row. Tapping a row sets its counter text to
 * zero at once and opens the /sjt/msg screen with type 0 or 1. MsgActivity maps those types to
 * categories 21 and 22 and itself calls UpdateMessageBadge for them.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.MsgMenuContract;
import com.bribevel.client.main.MsgMenuPresenter;
import com.bribevel.client.model.bean.HomeMessage;

/**
 * 信息菜单界面
 */
@Route(path = "/sjt/msgmenu")
public class MsgMenuActivity extends BaseActivity<MsgMenuPresenter> implements MsgMenuContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_atm_icon)
    ImageView mAtmOrder;
    @BindView(R.id.iv_order)
    ImageView mOrder;
    @BindView(R.id.tv_atm_name)
    TextView tv_atm_name;
    @BindView(R.id.tv_atm_subtitle)
    TextView tv_atm_subtitle;
    @BindView(R.id.tv_atm_msg)
    TextView tv_atm_msg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @Override
    protected int getLayout() {
        return R.layout.activity_msg_menu;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "系统通知");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mPresenter.getBadge();
    }

    @OnClick(R.id.ll_atm)
    void onAtmClick(){
        // The counter is cleared locally before navigating, so the row shows zero without waiting
        // for new badge data.
        tv_atm_msg.setText("0条未读");
        ARouter.getInstance().build("/sjt/msg")
                .withInt("type",0)
                .navigation();
    }
    @OnClick(R.id.ll_order)
    void onOrderClick(){
        tv_msg.setText("0条未读");
        ARouter.getInstance().build("/sjt/msg")
                .withInt("type",1)
                .navigation();
    }

    @Override
    public void BadgeInfo(HomeMessage homeMessage) {
        // Needs at least two rows, because get(0) and get(1) are both read. Index 0 always fills
        // the ATM views and index 1 the order views.
        tv_atm_name.setText(homeMessage.getRows().get(0).getTitle());
        tv_atm_subtitle.setText(homeMessage.getRows().get(0).getMessage());
        // The badge number is joined with the unread suffix; a badge of 3 shows as "3条未读".
        tv_atm_msg.setText(homeMessage.getRows().get(0).getBadge()+"条未读");
        tv_name.setText(homeMessage.getRows().get(1).getTitle());
        tv_subtitle.setText(homeMessage.getRows().get(1).getMessage());
        tv_msg.setText(homeMessage.getRows().get(1).getBadge()+"条未读");

        // DiskCacheStrategy.ALL caches the logo on disk, so reopening the menu can show it without
        // downloading it again.
        Glide.with(mContext)
                .load(homeMessage.getRows().get(0).getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mAtmOrder);

        Glide.with(mContext)
                .load(homeMessage.getRows().get(1).getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mOrder);
    }
}
