package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.netmodule.BaseNetClient;

/**
 * Entry to the network layer: a request builder that carries the login of the user.
 * The url is a full address, as the *NetConfig classes build it.
 */
public class NetClient {

    /** Header with the token of the logged-in user (AppLoginMgr.getVerifyUserToken). */
    public static final String HEADER_TOKEN = "token";
    /** Header with the app id given at login (AppLoginMgr.getVerifyUserAppId). */
    public static final String HEADER_APP_ID = "appId";

    private NetClient() {
    }

    /**
     * A new request. The login is read now, so a builder made before a login sends none. The
     * context is not kept: the client is one for the whole process.
     */
    public static BaseNetClient.Builder newBuilder(Context context) {
        BaseNetClient.Builder builder = new BaseNetClient.Builder();
        String token = AppLoginMgr.getInstance().getVerifyUserToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader(HEADER_TOKEN, token);
            builder.addHeader(HEADER_APP_ID, AppLoginMgr.getInstance().getVerifyUserAppId());
        }
        return builder;
    }
}
