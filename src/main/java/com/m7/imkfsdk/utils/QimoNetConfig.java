/*
 * Singleton that holds the event-record path and inherits its URL building from CMMNetConfig.
 */
package com.m7.imkfsdk.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class QimoNetConfig extends CMMNetConfig {
    /**
     * 记录事件
     **/
    public static final String URL_ARTICLE_ADDATTENTION = "/user/event/record/save";

    private QimoNetConfig() {
    }

    public static QimoNetConfig getInstance() {
        return QimoNetConfig.Singleton.mInstance;
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so every caller shares that single instance.
     */
    private static class Singleton {
        private static final QimoNetConfig mInstance = new QimoNetConfig();
    }
}
