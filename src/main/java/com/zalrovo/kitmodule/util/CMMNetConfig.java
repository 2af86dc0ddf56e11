/*
 * Builds request and page addresses for the app's backend API and H5 pages. getDomain and
 * getH5Domain pick a host on each call. A non-empty address saved under STAND_IN_SERVER wins;
 * otherwise the "test_pre_domain_switch" preference code selects one of the fixed hosts, so a
 * change to either preference applies on the next call. getBaseUrl, getH5Url and
 * getH5CardDetailPageUrl join that host with a path constant declared below. The agreement getters
 * choose between two path variants by device manufacturer and return only the path, leaving the
 * caller to add a host.
 */
package com.zalrovo.kitmodule.util;

import android.text.TextUtils;

/**
 * @description 网络地址信息
 */
public class CMMNetConfig {

    /**
     * Full member agreement address, set once in the constructor; it is not built from
     * getH5Domain, so the environment switch does not change it.
     */
    public final String VIP_SERVER_PROTOCOL;

    /**
     * Hosts returned by getDomain, one per switch code; the domain field is also the fallback for
     * unknown codes.
     */
    private final String domain="https://frontend.appservice.example";
    private final String predomain="http://frontend.pre.appservice.example";
    private final String testDomain="http://frontend.testk8s.appservice.example";
    private final String test1Domain="http://frontend.test1.appservice.example";
    private final String test2Domain="http://frontend.test2.appservice.example";

    private final String test3Domain="http://frontend.test3.appservice.example";
    private final String uatDomain="http://frontend.uat.appservice.example";
    private final String fatDomain="http://frontend.fat.appservice.example";
    /**
     * Hosts returned by getH5Domain; its code-to-host mapping differs from getDomain for code "3".
     */
    private final String h5Domain="https://h5.appservice.example";

    private final String h5predomain="http://h5.pre.appservice.example";
    private final String h5testDomain="http://h5.testk8s.appservice.example";
    private final String h5test1Domain="http://h5.test1.appservice.example";
    private final String h5test2Domain="http://h5.test2.appservice.example";
    private final String h5test3Domain="http://h5.test3.appservice.example";
    private final String h5uatDomain="http://h5.uat.appservice.example";
    private final String h5fatDomain="http://h5.fat.appservice.example";
    /**
     * Returned by getH5Domain only, for switch code "3".
     */
    private final String h5localDomain="http://10.0.51.21:8000";
    /**
     * volatile so a thread that skips the lock in getInstance sees a fully constructed object.
     */
    private static volatile CMMNetConfig mInstance;

    public static final String HUAWEI = "HUAWEI";

    /**
     * Double-checked locking: the unlocked null check avoids synchronizing after creation, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static CMMNetConfig getInstance() {
        if (mInstance == null) {
            synchronized (CMMNetConfig.class) {
                if (mInstance == null) {
                    mInstance = new CMMNetConfig();
                }
            }
        }
        return mInstance;
    }

    public CMMNetConfig() {
        VIP_SERVER_PROTOCOL = "https://h5.appservice.example/mbsArgument";//会员协议
    }

    /**
     * SharedPreferences key holding the address of the stand-in server (e.g. http://127.0.0.1:PORT).
     * When it is set, getDomain and getH5Domain return it instead of the hosts above.
     */
    public static final String STAND_IN_SERVER = "stand_in_server";

    private static String standInServer() {
        // Reads the override on every call, so no restart is needed after it changes.
        Object address = AppSharedPrefrences.getInstance().get(STAND_IN_SERVER, "");
        // Returns null unless the stored value is a non-empty String, which tells both domain
        // getters to fall through to the environment switch.
        return address instanceof String && !TextUtils.isEmpty((String) address) ? (String) address : null;
    }

