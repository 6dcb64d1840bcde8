/*
 * Shows a trade report for a chosen day, month or custom date range: totals in the labels and a
 * trade list in the RecyclerView. Start-up builds the last 60 days and 12 months as picker
 * entries, oldest first, and requests the daily report. The presenter answers through showData,
 * which caches the day and month lists and fills the screen through setDataDay or setDataMonth.
 * The three mode buttons set mType, swap the adapter and either reuse a cached list or request it;
 * the range button asks for dates in a dialog first. mType, the picker position and the
 * strDatebegin/strDateend pair are state shared by showData, the listeners and the tap that opens
 * the order list.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.MoreInformationContract;
import com.bribevel.client.main.MoreInfomationPresenter;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.ui.adapter.MoreInfomationAdpater;
import com.bribevel.client.ui.adapter.MoreInfomationDIYAdpater;
import com.bribevel.client.ui.view.DoubleDatePickerDialog;
import com.bribevel.client.ui.view.ScrollPickerView;
import com.bribevel.client.ui.view.StringScrollPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Registers the activity with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/sjt/moreinformation")
public class MoreInformationActivity extends BaseActivity<MoreInfomationPresenter> implements MoreInformationContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;//平均金额
    @BindView(R.id.tv_bill_money)
    TextView tv_bill_money;//总金额
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;//总笔数
    /**
     * Holds the count sentence, whose text morebill forwards as strcount; tv_all_money is
     * forwarded the same way as strmoney and tv_date_month as stddate.
     */
    @BindView(R.id.tv_bill_count)
    TextView tv_bill_count;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_date_month)
    TextView tv_date_month;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_evaluate_count)
    TextView tv_evaluate_count;
    @BindView(R.id.tv_dateday)
    TextView mDateDay;
    /**
     * Its position indexes mAllDateDay or mAllDateMonth, which are oldest first, and its entries
     * are the matching weekday or month names.
     */
    @BindView(R.id.picke_horizontal)
    StringScrollPicker picke_horizontal;
    @BindView(R.id.tv_day)
    TextView mDay;
    @BindView(R.id.tv_month)
    TextView mMonth;
    @BindView(R.id.tv_diy_date)
    TextView mDiyDate;

    MoreInfomationAdpater moreInfomationAdpater;

    private MoreInfomationDIYAdpater moreInfomationDIYAdpater;//自定义的adapter
    /**
     * Daily reports as the presenter returns them, read newest first by setDataDay; null until the
     * first type-1 answer, and that null tells the picker and the Day button whether to wait or
     * request.
     */
    private List<ClientShopOrder.ReportListBean> mDayList;
    /**
     * Monthly counterpart of mDayList, null until the first type-2 answer.
     */
    private List<ClientShopOrder.ReportListBean> mMonthList;


    @OnClick(R.id.ll_more_bill)
    void morebill() {
        // Opens the order list for the period on screen, with shopid always 0; the three texts are
        // whatever the labels hold at tap time.
        ARouter.getInstance().build("/sjt/orderlist")
                .withInt("shopid", 0)
                .withString("datebe", strDatebegin)
                .withString("dateend", strDateend)
                .withString("stddate", tv_date_month.getText().toString())
                .withString("strmoney", tv_all_money.getText().toString())
                .withString("strcount", tv_bill_count.getText().toString())
                .navigation();
    }

    /**
     * Request dates for morebill: day and month set only the start, as yyyy-MM-dd or yyyy-MM, and
     * reset the end to empty; a range sets both.
     */
    String strDatebegin = "";
    String strDateend = "";
    /**
     * Mode codes kept in mType; they differ from the request type codes that getData and showData
     * use (1 day, 2 month, 3 range).
     */
    int TYPE_MONTH = 1;
    int TYPE_DAY = 0;
    int TYPE_DIY =2;
    /**
     * Starts in day mode to match the daily request made in initEventAndData.
     */
    int mType = TYPE_DAY;


    @Override
    protected int getLayout() {
        return R.layout.activity_more_information;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "交易信息");

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getDay and getMonth must fill the date lists before the lines below read their last
        // element and give the day names to the picker; on empty lists get(size - 1) would be
        // get(-1).
        getDay();
        getMonth();
        // Type 1 loads the daily reports. The answer arrives in showData, which shows the day the
        // picker is on, today unless it was moved first.
        mPresenter.getData(0, 1,null,null);
        // The last entry of mAllDateDay is today, so both labels start on today; the second joins
        // the month-day-weekday prefix with the weekday name from mAllDateDayString.
        mDate.setText(yearMonthLabelFormat.format(mAllDateDay.get(mAllDateDay.size() - 1)));
        mDateDay.setText(dayWeekLabelFormat.format(mAllDateDay.get(mAllDateDay.size() - 1)) +
                mAllDateDayString.get(mAllDateDayString.size() - 1));
        picke_horizontal.setData(mAllDateDayString);
        picke_horizontal.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // Any mode other than day is handled as month. The picker is hidden in
                // custom-range mode. Before its report has arrived a pick only moves the picker; the
                // answer shows it.
                if (mType == TYPE_DAY) {
                    if (mDayList != null) {
                        setDataDay(position);
                    }
                } else if (mMonthList != null) {
                    setDataMonth(position);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Day and month share this adapter over mTradeList, which is refilled in place so
        // the adapter keeps the same list. The custom range has its own adapter over mDIYList.
        moreInfomationAdpater = new MoreInfomationAdpater(mTradeList);
        // Built now but attached only when a range is chosen.
        moreInfomationDIYAdpater = new MoreInfomationDIYAdpater(mDIYList);
        mRecyclerView.setAdapter(moreInfomationAdpater);

        // Back to day mode: the picker gets the day names again and the screen jumps to the newest
        // day from the cache, or the daily report is requested if none has arrived.
        mDay.setOnClickListener(v -> {
            mRecyclerView.setAdapter(moreInfomationAdpater);
            mType = TYPE_DAY;
            picke_horizontal.setVisibility(View.VISIBLE);
            mDay.setBackgroundResource(R.drawable.bg_transparency_dark);
            mMonth.setBackground(null);
            mDiyDate.setBackground(null);

            picke_horizontal.setData(mAllDateDayString);
            if (mDayList != null) {
                setDataDay(mAllDateDay.size() - 1);
            } else {
                mPresenter.getData(0, 1,null,null);
            }
        });
        // Same as the Day button for months: the newest entry is the current month at index 11,
        // and type 2 is requested when nothing is cached.
        mMonth.setOnClickListener(v -> {
            mRecyclerView.setAdapter(moreInfomationAdpater);
            mType = TYPE_MONTH;
            picke_horizontal.setVisibility(View.VISIBLE);
            mMonth.setBackgroundResource(R.drawable.bg_transparency_dark);
            mDay.setBackground(null);
            mDiyDate.setBackground(null);

            picke_horizontal.setData(mAllDateMonthString);
            if (mMonthList != null) {
                setDataMonth(mAllDateMonth.size() - 1);
            } else {
                mPresenter.getData(0, 2,null,null);
            }
        });
        mDiyDate.setOnClickListener(new View.OnClickListener() {

            // Created once when the listener is built, so the dialog opens on the date of that
            // moment, not of the tap.
            Calendar c = Calendar.getInstance();

            @Override
            public void onClick(View v) {
                new DoubleDatePickerDialog(MoreInformationActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear,
                                          int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear,
                                          int endMonthOfYear, int endDayOfMonth) {
                        // The mode is set before the request so showData accepts the type-3
                        // answer; switching to day or month before it arrives makes showData drop
                        // it.
                        mType = TYPE_DIY;
                        mRecyclerView.setAdapter(moreInfomationDIYAdpater);
                        mMonth.setBackground(null);
                        mDay.setBackground(null);
                        mDiyDate.setBackgroundResource(R.drawable.bg_transparency_dark);
                        picke_horizontal.setVisibility(View.GONE);

                        // DatePicker months are 0-based, hence the + 1: month 0 and day 5 give
                        // "-01-05" in the request string.
                        String startTextString = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                        String endTextString = String.format("%d-%02d-%02d", endYear, endMonthOfYear + 1, endDayOfMonth);
                        strDatebegin = startTextString;
                        strDateend = endTextString;
                        // The header shows the whole range, and tv_date_month copies it so
                        // morebill forwards the range text as stddate.
                        mDate.setText(String.format("%d年%02d月%02d日", startYear, startMonthOfYear + 1, startDayOfMonth) + "-" + String.format("%d年%02d月%02d日", endYear, endMonthOfYear + 1, endDayOfMonth));
                        mDateDay.setText("");
                        tv_date_month.setText(mDate.getText().toString());
                        mPresenter.getData(0, 3, startTextString, endTextString);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), true).show();

            }
        });

    }

    /**
     * position counts from the oldest month while mMonthList is read newest first, so pos mirrors
     * it: of 12 entries, position 11 (this month) reads pos 0 and position 0 reads pos 11.
     * mMonthList must be non-null with an entry at pos, or get throws.
     */
    private void setDataMonth(int position) {
        strDatebegin = monthFormat.format(mAllDateMonth.get(position));
        // Clearing the end keeps an earlier range from reaching morebill.
        strDateend = "";
        int pos = mAllDateMonth.size() - 1 - position;
        mDate.setText(yearMonthLabelFormat.format(mAllDateMonth.get(position)));
        mDateDay.setText("");
        tv_date_month.setText(monthLabelFormat.format(mAllDateMonth.get(position)));
        tv_bill_count.setText("共" + mMonthList.get(pos).getReportData().getTotalCount() + "笔");
        tv_order_count.setText(mMonthList.get(pos).getReportData().getTotalCount() + "");
        tv_all_money.setText("总交易额: " + mMonthList.get(pos).getReportData().getAmount());
        tv_bill_money.setText(mMonthList.get(pos).getReportData().getAmount());
        tv_avg_money.setText(mMonthList.get(pos).getReportData().getAverageAmount());
        tv_evaluate_count.setText(mMonthList.get(pos).getReportData().getEvaluateCount()+"");
        mTradeList.clear();
        mTradeList.addAll(mMonthList.get(pos).getTradeList());
        moreInfomationAdpater.notifyDataSetChanged();
    }

    /**
     * Same mirroring over 60 days: position 59 (today) reads mDayList entry 0 and position 0 (59
     * days ago) reads entry 59, so mDayList must hold an entry at pos.
     */
    private void setDataDay(int position) {
        strDatebegin = dayFormat.format(mAllDateDay.get(position));
        strDateend = "";
        int pos = mAllDateDay.size() - 1 - position;
        mDate.setText(yearMonthLabelFormat.format(mAllDateDay.get(position)));
        mDateDay.setText(dayWeekLabelFormat.format(mAllDateDay.get(position)) +
                mAllDateDayString.get(position));
        tv_date_month.setText(dayLabelFormat.format(mAllDateDay.get(position)));
        tv_bill_count.setText("共" + mDayList.get(pos).getReportData().getTotalCount() + "笔");
        tv_order_count.setText(mDayList.get(pos).getReportData().getTotalCount() + "");
        tv_all_money.setText("总交易额: " + mDayList.get(pos).getReportData().getAmount());
        tv_bill_money.setText(mDayList.get(pos).getReportData().getAmount());
        tv_avg_money.setText(mDayList.get(pos).getReportData().getAverageAmount());
        tv_evaluate_count.setText(mDayList.get(pos).getReportData().getEvaluateCount()+"");
        // Cleared and refilled in place because the adapter holds this list object; a new list
        // would leave the adapter on the old rows.
        mTradeList.clear();
        mTradeList.addAll(mDayList.get(pos).getTradeList());
        moreInfomationAdpater.notifyDataSetChanged();

    }

    /**
     * Backing list of the range adapter, refilled in place by showData.
     */
    private List<ClientShopOrder.ReportOneDataBean.TradeListBean> mDIYList = new ArrayList<>();
    /**
     * Picker days, oldest first; each index matches mAllDateDayString.
     */
    private List<Date> mAllDateDay = new ArrayList<>();
    private List<String> mAllDateDayString = new ArrayList<>();
    /**
     * Picker months, oldest first; each index matches mAllDateMonthString.
     */
    private List<Date> mAllDateMonth = new ArrayList<>();
    private List<String> mAllDateMonthString = new ArrayList<>();
    private List<ClientShopOrder.ReportListBean.TradeListBeanX> mTradeList = new ArrayList<>();

    /**
     * type echoes the code given to getData. Day and month cache their list and, while their mode
     * is shown, the entry the picker is on. The range case updates only the totals and the custom
     * list, in its own mode.
     */
    @Override
    public void showData(ClientShopOrder clientShopOrder, int type) {
        switch (type) {
            case 1:
                // Cached even when another mode is on screen, so a later Day tap uses it without a
                // new request.
                mDayList = clientShopOrder.getReportList();
                if (mType != TYPE_DAY) {
                    break;
                }
                // Uses the picker's current position, so a day picked before the answer arrived is
                // the one shown.
                setDataDay(picke_horizontal.getSelectedPosition());
                break;
            case 2:
                mMonthList = clientShopOrder.getReportList();
                if (mType != TYPE_MONTH) {
                    break;
                }
                setDataMonth(picke_horizontal.getSelectedPosition());
                break;
            case 3:
                // A range answer that arrives after leaving range mode is dropped, not cached.
                if (mType != TYPE_DIY) {
                    break;
                }
                mDIYList.clear();
                // The range answer carries one report, in getReportOneData, rather than a list per
                // period as in types 1 and 2.
                mDIYList.addAll(clientShopOrder.getReportOneData().getTradeList());
                tv_bill_count.setText("共" + clientShopOrder.getReportOneData().getReportData().getTotalCount() + "笔");
                tv_all_money.setText("总交易额: " + clientShopOrder.getReportOneData().getReportData().getAmount());
                tv_order_count.setText(clientShopOrder.getReportOneData().getReportData().getTotalCount() + "");
                tv_bill_money.setText(clientShopOrder.getReportOneData().getReportData().getAmount());
                tv_avg_money.setText(clientShopOrder.getReportOneData().getReportData().getAverageAmount());
                tv_evaluate_count.setText(clientShopOrder.getReportOneData().getReportData().getEvaluateCount()+"");
                moreInfomationDIYAdpater.notifyDataSetChanged();
                break;

        }


    }

    /**
     * 根据日期获得星期
     */
    private String getWeekOfDate(Date date) {
        String[] weekOfDays = {"日", "一", "二", "三", "四", "五", "六"};
        // A null date falls back to the current time of this Calendar.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array,
        // which starts at Sunday: a Wednesday gives 4 - 1 = 3.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * dayFormat and monthFormat build request dates; the others build display text.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat dayWeekLabelFormat = new SimpleDateFormat("MM月dd日 星期");
    SimpleDateFormat yearMonthLabelFormat = new SimpleDateFormat("yyyy年MM月");
    SimpleDateFormat dateLabelFormat = new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("MM月dd日");
    SimpleDateFormat monthLabelFormat = new SimpleDateFormat("MM月");


    private void getDay() {
        mAllDateDay.clear();
        mAllDateDayString.clear();
        Date today = new Date();
        // the last 60 days, oldest first, ending today
        for (int i = 0; i < 60; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            // Offset i - 59 days: i = 0 gives 59 days ago and i = 59 gives today, so index 59 is
            // today, which setDataDay maps to report 0.
            calendar.add(Calendar.DATE, i - 60 + 1);
            Date day = calendar.getTime();
            mAllDateDay.add(day);
            mAllDateDayString.add(getWeekOfDate(day));
        }
    }

    /**
     * Builds the last 12 months ending with the current one; each Date keeps today's day of the
     * month, which Calendar.add lowers to the month's last day when that month is shorter.
     */
    public void getMonth() {
        mAllDateMonth.clear();
        mAllDateMonthString.clear();

        String[] month = new String[]{"一月", "二月", "三月", "四月", "五月", "六月",
                "七月", "八月", "九月", "十月", "十一月", "十二月",};

        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            // Reset to now on each pass so add counts back i months from the current month, not
            // from the previous pass.
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -i);
            // MONTH is 0-based, matching the index into the name array.
            int monthIndex = cal.get(Calendar.MONTH);
            mAllDateMonth.add(cal.getTime());
            mAllDateMonthString.add(month[monthIndex]);

        }
        // Built newest first, then both lists are reversed together so index 11 is the current
        // month and the two lists stay aligned.
        Collections.reverse(mAllDateMonth);
        Collections.reverse(mAllDateMonthString);
    }
}
