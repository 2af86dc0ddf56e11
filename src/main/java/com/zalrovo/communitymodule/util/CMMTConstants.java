/*
 * Holds only public static final String constants and no behaviour, and each of the 29 values is
 * distinct, so no two can collide when used as keys. Because they are compile-time constants, the
 * strings are copied into every class that reads them, so editing a value only reaches callers
 * that are rebuilt afterwards. Field names and values do not always match, for example
 * EVENT_CLICK_SEARCH_REFRESH holds "clicksearchtext", so search by value when tracing where a
 * string is used.
 */
package com.zalrovo.communitymodule.util;

public class CMMTConstants {
    public static final String SP_SAND_BOX_SWITCH = "spSandBoxSwitch";

    /**
     * 首页tab数据
     */
    public static final String TabDataFromNet = "tabDataFromNet";

    /**
     * 刷新购物车管理
     */
    public static final String REFRESH_SHOPCART_MANAGE = "shopcart_refresh_manage";


    /**
     * 清除红点
     */
    public static final String HIDE_REDPOINT = "event_hideredpoint";
    /**
     * 新消息
     */
    public static final String NEWSMESSAGE = "event_newsmessage";
    /**
     * 显示加载框
     */
    public static final String EVENT_SHOWLOADINGVIEW = "event_showloadingview";

    /**
     * 添加视图
     */
    public static final String ADDVIEW = "event_addview";


    /**
     * 设置顶部标题事件
     */
    public static final String SETPAGETITLE = "setpagetitle";


    /**
     * 首页缓存数据
     */
    public static final String HOME_CACHEDATA = "home_cache_data";

    /**
     * 搜索tag
     */
    public static final String EVENT_CLICK_SEARCH_TAG="clicksearchtag";
    /**
     * 搜索跟换
     */
    public static final String EVENT_CLICK_SEARCH_REFRESH="clicksearchtext";

    /**
     * 购物车刷新
     */
    public static final String EVENT_SHOPCART_REFRESH = "shopcart_delete";

    public static final String EVENT_CLICK_SHOPCARTITEM="event_click_shopcartitem";

    /**
     * 库存错误码
     */
    public static final String INVENTORY_ERROR_CODE="00204204013";


    /**
     * 提交订单的刷新总价事件
     */
    public static final String REFRESH_SHOPCART_TOTALMONEY_EVENT = "refresh_shopcart_totalmoney_event";

    /**
     * 刷新用户信息
     */
    public static final String REFRESH_USER_INFO_EVENT = "refresh_user_info_event";

    /**
     * 取消收藏
     */
    public static final String EVENT_CANCEL_COLLECT = "event_cancel_cllect";


    /**
     * The URL_ constants hold a name ending in Url rather than an address, so code reading them
     * gets a lookup name, not a link.
     */
    public static final String URL_afterSalePolicyUrl="afterSalePolicyUrl"; //售后


    /**
     * The value ends in Url although the field name does not, unlike its neighbours, whose names
     * repeat their values.
     */
    public static final String URL_couponDescription="couponDescriptionUrl";
    public static final String URL_memberDetailRuleUrl="memberDetailRuleUrl";  //详情
    public static final String URL_memberServiceAgreementUrl="memberServiceAgreementUrl";  //服务
    public static final String URL_userServiceAgreementUrl="userServiceAgreementUrl";  //用户服务
    public static final String URL_vipCenterUrl="vipCenterUrl";//会员
    public static final String URL_vipOpenUrl="vipOpenUrl";

    public static final String SEARCH_KEY = "search_key";
    public static final String HAS_STORAGE_PERMISSION = "has_storage_permission";

    /**
     * 热线地址
     */
    public static final String Hotline_serviceTime = "serviceTime";
    /**
     * Covered by the hotline Javadoc above; the values drop the Hotline_ prefix, e.g.
     * "consumerHotline".
     */
    public static final String Hotline_consumerHotline = "consumerHotline";
    public static final String Hotline_consumerQQList = "consumerQQList";

}