    public String getDomain() {
        // The override replaces the host for every switch code, including "0".
        String standIn = standInServer();
        if (standIn != null) return standIn;
        String value = (String) AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0");
        switch (value) {
            case "0":
                return domain;
            case "2":
                return predomain;
            case "1":
            // Codes "1" and "3" share one API host, while getH5Domain sends "3" to h5localDomain.
            case "3":
                return testDomain;
            case "4":
                return uatDomain;
            case "5":
                return fatDomain;
            case "6":
                return test1Domain;
            case "7":
                return test2Domain;
            case "8":
                return test3Domain;
            // Any other code, such as "9", falls back to the domain field instead of failing.
            default:
                return domain;
        }
    }

    public String getH5Domain() {
        String standIn = standInServer();
        if (standIn != null) return standIn;
        // Reads the same preference as getDomain, so one setting moves the API and H5 hosts
        // together.
        String value = (String) AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0");
        switch (value) {
            case "0":
                return h5Domain;
            case "2":
                return h5predomain;
            case "1":
                return h5testDomain;
            case "6":
                return h5test1Domain;
            case "7":
                return h5test2Domain;
            case "8":
                return h5test3Domain;
            case "3":
                return h5localDomain;
            case "4":
                return h5uatDomain;
            case "5":
                return h5fatDomain;
            default:
                return h5Domain;
        }
    }

    /**
     * Plain concatenation with no separator handling, so baseurl must begin with "/". With code
     * "2" and URL_GET_CITY_LIST, the result is the predomain host followed by "/city/list".
     */
    public String getBaseUrl(String baseurl) {
        String value = getDomain();
        return value+baseurl;
    }

    /**
     * Same joining rule as getBaseUrl but on the H5 host; with an override set, both methods share
     * one host.
     */
    public String getH5Url(String h5url) {
        String value = getH5Domain();
        return value+h5url;
    }

    //华为设备使用单独的隐私协议页面
    public static String getPrivacyAgreement() {
        // TextUtils.equals compares exactly, so a manufacturer string in a different case does not
        // match the HUAWEI constant and gets the default path.
        if (TextUtils.equals(CMMUtils.builDmanufacturer(), HUAWEI)) {
            return H5_PRIVACY_AGREEMENT_HUAWEI;
        }
        return H5_PRIVACY_AGREEMENT;
    }

    //华为设备使用单独的用户协议页面
    public static String getUserAgreement() {
        if (TextUtils.equals(CMMUtils.builDmanufacturer(), HUAWEI)) {
            return H5_USER_AGREEMENT_HUAWEI;
        }
        return H5_USER_AGREEMENT;
    }

    //华为设备使用单独的隐私摘要页面
    public static String getUserZhaiyao() {
        if (TextUtils.equals(CMMUtils.builDmanufacturer(), HUAWEI)) {
            return H5_USER_zhaiyao_huawei;
        }
        return H5_USER_zhaiyao;
    }

    //卡片详情页地址，未传卡号时使用本地保存的会员卡号
    public static String getH5CardDetailPageUrl(String cardId) {
        // A null or empty cardId falls back to the saved "spVipCardId" value. For example, cardId
        // "A1" with no override and code "0" gives the h5Domain host plus "/details?cardId=A1".
        String id = TextUtils.isEmpty(cardId) ? (String) AppSharedPrefrences.getInstance().get("spVipCardId", "") : cardId;
        // Goes through the shared instance, so the override and switch apply just as in getH5Url.
        return getInstance().getH5Domain() + H5_CARD_DETAIL + id;
    }

    /**
     * Returns the path constant unchanged on every device, unlike the manufacturer-dependent
     * getters above.
     */
    public static String getUserQingdan() {
        return H5_USER_qingdan;
    }

    public static String getUserShareQingdan() {
        return H5_USER_share_qingdan;
    }

