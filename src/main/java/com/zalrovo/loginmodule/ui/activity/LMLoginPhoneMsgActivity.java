/*
 * Second step of phone login: shows where the code was sent, runs a resend countdown, and logs in
 * once PhoneCode reports a complete code. requestLogin picks the endpoint from the type extra.
 * With no type it posts phone and code to fastLogin; with any type it posts to wechatBind and adds
 * the third-party appId and openId. Both successes store the token and profile fields in
 * AppLoginMgr and post a LoginSuccessEvent carrying the incoming action, and this screen and
 * LMLoginPhoneActivity both answer it by finishing. Resending reuses the sendSms and image-captcha
 * flow and restarts the countdown on success.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmLoginPhonemsgActivityBinding;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.repository.bean.LMUserBean;
import com.zalrovo.loginmodule.ui.widget.LMAuthCodeDialog;
import com.zalrovo.loginmodule.ui.widget.LMMsgCantReceiveDialog;
import com.zalrovo.loginmodule.ui.widget.PhoneCode;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/loginmodule/loginphonemsg")
public class LMLoginPhoneMsgActivity extends BaseBindingActivity<LmLoginPhonemsgActivityBinding, LMLoginViewModel> {

    /**
     * Number the code was sent to; it appears in the prompt, goes into every request and is stored
     * in AppLoginMgr after login.
     */
    private String mPhone;
    /**
     * Null or empty selects plain SMS login; WX or ZFB selects the third-party binding request.
     */
    private String mType;
    private String mAction;
    public String ACTION = "action";
    /**
     * Third-party identifiers from the AppId and openId extras; only requestBind sends them.
     */
    private String mWX_appId;
    private String mOpenId;


    @Override
    protected String getStatisticsTag() {
        return OtherEvent.getInstance().LOGIN_CAPTCHA_VIEW;
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // LMLoginPhoneActivity puts only phone and action, so on that route type, AppId and openId
        // are null and requestLogin takes the plain fastLogin path.
        mPhone = getIntent().getStringExtra("phone");
        mAction = intent.getStringExtra(ACTION);
        mType = getIntent().getStringExtra("type");
        mWX_appId = getIntent().getStringExtra("AppId");
        mOpenId = getIntent().getStringExtra("openId");

    }

    @Override
    protected int initVariableId() {
        return BR.loginVM;
    }

    @Override
    protected LMLoginViewModel initViewModel() {
        return createViewModel(this, LMLoginViewModel.class);
    }

    /**
     * Starts the countdown at once, because LMLoginPhoneActivity opens this screen only after
     * sendSms has succeeded.
     */
    @Override
    protected void initBindingViews() {
        //开启倒计时
        viewModel.startTimeTick();

        binding.phonemsgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The prompt shows mPhone as passed in; if the extra is missing, the text ends with null.
        binding.phonemsgPhonePrompt.setText("验证码已发送至" + mPhone);
        // Tapping the time tip opens LMMsgCantReceiveDialog; whatever string it submits is passed
        // to requestMsg as imageCode.
        binding.phonemsgTimeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMMsgCantReceiveDialog instance = LMMsgCantReceiveDialog.getInstance();
                instance.setSubmitListener(new LMMsgCantReceiveDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String string) {
                        requestMsg(string);
                    }

                    @Override
                    public void onClose() {

                    }
                });

                instance.show(getSupportFragmentManager(), "authcode");
            }
        });
        // 隐藏软键盘
        viewModel.hideSoftKeyboardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneMsgActivity.this);
            }
        });

        // A resend started from the view model uses an empty imageCode, just like the first send.
        viewModel.msgClick.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //发送短信获取
                requestMsg("");
            }
        });

        //验证码的输入结果监听
        binding.phonemsgMsg.setOnInputListener(new PhoneCode.OnInputListener() {
            // Called when PhoneCode reports a complete code; each such callback sends one login
            // request.
            @Override
            public void onSuccess(String code) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneMsgActivity.this);
                //请求登录接口
                requestLogin(code);
            }

            @Override
            public void onInput() {

            }
        });


        // 验证码输入框获取焦点
        binding.phonemsgMsg.showSoftInput();
    }

    /**
     * Routes on mType: TextUtils.isEmpty treats both null and "" as a plain login.
     */
    private void requestLogin(String code) {
        if (TextUtils.isEmpty(mType)) {
            //普通登录
            requestNormal(code);
        } else {
            //第三方登录
            requestBind(code);
        }

    }

    private void requestBind(String code) {
        Map<String, Object> map = new HashMap<>();
        // Only WX and ZFB set thirdAuthEnum; any other non-empty type sends the request without
        // that key.
        if (mType.equals("WX")) {
            map.put("thirdAuthEnum", "WECHAT");

        } else if (mType.equals("ZFB")) {
            map.put("thirdAuthEnum", "ALIPAY");
        }
        map.put("appId", mWX_appId);
        map.put("openId",mOpenId);
        map.put("yzmType", "LOGIN");
        map.put("phone", mPhone);
        map.put("yzmCode",code);
        NetClient.newBuilder(getApplication())
                .params(map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/wechatBind"))
                .callBack(new BaseCallBack<LMUserBean>() {
                    @Override
                    public void onSuccess(LMUserBean result) {
                        ToastUtil.showCenterShortToast("登录成功");
                        // Stores the token and appId first, then the profile fields from
                        // getLoginDto; userId is turned into a String by concatenation, whatever
                        // its type.
                        AppLoginMgr.getInstance().setLoginInfo(result.getAccessToken(), result.getAppId());
                        AppLoginMgr.getInstance().setUserPhoneNum(mPhone);
                        AppLoginMgr.getInstance().setUserId(result.getLoginDto().getUserId() + "");
                        AppLoginMgr.getInstance().setUserNickName(result.getLoginDto().getNickName());
                        AppLoginMgr.getInstance().setUserBirthday(result.getLoginDto().getDateOfBirth());
                        AppLoginMgr.getInstance().setUserAvatar(result.getLoginDto().getHeadUrl());
                        AppLoginMgr.getInstance().setUserEmail(result.getLoginDto().getEmail());

                        // Nothing finishes directly here; the posted event reaches onMessageEvent
                        // on both login screens, and each of them finishes itself.
                        EventBus.getDefault().post(new LoginSuccessEvent(mAction));
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // On failure the entered code stays in place and no state changes; the
                        // user can enter a new code.
                        ToastUtil.showCenterShortToast(message);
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
                })
                .sendPost();
    }

    private void requestNormal(String code) {
        Map<String, Object> map = new HashMap<>();
        // fastLogin takes the code under the key yzm, while requestBind sends it as yzmCode.
        map.put("yzm", code);
        map.put("yzmType", "LOGIN");
        map.put("phone", mPhone);
        NetClient.newBuilder(getApplication())
                .params(map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/fastLogin"))
                .callBack(new BaseCallBack<LMUserBean>() {
                    @Override
                    public void onSuccess(LMUserBean result) {
                        ToastUtil.showCenterShortToast("登录成功");
                        AppLoginMgr.getInstance().setLoginInfo(result.getAccessToken(), result.getAppId());
                        AppLoginMgr.getInstance().setUserPhoneNum(mPhone);
                        AppLoginMgr.getInstance().setUserId(result.getLoginDto().getUserId() + "");
                        AppLoginMgr.getInstance().setUserNickName(result.getLoginDto().getNickName());
                        AppLoginMgr.getInstance().setUserBirthday(result.getLoginDto().getDateOfBirth());
                        AppLoginMgr.getInstance().setUserAvatar(result.getLoginDto().getHeadUrl());
                        AppLoginMgr.getInstance().setUserEmail(result.getLoginDto().getEmail());

                        // Same completion as requestBind: the event, not this callback, closes the
                        // screens.
                        EventBus.getDefault().post(new LoginSuccessEvent(mAction));
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showCenterShortToast(message);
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
                })
                .sendPost();
    }

    /**
     * 请求短信验证码
     */
    public void requestMsg(String imageCode) {
        // Uses the stored mPhone rather than any input field; imageCode is empty, or holds text
        // from one of the two dialogs.
        Map<String, Object> map = new HashMap<>();
        map.put("imageCode", imageCode);
        map.put("imgType", "DEFAULT");
        map.put("userPhone", mPhone);
        map.put("yzmType", "LOGIN");

        NetClient.newBuilder(getApplication())
                .params(map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sendSms"))
                .callBack(new BaseCallBack<ImgCodeBean>() {
                    @Override
                    public void onSuccess(ImgCodeBean result) {
                        // The countdown restarts only after a successful send; a failure leaves
                        // the current countdown as it is.
                        ToastUtil.showCenterShortToast("获取验证码成功");
                        //开启倒计时
                        viewModel.startTimeTick();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // This failure code starts the image-captcha step; every other code only
                        // shows the server message.
                        if (code.equals("00102019102")) {// 图形验证码
                            requestImgYzm(mPhone);
                        } else {
                            ToastUtil.showCenterShortToast(message);
                        }
                    }

                    @Override
                    public void onStart() {
                        // No progress indicator covers a resend; these overrides only call the
                        // base class.
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .sendPost();
    }


    /**
     * 请求图形验证码
     */
    public void requestImgYzm(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgType", "DEFAULT");
        map.put("cphone", phone);

        NetClient.newBuilder(getApplication())
                .params(map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/getImageYzm"))
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject result) {
                        // The image comes from the data field of the response body, and the phone
                        // shown in the dialog comes from viewModel.phoneNum, not from mPhone.
                        LMAuthCodeDialog instance = LMAuthCodeDialog.getInstance(result.getResponseBodyJson().getString("data"), viewModel.phoneNum.get());
                        instance.setSubmitListener(new LMAuthCodeDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(String string) {
                                // Unlike the first screen, this does not hide the keyboard before
                                // retrying sendSms with the captcha answer.
                                requestMsg(string);
                            }

                            @Override
                            public void onClose() {

                            }
                        });

                        instance.show(getSupportFragmentManager(), "authcode");
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showCenterShortToast(message);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // A loading dialog covers only the captcha fetch here, not the sendSms
                        // retry that follows it.
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_login_phonemsg_activity;
    }


    @Override
    protected boolean useEventBus() {
        // Returning true makes the base activity register this screen with EventBus, and
        // onMessageEvent needs that to be called.
        return true;
    }

    /**
     * Finishes on the event this screen posts itself, so a successful login closes it along with
     * the phone-entry screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        finish();
    }
}
