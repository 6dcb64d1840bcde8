/*
 * Holds a token string, an int UserId and three id strings, with plain accessors that neither
 * check nor derive anything. An unset UserId reads 0 and each string reads null, so an unset id
 * looks the same as a real id of 0.
 */
package com.bribevel.client.model.bean;

public class Token {

    private String Token;
    private int UserId;
    private String DeviceId;
    private String ApplicationId;
    private String VersionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public String getVersionId() {
        return VersionId;
    }

    public void setVersionId(String VersionId) {
        this.VersionId = VersionId;
    }
}
