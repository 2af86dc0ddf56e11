/*
 * Implements QimoService and is registered with ARouter at /qimomodule/service. startChat starts a
 * customer-service chat through KfStartHelper and then posts a CUSTOMER_SERVICE event record to
 * the event-record path. Both steps read the nickname, phone number and user id from the
 * AppLoginMgr singleton at the moment of the call.
 */
package com.m7.imkfsdk.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.QimoNetConfig;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.service.qimo.QimoService;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/qimomodule/service")
public class QimoServiceImpl implements QimoService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startChat(Activity activity) {
        // A null activity returns before either the chat start or the upload runs.
        if (null == activity) return;

        // The display name is the nickname followed by the phone number in parentheses: nickname
        // "Ann" and phone "123" give "Ann(123)". A null value is concatenated as "null".
        new KfStartHelper(activity).initSdkChat("YOUR_ACCESS_ID",
                AppLoginMgr.getInstance().getUserNickName() + "(" + AppLoginMgr.getInstance().getUserPhoneNum() + ")", AppLoginMgr.getInstance().getUserId());
        // The record is sent only after initSdkChat returns.
        uploadRecord();
    }

    /**
     * 用户使用客服时，上传记录
     */
    private void uploadRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "CUSTOMER_SERVICE");
        map.put("nickName", AppLoginMgr.getInstance().getUserNickName());
        map.put("phone", AppLoginMgr.getInstance().getUserPhoneNum());
        map.put("userId", AppLoginMgr.getInstance().getUserId());
        // The request is built on BaseApp's application context rather than the activity passed
        // in.
        NetClient.newBuilder(BaseApp.getContext().getApplicationContext()).
                params(map).
                url(QimoNetConfig.getInstance().getBaseUrl(QimoNetConfig.URL_ARTICLE_ADDATTENTION)).
                callBack(new BaseCallBack() {
                    @Override
                    public void onFailed(String apiName, String msg) {

                    }

                    @Override
                    public void onSuccess(Object success) {

                    }
                }).
                sendPost();
    }
}
