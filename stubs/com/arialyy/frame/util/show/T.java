// Stand-in for the arialyy frame library's T toast helper.
package com.arialyy.frame.util.show;

import android.content.Context;
import android.widget.Toast;

/** Toasts. */
public class T {

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
