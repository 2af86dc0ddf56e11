package com.zalrovo.kitmodule.loginUtil;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in user: the session token and app id issued at login, the profile and the VIP
 * flag, kept in the app's shared preferences. Logged in means a token is held.
 */
public class AppLoginMgr {

    private static final String KEY_TOKEN = "login_verify_user_token";
    private static final String KEY_APP_ID = "login_verify_user_app_id";
    private static final String KEY_USER_ID = "login_user_id";
    private static final String KEY_NICK_NAME = "login_user_nick_name";
    private static final String KEY_PHONE = "login_user_phone";
    private static final String KEY_BIRTHDAY = "login_user_birthday";
    private static final String KEY_SEX = "login_user_sex";
    private static final String KEY_AVATAR = "login_user_avatar";
    private static final String KEY_EMAIL = "login_user_email";
    private static final String KEY_PROFILE = "login_user_profile";
    private static final String KEY_VIP = "login_user_vip";

    private static final String[] USER_KEYS = {KEY_TOKEN, KEY_APP_ID, KEY_USER_ID, KEY_NICK_NAME, KEY_PHONE,
            KEY_BIRTHDAY, KEY_SEX, KEY_AVATAR, KEY_EMAIL, KEY_PROFILE, KEY_VIP};

    /**
     * The login page and the extra that carries the action to replay after login.
     */
    private static final String PATH_LOGIN = "/loginmodule/login";
    private static final String EXTRA_ACTION = "action";

    private static volatile AppLoginMgr instance;

    private AppLoginMgr() {
    }

    public static AppLoginMgr getInstance() {
        if (instance == null) {
            synchronized (AppLoginMgr.class) {
                if (instance == null) {
                    instance = new AppLoginMgr();
                }
            }
        }
        return instance;
    }

    /**
     * Runs a login-gated action. Logged in, the action runs at once; otherwise the login page
     * opens and, once the user has logged in, the action runs. Either way it runs through
     * LoginSuccessEvent(action): the pages that asked for it subscribe to that event and act on
     * their own action strings (the login page posts it with the action it was opened with).
     */
    public void doTarget(Context context, String action) {
        if (isLogin()) {
            EventBus.getDefault().post(new LoginSuccessEvent(action));
            return;
        }
        ARouter.getInstance().build(PATH_LOGIN)
                .withString(EXTRA_ACTION, action)
                .navigation(context);
    }

    public boolean isLogin() {
        return !getVerifyUserToken().isEmpty();
    }

    /**
     * Stores the session of a login; the profile is set separately.
     */
    public void setLoginInfo(String token, String appId) {
        put(KEY_TOKEN, token);
        put(KEY_APP_ID, appId);
    }

    public String getVerifyUserToken() {
        return get(KEY_TOKEN);
    }

    public void setVerifyUserToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getVerifyUserAppId() {
        return get(KEY_APP_ID);
    }

    /**
     * Logs out locally and tells the pages (LoginOutEvent).
     */
    public void clearLogin() {
        clearLogin(true);
    }

    /**
     * Forgets the session, the profile and the VIP flag.
     *
     * @param notify whether to post LoginOutEvent
     */
    public void clearLogin(boolean notify) {
        for (String key : USER_KEYS) {
            AppSharedPrefrences.getInstance().remove(key);
        }
        if (notify) {
            EventBus.getDefault().post(new LoginOutEvent());
        }
    }

    /**
     * "1" a member, "0" not, "" unknown.
     */
    public void setUserVip(String vip) {
        put(KEY_VIP, vip);
    }

    public boolean isVip() {
        return "1".equals(get(KEY_VIP));
    }

    public boolean isVipUser() {
        return isVip();
    }

    /**
     * H5 page of the member card's rights.
     */
    public String getVIPRightRoute() {
        return CMMNetConfig.getH5CardDetailPageUrl(null);
    }

    public String getUserId() {
        return get(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        put(KEY_USER_ID, userId);
    }

    public String getUserNickName() {
        return get(KEY_NICK_NAME);
    }

    public void setUserNickName(String nickName) {
        put(KEY_NICK_NAME, nickName);
    }

    public String getUserPhoneNum() {
        return get(KEY_PHONE);
    }

    public void setUserPhoneNum(String phone) {
        put(KEY_PHONE, phone);
    }

    public String getUserBirthday() {
        return get(KEY_BIRTHDAY);
    }

    public void setUserBirthday(String birthday) {
        put(KEY_BIRTHDAY, birthday);
    }

    /**
     * "0" female, "1" male, "" not set.
     */
    public String getUserSex() {
        return get(KEY_SEX);
    }

    public void setUserSex(String sex) {
        put(KEY_SEX, sex);
    }

    public String getUserAvatar() {
        return get(KEY_AVATAR);
    }

    public void setUserAvatar(String avatar) {
        put(KEY_AVATAR, avatar);
    }

    public String getUserEmail() {
        return get(KEY_EMAIL);
    }

    public void setUserEmail(String email) {
        put(KEY_EMAIL, email);
    }

    public String getUserProfile() {
        return get(KEY_PROFILE);
    }

    private void put(String key, String value) {
        AppSharedPrefrences.getInstance().put(key, value);
    }

    /**
     * "" when the key was never set.
     */
    private String get(String key) {
        String value = AppSharedPrefrences.getInstance().get(key, "");
        return value == null ? "" : value;
    }
}
