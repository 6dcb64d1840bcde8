// Stand-in for the Getui push SDK's PushManager: gives the registered GTIntentService this install's client id.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Once initialize() and registerPushIntentService() have both been called (either order), starts
 * the registered service with EXTRA_CLIENT_ID, once per application.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context mContext, mDeliveredTo;
    private Class<? extends GTIntentService> mService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        deliverClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mService = service;
        deliverClientId();
    }

    private void deliverClientId() {
        if (mContext != null && mService != null && mDeliveredTo != mContext) {
            mDeliveredTo = mContext;
            mContext.startService(new Intent(mContext, mService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(mContext)));
        }
    }

    /** This install's client id: 32 hex digits, made once and kept in the stand-in's own preferences. */
    static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }
}
