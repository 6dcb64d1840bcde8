/*
 * Runs the main screen against the test server from AppTestCase. Each test logs in with startMain,
 * waits for answers with await or settle, and then checks views, dialogs, toasts and started
 * intents. Server state is changed before startMain when a test needs a different first answer.
 * Afterwards the screen re-reads badges only on an RxBus post of 0, which setBadges sends. The
 * helpers at the end find open dialogs by type or by text.
 */
package com.bribevel.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bribevel.client.component.RxBus;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.ui.Js;
import com.bribevel.client.ui.activity.LoginActivity;
import com.bribevel.client.ui.activity.SendPayPwdCodeActivity;
import com.bribevel.client.ui.activity.WEActivity;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.utils.UUID.DeviceUuidFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import stubserver.CashierServer;

public class HomeTest extends AppTestCase {

    /** Totals, phone, summed badge and the uploaded device; no password prompt while one is set. */
    @Test
    public void homeShowsSummaryAndUploadsDevice() {
        MainActivity main = startMain();
        TextView sum = main.findViewById(R.id.tv_sum_money);
        // The total comes from a network answer, so the test waits until it is non-empty before
        // comparing.
        await(() -> sum.getText().length() > 0);
        // The expected total is the sum of every order's payamount, rounded half up to two places:
        // 12.345 and 0.5 give 12.85.
        BigDecimal total = BigDecimal.ZERO;
        for (CashierServer.Order o : server.orders) {
            total = total.add(o.payamount);
        }
        assertEquals(total.setScale(2, RoundingMode.HALF_UP).toPlainString(), sum.getText().toString());
        assertEquals("订单数量：" + server.orders.size(), text(main, R.id.tv_order_count));
        // The shop and staff counts are fixed by the test server's data.
        assertEquals("店铺数量：2", text(main, R.id.tv_shop_count));
        assertEquals("收   银  员：3", text(main, R.id.tv_staff_count));
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(PHONE, text(nav.getHeaderView(0), R.id.tv_name));
        TextView dot = main.findViewById(R.id.view_dot);
        // The badge shows the sum of the server's message badges, and the starting data sums to
        // 14.
        await(() -> dot.getVisibility() == View.VISIBLE && "14".equals(dot.getText().toString()));
        // 消息 stands clear of the avatar, left of its badge
        assertTrue(main.findViewById(R.id.rl_msg).getLeft() > main.findViewById(R.id.profile_image).getRight());
        assertTrue(dot.getLeft() >= main.findViewById(R.id.tv_msg).getRight());
        // Opening the screen must have asked for the camera permission.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));

        // Advancing the looper clock by a second lets work that the screen posts with a delay run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server keys uploaded devices by the install id that DeviceUuidFactory holds.
        await(() -> server.devices.containsKey(DeviceUuidFactory.getUuid().toString()));
        // Settling first gives a late password prompt the chance to appear, so the null check
        // means something.
        settle();
        assertNull(passwordPrompt());
    }

    /** Badge text: 0 hides it, 100 shows "100", above 100 shows "···" (refreshed on RxBus 0). */
    @Test
    public void badgeHiddenAtZeroAndDotsAbove100() {
        MainActivity main = startMain();
        TextView dot = main.findViewById(R.id.view_dot);
        await(() -> "14".equals(dot.getText().toString()));
        // 0 + 0 hides the badge.
        setBadges(0, 0);
        await(() -> dot.getVisibility() == View.GONE);
        // 60 + 40 is exactly 100, the largest count still shown as a number.
        setBadges(60, 40);
        await(() -> dot.getVisibility() == View.VISIBLE && "100".equals(dot.getText().toString()));
        // 100 + 1 is 101, over the limit, so dots are shown.
        setBadges(100, 1);
        await(() -> "···".equals(dot.getText().toString()));
    }

