/*
 * Shows the user's asset totals and a list of withdrawal orders, and leads on to the withdraw and
 * detail screens. initEventAndData asks the presenter for the account amounts, the password state
 * and the order list, then sets up the list view. The presenter answers through the View callbacks
 * below, which fill the text views, replace the list contents or route onward. A withdraw click
 * goes through a password check first: SuccessSetPassword opens the withdraw screen, while
 * noSetPassword offers to set a password.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.PropetyManagerContract;
import com.bribevel.client.main.PropetyManagerPresenter;
import com.bribevel.client.model.bean.DetailClientAccount;
import com.bribevel.client.model.bean.MsgOrderList;
import com.bribevel.client.ui.adapter.PropertyManagerAdapter;
import com.bribevel.client.ui.adapter.RecycleViewDivider;
import com.bribevel.client.ui.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sjt/propertymanager")
public class PropertyManagerActivity extends BaseActivity<PropetyManagerPresenter> implements PropetyManagerContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_all_money)
    TextView mAllMoney;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private PropertyManagerAdapter propertyManagerAdapter;
    /**
     * propertyManagerAdapter is built over this same list object, so it must be changed in place
     * and never replaced.
     */
    List<MsgOrderList.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_property_manager;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar,"资产管理");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mPresenter.getATMMoney();
        mPresenter.IsSetPassword();
        mPresenter.getWithdrawalsOrderList(1,10);

        propertyManagerAdapter = new PropertyManagerAdapter(mList);

        // Vertical list, not reversed, with RecycleViewDivider drawing lines in the dividing_light
        // colour between rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.dividing_light)));
        mRecyclerView.setAdapter(propertyManagerAdapter);

    }

    @OnClick(R.id.ll_atm)
    void onClickAtm(){
        // Does not open the withdraw screen here; SuccessSetPassword is the method that navigates
        // there.
        mPresenter.ATM_IsSetPassword();
    }

    @OnClick(R.id.tv_detail)
    void detail(){
        ARouter.getInstance().build("/sjt/atmdetaillist").navigation();
    }


    @Override
    public void showATMInfo(DetailClientAccount detailClientAccount) {
        mAllMoney.setText("总资产："+detailClientAccount.getAmount());
        // mMoney holds the withdrawable amount, which SuccessSetPassword later forwards to the
        // withdraw screen.
        mMoney.setText(detailClientAccount.getWithdrawAmount());
    }

    @Override
    public void OrderList(List<MsgOrderList.DataBean> lists) {
            // Clearing before adding replaces the old entries instead of appending to them, and
            // notifyDataSetChanged redraws every row because no finer change is reported.
            mList.clear();
            mList.addAll(lists);
            propertyManagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void noSetPassword() {
        // Touching outside does not close the dialog, so the user must pick one of its two
        // buttons.
        BaseDialog dialog = new  BaseDialog.Builder(this).cancelTouchout(false).view(R.layout.base_dialog).heightpx(ViewGroup.LayoutParams.WRAP_CONTENT).widthpx(300).style(R.style
                .Dialog).build();
        TextView confirm = dialog.getView().findViewById(R.id.tv_confirm);
        confirm.setText("否");
        // tv_confirm only closes the dialog and leaves the user on this screen.
        confirm.setOnClickListener((view)->{
            dialog.dismiss();
        });

        TextView cancel = dialog.getView().findViewById(R.id.tv_cancel);
        cancel.setText("是");
        cancel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        // tv_cancel is the acting button here: it opens /sjt/sendpaypwdcode, then closes the
        // dialog.
        cancel.setOnClickListener((view)->{
            ARouter.getInstance().build("/sjt/sendpaypwdcode").navigation();
            dialog.dismiss();
        });
        ((TextView)dialog.getView().findViewById(R.id.tv_subtitle)).setText("提现密码还未设置，是否设置");
        dialog.show();
    }

    @Override
    public void SuccessSetPassword() {
        // The "money" extra is mMoney's current text, so it is whatever showATMInfo last
        // displayed, or the layout's initial text if that callback has not run.
        ARouter.getInstance().build("/sjt/atm")
                .withString("money",mMoney.getText().toString()).navigation();
    }
}
