/*
 * Lazily created singleton over CMMNetConfig that also holds relative API paths for home popup
 * activities, the post-login popup, basic config and the hotel calendar's default date.
 */
package com.zalrovo.mall.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class AppNetConfig extends CMMNetConfig {
    private static AppNetConfig mInstance = null;
    public static final String iterativeVersionCode = "1";

    private AppNetConfig() {
    }

    public static AppNetConfig getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance is built, and
        // the inner check stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (AppNetConfig.class) {
                if (mInstance == null) {
                    mInstance = new AppNetConfig();
                }
            }
        }
        return mInstance;
    }
    public final static String URL_POPUP_ACTIVITIES="/advert/position/popup/get";//获取后台首页的弹窗活动信息
    public final static String URL_AFTER_LOGIN="/marketing/activities/after/login";//后台-登陆后的弹窗
    public final static String URL_BASIC_CONFIG="/basicConfig";//后台-基数
    public final static String URL_HOTEL_CONFIG_DATE="/config/date/default";//后台-酒店日历配置
}
