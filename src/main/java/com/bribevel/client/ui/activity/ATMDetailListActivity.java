/*
 * Shows a paged, date-filterable list of MsgOrderList.DataBean rows and lets the presenter drive
 * what appears. initEventAndData builds the adapter over mList and requests page 1 with no date
 * range. Scrolling to the end asks for the next page, and picking a range in the dialog resets to
 * page 1 with that range. The presenter answers each request through showATMDetail, which appends
 * rows or replaces them on page 1, or through endMore, which stops paging and shows the empty view
 * on page 1. mIndex, startDate and endDate are shared by all three request paths.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.ATMDetailListContract;
import com.bribevel.client.main.ATMDetailListPresenter;
import com.bribevel.client.model.bean.MsgOrderList;
import com.bribevel.client.ui.adapter.PropertyManagerAdapter;
import com.bribevel.client.ui.adapter.RecycleViewDivider;
import com.bribevel.client.ui.view.DoubleDatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/sjt/atmdetaillist")
public class ATMDetailListActivity extends BaseActivity<ATMDetailListPresenter> implements ATMDetailListContract.View
{


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Backing list handed to the adapter once; showATMDetail changes it in place, so reassigning
     * the field would leave the adapter on the old list.
     */
    List<MsgOrderList.DataBean> mList = new ArrayList<>();

    private PropertyManagerAdapter propertyManagerAdapter;

    @BindView(R.id.tv_date)
    TextView mDate;

    @BindView(R.id.tv_screen)
    TextView mScreen;

    /**
     * Null until a range is chosen; passed as-is, so the first request and any paging before a
     * pick carry no date filter.
     */
    private String startDate = null;
    private String endDate = null;
    @BindView(R.id.tv_empty)
    TextView tv_empty;


    /**
     * mIndex is the 1-based page number and mPageSize the page size. Page 1 is the only state in which
     * showATMDetail replaces the list and endMore shows the empty view.
     */
    private int mIndex = 1;
    private int mPageSize = 10;

    /**
     * Captured once at creation; its year, month and day seed the picker's initial dates.
     */
    Calendar c = Calendar.getInstance();

    @Override
    protected int getLayout()
    {
        return R.layout.activity_atm_detail_list;
    }


    @Override
    protected void initInject()
    {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "提现明细");
    }

    @Override
    protected void initEventAndData()
    {
        super.initEventAndData();
        propertyManagerAdapter = new PropertyManagerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.dividing_light)));
        mRecyclerView.setAdapter(propertyManagerAdapter);
        // First load, page 1 with null dates, sent before the load-more listener is attached.
        mPresenter.getATMDetail(startDate, endDate, mIndex, mPageSize);
        propertyManagerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // Example: with page 1 showing 10 rows, reaching the end sets mIndex to 2 and
                // requests page 2 with the current range.
                mIndex++;
                mPresenter.getATMDetail(startDate, endDate, mIndex, mPageSize);
            }
        }, mRecyclerView);
        mScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(ATMDetailListActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth)
                    {
                        // DatePicker months are 0-based, so year 2020, month 2, day 5 formats as
                        // "2020-03-05".
                        startDate = String.format("%d-%02d-%02d", startYear,startMonthOfYear+1,startDayOfMonth);
                        endDate = String.format("%d-%02d-%02d", endYear, endMonthOfYear + 1, endDayOfMonth);
                        mDate.setVisibility(View.VISIBLE);
                        mDate.setText(String.format("%d年%02d月%02d日", startYear, startMonthOfYear + 1, startDayOfMonth)+"-"+ String.format("%d年%02d月%02d日", endYear, endMonthOfYear + 1, endDayOfMonth));
                        // Back to page 1 so the reply replaces the old rows instead of being
                        // appended to them.
                        mIndex = 1;
                        mPresenter.getATMDetail(startDate, endDate, mIndex, mPageSize);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH), true);

                dialog.show();
            }
        });

    }


    @Override
    public void showATMDetail(List<MsgOrderList.DataBean> lists)
    {
        // Page 1 drops the previous rows and restores the list in case an earlier endMore hid it.
        if (mIndex == 1){mList.clear();tv_empty.setVisibility(View.GONE);mRecyclerView.setVisibility(View.VISIBLE);}
        mList.addAll(lists);
        propertyManagerAdapter.notifyDataSetChanged();
        // Re-arms the adapter so the next scroll to the end can fire another load-more request.
        propertyManagerAdapter.loadMoreComplete();
    }

    @Override
    public void endMore()
    {
        // Only an empty first page hides the date label and list and shows the empty view; on
        // later pages the loaded rows stay visible.
        if (mIndex == 1){mDate.setVisibility(View.GONE);tv_empty.setVisibility(View.VISIBLE);mRecyclerView.setVisibility(View.GONE);}
        propertyManagerAdapter.loadMoreEnd();
    }


}
