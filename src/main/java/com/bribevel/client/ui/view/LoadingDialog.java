/*
 * Builds a loading dialog in code, with a spinner beside one line of text and 16 dp padding, and
 * shows it at once. closeDialog dismisses it only when it is non-null and showing, so a second
 * call or a null does nothing.
 */
package com.bribevel.client.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bribevel.client.utils.DensityUtil;

/**
 * A small non-cancelable progress dialog with a line of text.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String text) {
        int pad = DensityUtil.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setPadding(pad, 0, 0, 0);
        tv.setText(text);
        layout.addView(tv);
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The back key cannot close it, so callers must keep the returned dialog for closeDialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
