/*
 * Declares shared string and int constants. They cover SharedPreferences keys, environment
 * selector codes, business type ints, activity request codes, payment and order channel codes,
 * hotel star level and coupon type names, price kinds and event kinds. Nothing is computed.
 * Changing a string that serves as a preference key makes data saved under the old key unreachable
 * through the new one.
 */
package com.zalrovo.kitmodule.util;

public class CMMConstants {
    /**
     * 会员开通入口描述语
     * ex:在个人中心、首页订单开
     */
    public static final String SP_MEMBER_OPEN_FEE = "MEMBER_SELLING_PRICE";

    /**
     * 测试环境/预发环境切换开关  为true则域名为预发，false为测试环境
     */
    public static final String TEST_DOMAIN_SWITCH = "test_pre_domain_switch";

    /**
     * Environment codes are the strings "0" to "8". They are not declared in numeric order, so
     * look a code up by its name rather than by its position.
     */
    public static final String ENVIRONMENT_TEST_DOMAIN = "1";//测试
    public static final String ENVIRONMENT_JIAHAO = "3";//加号机(现在汇总的正式环境)
    public static final String ENVIRONMENT_FAT = "5";//FAT
    public static final String ENVIRONMENT_UAT = "4";//UAT
    public static final String ENVIRONMENT_PRE_DOMAIN = "2";//预发
    public static final String ENVIRONMENT_DOMAIN = "0";//正式
    public static final String ENVIRONMENT_TEST1_DOMAIN = "6";//测试1环境
    public static final String ENVIRONMENT_TEST2_DOMAIN = "7";//测试2环境
    public static final String ENVIRONMENT_TEST3_DOMAIN = "8";//测试3环境

    //证件类型
    public static final String CREDENTIALS_TYPE = "CREDENTIALS_TYPE";

    /**
     * Plain key strings for stored card and city values.
     */
    public static final String CARD_SECRET = "CARD_SECRET";
    public static final String MINI_USERNAME = "gh_000000000000";
    public static final String CITY_NAME = "city_name";
    /**
     * History keys for recently viewed items, one per category. Combo, tourism and the home page
     * each get their own key below.
     */
    public static final String SP_HOTEL_HISTORY_KEY = "sp_hotel_history_key";
    public static final String SP_FOOD_HISTORY_KEY = "sp_food_history_key";
    public static final String SP_COMBO_HISTORY_KEY = "sp_combo_history_key";// 缓存最近浏览套餐
    public static final String SP_TOURISM_HISTORY_KEY = "sp_tourism_history_key";// 缓存最近浏览旅游
    public static final String SP_HOME_HISTORY_KEY = "sp_home_history_key";// 缓存3个模块数据
    /**
     * Location keys, one per category, plus one for the current location.
     */
    public static final String SP_LOCATION_HOTEL = "location_hotel";
    public static final String SP_LOCATION_FOOD = "location_food";
    public static final String SP_LOCATION_COMBO = "location_combo";
    public static final String SP_LOCATION_CURRENT = "location_current";
    /**
     * Keys for the selected price and type filters and for ad data.
     */
    public static final String SP_SELECT_PRICE = "sp_select_price";
    public static final String SP_SELECT_TYPE = "sp_select_type";
    public static final String SP_AD_INFO = "sp_ad_info";

    /**
     * Business type ints from 1 to 6. TYPE_MEMBER and TYPE_PAGE_HOME both equal 5, so a Java
     * switch cannot list them as separate cases.
     */
    public static final int TYPE_HOTEL = 1;//酒店
    public static final int TYPE_FOOD = 2;//餐饮
    public static final int TYPE_CARD = 3;//卡券
    public static final int TYPE_COMBO = 4;//套餐
    public static final int TYPE_MEMBER = 5;//会员
    public static final int TYPE_PAGE_HOME = 5;// 首页广告
    public static final int TYPE_TOURISM = 6;//旅游

    /**
     * Request codes 1011 and 1012 (REQUEST_TO_ORDER) differ, so activity results for date
     * selection and ordering can be told apart.
     */
    public static final int REQUEST_DATE_SELECT_CODE = 1011;
    /**
     * Keys for the chosen check-in and check-out dates and for activity configuration.
     */
    public static final String CONFIG_CHECKINDATE = "config_checkindate";
    public static final String CONFIG_CHECKOUTDATE = "config_checkoutdate";
    public static final String CONFIG_ACTIVITIES = "config_activities";

    /**
     * Long-form payment channel codes. The PAY_WAY_ values below are separate short codes for the
     * same kinds of channel.
     */
    public static final String ALIPAY_APP_PAY = "ALIPAY_APP_PAY";       //支付宝客户端支付
    public static final String WECHAT_APP_PAY = "WECHAT_APP_PAY";       //微信客户端支付
    public static final String UNION_ANDROID_PAY = "UNION_ANDROID_PAY"; //银联支付
    public static final String UNION_APP_PAY = "UNION_APP_PAY";         //银联APP支付

    /**
     * Consumption mode codes, reserved versus non-reserved, next to preference keys for member
     * discount, agreement and order limit data.
     */
    public static final String RESERVE = "RESERVE";      //专门定制预约消费
    public static final String NON_RESERVE = "NON_RESERVE";      //非预约消费
    public static final String SP_MEMBER_DISCOUNT = "spMemberDiscount";      //会员优惠信息
    public static final String SP_CUSTOMER_ASSEMENT = "spCustomAssement";      //查询定制预约协议信息
    public static final String SP_ORDER_LIMIT = "spOrderLimit";
    public static final String SP_NEW_SELECT_CITY = "sp_new_select_city";
    public static final String SELL_OUT = "SELL_OUT";
    /**
     * Short payment codes. String matching is case-sensitive, so they must match exactly.
     */
    public static final String PAY_WAY_ZFB = "ZFB";       //支付宝支付
    public static final String PAY_WAY_WX = "WX";       //微信支付
    public static final String PAY_WAY_YSF = "YSF";       //云闪付支付

