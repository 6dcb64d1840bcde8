/*
 * Shows a paged list of a shop's orders for a date range. The shop id, the starting range and the
 * summary texts come from intent extras, and setup requests page 1 with 10 rows per page. Tapping
 * rl_data opens DoubleDatePickerDialog set to the current date. Choosing a range stores it in
 * mStart and mEnd, resets mIndex to 1, updates the label and reloads. Load-more increments mIndex
 * and reuses the stored range. showData replaces the list when mIndex is 1 and appends otherwise,
 * and end() stops further loading.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.OrderListContract;
import com.bribevel.client.main.OrderListPresenter;
import com.bribevel.client.model.bean.ClientShopOrderList;
import com.bribevel.client.ui.adapter.OrderListAdpter;
import com.bribevel.client.ui.adapter.RecycleViewDivider;
import com.bribevel.client.ui.view.DoubleDatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 交易记录
 */
@Route(path = "/sjt/orderlist")
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "交易记录");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    private OrderListAdpter orderListAdpter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_bill_count)
    TextView tv_bill_count;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_date_month)
    TextView tv_date_month;

    /**
     * Page number; showData treats 1 as a fresh query and clears the old rows.
     */
    int mIndex = 1;
    List<ClientShopOrderList.DataBean> mData = new ArrayList<>();
    /**
     * Range ends in year-month-day form as sent to the presenter, first taken from the "datebe"
     * and "dateend" extras.
     */
    String mStart = "";
    String mEnd = "";
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The shop id defaults to 0 if missing. The second argument 0 and the page size 10 are the
        // same in all three requests.
        mPresenter.GetPageResutReportDataClientShopOrder(getIntent().getIntExtra("shopid", 0),0, getIntent().getStringExtra("datebe"), getIntent().getStringExtra("dateend"),mIndex,10);
        // These summary texts come from the caller; tv_bill_count is later overwritten by showData
        // with the presenter's count.
        tv_bill_count.setText(getIntent().getStringExtra("strcount"));
        tv_all_money.setText(getIntent().getStringExtra("strmoney"));
        tv_date_month.setText(getIntent().getStringExtra("stddate"));
        mStart = getIntent().getStringExtra("datebe");
        mEnd = getIntent().getStringExtra("dateend");

        // The calendar is read once during setup, so the dialog opens on that day each time it is
        // shown.
        final Calendar c = Calendar.getInstance();
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DoubleDatePickerDialog(OrderListActivity.this, 0, (startDatePicker, startYear, startMonthOfYear, startDayOfMonth, endDatePicker, endYear, endMonthOfYear, endDayOfMonth) -> {
                    mIndex = 1;
                    // The picker's month index is 0-based, hence the +1: month index 2 and day 5
                    // format as "-03-05".
                    mStart = String.format("%d-%02d-%02d", startYear, startMonthOfYear+1, startDayOfMonth);
                    mEnd = String.format("%d-%02d-%02d", endYear, endMonthOfYear+1, endDayOfMonth);
                    // The label joins both ends in 年月日 form with a "-" between them.
                    tv_date_month.setText(String.format("%d年%02d月%02d日", startYear, startMonthOfYear+1, startDayOfMonth)+"-"+
                            String.format("%d年%02d月%02d日", endYear, endMonthOfYear+1, endDayOfMonth));
                    // mIndex was reset just above, so showData clears the previous range's rows
                    // before adding these.
                    mPresenter.GetPageResutReportDataClientShopOrder(getIntent().getIntExtra("shopid", 0), 0,
                            mStart, mEnd, mIndex, 10);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), true)
                        .show();
            }
        });

        orderListAdpter = new OrderListAdpter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.dividing_light)));
        mRecyclerView.setAdapter(orderListAdpter);

        // Each scroll to the end asks for the next page of the range currently held in mStart and
        // mEnd.
        orderListAdpter.setOnLoadMoreListener(() -> {
            mIndex++;
            mPresenter.GetPageResutReportDataClientShopOrder(getIntent().getIntExtra("shopid", 0), 0,
                    mStart, mEnd, mIndex, 10);
        }, mRecyclerView);
    }

    @Override
    public void showData(List<ClientShopOrderList.DataBean> list,int count) {
        // Only the first page replaces the list; later pages are appended to what is shown.
        if (mIndex==1){
            mData.clear();
        }
        mData.addAll(list);
        orderListAdpter.notifyDataSetChanged();
        orderListAdpter.loadMoreComplete();
        // count is the total the presenter reports, so a count of 37 shows as "共37笔".
        tv_bill_count.setText("共"+count+"笔");
    }

    @Override
    public void end() {
        // Stops load-more callbacks once the presenter reports no more pages.
        orderListAdpter.loadMoreEnd();
    }
}
