/*
 * Shows a shop's sales report as a summary panel and a line chart, switching between a 60-day
 * view, a 12-month view and a custom date range. On start it builds the 60 day dates and 12 month
 * dates, then asks the presenter for the shop list and for the all-shop day report. The presenter
 * answers through showShopList and showShopOrder. Picker selections copy one report entry into the
 * summary fields through setDataDay or setDataMonth. mType (the report code sent and checked
 * against each answer) and mDateMode (which date and report list the picker, axis and chart read)
 * must be switched together with the picker's data. morelist forwards the currently selected
 * period and totals to the order list screen.
 */
package com.bribevel.client.ui.activity;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.ChartCoreContract;
import com.bribevel.client.main.ChartCorePresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.ui.adapter.ListViewAdapter;
import com.bribevel.client.ui.view.DoubleDatePickerDialog;
import com.bribevel.client.ui.view.ScrollPickerView;
import com.bribevel.client.ui.view.StringScrollPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Route(path = "/sjt/chartcore")
public class ChartCoreActivity extends BaseActivity<ChartCorePresenter> implements ChartCoreContract.View, OnChartValueSelectedListener {

    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_bill_money)
    TextView tv_bill_money;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;
    @BindView(R.id.tv_evaluate_count)
    TextView tv_evaluate_count;
    @BindView(R.id.tv_diy_date)
    TextView mDiyDate;
    @BindView(R.id.tv_dateday)
    TextView mDateDay;
    @BindView(R.id.tv_day)
    TextView mDay;
    @BindView(R.id.tv_month)
    TextView mMonth;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_shop_select)
    LinearLayout mShopSelect;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.linechart)
    LineChart mLineChart;
    @BindView(R.id.tv_line_piechart)
    TextView tv_line_piechart;
    /**
     * 0 means all shops, the same id as the first entry that showShopList inserts.
     */
    private int mShopId = 0;
    /**
     * Report code 1 day, 2 month or 3 custom range. Every request sends it, and showShopOrder
     * keeps only answers whose type equals it.
     */
    private int mType = 1;
    private PopupWindow popupWindow;
    /**
     * dayFormat and monthFormat build the begin-date strings passed to the order list; the label
     * formats fill mDate, mDateDay, the axis and the order-list date label.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dayStartFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    SimpleDateFormat dayWeekLabelFormat = new SimpleDateFormat("MM月dd日 星期");
    SimpleDateFormat yearMonthLabelFormat = new SimpleDateFormat("yyyy年MM月");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("MM月dd日");
    SimpleDateFormat monthLabelFormat = new SimpleDateFormat("MM月");
    /**
     * Both stay null until the first report of their kind arrives. Entries are newest first, so
     * index 0 is today or the current month.
     */
    private List<ClientShopOrder.ReportListBean> mDayList;
    private List<ClientShopOrder.ReportListBean> mMonthList;
    @BindView(R.id.picke_horizontal)
    StringScrollPicker picke_horizontal;
    /**
     * These view-mode values differ from the report type codes in mType (1 day, 2 month, 3
     * custom); mDateMode only picks between the day and month lists.
     */
    int TYPE_MONTH = 1;
    int TYPE_DAY = 0;
    int TYPE_DIY = 2;
    int mDateMode = TYPE_DAY;//默认天

    /**
     * Holds the trades of the last accepted custom-range answer; it is cleared before each refill.
     */
    private List<ClientShopOrder.ReportOneDataBean.TradeListBean> mDIYList = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_chart_core;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "报表中心");
    }

    /**
     * Oldest first, so index 59 is today; the string list holds the weekday label for the date at
     * the same index.
     */
    private List<Date> mAllDateDay = new ArrayList<>();//60天
    private List<String> mAllDateDayString = new ArrayList<>();//60天
    /**
     * Oldest first, so index 11 is the current month; the string list holds the month name at the
     * same index.
     */
    private List<Date> mAllDateMonth = new ArrayList<>();//12个月
    private List<String> mAllDateMonthString = new ArrayList<>();//12个月

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Both date lists must exist before the picker gets labels and before any report arrives,
        // because setDataDay and setDataMonth index them.
        getDay();//得到天
        getMonth();//得到月
        mPresenter.getListClientShop();//获取店铺列表
        // The first request matches the defaults: all shops, day report, no range.
        mPresenter.GetReportDataClientShopOrder(0, 1, null, null);
        initChart();
        // The picker starts on day labels, matching the default mDateMode.
        picke_horizontal.setData(mAllDateDayString);
        picke_horizontal.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // The position indexes whichever label list was last passed to the picker;
                // mDateMode must be switched together with setData so both refer to the same list.
                // Before its report has arrived a pick only moves the picker; the answer shows it.
                if (mDateMode == TYPE_DAY) {
                    if (mDayList != null) {
                        setDataDay(position);
                    }
                } else if (mMonthList != null) {
                    setDataMonth(position);
                }
            }
        });
        mShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow stays null until showShopList has run, so a tap before the shop list
                // arrives does nothing.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(mShopSelect);
                    }
                }
            }
        });
        //自定义日期
        mDiyDate.setOnClickListener(new View.OnClickListener() {
            // The date is taken once, when this listener is built, so every dialog opens on the
            // date of setup rather than of the tap.
            Calendar c = Calendar.getInstance();//获取日期对象

            @Override
            public void onClick(View v) {
                new DoubleDatePickerDialog(ChartCoreActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                        // A custom range has no per-day list, so the chart, picker and chart
                        // caption are hidden and only the summary fields update.
                        mLineChart.setVisibility(View.GONE);
                        mMonth.setBackground(null);
                        mDay.setBackground(null);
                        mDiyDate.setBackgroundResource(R.drawable.bg_transparency_dark);
                        picke_horizontal.setVisibility(View.GONE);
                        tv_line_piechart.setVisibility(View.GONE);
                        // DatePicker months start at 0, hence the +1; a start of 2024, 0, 5
                        // becomes "2024-01-05".
                        startTextString = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                        endTextString = String.format("%d-%02d-%02d", endYear, endMonthOfYear + 1, endDayOfMonth);
                        strDatebegin = startTextString;
                        strDateend = endTextString;
                        mDate.setText(String.format("%d年%02d月%02d日", startYear, startMonthOfYear + 1, startDayOfMonth)
                                + "-" + String.format("%d年%02d月%02d日", endYear, endMonthOfYear + 1, endDayOfMonth));
                        mDateDay.setText("");
                        // mType must change before the request, or showShopOrder would drop the
                        // type 3 answer.
                        mType = 3;
                        mPresenter.GetReportDataClientShopOrder(mShopId, 3, startTextString, endTextString);
                    }
                }, c.get(Calendar.YEAR), // 传入年份
                        c.get(Calendar.MONTH), // 传入月份
                        c.get(Calendar.DAY_OF_MONTH), // 传入天数
                        true).show();
            }
        });
        mDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLineChart.setVisibility(View.VISIBLE);
                mDateMode = TYPE_DAY;
                picke_horizontal.setVisibility(View.VISIBLE);
                tv_line_piechart.setVisibility(View.VISIBLE);
                mDay.setBackgroundResource(R.drawable.bg_transparency_dark);
                mMonth.setBackground(null);
                mDiyDate.setBackground(null);
                picke_horizontal.setData(mAllDateDayString);
                mType = 1;
                // The day report is fetched again even if mDayList is already loaded; the summary
                // and chart refresh when the answer arrives.
                mPresenter.GetReportDataClientShopOrder(mShopId, 1, null, null);
            }
        });
        mMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLineChart.setVisibility(View.VISIBLE);
                mDateMode = TYPE_MONTH;
                picke_horizontal.setVisibility(View.VISIBLE);
                tv_line_piechart.setVisibility(View.VISIBLE);
                mMonth.setBackgroundResource(R.drawable.bg_transparency_dark);
                mDay.setBackground(null);
                mDiyDate.setBackground(null);
                picke_horizontal.setData(mAllDateMonthString);
                mType = 2;
                // The month report is requested without a range; the picker's month labels were
                // swapped in above so positions index mAllDateMonth.
                mPresenter.GetReportDataClientShopOrder(mShopId, 2, null, null);
            }
        });
    }

    /**
     * Sets base chart options once. setLineData later restyles the legend but never re-enables it,
     * so the legend stays hidden.
     */
    private void initChart() {
        Description description = new Description();
        description.setPosition(0, 0);
        description.setEnabled(false);
        description.setText("");
        // Shown until the first setData call gives the chart data.
        mLineChart.setNoDataText("暂无数据");
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDescription(description);
        mLineChart.setDrawBorders(false);
        Legend mLegend = mLineChart.getLegend();

        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(8.0f);
        mLegend.setTextColor(Color.WHITE);
        mLegend.setTextSize(12f);
        mLegend.setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        mLineChart.animateX(0);

    }


    //店铺弹出列表
    @Override
    public void showShopList(final List<ClientShop> list) {
        // The synthetic "all shops" entry with id 0 is put at index 0 of the caller's list, so
        // that list itself grows by one.
        ClientShop clientShop = new ClientShop();
        clientShop.setId(0);
        clientShop.setName("全部店铺");
        list.add(0, clientShop);
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_list, null);
        // The adapter receives the current shop id so the selected row can be marked when the list
        // opens.
        final ListViewAdapter adapter = new ListViewAdapter(this, list, mShopId);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                tv_shop_name.setText(list.get(position).getName());
                mShopId = list.get(position).getId();
                adapter.setmSelectShopId(mShopId);
                // The current mode is re-requested for the new shop. The start and end strings are
                // those of the last custom range, or null if none was picked.
                mPresenter.GetReportDataClientShopOrder(mShopId, mType, startTextString, endTextString);
                popupWindow.dismiss();
            }
        });
        //创建一个PopupWinddow  view是需要显示的布局
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部时关闭
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置是否获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow显示的内容
        popupWindow.setContentView(view);
    }

    /**
     * Returns the one-character weekday label for a date; with a null date it uses the current
     * time.
     */
    private String getWeekOfDate(Date dt) {
        String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar cal = Calendar.getInstance();
        if (dt != null) {
            cal.setTime(dt);
        }
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so Sunday maps to index 0 and Saturday to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    private String endTextString, startTextString;

    @OnClick(R.id.tv_allcount)
    void morelist() {
        // Passes the period and totals last set by setDataDay, setDataMonth or a custom-range
        // answer; the end date is empty except for a custom range.
        ARouter.getInstance().build("/sjt/orderlist")
                .withInt("shopid", mShopId)
                .withString("datebe", strDatebegin)
                .withString("dateend", strDateend)
                .withString("stddate", tv_date_monthstr)
                .withString("strmoney",tv_all_moneystr)
                .withString("strcount",tv_bill_countstr)
                .navigation();
    }
    /**
     * Receives a report for the given type. Day and month answers are stored even when another tab
     * is active, so the picker listener can use them later.
     */
    @Override
    public void showShopOrder(ClientShopOrder clientShopOrder, int type) {
        switch (type) {
            case 1:
                // The report list must hold at least 60 entries, newest first; subList keeps a
                // view of that list rather than a copy.
                mDayList = clientShopOrder.getReportList().subList(0, 60);
                // An answer for a tab left before it arrived is only kept.
                if (mType != 1) {
                    break;
                }
                // Shows the day the picker is on (today after setData) before the chart is drawn,
                // so the summary fields and the order-list arguments match it. mDayList must
                // already be assigned here because setLineData reads it.
                setDataDay(picke_horizontal.getSelectedPosition());
                setLineData(mLineChart, 1);
                break;
            case 2:
                // The list must hold at least 12 monthly entries, newest first, matching the
                // reverse indexing in setDataMonth.
                mMonthList = clientShopOrder.getReportList().subList(0, 12);
                if (mType != 2) {
                    break;
                }
                setDataMonth(picke_horizontal.getSelectedPosition());
                setLineData(mLineChart, 2);
                break;
            case 3:
                if (mType != 3) {
                    break;
                }
                // Clearing first keeps trades from an earlier range out of the new list.
                mDIYList.clear();
                mDIYList.addAll(clientShopOrder.getReportOneData().getTradeList());
                tv_order_count.setText(clientShopOrder.getReportOneData().getReportData().getTotalCount() + "");
                tv_bill_money.setText(clientShopOrder.getReportOneData().getReportData().getAmount());
                tv_avg_money.setText(clientShopOrder.getReportOneData().getReportData().getAverageAmount());
                tv_evaluate_count.setText(clientShopOrder.getReportOneData().getReportData().getEvaluateCount() + "");
                // The order-list date label reuses the range text written into mDate by the date
                // dialog.
                tv_date_monthstr=mDate.getText().toString();
                tv_all_moneystr="总交易额: "+clientShopOrder.getReportOneData().getReportData().getAmount();
                tv_bill_countstr="共"+clientShopOrder.getReportOneData().getReportData().getTotalCount()+"笔";
                break;
        }
    }
    String strDatebegin = "";
    String strDateend = "";
    String tv_date_monthstr = "";
    String tv_all_moneystr = "";
    String tv_bill_countstr = "";

    /**
     * Fills the 60 day dates, ending today, with a weekday label for each.
     */
    private void getDay() {
        mAllDateDay.clear();
        mAllDateDayString.clear();
        Date today = new Date();// 定义起始日期
        for (int i = 0; i < 60; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            // The offset runs from -59 to 0: i=0 gives 59 days ago and i=59 gives today, and
            // Calendar rolls the month or year over as needed.
            calendar.add(Calendar.DATE, i - 60 + 1);// 日期减 如果不够减会将月变动
            Date day = calendar.getTime();
            mAllDateDay.add(day);
            mAllDateDayString.add(getWeekOfDate(day));
        }
    }

    /**
     * Fills the last 12 months, oldest first, each with its month name.
     */
    public void getMonth() {
        mAllDateMonth.clear();
        mAllDateMonthString.clear();
        String[] month = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            cal.setTime(new Date());
            // i=0 is the current month and i=11 is eleven months back; in March, i=1 is February
            // and i=11 is April of the previous year.
            cal.add(Calendar.MONTH, -i);
            int monthIndex = cal.get(Calendar.MONTH);
            mAllDateMonth.add(cal.getTime());
            // Calendar.MONTH counts from 0, so it indexes the name array directly.
            mAllDateMonthString.add(month[monthIndex]);
        }
        // Both lists are reversed in step, so the current month ends up last and the indices still
        // pair a date with its name.
        Collections.reverse(mAllDateMonth);
        Collections.reverse(mAllDateMonthString);
    }

    /**
     * Fills the summary and order-list fields for the picked month. Report entries are newest
     * first while mAllDateMonth is oldest first, so the index is mirrored.
     */
    private void setDataMonth(int position) {
        strDatebegin = monthFormat.format(mAllDateMonth.get(position));
        // Day and month selections leave the end date empty; only a custom range fills both dates.
        strDateend = "";
        // Position 11 (current month) gives pos 0, the first report entry; position 0 gives pos
        // 11.
        int pos = mAllDateMonth.size() - 1 - position;
        tv_date_monthstr=monthLabelFormat.format(mAllDateMonth.get(position));
        tv_all_moneystr="总交易额: "+mMonthList.get(pos).getReportData().getAmount();
        tv_bill_countstr="共"+ mMonthList.get(pos).getReportData().getTotalCount()+"笔";
        mDate.setText(yearMonthLabelFormat.format(mAllDateMonth.get(position)));
        mDateDay.setText("");
        tv_order_count.setText(mMonthList.get(pos).getReportData().getTotalCount() + "");
        tv_bill_money.setText(mMonthList.get(pos).getReportData().getAmount());
        tv_avg_money.setText(mMonthList.get(pos).getReportData().getAverageAmount());
        tv_evaluate_count.setText(mMonthList.get(pos).getReportData().getEvaluateCount() + "");

    }

    /**
     * Fills the summary and order-list fields for the picked day, mirroring the index the same way
     * as setDataMonth.
     */
    private void setDataDay(int position) {
        // Position 59 (today) gives pos 0, the newest report entry; position 0, 59 days ago, gives
        // pos 59.
        int pos = mAllDateDay.size() - 1 - position;
        tv_date_monthstr=dayLabelFormat.format(mAllDateDay.get(position));
        tv_all_moneystr="总交易额: "+mDayList.get(pos).getReportData().getAmount();
        tv_bill_countstr="共"+ mDayList.get(pos).getReportData().getTotalCount()+"笔";
        strDatebegin = dayFormat.format(mAllDateDay.get(position));
        strDateend = "";
        mDate.setText(yearMonthLabelFormat.format(mAllDateDay.get(position)));
        // The day label joins the month and day text with the weekday character at the same
        // position.
        mDateDay.setText(dayWeekLabelFormat.format(mAllDateDay.get(position)) + mAllDateDayString.get(position));
        tv_order_count.setText(mDayList.get(pos).getReportData().getTotalCount() + "");
        tv_bill_money.setText(mDayList.get(pos).getReportData().getAmount());
        tv_avg_money.setText(mDayList.get(pos).getReportData().getAverageAmount());
        tv_evaluate_count.setText(mDayList.get(pos).getReportData().getEvaluateCount() + "");
    }

    /**
     * Sets zoom, drag, legend and axis styling, then loads the points through setChartData; type 1
     * is the day report and 2 the month report.
     */
    private void setLineData(LineChart mChart, final int type) {
        mLineChart.setVisibility(View.VISIBLE);
        mChart.setVisibility(View.VISIBLE);
        // Chart selections are sent to this activity, whose callbacks take no action.
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);

        mChart.setHighlightPerDragEnabled(true);

        // Fixed offsets in pixels (left, top, right, bottom) replace the ones the chart would
        // compute.
        mChart.setViewPortOffsets(100f, 20f, 40f, 50f);
        mChart.setScaleYEnabled(true);

        Matrix matrix = new Matrix();
        // The day chart starts at its maximum tenfold zoom, so about 6 of the 60 days span the
        // width. The month chart has a much smaller zoom range for its 12 points.
        if (type == 1) {
            mChart.getViewPortHandler().setMinMaxScaleX(1, 10);
            matrix.postScale(10.0f, 1.0f);
        } else {
            mChart.getViewPortHandler().setMinMaxScaleX(1, 1.7f);
            matrix.postScale(1.8f, 1.0f);
        }
        mChart.getViewPortHandler().refresh(matrix, mChart, false);
        // setChartData reads mDayList or mMonthList according to mDateMode, so the list for the
        // current mode must already be loaded.
        setChartData(20, 30);

        mChart.animateX(0);
        // modify the legend ...
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAvoidFirstLastClipping(true);
        // A new formatter replaces the old one on each call; type is fixed per formatter while
        // mDateMode is read on each label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (mDateMode == TYPE_DAY) {
                    // Axis values are indices into the date lists; values past the end give an
                    // empty label. mDateMode is read on each call, not when the formatter is
                    // created.
                    return mAllDateDay.size() > value ? type == 1 ? dayLabelFormat.format(mAllDateDay.get((int) value)) : mAllDateDayString.get((int) value) : "";

                } else {
                    // Month mode is labelled by a formatted month for type 1, and otherwise by the
                    // month name from mAllDateMonthString.
                    return mAllDateMonth.size() > value ? type == 1 ? monthLabelFormat.format(mAllDateMonth.get((int) value)) : mAllDateMonthString.get((int) value) : "";
                }
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextSize(9f);
    }

    /**
     * Builds one line from the current mode's report list and replaces the chart's data.
     */
    private void setChartData(int rangeStart, int rangeEnd) {
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        int py = 0;
        if (mDateMode == TYPE_DAY) {
            // Walking backwards puts the oldest entry at x=0 and today's at x=59, so each x value
            // is also an index into mAllDateDay for the axis labels.
            for (int i = mDayList.size() - 1; i >= 0; i--) {
                // Amounts arrive as strings and must parse as floats; Float.parseFloat throws
                // NumberFormatException otherwise.
                yVals3.add(new Entry(py, Float.parseFloat(mDayList.get(i).getReportData().getAmount())));
                py++;
            }
        } else {
            // The month line is built the same way, with x values 0 to 11 matching mAllDateMonth
            // indices.
            for (int i = mMonthList.size() - 1; i >= 0; i--) {
                yVals3.add(new Entry(py, Float.parseFloat(mMonthList.get(i).getReportData().getAmount())));
                py++;
            }
        }
        LineDataSet set1;

        set1 = new LineDataSet(yVals3, "销售额");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#1DA5E5"));
        // Transparent circles with no hole leave the line without visible point markers.
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);

        LineData data;

        // create a data object with the datasets

        data = new LineData(set1);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        // Point labels show the raw float text, so an amount of 100 is shown as "100.0".
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "";
            }
        });
        // setData replaces any earlier line, so switching modes never stacks datasets.
        mLineChart.setData(data);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