    /**
     * Order channel codes, compared as exact strings.
     */
    public static final String ORDER_BLUE_BROTHER = "BLUE_BROTHER";     //蓝监带
    public static final String ORDER_FULU = "FULU";     //福禄

    public static final String SP_MEMBER_DISCOUNT_DESCRIPTION = "MEMBER_DISCOUNT_DESCRIPTION";
    public static final String DIRECT_CHARGE = "DIRECT_CHARGE";
    public static final String SP_IN_HOTEL_CITY = "sp_in_hotel_city";
    public static final String SP_IN_FOOD_CITY = "sp_in_food_city";
    public static final String SP_IN_COMBO_CITY = "sp_in_combo_city";
    /**
     * Food subtype ints 1 and 2. They share values with TYPE_HOTEL and TYPE_FOOD, so the two sets
     * cannot be told apart if they are stored in one field.
     */
    public static final int FOOD_SOCIAL_TYPE = 1;    //1.社交餐饮
    public static final int FOOD_HOTEL_TYPE = 2;     //2.酒店餐饮

    public static final int REQUEST_TO_ORDER = 1012;

    /**
     * Hotel star level names, listed in the order choice, comfortable, high grade, luxurious.
     */
    public static final String HOTEL_STAR_LEVEL_CHOICE = "CHOICE";//精选
    public static final String HOTEL_STAR_LEVEL_COMFORTABLE = "COMFORTABLE";//舒适
    public static final String HOTEL_STAR_LEVEL_HIGH_GRADE = "HIGH_GRADE";//高档
    public static final String HOTEL_STAR_LEVEL_LUXURIOUS = "LUXURIOUS";//豪华

    /**
     * Category codes, followed by coupon type names.
     */
    public static final String MERCHANT = "MERCHANT";       //商家
    public static final String ENTERTAINMENT = "ENTERTAINMENT";       //娱乐
    public static final String GAME = "GAME";       //游戏
    /**
     * Coupon types are written in CamelCase, unlike the upper-case codes around them, and exact
     * string comparison respects that case.
     */
    public static final String COUPON_TYPE_DISCOUNT = "DiscountCoupon";    //折扣
    public static final String COUPON_TYPE_QUOTA = "QuotaCoupon";          //定额
    public static final String COUPON_TYPE_COMMODITY = "CommodityCoupon";  //兑换
    public static final String COUPON_TYPE_FULLREDUCED = "FullReducedCoupon";  //满减

    /**
     * Product and restaurant kind codes in upper case.
     */
    public static final String NON_STANDARD_HOTEL = "NON_STANDARD_HOTEL";
    public static final String NON_STANDARD_TRAVEL = "NON_STANDARD_TRAVEL";
    public static final String STANDARD = "STANDARD";
    public static final String HOTEL_RESTAURANT = "HOTEL_RESTAURANT";
    public static final String SOCIAL_RESTAURANT = "SOCIAL_RESTAURANT";
    /**
     * Labels for member price versus non-member price.
     */
    public static final String MEMBER_PRICE = "MemberPrice";     //会员价
    public static final String NON_MEMBER_PRICE = "NonmemberPrice";     //非会员价

    /**
     * PRODUCKT and VIP_CARD are four-digit codes kept as strings, so their leading zeros are
     * preserved.
     */
    public static final String PRODUCKT = "0000";       //产品编码
    public static final String BUYWAY_BUY_APPOINTMENT = "BUY_APPOINTMENT";
    public static final String BUYWAY_NO_APPOINTMENT = "NONE_APPOINTMENT";
    public static final String VIP_CARD = "0001";     //会员卡
    public static final String SEARCH_KEY = "search_key";
    /**
     * Lower-case event kind strings, "click" and "view".
     */
    public static final String EVENT_CLICK = "click";
    public static final String EVENT_VIEW = "view";

    public static final String SP_ORDER_SHOW_BILL = "SP_ORDER_SHOW_BILL";
    public static final String SP_MY_SCORE_ACTIVITY_RULE = "MY_SCORE_ACTIVITY_RULE";

    //给用户的会员积分与线上支付,
    //到店支付,会员等级(钻石,高级,普通)
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_1 = "HOTEL_MEMBER_SCORE_DESCRIPTION_1";
    /**
     * The second and third keys of the hotel member score description group, numbered 1 to 3.
     */
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_2 = "HOTEL_MEMBER_SCORE_DESCRIPTION_2";
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_3 = "HOTEL_MEMBER_SCORE_DESCRIPTION_3";

    /**
     * Member score description keys, also numbered 1 to 3.
     */
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_1 = "MEMBER_GIVE_SCORE_DESCRIPTION_1";
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_2 = "MEMBER_GIVE_SCORE_DESCRIPTION_2";
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_3 = "MEMBER_GIVE_SCORE_DESCRIPTION_3";

    /**
     * VIP hint keys in first, second and third order, plus the VIP card id key.
     */
    public static final String SP_VIP_HINT_FIRST = "spVipHintFirst";
    public static final String SP_VIP_HINT_SECOND = "spVipHintSecond";
    public static final String SP_VIP_HINT_THIRD = "spVipHintThird";
    public static final String SP_VIP_CARD_ID = "spVipCardId";
    public static final String MEMBER_NOTIFICATION_BOX = "spVipBackground";//系统消息里蓝色背景

    public static final String SP_OPEN_SCREEN = "spOpenScreen";//本地存储渠道id
}
