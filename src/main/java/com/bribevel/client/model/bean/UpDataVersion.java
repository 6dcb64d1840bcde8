/*
 * Holds one release record: int ids and a platform type, strings for the platform name, version
 * number and code, update time, download link and description, and two booleans for whether to
 * remind about or force an update. Accessors only store and return values; nothing here compares
 * versions or acts on the flags. Ints read 0, strings read null and both flags read false until
 * set.
 */
package com.bribevel.client.model.bean;

public class UpDataVersion {

    private int Id;
    private int AppId;
    private String PlatformName;
    private int PlatformType;
    private String VersionNum;
    /**
     * VersionNum and VersionCode are both text, so any ordering check has to parse them; compared
     * as strings, "10" sorts before "9".
     */
    private String VersionCode;
    private String UpdateTime;
    private String DownloadUrl;
    private String VersionDesc;
    private boolean ShouldRemindUpdate;
    /**
     * Independent of ShouldRemindUpdate; nothing here ties one flag to the other or stops both
     * from being true.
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
