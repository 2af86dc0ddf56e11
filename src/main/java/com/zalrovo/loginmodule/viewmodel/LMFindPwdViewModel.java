/*
 * Backs the password-reset screen. Phone, SMS code and new password are bound fields, and each has
 * an error field that the lm_input_error adapter displays. onMsgClick checks the phone and calls
 * requestMsg; the reply either starts a 59-second countdown in timeTick or posts image-captcha
 * data through authcodeEvent. requestMsg takes that captcha answer as its argument. onClickBtn
 * validates all inputs, posts the reset, then stores the returned login info, broadcasts
 * LoginSuccessEvent and finishes the page.
 */
package com.zalrovo.loginmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.util.AESUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.repository.bean.LMUserBean;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.utils.PatternsUtil;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LMFindPwdViewModel extends BaseViewModel {
    /**
     * The *Error fields below hold the message for each input and are set to null once that input
     * passes.
     */
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> authCode = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();

    public ObservableField<String> phoneNumError = new ObservableField<>();
    public ObservableField<String> authCodeError = new ObservableField<>();
    public ObservableField<String> pwdError = new ObservableField<>();

    /**
     * Seconds left before another SMS code can be requested, read by the tick_time adapter. 0
     * re-enables the button.
     */
    public ObservableInt timeTick = new ObservableInt();
    private SingleLiveEvent<String> pageType = new SingleLiveEvent<>();
    public SingleLiveEvent hideSoftKeyboardEvent = new SingleLiveEvent();
    public SingleLiveEvent<String> authcodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pwdVisibleControl = new SingleLiveEvent();

    public LMFindPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<String> getPageTypeEvent() {
        return pageType;
    }

    /**
     * The first request sends an empty string as the image-captcha answer.
     */
    public void onMsgClick(View view){
        if(!checkPhone())return;
        requestMsg("");
    }

    /**
     * The phone is AES-encrypted before sending. The sign is the MD5, via LMLoginViewModel.getMD5,
     * of a fixed salt followed by that same encrypted phone.
     */
    public void requestMsg(String pic) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", AESUtils.encrypt(phoneNum.get()));
        params.put("msgYzmType", "2");
        params.put("imgYzm",pic);
        params.put("sign",LMLoginViewModel.getMD5("SIGN_SALT_PLACEHOLDER"+AESUtils.encrypt(phoneNum.get())));

        NetClient.newBuilder(getApplication())
                .params(params)
                .url(LMNetConfig.getInstance().getBaseUrl(LMNetConfig.URL_SEND_SMS))
                .callBack(new BaseCallBack<ImgCodeBean>() {
                    @Override
                    public void onSuccess(ImgCodeBean data) {
                        // Only a non-null reply with status "2" skips the countdown and hands
                        // getImgYzm to the view. A null reply or any other status counts as the
                        // code being sent.
                        if(data==null || !"2".equals(data.getStatus())){
                            showSnacBar("获取验证码成功");
                            startTimeTick();
                        }else{
                            authcodeEvent.postValue(data.getImgYzm());
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showSnacBar("code=" + code + "desc=" + msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opens in onStart and closes in onComplete, after each
                        // super call.
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                }).sendPost();
    }

    public void onClickBtn(View view) {
        if(!checkInput())return;
        hideSoftKeyboardEvent.call();
        // 重置密码，密码重设后登陆，更新登陆信息
        Map<String, String> params = new HashMap<>();
        params.put("mobile", AESUtils.encrypt(phoneNum.get()));
        // The captcha is sent as typed, while mobile and password are encrypted.
        params.put("captcha", authCode.get());
        params.put("password", AESUtils.encrypt(pwd.get()));
        NetClient.newBuilder(getApplication())
                .params(params)
                .url(LMNetConfig.getInstance().getBaseUrl(LMNetConfig.URL_RESET_PASSWORD))
                .callBack(new BaseCallBack<LMUserBean>() {
                    @Override
                    public void onSuccess(LMUserBean data) {
                        showSnacBar("重置密码成功");
                        // The access token and app id from the reset reply become the current
                        // login, so the user is signed in without a separate login step.
                        AppLoginMgr.getInstance().setLoginInfo(data.getAccessToken(), data.getAppId());
                        AppLoginMgr.getInstance().setUserPhoneNum(phoneNum.get());
                        // Other screens subscribed on the default EventBus learn about the new
                        // login.
                        EventBus.getDefault().post(new LoginSuccessEvent(""));
                        doFinish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showSnacBar(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                }).sendPost();
    }

    /**
     * The value 59 is set at once, so the button is disabled before the first tick arrives.
     * TimerTick runs on Utility.CACHED_THREADPOOL and reports through count. Negative counts are
     * ignored, and timeout sets 0, so a run goes 59, 58 … 1 and then shows the label again rather
     * than "-1s".
     */
    private void startTimeTick() {
        timeTick.set(59);
        TimerTick timerTick = new TimerTick(59, new TimerTick.TimeOutCallBack() {
            @Override
            public void timeout() {
                timeTick.set(0);
            }

            @Override
            public void count(int time) {
                if (time < 0) return;
                timeTick.set(time);
            }
        });
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }

    /**
     * The empty check runs before the pattern check, so a blank number gets the empty message
     * rather than the format message.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            phoneNumError.set("电话号码不能为空");
            return false;
        }
        if (!PatternsUtil.mobilePhonePattern.matcher(phoneNum.get()).matches()) {
            phoneNumError.set("手机号格式不正确");
            return false;
        }
        phoneNumError.set(null);
        return true;
    }
    /**
     * Checks stop at the first failure, in the order phone, code, password. Fields that pass have
     * their errors cleared, while later fields keep any earlier message. The code must be exactly
     * 6 characters, so "12345" fails. The password must match PatternsUtil.complexPwdPattern.
     */
    private boolean checkInput(){
        if(!checkPhone())return false;

        if (TextUtils.isEmpty(authCode.get())) {
            authCodeError.set("验证码不能为空");
            return false;
        }
        if (authCode.get().length() != 6) {
            authCodeError.set("请输入6位验证码");
            return false;
        }
        authCodeError.set(null);

        if (TextUtils.isEmpty(pwd.get())) {
            pwdError.set("密码不能为空");
            return false;
        }
        if (!PatternsUtil.complexPwdPattern.matcher(pwd.get()).matches()) {
            pwdError.set("密码格式不正确");
            return false;
        }
        pwdError.set(null);
        return true;
    }

    /**
     * Only signals the view, which toggles whether the password is shown.
     */
    public void onPwdControlClick(View view) {
        pwdVisibleControl.call();
    }

}
