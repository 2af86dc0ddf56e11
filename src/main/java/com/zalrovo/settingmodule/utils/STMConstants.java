/*
 * Holds shared string constants. In the code shown, NEWSMESSAGE tags the CommonEvent that STMUtils
 * posts on the default EventBus, and SP_SAND_BOX_SWITCH is the preference key that isSandBoxStatus
 * reads. Matching is by the string value, not the field name, so a changed value breaks any side
 * still using the old one.
 */
package com.zalrovo.settingmodule.utils;

public class STMConstants {
    //search_key  历史ssearch
    public static final String SEARCH_KEY="search_key";

    public static final String ADDVIEW="event_addview";

    public static final String EVENT_CLICK_SHOPCARTITEM="event_click_shopcartitem";

    public static final String EVENT_CANCEL_COLLECT="event_cancel_cllect";

    //CommonEvent setpagetitle
    public static final String SETPAGETITLE="setpagetitle";

    /**
     * Its value is shopcart_delete even though the field says refresh, so listeners must compare
     * against that string.
     */
    public static final String EVENT_SHOPCART_REFRESH="shopcart_delete";

//是否有储存写入权限  true
    public static final String HAS_STORAGE_PERMISSION="has_storage_permission";
    //新消息标志位更新 CommonEvent
    public static final String NEWSMESSAGE="event_newsmessage";
    //红点隐藏
    public static final String HIDE_REDPOINT="event_hideredpoint";

    public static final String EVENT_SHOWLOADINGVIEW="event_showloadingview";
    //搜索词刷新
    public static final String EVENT_CLICK_SEARCH_REFRESH="clicksearchtext";
    //搜索热点词点击
    public static final String EVENT_CLICK_SEARCH_TAG="clicksearchtag";

    //tabDataFromNet
    public static final String  TabDataFromNet="tabDataFromNet";

    //刷新购物车总额度，重新请求
    public static final String REFRESH_SHOPCART_TOTALMONEY_EVENT="refresh_shopcart_totalmoney_event";
    //通用刷新购物车
    public static final String REFRESH_SHOPCART_MANAGE="shopcart_refresh_manage";


    public static final String HOME_CACHEDATA="home_cache_data";

    //不同环境跳转请求判断
    public static final String  TEST_DOMAIN_SWITCH ="test_pre_domain_switch";

    /**
     * Kept as a String so the leading zeros survive; compare it with equals against a code string.
     */
    public static final String INVENTORY_ERROR_CODE="00204204013";

    public static final String  URL_memberServiceAgreementUrl="memberServiceAgreementUrl";

    public static final String  URL_vipOpenUrl="vipOpenUrl";//会员开通

    public static final String  URL_vipCenterUrl="vipCenterUrl";

    public static final String Hotline_consumerHotline="consumerHotline";

    public static final String Hotline_serviceTime="serviceTime";

    public static final String Hotline_consumerQQList="consumerQQList";

    public static final String  SP_PERSONALISE_SETTING="personaliseSetting";

    public static final String  URL_memberDetailRuleUrl="memberDetailRuleUrl";

    public static final String  URL_userServiceAgreementUrl="userServiceAgreementUrl";//用户服务协议（登录注册）

    public static final String  URL_couponDescription="couponDescriptionUrl";//卡券使用说明

    public static final String  URL_afterSalePolicyUrl="afterSalePolicyUrl";//售后政策

    public static final String REFRESH_USER_INFO_EVENT="refresh_user_info_event";

    /**
     * isSandBoxStatus reads this key as a Boolean with a default of false, and returns false on
     * any read error too.
     */
    public static final String SP_SAND_BOX_SWITCH="spSandBoxSwitch";

}