    //首页会员超级链接
    public static final String H5_VIP = "https://h5.appservice.example/cards";
    //卡片详情
    public static final String H5_CARD_DETAIL = "/details?cardId=";
    //基本信息
    public static final String H5_VIPCARD = "/indexEx?back=1";
    //基本信息
    public static final String H5_VIP_CARD = "/indexEx?back=1";

    //用户协议
    public static final String H5_USER_AGREEMENT_HUAWEI = "/nuserAgreement";
    public static final String H5_USER_AGREEMENT = "/userAgreement";
    //用户隐私协议
    public static final String H5_PRIVACY_AGREEMENT_HUAWEI = "/nprivacyAgreement";
    public static final String H5_PRIVACY_AGREEMENT = "/privacyAgreement";

    //用户隐私摘要
    public static final String H5_USER_zhaiyao_huawei = "/nuserPrivateAbstract";
    public static final String H5_USER_zhaiyao = "/userPrivateAbstract";

    //用户清单
    public static final String H5_USER_qingdan = "/inventory";

    //分享 用户清单
    public static final String H5_USER_share_qingdan = "/otherSDKInventory";

    //帮助中心
    public static final String H5_HELP_CENTER = "/fqa";

    //入住人管理 获取通讯录列表
    public static final String URL_GET_CONTACT_LIST="/userResident/queryUserResident";
    //入住人管理 添加通讯录
    public static final String URL_ADD_CONTACT="/userResident/createUserResident";
    //入住人管理 修改通讯录
    public static final String URL_UPDATE_CONTACT="/userResident/updateUserResident";
    //入住人管理 删除通讯录
    public static final String URL_DELETE_CONTACT="/userResident/deleteUserResident";
    //入住人管理 获取出行人列表
    public static final String URL_GET_TRAVELER_LIST="/travellerResident/queryTravellerResidentPage";
    //入住人管理 添加出行人
    public static final String URL_ADD_TRAVELER="/travellerResident/createTravellerResident";
    //入住人管理 修改出行人
    public static final String URL_UPDATE_TRAVEL="/travellerResident/updateTravellerResident";
    //入住人管理 删除出行人
    public static final String URL_DELETE_TRAVEL="/travellerResident/deleteTravellerResident";
    //入住人管理 身份证识别
    public static final String URL_PARSING_CARD="/travellerResident/parsingIdCard";
    //收货地址列表
    public static final String URL_ADDRESS_LIST="/control/cardequity/member/deliveryAddressList";
    //查询会员总积分
    public static final String MEMBER_TOTAL_POINT="/user/qualification/collection/times";
    //查询用户信息
    public static final String URL_GET_USER_INFO="/user/queryUserInfo";

    //接口
    //获取城市列表
    public static final String URL_GET_CITY_LIST="/city/list";
    //城市是否在范围内
    public static final String URL_CONTAINS_CITY="/city/contains";
    //可用餐厅列表
    public static final String URL_GET_RESTAURANT_SET="/availableRange/shop/restaurant/page";
    //可用酒店列表
    public static final String URL_GET_HOTEL_SET="/availableRange/shop/hotel/page";
    //城市下所有餐厅列表
    public static final String URL_CITY_RESTAURANT="/city/restaurant/listV2";
    //套餐列表
    public static final String URL_COMBO_SET="/product/nonstandard/list/available";
    //惊喜弹窗广告
    public static final String URL_ADVERT="/advert/position/list/byPage/";
    //分享海报
    public static final String URL_SHARE_POSTER="/wx/code/getUnlimited";
    //取消支付订单
    public static final String URL_CANCEL_PAY_ORDER="/order/trade/cancel";
    //取消会员订单
    public static final String URL_CANCEL_PAY_ORDER_CARD="/cardorder/trade/cancel";
    //收藏商品
    public static final String URL_COLLECT ="/shop/product/collect";
    //取消收藏商品
    public static final String URL_COLLECT_CANCEL ="/shop/product/collect/cancel";

    public static final String MEMMBER_OPEN_VIP = "/order/member/createOrder";
}
