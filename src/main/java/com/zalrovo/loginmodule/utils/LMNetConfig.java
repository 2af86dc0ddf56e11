/*
 * Holds the relative request paths for the login and user endpoints. A single lazily created
 * instance is handed out, and callers pass these paths to the inherited getBaseUrl to build full
 * request URLs.
 */
package com.zalrovo.loginmodule.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

/**
 * 接口配置类
 */
public class LMNetConfig extends CMMNetConfig {
    /**账号登录请求*/
    public static final String URL_LOGIN = "/noLogin/login";
    /**手机号登录请求*/
    public static final String URL_FAST_LOGIN = "/noLogin/fastLogin";
    /**获取验证码etc*/
    public static final String URL_SEND_SMS = "/noLogin/sendSms";
    public static final String URL_GET_IMAGE_YZM = "/noLogin/getImageYzm";
    public static final String URL_RESET_PASSWORD = "/noLogin/resetPassword";
    public static final String URL_WX_LOGIN = "/noLogin/wechatLogin";
    public static final String URL_WX_BIND = "/noLogin/wechatBind";
    public static final String URL_ZFB_SIGN = "/noLogin/sign";

    /**
     * These paths sit under /user, while the ones above sit under /noLogin.
     */
    public static final String URL_UPDATE_USERINFO="/user/updateUserInfo";
    public static final String URL_UPLOAD_HEADIMAGE="/user/uploadHeadImage";

    /**
     * The constructor is private, so only the Singleton enum below creates an instance.
     */
    private LMNetConfig() {

    }

    /**
     * 内部类单例，单例被装载发生动作时才会被初始化。
     */
    private enum Singleton {
        /**
         * The JVM initialises the enum constant once, on first use, so the constructor below runs
         * a single time and every getInstance call returns the same object.
         */
        INSTANCE;

        private LMNetConfig netConfig;

        Singleton() {
            netConfig = new LMNetConfig();
        }

        private LMNetConfig getInstance() {
            return netConfig;
        }

    }

    public static LMNetConfig getInstance() {
        return Singleton.INSTANCE.getInstance();
    }
}