    /** No withdraw password on the server: main asks to set one; "是" opens the SMS code screen. */
    @Test
    public void asksToSetWithdrawPasswordWhenNoneSet() {
        // This is set before startMain so that the first answer already reports no withdraw
        // password.
        server.state.WithdrawPasswordSet = false;
        MainActivity main = startMain();
        await(() -> passwordPrompt() != null);
        BaseDialog prompt = passwordPrompt();
        // In this prompt tv_cancel is the button that closes it and opens the SMS code screen, as
        // the next two asserts check.
        prompt.getView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(SendPayPwdCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** tv_exit and drawer "exit" ask first; cancel stays, confirm opens login and clears the flag. */
    @Test
    public void logOutAsksThenReturnsToLogin() {
        MainActivity main = startMain();
        // Startup answers and dialogs must be done before exitDialog takes the latest dialog.
        settle();
        main.findViewById(R.id.tv_exit).performClick();
        BaseDialog exit = exitDialog();
        exit.getView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        // Cancelling keeps the saved login flag.
        assertTrue(new ImplPreferencesHelper().isLogin());

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.exit, 0);
        exit = exitDialog();
        exit.getView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
        // Confirming clears the saved flag, finishes main and starts login.
        assertFalse(new ImplPreferencesHelper().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A newer version prompts; "立即下载" fetches DownloadUrl with progress, asks for the install permission, then the check refuses the file. */
    @Test
    public void newerVersionDownloadsThenRefusesForeignPackage() throws Exception {
        MainActivity main = startMain();
        // The version check answers after login, so the test waits for a support AlertDialog to
        // show.
        await(() -> updatePrompt() != null);
        AlertDialog prompt = updatePrompt();
        assertEquals("更新提示:3.0.5", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        // The positive button starts the download of DownloadUrl.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.showedToast("SJTZG.apk，下载完成"));
        // Without the unknown-sources permission only its prompt shows; the file waits for it.
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限！", shadowOf(ask).getMessage().toString());
        // Settling here proves that no package check ran while the permission was still missing.
        settle();
        assertFalse(ShadowToast.showedToast("安装包校验失败"));
        // click also idles the looper so the button's posted work runs.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Drains the activity's started-for-result intents until it reaches the one for the
        // unknown-sources settings screen.
        ShadowActivity.IntentForResult settings;
        do settings = shadowOf(main).getNextStartedActivityForResult();
        while (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.intent.getAction()));
        // The permission is granted before the OK result is fed back, so the waiting file goes on
        // to the package check.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        await(() -> "安装包校验失败".equals(lastToast()));
        // Keeps the last ProgressDialog among every dialog shown, which is the download's.
        ProgressDialog progress = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            progress = d instanceof ProgressDialog ? (ProgressDialog) d : progress;
        }
        // The download reached 100 and its dialog has closed.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        File apk = new File(Environment.getExternalStorageDirectory(), "SJTZG.apk");
        // The file saved under external storage holds the server's body, which mentions 3.0.5.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("3.0.5"));
        // No ACTION_VIEW intent was started for the refused file.
        for (Intent started; (started = nextStarted()) != null; ) assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
    }

    /** A server version that is not above 302 shows no update prompt. */
    @Test
    public void sameVersionShowsNoUpdatePrompt() {
        // 302 matches the app's own version, shown as V3.0.2 on the about screen, so no prompt is
        // expected.
        server.state.Version.VersionNum = "302";
        MainActivity main = startMain();
        // The badge text shows that the startup answers arrived, and settle lets a late prompt
        // show.
        await(() -> "14".equals(text(main, R.id.view_dot)));
        settle();
        assertNull(updatePrompt());
    }

    /** Drawer "we" opens about us: version, bundled page whose Js.finish() closes it, prompt only when newer. */
    @Test
    public void aboutUsShowsVersionAndPageAndPromptsOnlyWhenNewer() throws Exception {
        server.state.Version.VersionNum = "302";
        MainActivity main = startMain();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.we, 0);
        // The start is read at once, without waiting.
        Intent intent = nextStarted();
        assertEquals(WEActivity.class.getName(), intent.getComponent().getClassName());
        WEActivity we = start(WEActivity.class, intent);
        assertEquals("版本号：V3.0.2", text(we, R.id.tv_version));
        WebView web = we.findViewById(R.id.wv_about);
        // The page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/about.html", shadowOf(web).getLastLoadedUrl());
        // The bundled page must call the bridge that the next step invokes directly.
        assertTrue(new String(we.getAssets().open("about.html").readAllBytes(), StandardCharsets.UTF_8).contains("Js.finish()"));
        settle();
        assertNull(updatePrompt());
        ((Js) shadowOf(web).getJavascriptInterface("Js")).finish();
        shadowOf(getMainLooper()).idle();
        assertTrue(we.isFinishing());

        // The same intent is reused with a newer server version, and the about screen checks again
        // when it starts.
        server.state.Version.VersionNum = "305";
        start(WEActivity.class, intent);
        await(() -> updatePrompt() != null);
        assertEquals("更新提示:3.0.5", ((TextView) updatePrompt().findViewById(R.id.alertTitle)).getText().toString());
    }

    /** A stale saved login: the server refuses, BaseActivity.Login() prompts once, clears the flag, dismiss opens login. */
    @Test
    public void expiredSessionAsksToLogInAgain() {
        // The saved prefs claim a login with a token that the server does not know.
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        prefs.setLogin(true);
        prefs.setToken("stale-token");
        prefs.setUserPhone(PHONE);
        // With a saved login, LoginActivity forwards to MainActivity, which is built from the
        // intent it started.
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = start(MainActivity.class, nextStarted());
        // The refused request reaches CommonSubscriber, which for RESULT_TYPE_LOGIN calls the
        // view's Login(), and that shows this prompt.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(prompt).getMessage().toString().startsWith("您的帐号已经在其它设备登录"));
        // The flag is already cleared while the prompt is still showing.
        assertFalse(prefs.isLogin());
        settle();
        // Several requests may be refused, but only one AlertDialog may have been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog).count());

        // Confirming finishes main and opens login.
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(prompt.isShowing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Changes the first two message badges under the server's lock, because its threads read that
     * state while answering. It then posts 0 on RxBus, which makes the screen fetch the badges
     * again.
     */
    private void setBadges(int first, int second) {
        synchronized (server) {
            server.state.Messages.get(0).Badge = first;
            server.state.Messages.get(1).Badge = second;
        }
        RxBus.getDefault().post(0);
    }

    /** The showing logout confirmation (app_exit layout). */
    private static BaseDialog exitDialog() {
        // The latest dialog is read, so this must be called right after the click that opens it.
        BaseDialog d = (BaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("退出", text(d.getView(), R.id.tv_confirm));
        return d;
    }

    /**
     * Scans every dialog shown so far for a showing BaseDialog with the no-password subtitle. It
     * returns null when there is none, so it can also prove absence.
     */
    private static BaseDialog passwordPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BaseDialog && d.isShowing()) {
                TextView t = ((BaseDialog) d).getView().findViewById(R.id.tv_subtitle);
                if (t != null && "提现密码还未设置，是否设置".equals(t.getText().toString())) {
                    return (BaseDialog) d;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first showing support AlertDialog. The permission and login prompts are
     * framework AlertDialogs, so they fail this instanceof check.
     */
    private static AlertDialog updatePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
