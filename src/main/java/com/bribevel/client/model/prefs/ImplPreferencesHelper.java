/*
 * Stores the session token, version id, login and push flags, push id, and user phone and name in
 * one private SharedPreferences file. Each setter writes with apply(), which updates the in-memory
 * copy at once and writes to disk in the background. Each getter returns null for a missing string
 * and false for a missing flag.
 */
package com.bribevel.client.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribevel.client.base.App;
import com.bribevel.client.constant.Constants;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {


    private static final boolean DEFAULT_VERSION_POINT = false;


    private static final boolean DEFAULT_LIKE_POINT = false;
    private static final boolean DEFAULT_MANAGER_POINT = false;



    /**
     * Every value lives in this one file, so renaming it leaves earlier saved values behind.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp_info";
    private final SharedPreferences mSPrefs;
    // 当前选中item
    private static final int DEFAULT_CURRENT_ITEM = 102;


    // 夜间模式
    private static final boolean DEFAULT_NIGHT_MODE = false;



    // 无图模式
    private static final boolean DEFAULT_NO_IMAGE = false;

    // 保存浏览记录
    private static final boolean DEFAULT_AUTO_SAVE = true;


    @Inject

    public ImplPreferencesHelper() {

        // MODE_PRIVATE limits the file to this app.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context
                .MODE_PRIVATE);

    }

    @Override
    public void setToken(String token) {
        // A getToken() call made right after this sees the new token even before the disk write
        // finishes.
        mSPrefs.edit().putString(Constants.TOKEN, token).apply();
    }

    @Override
    public String getToken() {
        return mSPrefs.getString(Constants.TOKEN, null);
    }

    @Override
    public void setVersionId(String versionId) {
        mSPrefs.edit().putString(Constants.VERSIONID,versionId).apply();
    }

    @Override
    public String getVersionId() {
        return mSPrefs.getString(Constants.VERSIONID, null);
    }

    @Override
    public boolean isLogin() {
        // Returns false until setLogin(true) has been stored.
        return mSPrefs.getBoolean(Constants.ISLOGIN, false);
    }

    @Override
    public void setLogin(boolean login) {
        mSPrefs.edit().putBoolean(Constants.ISLOGIN, login).apply();
    }

    @Override
    public void setPush(boolean push) {
        mSPrefs.edit().putBoolean(Constants.PUSH, push).apply();
    }

    @Override
    public void setPushId(String pushId) {
        mSPrefs.edit().putString(Constants.PUSHID, pushId).apply();
    }

    @Override
    public String getPushId() {
        return mSPrefs.getString(Constants.PUSHID, null);
    }

    @Override
    public boolean isPush() {
        return mSPrefs.getBoolean(Constants.PUSH, false);
    }

    @Override
    public void setUserPhone(String userPhone) {
        mSPrefs.edit().putString(Constants.USERPHONE,userPhone).apply();
    }

    @Override
    public String getUserPhone() {
        return mSPrefs.getString(Constants.USERPHONE, null);
    }

    @Override
    public String getUserName() {
        return mSPrefs.getString(Constants.USERNAME, null);
    }

    @Override
    public void setUserName(String userName) {
        mSPrefs.edit().putString(Constants.USERNAME,userName).apply();
    }

}
