/*
 * Checks the report screens against totals computed from the server's own orders. These screens
 * are the home panel's day and month pickers, the transaction-info screen, the chart screen with
 * its shop popup, and the order list with paging and ranges. One test covers answers that arrive
 * after picks. Expected texts come from expect() and amount(), which filter server.orders by shop
 * and date prefix, so each check follows whatever orders the server holds. Picker positions map to
 * dates through day() and month(), both counted from TODAY. pick() moves a picker with synthetic
 * taps while the main looper's clock is advanced.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.ui.activity.ChartCoreActivity;
import com.bribevel.client.ui.activity.MoreInformationActivity;
import com.bribevel.client.ui.activity.OrderListActivity;
import com.bribevel.client.ui.view.DragScrollDetailsLayout;
import com.bribevel.client.ui.view.ScrollPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stubserver.CashierServer;

public class ReportsTest extends AppTestCase {
    /**
     * Read once, so every test and helper dates picker positions from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** Picker index i of 60 days / 12 months, oldest first, as the server dates it. */
    private static String day(int i) {
        // Index 59 is today and 0 is 59 days back; index 23, for example, is 36 days before today.
        return TODAY.minusDays(59 - i).toString();
    }

    private static String month(int i) {
        // Index 11 is the current month and 0 is eleven months back, as yyyy-MM text.
        return YearMonth.from(TODAY).minusMonths(11 - i).toString();
    }

    /**
     * Keeps the orders of one shop (0 for all) whose billdate falls between from and to, both ends
     * inclusive. Only as many leading billdate chars as from has are compared, so a yyyy-MM bound
     * matches whole months and a yyyy-MM-dd bound whole days. to must have the same length as
     * from.
     */
    private List<CashierServer.Order> orders(int shop, String from, String to) {
        List<CashierServer.Order> l = new ArrayList<>();
        for (CashierServer.Order o : server.orders) {
            String d = o.billdate.substring(0, from.length());
            // Plain string comparison orders these zero-padded ISO dates by time.
            if ((shop == 0 || o.shopId == shop) && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                l.add(o);
            }
        }
        return l;
    }

    private String amount(List<CashierServer.Order> l) {
        // Sums payamount and rounds half up to two decimals in plain notation. No orders give
        // 0.00, as the screens show it.
        BigDecimal s = BigDecimal.ZERO;
        for (CashierServer.Order o : l) s = s.add(o.payamount);
        return s.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "count evaluated amount" of a shop's orders in from..to, computed from the server's orders. */
    private String expect(int shop, String from, String to) {
        List<CashierServer.Order> l = orders(shop, from, to);
        int evaluated = 0;
        // For example, 5 orders with 2 evaluated and a total of 40.5 give "5 2 40.50".
        for (CashierServer.Order o : l) if (o.evaluated) evaluated++;
        return l.size() + " " + evaluated + " " + amount(l);
    }

    /** Taps the picker until the item at index sits in the middle (at most two items per tap). */
    private static void pick(ScrollPickerView<?> picker, int index) {
        // At most 40 taps, so a picker that never reaches the index fails at the assert instead of
        // looping forever.
        for (int i = 0; i < 40 && picker.getSelectedPosition() != index; i++) {
            // Each tap moves at most two slots. Going from 10 to 0, the step is -2 five times.
            int step = Math.max(-2, Math.min(2, index - picker.getSelectedPosition()));
            // The tap lands step fifths of the width away from the centre, right for positive
            // steps and left for negative.
            float x = picker.getWidth() / 2f + step * (picker.getWidth() / 5);
            long t = SystemClock.uptimeMillis();
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
            // One second on the looper lets the picker's scroll settle before the selection is
            // read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(index, picker.getSelectedPosition());
    }

    private static View bottom(MainActivity main) {
        // The panel is the view of the fragment in the main screen's R.id.second container.
        return main.getSupportFragmentManager().findFragmentById(R.id.second).getView();
    }

    /** Clicks a BottmFragment entry and builds the screen that its ARouter path started. */
    private <T extends Activity> T open(int entry, Class<T> cls) {
        MainActivity main = startMain();
        click(bottom(main).findViewById(entry));
        Intent started = nextStarted();
        // The ARouter path must have started exactly the expected screen before it is built.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return start(cls, started);
    }

    /** Today/month amounts (types 4, 5); expanded day/month pickers show the server entry of that same day/month. */
    @Test
    public void homeShowsTodayAndMonthAndExpandedPanelsMirrorPickerToServerList() {
        // Today's and this month's totals must equal the all-shop sums. The wait covers the time
        // the requests take.
        View b = bottom(startMain());
        String today = TODAY.toString(), thisMonth = YearMonth.from(TODAY).toString();
        await(() -> text(b, R.id.tv_day_money).equals(amount(orders(0, today, today)))
                && text(b, R.id.tv_month_money).equals(amount(orders(0, thisMonth, thisMonth))));

        click(b.findViewById(R.id.ll_pay_expand));
        // A non-empty date label marks the expanded panel as loaded.
        await(() -> text(b, R.id.tv_date).length() > 0);
        int[] dayViews = {R.id.tv_order_count, R.id.tv_evaluate_count, R.id.tv_day_money};
        assertEquals(expect(0, today, today), texts(b, dayViews));
        // Picks the oldest, a middle and the newest day. Each day's date is the assertion message.
        for (int i : new int[]{0, 23, 59}) {
            pick(b.findViewById(R.id.picke_horizontal_day), i);
            assertEquals(day(i), expect(0, day(i), day(i)), texts(b, dayViews));
        }

        click(b.findViewById(R.id.ll_user_count_expand));
        // The month panel is expanded next and checked the same way with its own views.
        await(() -> text(b, R.id.tv_date_month).length() > 0);
        int[] monthViews = {R.id.tv_order_count_month, R.id.tv_evaluate_count_month, R.id.tv_month_money};
        assertEquals(expect(0, thisMonth, thisMonth), texts(b, monthViews));
        for (int i : new int[]{0, 5, 11}) {
            pick(b.findViewById(R.id.picke_horizontal_month), i);
            assertEquals(month(i), expect(0, month(i), month(i)), texts(b, monthViews));
        }
    }

    /** The date row in TopFragment switches to the business tab and opens the loaded day panel (RxBus 11). */
    @Test
    public void tappingTheDateRowOpensTheBusinessTabWithTheDayPanel() {
        MainActivity main = startMain();
        View b = bottom(main);
        click(main.findViewById(R.id.ll_day_date));
        await(() -> text(b, R.id.tv_date).length() > 0);
        // mSlidedetails is read straight from MainActivity. DOWNSTAIRS means the layout has slid
        // to its lower view.
        assertEquals(DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS, main.mSlidedetails.getmCurrentViewIndex());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_pay_info).getVisibility());
        assertEquals(expect(0, TODAY.toString(), TODAY.toString()), texts(b, R.id.tv_order_count, R.id.tv_evaluate_count, R.id.tv_day_money));
    }

    /** True once the screen's loading dialog (shown per report request) has closed. */
    private static boolean loaded() {
        return !ShadowDialog.getLatestDialog().isShowing();
    }

    private void assertOrderListIntent(Intent i, int shop, String from, String to) {
        // An empty to means one period: orders are filtered from..from, while the intent's dateend
        // is still expected to be empty.
        List<CashierServer.Order> l = orders(shop, from, to.isEmpty() ? from : to);
        assertEquals(OrderListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(shop, i.getIntExtra("shopid", -1));
        // The four extras are joined, so one compare covers the dates, the 共N笔 count and the 总交易额
        // sum.
        assertEquals(from + " " + to + " 共" + l.size() + "笔 总交易额: " + amount(l), i.getStringExtra("datebe") + " "
                + i.getStringExtra("dateend") + " " + i.getStringExtra("strcount") + " " + i.getStringExtra("strmoney"));
    }

    /** Day/month summaries and trade lists per picker position, a custom range, "more" with that period. */
    @Test
    public void transactionInfoShowsPickedDaysMonthsAndRangeAndOpensTheirOrders() {
        MoreInformationActivity a = open(R.id.ll_information, MoreInformationActivity.class);
        RecyclerView trades = a.findViewById(R.id.recyclerview);
        ScrollPickerView<?> picker = a.findViewById(R.id.picke_horizontal);
        int[] views = {R.id.tv_order_count, R.id.tv_evaluate_count, R.id.tv_bill_money};
        await(ReportsTest::loaded);
        // Picks the newest, the oldest and a middle day. The count label and the trade list length
        // must both match the same filtered orders.
        for (int i : new int[]{59, 0, 31}) {
            pick(picker, i);
            assertEquals(day(i), expect(0, day(i), day(i)), texts(a, views));
            int n = orders(0, day(i), day(i)).size();
            assertEquals("共" + n + "笔", text(a, R.id.tv_bill_count));
            assertEquals(n, trades.getAdapter().getItemCount());
        }
        click(a.findViewById(R.id.ll_more_bill));
        // "More" after a day pick passes that day as datebe and an empty dateend.
        assertOrderListIntent(nextStarted(), 0, day(31), "");

        click(a.findViewById(R.id.tv_month));
        await(ReportsTest::loaded);
        // After the month tab reloads, the same picker holds 12 months, and each pick must match
        // that month's orders.
        for (int i : new int[]{11, 0, 6}) {
            pick(picker, i);
            assertEquals(month(i), expect(0, month(i), month(i)), texts(a, views));
            assertEquals(orders(0, month(i), month(i)).size(), trades.getAdapter().getItemCount());
        }

        click(a.findViewById(R.id.tv_diy_date));
        // The range runs from 20 to 10 days back, and expect() counts both ends.
        chooseRange(TODAY.minusDays(20), TODAY.minusDays(10));
        await(ReportsTest::loaded);
        String from = TODAY.minusDays(20).toString(), to = TODAY.minusDays(10).toString();
        assertEquals(expect(0, from, to), texts(a, views));
        assertEquals(orders(0, from, to).size(), trades.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_more_bill));
        assertOrderListIntent(nextStarted(), 0, from, to);
    }

    private List<Float> chart(Activity a) {
        List<Float> l = new ArrayList<>();
        // Takes the first data set's points in order. Each point's x must equal its index, so
        // points run without gaps from 0, and y is the amount.
        for (Entry e : ((LineChart) a.findViewById(R.id.linechart)).getData().getDataSetByIndex(0).getValues()) {
            assertEquals(l.size(), (int) e.getX());
            l.add(e.getY());
        }
        return l;
    }

    private List<Float> amounts(int shop, boolean days) {
        List<Float> l = new ArrayList<>();
        // One value per picker slot, 60 days or 12 months. Slots with no orders give 0.0.
        for (int i = 0; i < (days ? 60 : 12); i++) {
            String p = days ? day(i) : month(i);
            l.add(Float.parseFloat(amount(orders(shop, p, p))));
        }
        return l;
    }

    /** Chart entries per day/month, shop popup, picked periods, custom range and "all" with that period. */
    @Test
    public void chartCoreChartsShopDaysAndMonthsAndOpensTheRangesOrders() {
        ChartCoreActivity a = open(R.id.ll_chart, ChartCoreActivity.class);
        ScrollPickerView<?> picker = a.findViewById(R.id.picke_horizontal);
        int[] views = {R.id.tv_order_count, R.id.tv_evaluate_count, R.id.tv_bill_money};
        await(ReportsTest::loaded);
        // The day chart for all shops must match the 60 daily sums exactly.
        assertEquals(amounts(0, true), chart(a));
        for (int i : new int[]{59, 0, 44}) {
            pick(picker, i);
            assertEquals(day(i), expect(0, day(i), day(i)), texts(a, views));
        }

        // Clicks the shop selector again on every poll until a popup exists.
        await(() -> {
            if (shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null) {
                click(a.findViewById(R.id.ll_shop_select));
            }
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView shops = popup.getContentView().findViewById(R.id.listView);
        // Three entries: the 全部店铺 item first, then the server's shops.
        assertEquals(3, shops.getAdapter().getCount());
        assertEquals("全部店铺", ((ClientShop) shops.getAdapter().getItem(0)).getName());
        // Row 1 is server.state.Shops.get(0), whose orders carry shopId 1 in the checks below.
        shops.performItemClick(null, 1, 1);
        await(ReportsTest::loaded);
        assertEquals(server.state.Shops.get(0).Name, text(a, R.id.tv_shop_name));
        assertEquals(amounts(1, true), chart(a));

        click(a.findViewById(R.id.tv_month));
        await(ReportsTest::loaded);
        // The month tab keeps the chosen shop: 12 month points for shop 1.
        assertEquals(amounts(1, false), chart(a));
        for (int i : new int[]{11, 0, 7}) {
            pick(picker, i);
            assertEquals(month(i), expect(1, month(i), month(i)), texts(a, views));
        }

        click(a.findViewById(R.id.tv_diy_date));
        String from = TODAY.minusDays(40).toString(), to = TODAY.minusDays(25).toString();
        chooseRange(TODAY.minusDays(40), TODAY.minusDays(25));
        await(ReportsTest::loaded);
        assertEquals(expect(1, from, to), texts(a, views));
        click(a.findViewById(R.id.ll_morelist));
        // "All" passes shop 1 and the custom range to the order list.
        assertOrderListIntent(nextStarted(), 1, from, to);
    }

    /** Picks made before the first answers, and a day answer that comes after the month tab, show what is picked. */
    @Test
    public void reportScreensShowPicksMadeBeforeTheirAnswers() {
        logIn();
        int[] views = {R.id.tv_order_count, R.id.tv_evaluate_count, R.id.tv_bill_money};
        MoreInformationActivity info;
        ChartCoreActivity chart;
        // One io thread answers the requests in the order they were sent; a screen's crash on an
        // answer reaches the error handler.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Schedulers.single() runs every io task on one thread, in submit order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        try {
            // All starts and picks happen while the server's monitor is held. The test relies on
            // this to keep answers back until every pick is made.
            synchronized (server) {
                info = start(MoreInformationActivity.class, new Intent());
                pick(info.findViewById(R.id.picke_horizontal), 40);
                chart = start(ChartCoreActivity.class, new Intent());
                // The chart screen picks day 50 and then switches to months, so its day answer
                // arrives after the month tab.
                pick(chart.findViewById(R.id.picke_horizontal), 50);
                click(chart.findViewById(R.id.tv_month));
                pick(chart.findViewById(R.id.picke_horizontal), 5);
            }
            // Done once the chart shows 12 points, the month answer behind the last pick.
            await(() -> ((LineChart) chart.findViewById(R.id.linechart)).getData() != null && chart(chart).size() == 12);
        } finally {
            // Reset in finally, so later tests get the default schedulers and error handling even
            // if the wait fails.
            RxJavaPlugins.reset();
        }
        // An empty list prints as [], so any crash shows its exception in the failure message.
        assertEquals("[]", crashes.toString());
        // The info screen keeps day 40, and the chart keeps month 5 with month points, even though
        // their answers arrived late.
        assertEquals(expect(0, day(40), day(40)), texts(info, views));
        assertEquals(amounts(0, false), chart(chart));
        assertEquals(expect(0, month(5), month(5)), texts(chart, views));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static String billdate(RecyclerView list, int position) {
        // Scrolls so the holder for that position is bound and idles 100 ms for layout before its
        // date text is read.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_date);
    }

    /** The page index the screen asked for last. */
    private static int page(OrderListActivity a) {
        try {
            // mIndex is private, so it is read by reflection. If it cannot be found or read, the
            // test fails with an AssertionError.
            Field f = OrderListActivity.class.getDeclaredField("mIndex");
            f.setAccessible(true);
            return f.getInt(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Paged orders and 共N笔, load more appends, a range reloads from page 1 until its end, an empty range empties the list. */
    @Test
    public void orderListPagesThePeriodAndReloadsARangeFromPageOneUntilItsEnd() {
        logIn();
        // month(10) is last month. It must hold at least 20 orders for the second page to fill.
        String m = month(10);
        List<CashierServer.Order> all = orders(0, m, m);
        OrderListActivity a = start(OrderListActivity.class, new Intent().putExtra("shopid", 0).putExtra("datebe", m)
                .putExtra("dateend", "").putExtra("strcount", "").putExtra("strmoney", ""));
        RecyclerView list = a.findViewById(R.id.recyclerview);
        await(() -> rows(list) > 0);
        settle();
        // Pages hold 10 rows, and scrolling to the end loads the next 10.
        assertEquals(10, rows(list));
        assertEquals("共" + all.size() + "笔", text(a, R.id.tv_bill_count));
        scrollToEnd(list);
        await(() -> rows(list) == 20);
        // Row 10 is the first row of page 2 and must be the 11th order in server order.
        assertEquals(all.get(10).billdate, billdate(list, 10));

        // The range grows back from yesterday one day at a time until it holds more than 10
        // orders, so at least a second page exists.
        LocalDate to = TODAY.minusDays(1), from = to;
        while (orders(0, from.toString(), to.toString()).size() <= 10) from = from.minusDays(1);
        List<CashierServer.Order> range = orders(0, from.toString(), to.toString());
        click(a.findViewById(R.id.rl_data));
        chooseRange(from, to);
        // Choosing a range reloads from page 1: the count shows the range total and row 0 is its
        // first order.
        await(() -> ("共" + range.size() + "笔").equals(text(a, R.id.tv_bill_count)));
        assertEquals(range.get(0).billdate, billdate(list, 0));
        scrollToEnd(list);
        await(() -> rows(list) == range.size());
        assertEquals(range.get(range.size() - 1).billdate, billdate(list, range.size() - 1));
        // Once every row is shown, the next request finds nothing more. Scrolling again must leave
        // the index at 3 and the rows unchanged.
        await(() -> page(a) >= 3);
        settle();
        scrollToEnd(list);
        settle();
        assertEquals(3, page(a));
        assertEquals(range.size(), rows(list));

        click(a.findViewById(R.id.rl_data));
        // A range 20 to 19 months back is expected to hold no server orders, so the count reads
        // 共0笔 and the list is emptied.
        chooseRange(TODAY.minusMonths(20), TODAY.minusMonths(19));
        await(() -> "共0笔".equals(text(a, R.id.tv_bill_count)));
        assertEquals(0, rows(list));
    }
}
