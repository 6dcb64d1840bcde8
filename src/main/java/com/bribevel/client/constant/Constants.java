package com.bribevel.client.constant;

import com.bribevel.client.base.App;

import java.io.File;

/**
 * 常量
 */

public class Constants {

    /**
     * 渠道号
     */
    public static final String ApplicationId = "SJAPP1000000000000001";

    /**
     * app的渠道号和版本号
     */
    public static final String AppVersion = "SJAPP1000000000000001ANDROID03";

    /**
     * 设置
     */
    public static final int TYPE_SET = 0x0065;

    /**
     * 用户
     */
    public static final int TYPE_USER = 0x0066;

    /**
     * 登录令牌
     */
    public static String TOKEN = "token";

    /**
     * 登录状态
     */
    public static String ISLOGIN = "islogin";

    /**
     * 用户账号
     */
    public static String USERPHONE = "userphone";

    /**
     * 用户名称
     */
    public static String USERNAME = "username";

    /**
     * 推送开关
     */
    public static String PUSH = "push";

    /**
     * 推送ID
     */
    public static String PUSHID = "pushid";

    /**
     * 版本号
     */
    public static String VERSIONID = "versionid";

    //应用缓存路径
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    //网络缓存文件路径
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";


}
