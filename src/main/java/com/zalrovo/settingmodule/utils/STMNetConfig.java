/*
 * Holds request paths for the setting module and exposes one shared STMNetConfig. STMUtils passes
 * these paths to getBaseUrl on that instance to build full request URLs.
 */
package com.zalrovo.settingmodule.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class STMNetConfig extends CMMNetConfig {

    /**
     * The path carries the platform and the application package as its last two segments.
     */
    public static final String APP_VERSION_LATEST = "/appVersion/latest/Android/com.zalrovo.mall";

    //设置首页用到的
    public static final String URL_ADD_OPINION="/noLogin/addOpinion";//用户反馈
    public static final String H5_MBSARGUMENT="/mbsArgument";

    public static final String URL_LOGOUT_ACCOUNT="/user/applyCancellationUser";//注销账号

    public static final String URL_NEW_MESSAGE = "/control/cardequity/member/method_newMessageFlag";//新消息红点
    public static final String URL_BATCH_READ_MESSAGE = "/control/cardequity/member/batchReadMessage";//批量读取所有消息

    public static final String URL_UPDATE_ADDRESS = "/control/cardequity/member/updateDeliveryAddress";//更新地址信息
    public static final String URL_REMOVE_ADDRESS = "/control/cardequity/member/deleteDeliveryAddress";//删除地址信息

    /**
     * The JVM creates the enum constant once, on first use, under class-initialisation locking, so
     * every thread gets the same config object without explicit synchronisation. The nested enum
     * can call the private constructor.
     */
    private enum Singleton {
        INSTANCE;

        private STMNetConfig netConfig = new STMNetConfig();

        /**
         * to return a single instance
         *
         * @return the net config instance
         */
        private STMNetConfig getInstance() {
            return netConfig;
        }
    }

    /**
     * 私有构造器
     */
    private STMNetConfig() {
    }

    /**
     * to get the instance
     *
     * @return the net config instance
     */
    public static STMNetConfig getInstance() {
        return Singleton.INSTANCE.getInstance();
    }

}
