/*
 * Checks the login screen's rules against the server held by the base test case. A saved login
 * goes straight on to MainActivity, and the login button's enabled state follows the lengths of
 * the phone and the code. After a code is sent, the SMS button counts down in one-second ticks.
 * Each test works LoginActivity through its views and moves time by idling Robolectric's main
 * looper in exact steps, so the countdown checks depend on those step sizes.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevel.client.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LoginRulesTest extends AppTestCase {

    /** A saved login skips the login screen: main screen at once, no new token asked for. */
    @Test
    public void loggedInGoesStraightToMainScreen() {
        // logIn() stores a login first. A single device record after the redirect shows that
        // opening the screen registered nothing further.
        logIn();
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        settle();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, server.devices.size());
    }

    /** Login is enabled only for an 11-char phone with a code of 4 or more chars. */
    @Test
    public void loginEnabledOnlyForFullPhoneAndCode() {
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        EditText phone = login.findViewById(R.id.et_user);
        EditText code = login.findViewById(R.id.et_password);
        Button button = login.findViewById(R.id.bt_login);
        // Each row holds a phone, a code and the expected enabled state. Phones of 10 and 12
        // digits and a 3-char code stay disabled. The last row follows an enabled case, so
        // clearing the phone must disable the button again.
        String[][] cases = {{"", "", "false"}, {PHONE, "", "false"}, {"", "1234", "false"},
                {PHONE, "123", "false"}, {"1380013800", "1234", "false"}, {"138001380001", "1234", "false"},
                {PHONE, "1234", "true"}, {PHONE, "123456", "true"}, {"", "123456", "false"}};
        // This is checked before any text is set, so the empty form on its own must start
        // disabled.
        assertFalse(button.isEnabled());
        for (String[] c : cases) {
            phone.setText(c[0]);
            code.setText(c[1]);
            // The phone/code pair is the assertion message, so a failing row names itself.
            assertEquals(c[0] + "/" + c[1], Boolean.parseBoolean(c[2]), button.isEnabled());
        }
    }

    /** After the code is sent the button counts down 59s..1s, then offers "重新获取" again; a failed resend ends it. */
    @Test
    public void smsCountdownRunsFrom59sAndReenables() {
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waits until the screen has registered its device with the server before a code is
        // requested.
        await(() -> server.devices.size() == 1);
        ((EditText) login.findViewById(R.id.et_user)).setText(PHONE);
        TextView getCode = login.findViewById(R.id.tv_getcode);
        getCode.performClick();
        // Both conditions must hold: the server has issued a code for PHONE and the latest dialog
        // is hidden. That way the ticks below are counted from the answered request.
        await(() -> server.lastSmsCode(PHONE) != null && !ShadowDialog.getLatestDialog().isShowing());

        // After one second the label reads 59s. Another 58 seconds bring it to 1s, and the 60th
        // second restores the label and enables it. The extra five seconds show that nothing keeps
        // ticking after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("重新获取", getCode.getText().toString());

        // A resend that fails before the first tick of the one sent just before ends the countdown.
        getCode.performClick();
        // This resend succeeds. Clearing the phone then makes the next request fail before that
        // countdown's first tick.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) login.findViewById(R.id.et_user)).setText("");
        getCode.performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // One second later the failed request has left the button in its resting state, not at
        // 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }
}
