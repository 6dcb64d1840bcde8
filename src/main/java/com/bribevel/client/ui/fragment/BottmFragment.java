/*
 * Shows a shop's daily and monthly report figures. It builds a 60-day list and a 12-month list,
 * both oldest first and ending at today or the current month, and gives their weekday or month
 * names to two scroll pickers. On start it asks the presenter for two summary amounts (types 4 and
 * 5). Expanding a panel asks for the full day or month report (types 1 and 2) over the span of the
 * matching list. Replies arrive in showBootemData, which stores the report lists and shows the
 * newest entry; picker selections then look up the report whose date matches the chosen entry.
 */
package com.bribevel.client.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseFragment;
import com.bribevel.client.base.ISlideCallback;
import com.bribevel.client.base.contract.main.BootemContract;
import com.bribevel.client.main.BootemPresenter;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.ui.view.StringScrollPicker;
import com.bribevel.client.ui.view.TriangleView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * initEventAndData calls mPresenter, which is set by injection through getFragmentComponent() in
 * initInject.
 */
public class BottmFragment extends BaseFragment<BootemPresenter> implements BootemContract.View {
    

    /**
     * These four formats are for display only; dayFormat and monthFormat below are
     * the ones compared against report dates.
     */
    SimpleDateFormat dayOfMonthLabelFormat = new SimpleDateFormat("dd日");
    SimpleDateFormat monthLabelFormat = new SimpleDateFormat("MM月");

    /**
     * Full date label for tv_date, to which the weekday name is appended.
     */
    SimpleDateFormat dateLabelFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Year-and-month label for tv_date_month.
     */
    SimpleDateFormat yearMonthLabelFormat = new SimpleDateFormat("yyyy年MM月");

    /**
     * 显示选择器提示的时间
     */
    @BindView(R.id.tv_date1)
    TextView mDate;
    /**
     * 展开按钮 支付金额
     */
    @BindView(R.id.tv_pay_expand)
    TextView tv_pay_expand;
    /**
     * 展开按钮 月数据
     */
    @BindView(R.id.tv_user_count_expand)
    TextView tv_user_count_expand;

    @BindView(R.id.ll_pay_info)
    LinearLayout ll_pay_info;

    @BindView(R.id.ll_month_pay)
    LinearLayout ll_month_pay;
    /**
     * 可展开的两个布局的 三角形按钮
     */
    @BindView(R.id.triangleview2)
    TriangleView triangleview2;
    @BindView(R.id.triangleview1)
    TriangleView triangleview1;

    @BindView(R.id.tv_evaluate_count)
    TextView tv_evaluate_count;

    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;

    @BindView(R.id.tv_day_money)
    TextView tv_day_money;

    @BindView(R.id.tv_month_money)
    TextView tv_month_money;


    @BindView(R.id.tv_avg_money_month)
    TextView tv_avg_money_month;

    @BindView(R.id.tv_date_month)
    TextView tv_date_month;

    @BindView(R.id.tv_order_count_month)
    TextView tv_order_count_month;

