/*
 * Holds one boolean that is false until set; its accessors form the bean property
 * isReceivePushInfo.
 */
package com.bribevel.client.model.bean;

public class InfoClient {

    private boolean IsReceivePushInfo;

    public boolean isIsReceivePushInfo() {
        return IsReceivePushInfo;
    }

    public void setIsReceivePushInfo(boolean IsReceivePushInfo) {
        this.IsReceivePushInfo = IsReceivePushInfo;
    }
}
