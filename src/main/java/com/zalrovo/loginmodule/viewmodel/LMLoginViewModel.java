/*
 * Backs the login screen through data binding. The phone, SMS code and password fields feed
 * checkInput, and onClickLogin then posts either an SMS login or a password login. On success it
 * stores the returned user in AppLoginMgr and broadcasts a LoginSuccessEvent carrying mAction.
 * pageType selects which form is active, and that choice decides both which fields are checked and
 * which request body is built. requestMsg asks for an SMS code and falls back to requestImgYzm
 * when the server wants an image code. getAliAuthInfo and AliLogin handle the ALIPAY authorization
 * path, and clicks that need the Activity are passed to the view as SingleLiveEvents.
 */
package com.zalrovo.loginmodule.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginCancelEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.util.AESUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.repository.bean.LMUserBean;
import com.zalrovo.loginmodule.ui.activity.LMFindPwdActivity;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.utils.MD5Util;
import com.zalrovo.loginmodule.utils.PatternsUtil;
import com.zalrovo.netmodule.BaseNetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LMLoginViewModel extends BaseViewModel {


    /**
     * 目前阿里登录
     */
    public static final String ALI_LOGIN="ALIPAY";
    /**
     *默认图形验证
     */
    public static final String IMG_TYPE_DEFAULT="DEFAULT";
    /**
     * 简单图形验证
     */
    public static final String IMG_TYPE_SIMPLE="SIMPLE";
    /**
     * 登录验证码
     */
    public static final String SMS_TYPE_LOGIN="LOGIN";
    /**
     * 注册验证码
     */
    public static final String SMS_TYPE_REGISTER="REGISTER";
    /**
     * 注销账号验证码
     */
    public static final String SMS_TYPE_CANCELLATION="CANCELLATION";
    /**
     * 注册类型码
     */
    public static final String REGISTER_TYPE_CODE="1";
    /**
     * 重置密码类型码
     */
    public static final String RESET_PWD_TYPE_CODE="2";
    /**
     * 登录类型码
     */
    private final String LOGIN_TYPE_CODE="0";


    /**
     * Sign string returned by /noLogin/sign; getAliAuthInfo sets it only when the body code is
     * "1", and posts it through authInfoEvent at the same moment.
     */
    private String mAuthInfo;
    /**
     * 手机号码
     */
    public ObservableField<String> phoneNum=new ObservableField<>();
    /**
     * 验证码
     */
    public ObservableField<String> authCode=new ObservableField<>();
    /**
     * 密码
     */
    public ObservableField<String> pwd=new ObservableField<>();
    /**
     * Error texts for the three inputs. checkPhone and checkInput clear them when a check passes,
     * but only pwdError ever gets a message; phone and code failures show a centered toast
     * instead.
     */
    public ObservableField<String> phoneNumError=new ObservableField<>();
    public ObservableField<String> authCodeError=new ObservableField<>();
    public ObservableField<String> pwdError=new ObservableField<>();
    /**
     * 验证码倒计时
     */
    public ObservableInt timeTick=new ObservableInt();

    /**
     * 页面类型
     */
    private SingleLiveEvent<String> pageType;

    /**
     * 页面类型，短信登录
     */
    public static final String PAGE_TYPE_SMS_LOGIN="0";
    /**
     * 页面类型,密码登录
     */
    public static final String PAGE_TYPE_PWD_LOGIN="1";


    /**
     * Carries the image-code URL from requestImgYzm to the view, which shows the image.
     */
    public SingleLiveEvent<String> authcodeEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<String> authInfoEvent=new SingleLiveEvent<>();
    public SingleLiveEvent hideSoftKeyboardEvent=new SingleLiveEvent();
    public SingleLiveEvent msgClick=new SingleLiveEvent();
    /**
     * onSingleClick negates the current value, so a value has to be posted here before the first
     * click on R.id.xieyi.
     */
    public SingleLiveEvent<Boolean> isAgree=new SingleLiveEvent<>();
    /**
     * Posted false in the constructor; checkInput and checkNumber only ever post true, so nothing
     * in this class turns login off again.
     */
    private SingleLiveEvent<Boolean> canLogin=new SingleLiveEvent<>();

    public SingleLiveEvent loginZFB=new SingleLiveEvent();

    public SingleLiveEvent loginWX=new SingleLiveEvent();

    public SingleLiveEvent<Boolean> finishEvent=new SingleLiveEvent<>();
    /**
     * 密码输入框是否可以见
     */
    public SingleLiveEvent pwdVisibleControl=new SingleLiveEvent();
    /**
     * Starts on the SMS login form with login disabled, so observers of pageType and canLogin
     * receive these starting values.
     */
    public LMLoginViewModel(@NonNull Application application) {
        super(application);
        pageType=new SingleLiveEvent<>();
        pageType.postValue(PAGE_TYPE_SMS_LOGIN);
        canLogin.postValue(false);
    }

    public SingleLiveEvent<String> getPageTypeEvent(){
        return pageType;
    }

    /**
     * Dispatches by view id and ignores any other id. The third-party login buttons only signal
     * the view through loginWX and loginZFB.
     */
    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.xieyi){
            isAgree.postValue(!isAgree.getValue());
        }else if (view.getId() == R.id.iv_login_wx){
            loginWX.call();
        }else if (view.getId() == R.id.iv_login_zfb){
            loginZFB.call();
        }else if (view.getId() == R.id.phone_back){
            finishEvent.call();
        }
    }

    /**
     * Only signals the view through msgClick; no request is sent from here.
     */
    public void onMsgClick(View view){
        msgClick.call();
    }


    public SingleLiveEvent<Boolean> getSingleEventCanLogin() {
        return canLogin;
    }

    /**
     * Set by the caller and passed unchanged into LoginSuccessEvent and to the rebind page.
     */
    private String mAction;

    public void setAction(String action){
        this.mAction = action;
    }


    /**
     * Returns null for an empty field, otherwise the text with every space removed, so "138 0000
     * 0000" becomes "13800000000". Requests, the stored phone and the checks use this stripped
     * form.
     */
    private String getPhoneNum(){
        if (TextUtils.isEmpty(phoneNum.get())) return null;
        else return phoneNum.get().replaceAll(" ","").trim();
    }
    /**
     * 请求验证码
     */
    public void requestMsg(String url) {
        // The url argument is sent as the imageCode field, together with the stripped phone, the
        // DEFAULT image type and the LOGIN SMS type.
        Map<String,String> data=new HashMap<>();
        data.put("imageCode",url);//图形验证码
        data.put("imgType",IMG_TYPE_DEFAULT);//图形类型
        data.put("userPhone",getPhoneNum());//手机号
        data.put("yzmType",SMS_TYPE_LOGIN);//验证码类型
        NetClient.
                newBuilder(getApplication()).
                params(data).
                url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sendSms")).
                callBack(new BaseCallBack<ImgCodeBean>() {
                    @Override
                    public void onSuccess(ImgCodeBean data) {
                        showSnacBar("获取验证码成功");
                        // The countdown starts only after the server confirms the SMS was sent.
                        startTimeTick();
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

                    @Override
                    public void onFailed(String code, String desc) {
                        // Code 00102019102 leads to fetching an image code instead of showing an
                        // error. Any other failure shows code and desc joined with no separator,
                        // e.g. "code=1desc=busy".
                        if (code.equals("00102019102")){
                            // This passes the stripped getPhoneNum() value, the same phone sent
                            // for the SMS request.
                            requestImgYzm(getPhoneNum());
                        }else{
                            showSnacBar("code="+code+"desc="+desc);
                        }

                    }
                }).sendPost();
    }


    /**
     * 请求图形验证码
     * @param phone
     */
    public void requestImgYzm(String phone){
        // Sends the phone as cphone with the DEFAULT image type. The loading dialog covers the
        // request, and failures show code and desc in a snackbar.
        Map<String,String> data=new HashMap<>();
        data.put("imgType",IMG_TYPE_DEFAULT);
        data.put("cphone",phone);
        NetClient.
                newBuilder(getApplication()).
                params(data).
                url(LMNetConfig.getInstance().getBaseUrl("/noLogin/getImageYzm")).
                callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        // Reads the raw data string from the body rather than a typed bean, and
                        // posts it on authcodeEvent.
                        String url=data.getResponseBodyJson().getString("data");
                        authcodeEvent.postValue(url);
                    }
                    @Override
                    public void onFailed(String code, String desc) {
                        showSnacBar("code="+code+"desc="+desc);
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

    public void onForgetPwdClick(View v){
        startActivity(LMFindPwdActivity.class);
    }
    /**
     * Posts LoginCancelEvent before finishing, so subscribers waiting for a login result learn
     * that the screen was closed without one.
     */
    public void onCloseClick(View v){
        //关闭Activity退出登录事件
        EventBus.getDefault().post(new LoginCancelEvent());
        doFinish();
    }

    public void onClearPhoneNumber(View v){

        phoneNum.set("");
    }

    public void onClearSmsNumber(View v){
        authCode.set("");
    }

    /**
     * Both agreement pages are built from the H5 domain plus the path from CMMNetConfig and open
     * in WebKit.
     */
    public void onXieyiClick(View v){
        Context context=v.getContext();
        new WebKit.Builder(context).title("用户协议").
                url(LMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserAgreement()).
                openWebPage();
    }

    public void onZhengCeClick(View v){
        Context context=v.getContext();
        new WebKit.Builder(context).title("隐私协议").
                url(LMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getPrivacyAgreement()).
                openWebPage();
    }


    /**
     * Hides the keyboard and returns early on invalid input. The SMS form sends the plain phone,
     * the code and the LOGIN type to /noLogin/fastLogin; the password form posts to
     * /noLogin/login.
     */
    public void onClickLogin(View v){
        hideSoftKeyboardEvent.call();
        if (!checkInput())return;
        String loginRequestUrl="";
        Map<String,Object> data=new HashMap<>();
        if (LMLoginViewModel.PAGE_TYPE_SMS_LOGIN.equals(pageType.getValue())){
            data.put("yzm",authCode.get());
            data.put("yzmType",SMS_TYPE_LOGIN);
            loginRequestUrl= "/noLogin/fastLogin";
            data.put("phone", getPhoneNum());
        }
        if (LMLoginViewModel.PAGE_TYPE_PWD_LOGIN.equals(pageType.getValue())){
            // Both the password and the mobile number are AES-encrypted for this endpoint, while
            // the SMS path sends the phone unencrypted under a different key.
            data.put("password",AESUtils.encrypt(pwd.get()));

            loginRequestUrl= "/noLogin/login";
            data.put("mobile", AESUtils.encrypt(getPhoneNum()));
        }
        NetClient.
                newBuilder(getApplication()).
                params(data).
                url(LMNetConfig.getInstance().getBaseUrl(loginRequestUrl)).
                callBack(new BaseCallBack<LMUserBean>() {
                    @Override
                    public void onSuccess(LMUserBean data) {
                        // The token, app id and profile are stored in AppLoginMgr before
                        // LoginSuccessEvent is posted, so subscribers reacting to the event can
                        // read the new session. The stored phone comes from the input field, not
                        // from the response.
                        showSnacBar("登录成功");
                        Toast.makeText(getApplication(),"登录成功",Toast.LENGTH_LONG).show();
                        AppLoginMgr.getInstance().setLoginInfo(data.getAccessToken(), data.getAppId());
                        AppLoginMgr.getInstance().setUserPhoneNum(getPhoneNum());
                        AppLoginMgr.getInstance().setUserId(data.getLoginDto().getUserId()+ "");
                        AppLoginMgr.getInstance().setUserNickName(data.getLoginDto().getNickName());
                        AppLoginMgr.getInstance().setUserBirthday(data.getLoginDto().getDateOfBirth());
                        AppLoginMgr.getInstance().setUserAvatar(data.getLoginDto().getHeadUrl());
                        AppLoginMgr.getInstance().setUserEmail(data.getLoginDto().getEmail());
                        EventBus.getDefault().post(new LoginSuccessEvent(mAction));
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

                    @Override
                    public void onFailed(String code, String desc) {
                        // Shows only the server's description, unlike the SMS requests, which also
                        // show the code.
                        showSnacBar(desc);
                    }

                }).sendPost();

    }

    /**
     * 获取支付宝授权信息
     */
    public void getAliAuthInfo(){
        // Requests the ALIPAY sign string without a loading dialog. Only a body code of "1" stores
        // and publishes it; other codes and failures produce no message.
        Map<String,String> data=new HashMap<>();
        data.put("thirdAuthEnum",ALI_LOGIN);
        NetClient.
                newBuilder(getApplication()).
                params(data).
                url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sign")).
                callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        String code=data.getResponseBodyJson().getString("code");
                        if (code!=null&&code.equals("1")){
                            mAuthInfo=data.getResponseBodyJson().getString("data");
                            authInfoEvent.postValue(mAuthInfo);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onFailed(String code, String desc) {

                    }
                }).sendPost();
    }
    /**
     * Switching forms only changes pageType; values already entered stay in their fields, and the
     * next checkInput checks the newly active form.
     */
    public void onChangePwdLoginClick(View v){
        pageType.postValue(PAGE_TYPE_PWD_LOGIN);
    }

    public void onChangeSmsLoginClick(View v){
        pageType.postValue(PAGE_TYPE_SMS_LOGIN);
    }

    public void onPwdControlClick(View v){
        pwdVisibleControl.call();
    }

    /**
     * 验证码定时器
     */
    public static final int TIME_OUT=60;
    /**
     * Shows 59 at once, then runs a TimerTick on the cached thread pool. Its count callback writes
     * each remaining second into timeTick, and its timeout callback writes 0.
     */
    public void startTimeTick()
    {

        //开启一个定时器倒计时
        timeTick.set(TIME_OUT-1);
        TimerTick timerTick=new TimerTick(TIME_OUT-1, new TimerTick.TimeOutCallBack() {

            @Override
            public void timeout() {
                timeTick.set(0);
            }

            @Override
            public void count(int timeout) {

                // Negative counts are ignored, so the displayed value never drops below zero.
                if(timeout<0) return;
                timeTick.set(timeout);
            }
        });
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }

    /**
     * check手机号
     * @return
     */
    private boolean checkPhone(){
        // The empty check has to come first because getPhoneNum returns null for an empty field,
        // and matcher would throw on null. Failures show a toast and leave phoneNumError
        // unchanged.
        if (TextUtils.isEmpty(getPhoneNum())){
            ToastUtil.showCenterShortToast("手机号不能为空");
            return false;
        }
        if (!PatternsUtil.mobilePhonePattern.matcher(getPhoneNum()).matches()){
            ToastUtil.showCenterShortToast("手机号格式不正确");
            return false;
        }
        phoneNumError.set("");
        return true;
    }

    /**
     * 检测输入是否合法
     * @return
     */
    public boolean checkInput(){
        // The phone is checked for both forms, then only the active form's fields. In SMS mode the
        // code must be exactly 6 characters, so "12345" is rejected. When every check passes,
        // canLogin is posted true.
        if (!checkPhone()) return false;
        if (LMLoginViewModel.PAGE_TYPE_SMS_LOGIN.equals(pageType.getValue())){
            if (TextUtils.isEmpty(authCode.get())){
                ToastUtil.showCenterShortToast( "验证码不能为空");
                return false;
            }
            if (authCode.get().length()!=6){
                ToastUtil.showCenterShortToast( "请输入6位验证码");
                return false;
            }
            authCodeError.set("");
        }
        if (LMLoginViewModel.PAGE_TYPE_PWD_LOGIN.equals(pageType.getValue())){
            // The password only has to be non-empty. Its error goes to pwdError rather than a
            // toast.
            if (TextUtils.isEmpty(pwd.get())){
                pwdError.set("密码不能为空");
                return false;
            }
            pwdError.set("");
        }
        canLogin.postValue(true);
        return true;
    }

    /**
     * Enables login once the stripped phone has 11 characters and the code has 6; "138 0000 0000"
     * counts as 11. It ignores pageType and the password, and never disables login.
     */
    public void checkNumber(){
        if(!TextUtils.isEmpty(phoneNum.get()) && getPhoneNum().length() == 11
                && !TextUtils.isEmpty(authCode.get()) && authCode.get().length() == 6){
            canLogin.postValue(true);
        }
    }

    public void onClickToPhoneLogin(View v){
    }

    /**
     * 平台常量
     */
    public static final String YAN="YOUR_SALT_HERE";


    /**
     * Returns null when MD5Util.compute throws, after printing the stack trace, so callers have to
     * handle a null result.
     */
    public static String getMD5(String data){
        String encodeToString = null;
        try{
            encodeToString=MD5Util.compute(data);
        }catch (Exception e){
            e.printStackTrace();
        }
        return encodeToString;
    }



    public static final String SHOW_IMG_CODE_STATUS="2";
    /**
     * Posts the third-party app id and auth code with type ALIPAY to /noLogin/wechatLogin. The
     * loading dialog is shown before the request is built.
     */
    public void AliLogin(final String thirdAppId, final String thirdAuthCode){
        showLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("thirdAppId", thirdAppId);
        data.put("thirdAuthCode", thirdAuthCode);
        data.put("thirdAuthEnum", "ALIPAY");
        BaseNetClient.Builder builder = NetClient.newBuilder(this.getApplication());
        builder.params(data);
        builder.url(LMNetConfig.getInstance().getBaseUrl("/noLogin/wechatLogin"));
        builder.callBack(new BaseCallBack<AllJsonObject>() {
            @Override
            public void onSuccess(AllJsonObject data) {
                String msg_code = data.getResponseBodyJson().getString("code");
                // Opens /loginmodule/rebindPhone with type ZFB, the app id, the openId taken from
                // desc, and mAction.
                if (msg_code!= null && msg_code.equals("00102010013")) {
                    String openId = data.getResponseBodyJson().getString("desc");
                    ARouter.getInstance().build("/loginmodule/rebindPhone")
                            .withString("type", "ZFB")
                            .withString("AppId", thirdAppId)
                            .withString("openId", openId)
                            .withString("action", mAction)
                            .navigation();
                }else{
                    // Any other answer is parsed from the body's data into LMUserBean, and the
                    // session is stored as in onClickLogin, except that the phone comes from the
                    // response's loginDto. A parse or null failure is only printed, so no success
                    // event is posted.
                    try {
                        LMUserBean bean = JSONObject.toJavaObject(data.getResponseBodyJson().getJSONObject(
                                "data"), LMUserBean.class);
                        ToastUtil.showCenterShortToast("登录成功");
                        AppLoginMgr.getInstance().setLoginInfo(bean.getAccessToken(), bean.getAppId());
                        AppLoginMgr.getInstance().setUserPhoneNum(bean.getLoginDto().getPhone());
                        AppLoginMgr.getInstance().setUserId(bean.getLoginDto().getUserId()+ "");
                        AppLoginMgr.getInstance().setUserNickName(bean.getLoginDto().getNickName());
                        AppLoginMgr.getInstance().setUserBirthday(bean.getLoginDto().getDateOfBirth());
                        AppLoginMgr.getInstance().setUserAvatar(bean.getLoginDto().getHeadUrl());
                        AppLoginMgr.getInstance().setUserEmail(bean.getLoginDto().getEmail());
                        AppLoginMgr.getInstance().setLoginInfo(bean.getAccessToken(), bean.getAppId());
                        AppLoginMgr.getInstance().setUserId(bean.getLoginDto().getUserId()+ "");
                        // 保存用户信息
                        AppLoginMgr.getInstance().setLoginInfo(bean.getAccessToken(), bean.getAppId());
                        AppLoginMgr.getInstance().setUserId(bean.getLoginDto().getUserId() + "");
                        EventBus.getDefault().post(new LoginSuccessEvent(mAction));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Hides the dialog that was opened at the top of AliLogin by passing false, where
                // the other requests call dismissLoadingDialog.
                showLoadingDialog(false);
            }

            @Override
            public void onFailed(String code, String desc) {
                // The client hands every code but "1" here, so the answer for an account with no
                // phone bound yet (code 00102010013, the openId in desc) goes on to onSuccess.
                if ("00102010013".equals(code)) {
                    // Rebuilds a body with the same code and desc keys that onSuccess reads, so
                    // both paths share the rebind routing. Other failure codes are ignored.
                    JSONObject answer = new JSONObject();
                    answer.put("code", code);
                    answer.put("desc", desc);
                    onSuccess(new AllJsonObject(answer));
                }
            }
        });

        builder.sendPost();
    }



}