    @BindView(R.id.tv_evaluate_count_month)
    TextView tv_evaluate_count_month;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.picke_horizontal_day)
    StringScrollPicker picke_horizontal_day;
    @BindView(R.id.picke_horizontal_month)
    StringScrollPicker picke_horizontal_month;

    /**
     * Day reports from the type-1 reply, read newest first, so index 0 pairs with the last entry
     * of mAllDateDay (today). It stays null until that reply arrives, which setDataDayContent
     * checks.
     */
    private List<ClientShopOrder.ReportListBean> mDayList;
    /**
     * Month reports from the type-2 reply, read newest first so index 0 pairs with the current
     * month. It stays null until the reply arrives.
     */
    private List<ClientShopOrder.ReportListBean> mMonthList;

    /**
     * setDataDayContent fills the day views only when a date formatted with this pattern equals
     * the report's getDate() string, so both must use "yyyy-MM-dd". monthFormat plays the
     * same role for months with "yyyy-MM".
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Set in onAttach, which throws unless the host implements ISlideCallback.
     */
    private ISlideCallback mISlideCallback;

    /**
     * 获取所有日期
     */
    private List<Date> mAllDateDay = new ArrayList<>();
    /**
     * Weekday names in the same order as mAllDateDay, so one picker position indexes both lists.
     */
    private List<String> mAllDateDayString = new ArrayList<>();
    /**
     * Twelve month dates, oldest first, ending with the current month; filled by getMonth.
     */
    private List<Date> mAllDateMonth = new ArrayList<>();
    /**
     * Month names parallel to mAllDateMonth.
     */
    private List<String> mAllDateMonthString = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISlideCallback) {
            mISlideCallback = (ISlideCallback) context;
        } else {
            throw new IllegalArgumentException("Your activity must be implements ISlideCallback");
        }
    }

    @Override
    protected void initEventAndData() {



        // Until a day report arrives, the day-of-month label shows today.
        mDate.setText(dayOfMonthLabelFormat.format(new Date()));

        // Both lists must be filled before the pickers receive them and before any handler indexes
        // them with 0 or size()-1.
        getDay();
        getMonth();

        picke_horizontal_day.setData(mAllDateDayString);

        // pos indexes mAllDateDay and mAllDateDayString together; setDataDayContent then maps it
        // to a report.
        picke_horizontal_day.setOnSelectedListener((v,pos)-> {
            tv_date.setText( dateLabelFormat.format(mAllDateDay.get(pos)) +"   星期" +  mAllDateDayString.get(pos));
            setDataDayContent(pos);
        });

        picke_horizontal_month.setData(mAllDateMonthString);
        picke_horizontal_month.setOnSelectedListener((view,pos)->{
            tv_date2.setText(monthLabelFormat.format(mAllDateMonth.get(pos)));
            tv_date_month.setText( yearMonthLabelFormat.format(mAllDateMonth.get(pos)));
            setDataMonthContent(pos);
        });


        // Shows the current month until a month report overwrites the label.
        tv_date2.setText( monthLabelFormat.format(new Date()));

        // Types 4 and 5 take no date range; their replies only set tv_day_money and tv_month_money
        // in showBootemData.
        mPresenter.getBootemData(0,4, null, null);
        mPresenter.getBootemData(0,5, null, null);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.ll_shop_manager)
    void ShopManager() {
        ARouter.getInstance().build("/sjt/shopmanager").navigation();
    }

    /**
     * 跳到财务管理界面
     */
    @OnClick(R.id.ll_atm)
    void ATM() {
        ARouter.getInstance().build("/sjt/propertymanager").navigation();
    }

    /**
     * 跳到更多信息
     */
    @OnClick(R.id.ll_information)
    void information() {
        ARouter.getInstance().build("/sjt/moreinformation").navigation();
    }
    /**
     * 图表管理
     */
    @OnClick(R.id.ll_chart)
    void chartcore(){
        ARouter.getInstance().build("/sjt/chartcore").navigation();
    }
    /**
     * 跳到扫一扫界面
     */
    @OnClick(R.id.ll_scan)
    void scan() {
        ARouter.getInstance().build("/sjt/capture").navigation();
    }

    /**
     * 支付金额可展开方法
     */
    @OnClick(R.id.ll_pay_expand)
    void clickPayExpand() {
        // The panel's visibility acts as the toggle state: when it is hidden, the handler opens it
        // and reloads data; otherwise it only hides the panel.
        if (ll_pay_info.getVisibility() == View.GONE) {
            showDialog("请稍后");
            tv_pay_expand.setText("收起");
            ll_pay_info.setVisibility(View.VISIBLE);
            triangleview2.setUp(true);
            // The range sends the newest day first, then the oldest: with today at index 59, it
            // sends today and then the day 59 days earlier, both as yyyy-MM-dd.
            mPresenter.getBootemData(0,1, dayFormat.format(mAllDateDay.get(mAllDateDay.size()-1)),
                                                             dayFormat.format(mAllDateDay.get(0)));
        } else {
            ll_pay_info.setVisibility(View.GONE);
            tv_pay_expand.setText("展开");
            triangleview2.setUp(false);
        }

    }

    /**
     * 月数据可展开方法
     */
    @OnClick(R.id.ll_user_count_expand)
    void clickUserCountExpand() {
        if (ll_month_pay.getVisibility() == View.GONE) {
            showDialog("请稍后");
            tv_user_count_expand.setText("收起");
            ll_month_pay.setVisibility(View.VISIBLE);
            triangleview1.setUp(true);
            // The range sends the current month (index 11) first, then the month 11 months back,
            // both as yyyy-MM.
            mPresenter.getBootemData(0,2, monthFormat.format(mAllDateMonth.get(mAllDateMonth.size()-1)),
                                                               monthFormat.format(mAllDateMonth.get(0)));
        } else {
            ll_month_pay.setVisibility(View.GONE);
            tv_user_count_expand.setText("展开");
            triangleview1.setUp(false);
        }

    }

    @Override
    public void showBootemData(ClientShopOrder clientShopOrder, int type) {
        // type echoes the second argument given to getBootemData. 1 and 2 carry report lists, 4
        // and 5 carry a single amount, and other values are ignored.
        switch (type) {
            case 1:
                mDayList = clientShopOrder.getReportList();
                //默认是今天
                tv_date.setText( dateLabelFormat.format(mAllDateDay.get(mAllDateDay.size()-1)) +"   星期" +  mAllDateDayString.get(mAllDateDay.size()-1));
                // size()-1 is today's picker position, which setDataDayContent maps to report
                // index 0.
                setDataDayContent(mAllDateDay.size()-1);
                break;
            case 2:
                //数据按照从近到远排序
                mMonthList = clientShopOrder.getReportList();
                //默认是这个月
                tv_date_month.setText( yearMonthLabelFormat.format(mAllDateMonth.get(mAllDateMonth.size()-1)));
                // size()-1 is the current month's position, mapped to report index 0.
                setDataMonthContent(mAllDateMonth.size()-1);
                break;
            case 4:
                tv_day_money.setText(clientShopOrder.getReportOneData().getReportData().getAmount());
                break;
            case 5:
                tv_month_money.setText(clientShopOrder.getReportOneData().getReportData().getAmount());
                break;
        }
    }

    @Override
    public void onClickDay() {
        // Does the same as the opening branch of clickPayExpand but never collapses, so it does
        // nothing while the panel is already open.
        if (ll_pay_info.getVisibility() == View.GONE) {
            showDialog("请稍后");
            tv_pay_expand.setText("收起");
            ll_pay_info.setVisibility(View.VISIBLE);
            triangleview2.setUp(true);
            mPresenter.getBootemData(0,1, dayFormat.format(mAllDateDay.get(mAllDateDay.size()-1)),
                            dayFormat.format(mAllDateDay.get(0)));
        }
    }

    /**
     * 设置日的时候更新数据
     */
    private void setDataDayContent(int value){
        // The picker lists are oldest first while the report list is read newest first, so pos =
        // size-1-value. With 60 days, value 59 (today) gives pos 0 and value 0 gives pos 59.
        int pos = mAllDateDay.size()-1 - value;
        // The views are filled only when the report's date string equals the chosen day in
        // yyyy-MM-dd; otherwise the previous figures stay on screen.
        if(mDayList != null && dayFormat.format(mAllDateDay.get(value)).equals(mDayList.get(pos).getReportData().getDate())) {
            tv_evaluate_count.setText("" + mDayList.get(pos).getReportData().getEvaluateCount());
            tv_order_count.setText("" + mDayList.get(pos).getReportData().getTotalCount());
            tv_avg_money.setText(mDayList.get(pos).getReportData().getAverageAmount());
            tv_day_money.setText(mDayList.get(pos).getReportData().getAmount());
            try {
                // The label comes from the report's own date parsed back with dayFormat. A parse
                // failure only logs, and mDate keeps its old text.
                mDate.setText(dayOfMonthLabelFormat.format(dayFormat.parse(mDayList.get(pos).getReportData().getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置月的时候更新数据
     */
    private void setDataMonthContent(int value){
        // Uses the same mapping over 12 months: value 11 (current month) gives pos 0, and value 0
        // gives pos 11.
        int pos = mAllDateMonth.size()-1 - value;
        // The views are filled only when the report date equals the chosen month in yyyy-MM.
        if(mMonthList != null && monthFormat.format(mAllDateMonth.get(value)).equals(mMonthList.get(pos).getReportData().getDate())) {
            tv_evaluate_count_month.setText("" + mMonthList.get(pos).getReportData().getEvaluateCount());
            tv_order_count_month.setText("" + mMonthList.get(pos).getReportData().getTotalCount());
            tv_avg_money_month.setText(mMonthList.get(pos).getReportData().getAverageAmount());
            tv_month_money.setText(mMonthList.get(pos).getReportData().getAmount());
            try {
                // A parse failure only logs, and tv_date2 keeps its old text.
                tv_date2.setText(monthLabelFormat.format(monthFormat.parse(mMonthList.get(pos).getReportData().getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /*星期几*/
    private String getWeekOfDate(Date date) {
        String[] weekOfDays = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current moment from Calendar.getInstance().
        if(date != null){
            calendar.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekOfDays
        // directly: a Monday gives 2-1=1, "一".
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(w < 0){
            w = 0;
        }
        return weekOfDays[w];
    }

    private void getDay() {
        mAllDateDay.clear();
        mAllDateDayString.clear();
        Date today = new Date();
        // i runs from 0 to 59, so the offset i-59 runs from -59 to 0. Index 0 is therefore 59 days
        // ago and index 59 is today, and each entry keeps the current time of day.
        for (int i = 0; i < 60; i++){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            calendar.add(Calendar.DATE, i-60 + 1);//加
            Date day = calendar.getTime();
            mAllDateDay.add(day);
            mAllDateDayString.add(getWeekOfDate(day));
        }
    }

    public void getMonth() {
        mAllDateMonth.clear();
        mAllDateMonthString.clear();

        String[] month = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

        Calendar cal = Calendar.getInstance();//使用日历类
        int monthIndex;//存储月份
        // Each pass resets to now before subtracting i months, so the steps don't compound.
        // Calendar clamps the day of month when the target month is shorter.
        for (int i = 0; i < 12; i++) {
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -i);//逐次往前推1个月
            // Calendar.MONTH is 0-based (January is 0), which matches the order of the month
            // array.
            monthIndex = cal.get(Calendar.MONTH);//得到前一个月
            mAllDateMonth.add(cal.getTime());
            mAllDateMonthString.add(month[monthIndex]);
        }

        // The loop collects newest first; reversing both lists together makes them oldest first
        // like the day lists, with the current month at index 11.
        Collections.reverse(mAllDateMonth);
        Collections.reverse(mAllDateMonthString);

    }


}
