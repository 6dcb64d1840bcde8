/*
 * Drives the safety-centre screens against the in-process server and checks both what the UI shows
 * and what ends up in server.state. The push test starts from the main drawer. The SMS reset test
 * chains the menu, send, check and change screens, and passes the code to the last screen through
 * the routed Intent. The other tests log in and start their screen directly. Every password path
 * asserts the toast and server.state.WithdrawPassword, whose starting value these tests take to be
 * 123456.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.EditText;

import com.bribevel.client.ui.activity.CheckoutChangePwdCodeActivity;
import com.bribevel.client.ui.activity.CodeChagePwdActivity;
import com.bribevel.client.ui.activity.RememberOldPwdChangeActivity;
import com.bribevel.client.ui.activity.SafeActivity;
import com.bribevel.client.ui.activity.SendPayPwdCodeActivity;
import com.bribevel.client.ui.activity.SetNewPasswordMenuActivity;
import com.bribevel.client.ui.view.BaseDialog;

import org.junit.Test;

/** Safety centre push switch, reset of the pay password by SMS, change knowing the old one, and their rules. */
public class SafetyTest extends AppTestCase {

    /**
     * These are the field ids that commit fills, in the order given, with the password strings
     * passed after them. NEW serves the SMS reset screen; OLD_NEW serves the screen that also asks
     * for the old password.
     */
    private static final int[] NEW = {R.id.et_newpaswword, R.id.et_renewpaswword};
    private static final int[] OLD_NEW = {R.id.et_oldpaswword, R.id.et_newpaswword, R.id.et_renewpaswword};

    /** Drawer "safe" shows the server's push flag; the row switches it off and on at the server; the other row opens the reset menu. */
    @Test
    public void drawerSafeShowsServerPushFlagAndRowTogglesIt() {
        MainActivity main = startMain();
        // settle lets the main screen's startup work finish. The loop after it then empties the
        // queue of started Intents, so started(SafeActivity) below picks up the one the drawer
        // action fires.
        settle();
        while (nextStarted() != null) ;
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.safe, 0);
        SafeActivity safe = started(SafeActivity.class);
        SwitchCompat push = safe.findViewById(R.id.sw_switch);
        // The switch turns checked only once the server's push flag has loaded, so the test waits
        // for it rather than asserting at once.
        await(push::isChecked);

        // Each tap on the row flips the flag at the server, and the toast text tells which way it
        // went. The test waits for the toast before reading the switch and server.state.
        safe.findViewById(R.id.ll_sw_switch).performClick();
        await(() -> "关闭".equals(lastToast()));
        assertFalse(push.isChecked());
        assertFalse(server.state.ReceivePushInfo);
        safe.findViewById(R.id.ll_sw_switch).performClick();
        await(() -> "开启".equals(lastToast()));
        assertTrue(server.state.ReceivePushInfo);

