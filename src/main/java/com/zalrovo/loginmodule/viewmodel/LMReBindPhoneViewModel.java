/*
 * Checks a phone number typed into a bound field, asks the server for an SMS login code and, when
 * the server answers with one particular error code, fetches an image code instead. requestMsg is
 * the central call: on success it starts a 59-second countdown published through timeTick. On that
 * error it calls requestImgYzm, whose returned data string is posted on authcodeEvent for an
 * observer. checkInput validates the phone and a six-character code, and only a full pass posts
 * true on canLogin.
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
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.utils.PatternsUtil;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

public class LMReBindPhoneViewModel extends BaseViewModel {

    public static final String SHOW_IMG_CODE_STATUS = "2";
    public static final String IMG_TYPE_DEFAULT = "DEFAULT";
    public static final String IMG_TYPE_SIMPLE = "SIMPLE";
    public static final String SMS_TYPE_REGISTER = "REGISTER";
    public static final String SMS_TYPE_LOGIN = "LOGIN";
    public static final String SMS_TYPE_CANCELLATION = "CANCELLATION";

    /**
     * Raw user text, which may contain spaces; getPhoneNum strips them before sending, but
     * checkPhone tests the unstripped value against the pattern.
     */
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> authCode = new ObservableField<>();
    /**
     * Carries the "data" string of the image-code response to whoever observes it.
     */
    public SingleLiveEvent<String> authcodeEvent = new SingleLiveEvent<>();
    private String mType;
    private String mWX_appId;
    private String mOpenId;
    /**
     * Seconds left in the resend countdown: 59 right after a successful send, counting down, and 0
     * on timeout.
     */
    public ObservableInt timeTick = new ObservableInt();
    /**
     * The countdown currently running; startTimeTick stops it and replaces it with a new one each
     * time.
     */
    TimerTick timerTick;
    public SingleLiveEvent hideSoftKeyboardEvent = new SingleLiveEvent();
    /**
     * Exposed through getSingleEventCanLogin; only a passing checkInput posts true, and a failing
     * check posts nothing.
     */
    private SingleLiveEvent<Boolean> canLogin = new SingleLiveEvent<>();

    public LMReBindPhoneViewModel(@NonNull Application application) {
        super(application);
        // postValue delivers asynchronously on the main thread, so observers see the initial false
        // only after dispatch.
        canLogin.postValue(false);
    }


    public void setWxData(String type, String appId, String openId) {

        this.mType = type;
        this.mWX_appId = appId;
        this.mOpenId = openId;
    }

    /**
     * The first request goes out with an empty image code; an image code is only requested if the
     * server rejects this attempt with the specific error handled in requestMsg.
     */
    public void onMsgClick(View v){

        if (!checkPhone()){
            return;
        }
        requestMsg("");
    }

    public SingleLiveEvent<Boolean> getSingleEventCanLogin(){

        return canLogin;
    }


    public void requestMsg(String imgYzm){


        // The SMS type is fixed to LOGIN and the image type to DEFAULT, whatever imgYzm holds.
        final String smsType = SMS_TYPE_LOGIN;

        Map<String, Object> map = new HashMap<>();
        map.put("imageCode", imgYzm);
        map.put("imgType", IMG_TYPE_DEFAULT);
        // This is null when the field is empty, so callers validate with checkPhone first, as
        // onMsgClick does.
        map.put("userPhone", getPhoneNum());
        map.put("yzmType", smsType);

        NetClient.newBuilder(getApplication())
                .params((Object) map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sendSms"))
                .callBack(new BaseCallBack<ImgCodeBean>() {



                    @Override
                    public void onSuccess(ImgCodeBean responseObject) {
                        showSnacBar("获取验证码成功");
                        startTimeTick();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorDesc) {

                        // Only this exact code triggers the image-code fetch; any other failure
                        // shows the code and description as a snackbar.
                        if (errorCode.equals("00102019102")){
                            requestImgYzm(getPhoneNum());
                        }else {
                            showSnacBar(("code=" + errorCode + "desc=" + errorDesc));
                        }

                    }

                    // The loading dialog opened here is closed in onComplete.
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
     * Posts the phone with imgType DEFAULT and forwards the response's data string; failures only
     * show a snackbar.
     */
    public void requestImgYzm(String phoneNum){

        Map<String, Object> map = new HashMap<>();
        map.put("imgType", IMG_TYPE_DEFAULT);
        map.put("cphone", phoneNum);

        NetClient.newBuilder(getApplication())
                .params((Object) map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/getImageYzm"))
                .callBack(new BaseCallBack<AllJsonObject>() {

                    @Override
                    public void onSuccess(AllJsonObject responseObject) {
                        // Reads the "data" field from the raw JSON body, not a typed bean, and
                        // posts it unchanged on authcodeEvent.
                        String data = responseObject.getResponseBodyJson().getString("data");
                        authcodeEvent.postValue(data);
                    }

                    @Override
                    public void onFailed(String errCode, String errorDesc) {
                        showSnacBar("code=" + errCode + "desc=" + errorDesc);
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
     * Returns null for a null or empty field; otherwise it removes every space, e.g. "138 0013
     * 8000" becomes "13800138000", and trim then drops other leading or trailing whitespace.
     */
    private String getPhoneNum() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            return null;
        } else {
            return phoneNum.get().replaceAll(" ", "").trim();
        }
    }


    /**
     * Setting 59 at once lets the display show the countdown before the first tick. Stopping the
     * old timer keeps two runs from both writing timeTick. The new timer runs on the shared cached
     * thread pool, ignores negative counts and forces 0 on timeout.
     */
    private void startTimeTick(){

        timeTick.set(59);
        if (timerTick != null && !timerTick.isStop()){
            timerTick.setStop(true);
        }
        timerTick = new TimerTick(59, new TimerTick.TimeOutCallBack() {
            @Override
            public void timeout() {
                timeTick.set(0);
            }

            @Override
            public void count(int time) {
                if (time < 0){
                    return;
                }
                timeTick.set(time);
            }
        });
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }


    /**
     * Each failure shows its own toast and returns false: first for an empty field, then for a
     * value the mobile pattern rejects.
     */
    private boolean checkPhone(){
        if (TextUtils.isEmpty(phoneNum.get())){
            ToastUtil.showCenterShortToast("手机号不能为空");
            return false;
        }
        if (!PatternsUtil.mobilePhonePattern.matcher(phoneNum.get()).matches()) {
            ToastUtil.showCenterShortToast("手机号格式不正确");
            return false;
        }
        return true;
    }


    public void onClearPhoneNumber(View view) {
        phoneNum.set("");
    }

    /**
     * 清除短信验证码
     *
     * @param view
     */
    public void onClearSmsNumber(View view) {
        authCode.set("");
    }


    /**
     * Checks run in order and stop at the first failure: phone, empty code, then a length of
     * exactly 6, so "12345" gets the length toast.
     */
    public boolean checkInput() {
        if (!checkPhone()) {
            return false;
        }

        if (TextUtils.isEmpty(authCode.get())) {
            ToastUtil.showCenterShortToast("验证码不能为空");
            return false;
        }
        if (authCode.get().length() != 6) {

            ToastUtil.showCenterShortToast("请输入6位验证码");
            return false;
        }

        canLogin.postValue(true);
        return true;

    }


    private String getPhoneMaskStr(String phoneNum) {

        if (!TextUtils.isEmpty(phoneNum)) {
            if (phoneNum.length() >= 7) {
                return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
            }
        }

        return phoneNum;
    }


    public void onCloseClick(View V){
        doFinish();
    }

    public void onClickBind(View v){
        // The keyboard is hidden before validation, so it is hidden even when a toast follows.
        hideSoftKeyboardEvent.call();

        if (!checkInput()){
            return;
        }

    }
}
