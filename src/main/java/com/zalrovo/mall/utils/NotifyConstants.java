/*
 * Fixed values for a default notification channel, the text of the new-message notification, and
 * its notification id.
 */
package com.zalrovo.mall.utils;

public class NotifyConstants {

    public static final String CHANNEL_ID = "default";
    public static final String CHANNEL_NAME = "通知消息";
    public static final String TICKER_NEWMSG = "您有新的消息";
    public static final String TITLE_NEWMSG = "新消息";
    public static final String CONTENT_NEWMSG = "您有新的消息";

    public static final int NOTIFYID_CHAT = 1;
}
