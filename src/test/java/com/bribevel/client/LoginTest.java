/*
 * Runs one full login on LoginActivity against the test server. It requests an SMS code for PHONE,
 * then submits a code that differs from the issued one and expects the server's text "验证码错误" as a
 * toast while the screen stays open. It then submits the issued code and expects MainActivity to
 * start and the login to be saved in preferences.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.ui.activity.LoginActivity;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void rightCodeOpensMainScreenAndWrongCodeShowsServerMessage() {
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        await(() -> server.devices.size() == 1);
        EditText phone = login.findViewById(R.id.et_user);
        EditText code = login.findViewById(R.id.et_password);
        Button loginButton = login.findViewById(R.id.bt_login);
        phone.setText(PHONE);
        login.findViewById(R.id.tv_getcode).performClick();
        await(() -> server.lastSmsCode(PHONE) != null);
        settle();

        // "1111" is chosen only when the issued code is "0000", so the wrong code can never match
        // the right one.
        code.setText("0000".equals(server.lastSmsCode(PHONE)) ? "1111" : "0000");
        loginButton.performClick();
        await(() -> lastToast() != null);
        assertEquals("验证码错误", lastToast());
        assertFalse(login.isFinishing());

        code.setText(server.lastSmsCode(PHONE));
        loginButton.performClick();
        // The screen finishes only on a successful login, so this waits out the request.
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(new ImplPreferencesHelper().isLogin());
    }
}
