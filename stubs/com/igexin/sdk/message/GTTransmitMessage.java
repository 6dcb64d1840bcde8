// Stand-in for the Getui push SDK's GTTransmitMessage: one pass-through push message.
package com.igexin.sdk.message;

/** A push message and its ids. */
public class GTTransmitMessage {
    private final String mAppid, mTaskId, mMessageId, mPkgName, mClientId;
    private final byte[] mPayload;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload, String pkgName, String clientId) {
        mAppid = appid;
        mTaskId = taskId;
        mMessageId = messageId;
        mPayload = payload;
        mPkgName = pkgName;
        mClientId = clientId;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getMessageId() {
        return mMessageId;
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
