/*
 * Shows one bill's details. initEventAndData sends the "billcode" extra to the presenter, which
 * answers through showDetail. showDetail copies the DetailClient fields into the text views. The
 * pay-aisle row is shown only when a source type name exists and is tinted only when a font color
 * is also given.
 */
package com.bribevel.client.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.BillDetailContract;
import com.bribevel.client.main.BillDetailPresenter;
import com.bribevel.client.model.bean.DetailClient;

@Route(path = "/sjt/billdetail")
public class BillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailContract.View
{


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_username)
    TextView mUserName;

    @BindView(R.id.tv_pay)
    TextView mPay;

    @BindView(R.id.tv_bill_code)
    TextView mBillCode;

    @BindView(R.id.tv_order_money)
    TextView mOrderMoney;

    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;

    @BindView(R.id.tv_pay_type)
    TextView mPayTyep;

    @BindView(R.id.tv_pay_date)
    TextView mPayDate;

    @BindView(R.id.ll_pay_aisle)
    LinearLayout ll_pay_aisle;

    @BindView(R.id.tv_pay_aisle)
    TextView mPayAisle;


    @Override
    protected int getLayout()
    {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initInject()
    {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "明细详情");
    }

    @Override
    protected void initEventAndData()
    {
        super.initEventAndData();

        // A missing extra passes null to the presenter.
        mPresenter.getDetail(getIntent().getStringExtra("billcode"));
    }

    @Override
    public void showDetail(DetailClient detailShopOrder)
    {
        // The user name is always blanked here and is not taken from the detail.
        mUserName.setText("");
        mPay.setText(detailShopOrder.getPayamountstr());
        mBillCode.setText(detailShopOrder.getBillcode());
        mOrderMoney.setText(detailShopOrder.getAmountstr());
        mPayTyep.setText(detailShopOrder.getPaytypeName());
        mPayDate.setText(detailShopOrder.getPaydate());

        tv_discount_money.setText(detailShopOrder.getShopActivityDiscountAmountStr());

        // isEmpty treats null and "" alike, so either hides the whole row.
        if (TextUtils.isEmpty(detailShopOrder.getCreateSourceTypeName())){
            ll_pay_aisle.setVisibility(View.GONE);
        }else{
            ll_pay_aisle.setVisibility(View.VISIBLE);

            // With no color the row keeps its current text color. Otherwise Color.parseColor takes
            // a value such as "#FF5722" and throws IllegalArgumentException on a string it cannot
            // parse.
            if(!TextUtils.isEmpty(detailShopOrder.getSourceTypeFontColor())) {
                mPayAisle.setTextColor(Color.parseColor(detailShopOrder.getSourceTypeFontColor()));
            }

            mPayAisle.setText(detailShopOrder.getCreateSourceTypeName());
        }
    }
}
