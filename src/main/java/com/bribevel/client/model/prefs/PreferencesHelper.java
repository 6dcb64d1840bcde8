/*
 * Contract for saving the token, version id, login and push flags, push id, and user phone and
 * name as getter and setter pairs.
 */
package com.bribevel.client.model.prefs;

public interface PreferencesHelper {
    void setToken(String token);
    String getToken();
    void setVersionId(String versionId);
    String getVersionId();
    boolean isLogin();
    void setLogin(boolean login);
    void setPush(boolean push);
    void setPushId(String pushId);
    String getPushId();
    boolean isPush();
    void setUserPhone(String userPhone);
    String getUserPhone();
    String getUserName();
    void setUserName(String userName);
}
