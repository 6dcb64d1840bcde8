/*
 * Exposed to WebView JavaScript. finish() posts to the main thread, because bridge calls arrive on
 * a background thread.
 */
package com.bribevel.client.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class Js {
    private Activity mActivity;
    private Handler deliver = new Handler(Looper.getMainLooper());
    public Js(Activity activity) {
        this.mActivity = activity;
    }
    @JavascriptInterface
    public void finish() {
        deliver.post(()->
                mActivity.finish()
        );
    }
}
