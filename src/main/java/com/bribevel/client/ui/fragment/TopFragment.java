/*
 * Shows the account summary: total and today's amounts, today's and overall order counts, and
 * staff, evaluation and shop counts. It gets its data in two steps. initEventAndData asks the
 * injected presenter for the transaction info, and the presenter answers later through
 * showMainInfo, which writes the values into the views. onAttach accepts only a host that
 * implements ISlideCallback. Tapping the day-date row asks MainActivity to switch its bottom
 * fragment.
 */
package com.bribevel.client.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bribevel.client.MainActivity;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseFragment;
import com.bribevel.client.base.ISlideCallback;
import com.bribevel.client.base.contract.main.TopContract;
import com.bribevel.client.main.TopPresenter;
import com.bribevel.client.model.bean.MianInfo;

public class TopFragment extends BaseFragment<TopPresenter> implements TopContract.View {

    @BindView(R.id.tv_sum_money)
    TextView mSumMoney;
    @BindView(R.id.tv_today_order_count)
    TextView mTodayAmount;
    @BindView(R.id.tv_all_order_count)
    TextView mTodayOrderCount;
    @BindView(R.id.tv_staff_count)
    TextView mStaffCount;
    @BindView(R.id.tv_evaluate_count)
    TextView mEvaluateCount;
    @BindView(R.id.tv_shop_count)
    TextView mShopCount;
    @BindView(R.id.tv_order_count)
    TextView mOrderCount;

    @BindView(R.id.ll_day_date)
    LinearLayout ll_day_date;

    private ISlideCallback mISlideCallback;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any host that does not implement ISlideCallback fails here at once rather
        // than later.
        if (!(context instanceof ISlideCallback)) {
            throw new IllegalArgumentException("Your activity must be implements ISlideCallback");
        }
        mISlideCallback = (ISlideCallback) context;
    }

    @Override
    protected void initEventAndData() {
        // Only starts the request. The figures appear when the presenter calls showMainInfo, so
        // the views show their layout defaults until then.
        mPresenter.GetTransactionInfo();

        // The click handler casts the host activity to MainActivity, so a host of any other type
        // throws ClassCastException on tap.
        ll_day_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).setBottomFragment();
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showMainInfo(MianInfo mainInfo) {
        // The top three fields take the getters' values as they are, while the four counts below
        // are appended to fixed label text.
        mSumMoney.setText(mainInfo.getAmountTotal());
        mTodayAmount.setText(mainInfo.getAmountToday());
        mTodayOrderCount.setText(mainInfo.getOrderCountToday());
        mStaffCount.setText("收   银  员："+mainInfo.getEmployeeCount());
        mEvaluateCount.setText("评价数量："+mainInfo.getEvaluateCountTotal());
        mShopCount.setText("店铺数量："+mainInfo.getShopCount());
        mOrderCount.setText("订单数量："+mainInfo.getOrderCountTotal());


    }

}
