package com.bribevel.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevel.client.base.App;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.bean.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.CashierServer;

/**
 * Runs the app under Robolectric against the backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13800138000";
    protected CashierServer server;

    @Before
    public void startServer() {
        server = CashierServer.start(0);
        System.setProperty("cashier.host", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks through a post that must run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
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
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the running requests finish and their answers reach the screen. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity that the given one started last, as ARouter or startActivity asked. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
