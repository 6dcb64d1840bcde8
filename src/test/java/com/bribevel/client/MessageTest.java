/*
 * Exercises the message features for a logged-in user against the test server. It covers the main
 * screen's unread dot, the menu with per-category unread counts, each category's list and the
 * screen its rows open, and paging of withdrawal messages. It also covers the bill detail screen
 * and the push service, which stores the client id and then speaks and pops up a notice or opens a
 * screen. Tests change server records (dates, sources, the withdrawal list) before starting the
 * screens that request them. Reads and swaps of server state from the test hold the server
 * object's monitor.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bribevel.client.base.App;
import com.bribevel.client.ui.activity.BillDetailActivity;
import com.bribevel.client.ui.activity.MsgActivity;
import com.bribevel.client.ui.activity.MsgMenuActivity;
import com.bribevel.client.ui.servier.PushIntentService;
import com.igexin.sdk.GTIntentService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.CashierServer;

public class MessageTest extends AppTestCase {

    @Before
    public void logInFirst() {
        // Runs before each test, so every screen starts with a saved login.
        logIn();
    }

    /** The msg icon opens both categories with unread counts; opening one lists it and clears its badge. */
    @Test
    public void messageMenuShowsUnreadCountsAndOpeningACategoryClearsItsBadge() {
        // The time part after the first 11 chars of billdate is replaced with a fixed clock time,
        // so list rows can be matched exactly. The same is done to the first withdrawal's
        // Begindate below.
        CashierServer.Order first = server.orders.get(0);
        first.billdate = first.billdate.substring(0, 11) + "15:30:00";
        CashierServer.Withdrawal last = server.state.Withdrawals.get(0);
        last.Begindate = last.Begindate.substring(0, 11) + "14:05:00";
        MainActivity main = start(MainActivity.class, new Intent());
        TextView dot = main.findViewById(R.id.view_dot);
        // 14 unread in total. The menu then splits this into 2 withdrawal messages and 12 payment
        // messages.
        await(() -> "14".equals(dot.getText().toString()));
        main.findViewById(R.id.rl_msg).performClick();
        Intent intent = nextStarted();
        assertEquals(MsgMenuActivity.class.getName(), intent.getComponent().getClassName());
        MsgMenuActivity menu = start(MsgMenuActivity.class, intent);
        await(() -> "2条未读".equals(text(menu, R.id.tv_atm_msg)));
        // texts joins the given views' texts with single spaces, so one compare covers both
        // category names and the payment count.
        assertEquals("提现通知 收款通知 12条未读", texts(menu, R.id.tv_atm_name, R.id.tv_name, R.id.tv_msg));

        menu.findViewById(R.id.ll_order).performClick();
        intent = nextStarted();
        assertEquals(MsgActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView orders = start(MsgActivity.class, intent).findViewById(R.id.recyclerview);
        // Opening the payment list clears server badge type 22. The main dot then drops from 14 to
        // 2, the withdrawals still unread.
        await(() -> orders.getChildCount() > 0 && badge(22) == 0 && "2".equals(dot.getText().toString()));
        // Characters 5-6 of billdate are the month and 8-9 the day. A yyyy-MM-dd date therefore
        // gives MM月dd日, three spaces and the fixed 15:30.
        String day = first.billdate.substring(5, 7) + "月" + first.billdate.substring(8, 10) + "日   15:30";
        assertEquals(first.payType.Name + " " + day, texts(orders.getChildAt(0), R.id.tv_paytype, R.id.tv_pay_date));
        orders.getChildAt(0).performClick();
        intent = nextStarted();
        // described joins the started class with its billcode extra, so the target and the bill
        // are checked together.
        assertEquals(BillDetailActivity.class.getName() + " " + first.billcode, described(intent));

        // Lets pending work finish before the still-open menu is used again.
        settle();
        menu.findViewById(R.id.ll_atm).performClick();
        RecyclerView draws = start(MsgActivity.class, nextStarted()).findViewById(R.id.recyclerview);
        // Opening the withdrawals clears badge 21. With nothing unread left, the dot is hidden.
        await(() -> draws.getChildCount() > 0 && badge(21) == 0 && dot.getVisibility() == View.GONE);
        // The withdrawal row shows its amount with a minus sign and two decimals, here -300.00,
        // next to the fixed 14:05 time.
        assertEquals("-300.00 " + last.Begindate.substring(5, 7) + "月" + last.Begindate.substring(8, 10) + "日   14:05",
                texts(draws.getChildAt(0), R.id.tv_money, R.id.tv_pay_date));
    }

    /** Load more appends the next page and an empty page ends paging. */
    @Test
    public void withdrawMessagesLoadMoreUntilAnEmptyPage() {
        MsgMenuActivity menu = start(MsgMenuActivity.class, new Intent());
        await(() -> "2条未读".equals(text(menu, R.id.tv_atm_msg)));
        // The server walks the list through iterator(), so this counter grows with each walk. The
        // test expects one walk per page request: first page, second page, then an empty third.
        AtomicInteger pages = new AtomicInteger();
        // The swap takes the same monitor that badge() takes for its reads.
        synchronized (server) {
            // The copy keeps every existing withdrawal; only iterator() is overridden to count.
            server.state.Withdrawals = new ArrayList<CashierServer.Withdrawal>(server.state.Withdrawals) {
                @Override
                public Iterator<CashierServer.Withdrawal> iterator() {
                    pages.incrementAndGet();
                    return super.iterator();
                }
            };
        }
        menu.findViewById(R.id.ll_atm).performClick();
        RecyclerView draws = start(MsgActivity.class, nextStarted()).findViewById(R.id.recyclerview);
        // The first page brings 10 rows, and the second brings the remaining 3, for 13.
        await(() -> draws.getAdapter().getItemCount() == 10);
        scrollToEnd(draws);
        await(() -> draws.getAdapter().getItemCount() == 13);
        scrollToEnd(draws);
        // The third request returns an empty page. Scrolling to the end once more must not send a
        // fourth, so the counter stays at 3 and the rows at 13.
        await(() -> pages.get() >= 3);
        settle();
        scrollToEnd(draws);
        assertEquals(3, pages.get());
        assertEquals(13, draws.getAdapter().getItemCount());
    }

    /** An order message opens its bill's detail as the server has it; no source hides that row. */
    @Test
    public void orderMessageOpensBillDetailWithThatBillsFigures() {
        // The first order gets Sources entry 0, which labels its pay aisle. The second gets entry
        // 2, which the test expects to hide the aisle row.
        CashierServer.Order o = server.orders.get(0), unlabelled = server.orders.get(1);
        o.source = server.state.Sources.get(0);
        unlabelled.source = server.state.Sources.get(2);
        MsgMenuActivity menu = start(MsgMenuActivity.class, new Intent());
        menu.findViewById(R.id.ll_order).performClick();
        RecyclerView orders = start(MsgActivity.class, nextStarted()).findViewById(R.id.recyclerview);
        await(() -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(BillDetailActivity.class.getName(), intent.getComponent().getClassName());
        BillDetailActivity detail = start(BillDetailActivity.class, intent);
        await(() -> o.billcode.equals(text(detail, R.id.tv_bill_code)));
        // discount goes through setScale(2) to match the two decimals shown. setScale without a
        // rounding mode throws if that would drop nonzero digits.
        assertEquals(o.payamount + " " + o.amount + " " + o.discount.setScale(2) + " " + o.payType.Name + " " + o.paydate + " 聚合码",
                texts(detail, R.id.tv_pay, R.id.tv_order_money, R.id.tv_discount_money,
                        R.id.tv_pay_type, R.id.tv_pay_date, R.id.tv_pay_aisle));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pay_aisle).getVisibility());
        // The aisle label of a labelled source is drawn in orange.
        assertEquals(Color.parseColor("#FF8C00"), ((TextView) detail.findViewById(R.id.tv_pay_aisle)).getCurrentTextColor());

        // Started directly with only a billcode extra, the same extra the message row put on its
        // intent.
        BillDetailActivity plain = start(BillDetailActivity.class, new Intent().putExtra("billcode", unlabelled.billcode));
        await(() -> unlabelled.billcode.equals(text(plain, R.id.tv_bill_code)));
        assertEquals(View.GONE, plain.findViewById(R.id.ll_pay_aisle).getVisibility());
    }

    /** Client id kept; Flag payloads are spoken and popped up, others open their screen; null does nothing. */
    @Test
    public void pushStoresClientIdSpeaksAndPopsUpOrOpensTheScreen() {
        // With the choreographer paused, frame callbacks run only as the main looper's clock is
        // advanced, which keeps the popup timing under the test's control.
        ShadowChoreographer.setPaused(true);
        // The app started the push service at launch. Replaying that intent makes the service
        // store its client id, which App.getGt() then returns.
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildService(PushIntentService.class, registration).create().startCommand(0, 1);
        assertEquals(registration.getStringExtra(GTIntentService.EXTRA_CLIENT_ID), App.getInstance().getGt());

        String bill = server.orders.get(0).billcode;
        // push() swaps single quotes for double quotes, so payloads can be written inline in Java.
        push("{'Type':1,'Flag':true,'Billcode':'" + bill + "','Amount':'12.50','PaySource':'微信支付'}");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reporting SUCCESS to the init listener lets the text queued for the first push be
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("示例商户到账12.50元", shadowOf(tts).getLastSpokenText());
        // The first broadcast has the action "force". The count of 2 checked at the end covers all
        // five pushes.
        assertEquals("force", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        View popUp = popUp();
        assertEquals("支付来源：微信支付 交易金额： 12.50", texts(popUp, R.id.tv_name, R.id.tv_money));
        popUp.performClick();
        // Four seconds after the tap, the popup must be gone from the window manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(windowViews().isEmpty());
        Intent intent = nextStarted();
        assertEquals(BillDetailActivity.class.getName() + " " + bill, described(intent));

        push("{'Type':2,'Flag':true,'Amount':'300.00'}");
        assertEquals("示例商户提现300.00元 已打款", shadowOf(tts).getLastSpokenText());
        popUp = popUp();
        assertEquals("已打款： 300.00", text(popUp, R.id.tv_money));
        popUp.performClick();
        intent = nextStarted();
        assertEquals(MsgActivity.class.getName(), intent.getComponent().getClassName());
        // The withdrawal push opens MsgActivity with type 0 in its extras.
        assertEquals(0, intent.getIntExtra("type", -1));

        // Without Flag, nothing is spoken or popped up; the push opens its screen at once.
        push("{'Type':1,'Billcode':'" + bill + "'}");
        intent = nextStarted();
        assertEquals(BillDetailActivity.class.getName() + " " + bill, described(intent));
        push("{'Type':2}");
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(windowViews().isEmpty());

        // A null payload starts no screen and adds no broadcast.
        push(null);
        assertNull(nextStarted());
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    /** Delivers a push payload (null for none) the way the push stand-in starts the service. */
    private static void push(String json) {
        // The payload goes in as UTF-8 bytes under GTIntentService.EXTRA_PAYLOAD. A null json
        // still puts the extra, with a null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, json == null ? null : json.replace('\'', '"').getBytes(UTF_8));
        // Each push builds a fresh service and runs one command. settle() then lets posted work
        // finish before the checks.
        Robolectric.buildService(PushIntentService.class, intent).create().startCommand(0, 1);
        settle();
    }

    /** The one overlay view that the app shows in the application's window manager. */
    private static View popUp() {
        List<View> views = windowViews();
        // Exactly one view is required, so a popup left over from an earlier push fails the test.
        assertEquals(1, views.size());
        return views.get(0);
    }

    private static List<View> windowViews() {
        // Robolectric's window manager shadow keeps the views added to it, so overlays can be
        // inspected without drawing.
        Object wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /**
     * Reads the badge of the server's message category with the given Type while holding the
     * server's monitor. It returns -1 if no category has that Type.
     */
    private int badge(int type) {
        synchronized (server) {
            for (CashierServer.Category c : server.state.Messages) if (c.Type == type) return c.Badge;
        }
        return -1;
    }

    /**
     * Class name and billcode extra joined by a space. A missing extra shows as "null".
     */
    private static String described(Intent intent) {
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("billcode");
    }
}