        safe.findViewById(R.id.ll_set_new_password).performClick();
        assertEquals(SetNewPasswordMenuActivity.class.getName(), routed().getComponent().getClassName());
    }

    /** "Forgot" -> SMS to the saved phone -> 4-char code, wrong one refused -> new password set at the server. */
    @Test
    public void forgottenPayPasswordIsResetWithSmsCode() {
        logIn();
        SetNewPasswordMenuActivity menu = start(SetNewPasswordMenuActivity.class, new Intent());
        // The menu shows the full PHONE, while the check screen below shows it with its middle
        // four digits masked.
        assertEquals(PHONE, text(menu, R.id.tv_phone));
        menu.findViewById(R.id.bt_notremember).performClick();
        SendPayPwdCodeActivity send = started(SendPayPwdCodeActivity.class);
        send.findViewById(R.id.bt_send).performClick();
        CheckoutChangePwdCodeActivity check = started(CheckoutChangePwdCodeActivity.class);
        // Sending the SMS finishes the send screen as the check screen starts.
        assertTrue(send.isFinishing());
        assertEquals("发送成功", lastToast());
        // The code is read back from the server, so the test never depends on a fixed value.
        String code = server.lastSmsCode(PHONE);
        assertEquals("已发送验证码到138****8000，  请注意查收", text(check, R.id.tv_hide));

        EditText input = check.findViewById(R.id.et_code);
        Button next = check.findViewById(R.id.bt_next);
        // Three characters keep Next disabled; any four characters enable it, whatever they are.
        input.setText(code.substring(0, 3));
        assertFalse(next.isEnabled());
        // This is a four-character code that surely differs from the real one: 0000, or 1111 if
        // the real code happens to be 0000. The server rejects it, and the check screen stays
        // open.
        input.setText("0000".equals(code) ? "1111" : "0000");
        assertTrue(next.isEnabled());
        next.performClick();
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(check.isFinishing());

        input.setText(code);
        next.performClick();
        // A correct code finishes the check screen and routes to the change screen, carrying the
        // code as the extra "code". Starting the change screen from that same Intent passes the
        // code on.
        Intent toChange = routed();
        assertEquals(CodeChagePwdActivity.class.getName(), toChange.getComponent().getClassName());
        assertEquals(code, toChange.getStringExtra("code"));
        assertTrue(check.isFinishing());
        CodeChagePwdActivity change = start(CodeChagePwdActivity.class, toChange);
        commit(change, NEW, "654321", "654321");
        BaseDialog done = newDialog(null);
        assertEquals("设置成功", text(done.getView(), R.id.tv_title));
        assertEquals("654321", server.state.WithdrawPassword);
        done.getView().findViewById(R.id.tv_dismiss).performClick();
        await(change::isFinishing);
    }

    /** The SMS reset refuses a short or unmatched password, and Back asks first: cancel stays, confirm leaves. */
    @Test
    public void codeChangeChecksNewPasswordAndBackAsksFirst() {
        logIn();
        CodeChagePwdActivity change = start(CodeChagePwdActivity.class, new Intent().putExtra("code", "1234"));
        // Five digits fail the length rule, and a mismatched repeat fails the match rule. Both are
        // refused locally with their string resources, so the server password stays 123456.
        commit(change, NEW, "12345", "12345");
        assertEquals(change.getString(R.string.newpwd_deficiency), lastToast());
        commit(change, NEW, "654321", "654320");
        assertEquals(change.getString(R.string.newpwd_repad_difference), lastToast());
        assertEquals("123456", server.state.WithdrawPassword);

        // Back does not leave at once; it opens a dialog asking first. Cancel closes the dialog
        // and keeps the screen.
        change.onBackPressed();
        BaseDialog ask = newDialog(null);
        assertEquals("是否放弃修改密码", text(ask.getView(), R.id.tv_subtitle));
        ask.getView().findViewById(R.id.tv_cancel).performClick();
        settle();
        assertFalse(ask.isShowing());
        assertFalse(change.isFinishing());
        change.onBackPressed();
        // Passing the cancelled dialog makes the helper pick up the new one opened by the second
        // Back, whose confirm finishes the screen.
        BaseDialog again = newDialog(ask);
        again.getView().findViewById(R.id.tv_confirm).performClick();
        await(change::isFinishing);
    }

    /** "Remember" -> a wrong old password shows the server's message; the right one changes it and closes. */
    @Test
    public void rememberedOldPasswordChangesPayPassword() {
        logIn();
        SetNewPasswordMenuActivity menu = start(SetNewPasswordMenuActivity.class, new Intent());
        menu.findViewById(R.id.bt_remember).performClick();
        RememberOldPwdChangeActivity change = started(RememberOldPwdChangeActivity.class);
        // A six-digit old password that is not the server's passes the local checks and is refused
        // by the server, whose message becomes the toast. The screen stays open.
        commit(change, OLD_NEW, "654321", "777777", "777777");
        await(() -> "原密码错误".equals(lastToast()));
        assertFalse(change.isFinishing());
        // With the right old password the change is stored and the screen closes itself. The
        // success toast comes from a string resource.
        commit(change, OLD_NEW, "123456", "777777", "777777");
        await(change::isFinishing);
        assertEquals(change.getString(R.string.pwd_changer_success), lastToast());
        assertEquals("777777", server.state.WithdrawPassword);
    }

    /** A short old or new password, or unmatched new ones, are refused with their toasts and nothing is sent. */
    @Test
    public void rememberedChangeChecksLengthsAndMatch() {
        logIn();
        RememberOldPwdChangeActivity change = start(RememberOldPwdChangeActivity.class, new Intent());
        // Each case breaks one rule, in the order old length, new length, match. None reaches the
        // server, so at the end the password and the open screen are unchanged.
        commit(change, OLD_NEW, "12345", "777777", "777777");
        assertEquals(change.getString(R.string.oldpwd_deficiency), lastToast());
        commit(change, OLD_NEW, "123456", "77777", "77777");
        assertEquals(change.getString(R.string.newpwd_deficiency), lastToast());
        commit(change, OLD_NEW, "123456", "777777", "777778");
        assertEquals(change.getString(R.string.newpwd_repad_difference), lastToast());
        assertEquals("123456", server.state.WithdrawPassword);
        assertFalse(change.isFinishing());
    }
}
