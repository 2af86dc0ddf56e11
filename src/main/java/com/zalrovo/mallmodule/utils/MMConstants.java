/*
 * Shared string keys for the mall module: event names, a preference key and product type codes.
 */
package com.zalrovo.mallmodule.utils;

public class MMConstants {

    //应用商城、查看页面数量自定义事件
    public static final String ADDVIEW = "event_addview";
    /**
     * Read by MMUtils.isSandBoxStatus, defaulting to false when unset.
     */
    public static final String SP_SAND_BOX_SWITCH = "spSandBoxSwitch";
    public static final String NON_STANDARD = "NON_STANDARD";//组合-家庭套票
    public static final String NON_STANDARD_TRAVEL = "NON_STANDARD_TRAVEL";//组合-旅游产品
    public static final String RESTAURANT = "RESTAURANT";
    //搜索数根据名字获取到id
    public static final String EVENT_CLICK_SEARCH_TAG = "clicksearchtag";
}
