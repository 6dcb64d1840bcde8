// Stand-in for the Getui push SDK's GTTransmitMessage: one pass-through push message (its appid, task and message ids are never sent, so null).
package com.igexin.sdk.message;

/** A push message, its package and client id. */
public class GTTransmitMessage {
    private final String mPkgName, mClientId;
    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload, String pkgName, String clientId) {
        mPayload = payload;
        mPkgName = pkgName;
        mClientId = clientId;
    }

    public String getAppid() {
        return null;
    }

    public String getTaskId() {
        return null;
    }

    public String getMessageId() {
        return null;
    }

    public byte[] getPayload() {
        return mPayload;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public String getClientId() {
        return mClientId;
    }
}
