/*
 * Sends custom analytics events and page timings to two tracking SDKs, TCAgent and MobclickAgent,
 * so that one call reaches both. The doEvent overloads forward an id alone, an id with a label, or
 * an id with a string map. The doEventNoDeal overloads build a map through generateMapParameter
 * and pass it to the map overload. Each map built here carries a "userStatus" entry that comes
 * from AppLoginMgr login and VIP state. Page start and end go only to TCAgent.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计UI事件 自定义事件
 */
public class AnalyticsUtils {
    /**
     * Both SDKs get the bare id. They share one try block, so if the TCAgent call throws,
     * MobclickAgent is not called and the exception is only printed.
     */
    public static void doEvent(Context context, String id) {
        try {
            TCAgent.onEvent(context, id);
            MobclickAgent.onEvent(context, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null to generateMapParameter gives a map holding only userStatus, so the event is
     * tagged with the login and VIP state alone.
     */
    public static void doEventNoDeal(Context context, String id, String label) {
        try {
            Map<String, String> parameterMap = generateMapParameter(null);
            AnalyticsUtils.doEvent(context, id, parameterMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void doEventNoDeal(Context context, String id) {
        try {
            Map<String, String> parameterMap = generateMapParameter(null);
            AnalyticsUtils.doEvent(context, id, parameterMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the application context from BaseApp, so callers need no Context. This overload has no
     * try block of its own, so an exception thrown while building the map reaches the caller.
     * Errors inside the SDK calls are still caught by doEvent.
     */
    public static void doEventNoDeal( String id) {
        Map<String, String> parameterMap = generateMapParameter(null);
        AnalyticsUtils.doEvent(BaseApp.getContext(), id, parameterMap);
    }

    public static void doEvent(Context context, String id, String label) {
        try {
            TCAgent.onEvent(context, id, label);
            MobclickAgent.onEvent(context, id, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TCAgent's label slot gets null so that only the map is attached. MobclickAgent takes the map
     * directly.
     */
    public static void doEvent(Context context, String id, Map<String, String> map) {
        try {
            TCAgent.onEvent(context, id, null, map);
            MobclickAgent.onEvent(context, id, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面统计开始
     *
     * @param context
     * @param id      页面名称
     */

    public static void onPageStart(Context context, String id) {
        // Only TCAgent receives page timing. onPageEnd closes the page using the same id.
        try {
            TCAgent.onPageStart(context, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面统计结束
     *
     * @param context
     * @param id      页面名称
     */

    public static void onPageEnd(Context context, String id) {
        try {
            TCAgent.onPageEnd(context, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one of three strings: "noLogin" when logged out, "members" when logged in and VIP,
     * and otherwise "nonMembers".
     */
    private static String isMembers() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            return "noLogin";
        } else {
            if (AppLoginMgr.getInstance().isLogin() && AppLoginMgr.getInstance().isVip()) {
                return "members";
            } else {
                return "nonMembers";
            }
        }
    }

    /**
     * A null or empty id leaves only userStatus in the map. For example, id "42" gives the entries
     * userStatus and id=42. Each call returns a new HashMap, so callers may add entries to it.
     */
    public static Map<String, String> generateMapParameter(String id) {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("userStatus", isMembers());
        if (!TextUtils.isEmpty(id)) {
            parameterMap.put("id", id);
        }
        return parameterMap;
    }

    /**
     * Unlike the one-argument overload, key and value are put without any emptiness check. If key
     * is "userStatus", it replaces the computed status.
     */
    public static Map<String, String> generateMapParameter(String key, String value) {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("userStatus", isMembers());
        parameterMap.put(key, value);
        return parameterMap;
    }

    /**
     * When a map is given, this mutates and returns the caller's own map, replacing any userStatus
     * already in it. Null yields a fresh map instead.
     */
    public static Map<String, String> generateParameterMap(Map<String, String> customParameter) {
        if (customParameter == null) {
            customParameter = new HashMap<>();
        }
        customParameter.put("userStatus", isMembers());
        return customParameter;
    }
}
