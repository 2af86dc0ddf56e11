/*
 * Holds shared string keys for the login module: codes for the WeChat and Alipay login types, a
 * URL key, a test-domain switch key and the event name for refreshing user info.
 */
package com.zalrovo.loginmodule.utils;

public class Constants {
    /** 微信登录code */
    public static final String WX_USERLOGIN_CODE = "00102010012";
    /** 支付宝登录code */
    public static final String ZFB_USERLOGIN_CODE = "00102010013";

    public static final String URL_userServiceAgreementUrl = "userServiceAgreementUrl";
    public static final String TEST_DOMAIN_SWITCH = "test_domain_switch";

    /** 刷新个人信息 */
    public static final String REFRESH_USER_INFO_EVENT = "refresh_user_info_event";
}
