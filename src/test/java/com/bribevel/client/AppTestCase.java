package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevel.client.base.App;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Token;
import com.bribevel.client.ui.view.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.CashierServer;

/**
 * Runs the app under Robolectric against the backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13800138000";
    protected CashierServer server;
    /** The screens started by this test, destroyed after it: RxBus is static and would reach them. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        server = CashierServer.start(0);
        System.setProperty("cashier.host", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks through a post that must run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) screen.close();
        screens.clear();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        server.stop();
    }

    /** Runs the main looper until the condition holds; answers arrive from network threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            pause();
        }
    }

    /** Lets the running requests finish and their answers reach the screen. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the merchant in through the app's DataManager, as LoginPresenter does. */
    protected void logIn() {
        DataManager data = App.getAppComponent().getDataManager();
        Token token = data.getToKen("arm", "test-device", "", "", "", "", "安卓", "15", "", "")
                .blockingFirst().getData();
        App.getInstance().setToken(token.getToken());
        App.getInstance().setAppVersion(token.getVersionId());
        data.SendSMS(PHONE, 10).blockingFirst();
        assertTrue(data.EmployeeLogin(PHONE, server.lastSmsCode(PHONE), "").blockingFirst().isSuccessed());
        data.setToken(token.getToken());
        data.setVersionId(token.getVersionId());
        data.setUserPhone(PHONE);
        data.setLogin(true);
    }

    /** Logs the merchant in and opens the main screen. */
    protected MainActivity startMain() {
        logIn();
        return start(MainActivity.class, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** The activity that the app started last (ARouter through the application context or startActivity), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app has started an activity and returns its Intent. */
    protected static Intent routed() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Builds the activity from the next started Intent, after checking its class. */
    protected static <T extends Activity> T started(Class<T> cls) {
        Intent intent = routed();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Clicks and lets the main looper run, so ButterKnife's debounced clicks are enabled again. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Types the values into the fields (ids in the same order) and taps commit. */
    protected static void commit(Activity screen, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(screen, ids[i], values[i]);
        }
        screen.findViewById(R.id.bt_commit).performClick();
        settle();
    }

    /** Waits for a BaseDialog other than before to open. */
    protected static BaseDialog newDialog(Dialog before) {
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof BaseDialog);
        return (BaseDialog) ShadowDialog.getLatestDialog();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts of the views with these ids, joined with one space. */
    protected static String texts(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : " ").append(text(root, id));
        return b.toString();
    }

    protected static String texts(Activity activity, int... ids) {
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /** Scrolls the list to its last row, whose binding asks for the next page, and lets the answer arrive. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Picks from..to in the latest DoubleDatePickerDialog and confirms it. */
    protected static void chooseRange(LocalDate from, LocalDate to) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        pickers.get(1).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void collect(View v, List<DatePicker> out) {
        if (v instanceof DatePicker) out.add((DatePicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
