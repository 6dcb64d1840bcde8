/*
 * Shows short toasts through the application instance, so callers need no Context of their own.
 * One overload takes text, the other a string resource.
 */
package com.bribevel.client.utils;

import android.widget.Toast;

import com.bribevel.client.base.App;

/**
 * Short toasts shown through the application context.
 */
public class ToastUtil {

    public static void showSystemToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSystemToast(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
