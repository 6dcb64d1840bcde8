package com.bribevel.client;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevel.client.ui.activity.LoginActivity;

import org.junit.Test;

/**
 * The README's start: the backend stand-in plus the launcher screen under Robolectric, printing
 * what the screen shows. Its name keeps it out of the test run; run it with -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity login = start(LoginActivity.class, launcher);
        await(() -> server.devices.size() == 1);
        System.out.println("Backend stand-in: " + server.baseUrl());
        System.out.println("First screen: " + login.getClass().getSimpleName());
        print(login.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
