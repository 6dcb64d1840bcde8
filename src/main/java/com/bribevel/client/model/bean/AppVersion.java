/*
 * Plain holder for one app version record: identifiers, platform, two version strings, update
 * time, download address, description and two update flags. Each field has a getter and setter,
 * and there is no other logic. Unset fields keep Java defaults, so ints read 0, strings null and
 * both flags false.
 */
package com.bribevel.client.model.bean;

public class AppVersion {

    private int Id;
    private int AppId;
    private String PlatformName;
    private int PlatformType;
    /**
     * Kept as text, so a numeric comparison needs the caller to use Integer.parseInt or similar,
     * which fails on non-digit values.
     */
    private String VersionNum;
    /**
     * A second version string, separate from VersionNum; setting one does not change the other.
     */
    private String VersionCode;
    /**
     * A raw string; no date parsing happens here.
     */
    private String UpdateTime;
    private String DownloadUrl;
    private String VersionDesc;

    /**
     * ShouldRemindUpdate : 是否提示 true提示更新，false不提示
     */
    private boolean ShouldRemindUpdate;
    /**
     * ShouldForceUpdate : 是否强制更新
     */
    private boolean ShouldForceUpdate;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int AppId) {
        this.AppId = AppId;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(int PlatformType) {
        this.PlatformType = PlatformType;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String VersionNum) {
        this.VersionNum = VersionNum;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    public String getVersionDesc() {
        return VersionDesc;
    }

    public void setVersionDesc(String VersionDesc) {
        this.VersionDesc = VersionDesc;
    }

    /**
     * The boolean accessors use the is prefix. With the default false, neither a reminder nor a
     * forced update is signalled.
     */
    public boolean isShouldRemindUpdate() {
        return ShouldRemindUpdate;
    }

    public void setShouldRemindUpdate(boolean ShouldRemindUpdate) {
        this.ShouldRemindUpdate = ShouldRemindUpdate;
    }

    public boolean isShouldForceUpdate() {
        return ShouldForceUpdate;
    }

    public void setShouldForceUpdate(boolean ShouldForceUpdate) {
        this.ShouldForceUpdate = ShouldForceUpdate;
    }
}
