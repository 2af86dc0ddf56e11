/*
 * Screen for switching to a new phone number: it checks the typed number, requests an SMS code
 * from /noLogin/sendSms and, on success, opens the /loginmodule/loginphonemsg route with the
 * number and the action, type, AppId and openId extras it was started with. When the SMS request
 * fails with one specific code, it fetches an image code from /noLogin/getImageYzm and shows it in
 * LMAuthCodeDialog. It then resends the SMS request with what the user types, and repeats this as
 * often as that failure comes back. The screen closes itself on a LoginSuccessEvent delivered on
 * the main thread.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmRebindPhoneActivityBinding;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.ui.widget.LMAuthCodeDialog;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.utils.PatternsUtil;
import com.zalrovo.loginmodule.viewmodel.LMReBindPhoneViewModel;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更换手机号码
 */
@Route(path = "/loginmodule/rebindPhone")
public class LMRebindPhoneActivity extends BaseBindingActivity<LmRebindPhoneActivityBinding, LMReBindPhoneViewModel> {
    /**
     * Key under which the action extra is both read here and forwarded to the next screen; it is
     * an instance field, not a constant.
     */
    public String ACTION = "action";
    private String mWX_appId;
    private String mType;
    private String mAction;
    private String mOpenId;

    @Override
    protected int initVariableId() {
        return BR.rebindPhoneVM;
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // All four values come from getIntent(). Type, AppId and openId go into the view model,
        // and all four go onward to the SMS code screen, so any of them may be null if the caller
        // did not set it.
        mAction = getIntent().getStringExtra(ACTION);
        mType = getIntent().getStringExtra("type");
        mWX_appId = getIntent().getStringExtra("AppId");
        mOpenId = getIntent().getStringExtra("openId");
    }

    @Override
    protected LMReBindPhoneViewModel initViewModel() {
        LMReBindPhoneViewModel viewModel = createViewModel(this, LMReBindPhoneViewModel.class);
        // mType, mWX_appId and mOpenId must be set by receiveData before this runs, otherwise the
        // view model gets nulls.
        viewModel.setWxData(mType, mWX_appId, mOpenId);
        return viewModel;
    }


    @Override
    protected void initBindingViews() {
        initToolbar("更换手机号");
        binding.phoneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.phoneLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first request sends an empty image code. The button text is cleared while
                // the progress bar shows and is restored on success or failure.
                if (checkPhone()) {
                    requestMsg("");
                    binding.phoneLoginBtn.setText("");
                    binding.phoneProgressBar2.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.hideSoftKeyboardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SoftKeyboardUtil.hideSoftKeyboard(LMRebindPhoneActivity.this);
            }
        });
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only at exactly 11 characters, the length of a full
                // mobile number, and deleting one digit hides it again.
                if (s.length() == 11) {
                    binding.phoneClearnumber.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClearnumber.setVisibility(View.GONE);
                }
            }
        });
        binding.phoneClearnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneEditText.setText("");
                binding.phoneClearnumber.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rejects an empty field first, then anything PatternsUtil.mobilePhonePattern does not match
     * in full, toasting the reason; only a true result lets the button send a request.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(binding.phoneEditText.getText())) {
            ToastUtil.showCenterShortToast("手机号不能为空");
            return false;
        }
        if (!PatternsUtil.mobilePhonePattern.matcher(binding.phoneEditText.getText()).matches()) {
            ToastUtil.showCenterShortToast("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 验证码
     */
    public void requestMsg(String authCode) {
        // imageCode is empty on the first attempt and holds the user's image-code input on retries
        // from the dialog. The phone is read from the edit text on each call, so a retry sends
        // whatever the field holds then.
        Map params = new HashMap();
        params.put("imageCode", authCode);
        params.put("imgType", "DEFAULT");
        params.put("userPhone", binding.phoneEditText.getText().toString());
        params.put("yzmType", "LOGIN");
        NetClient.newBuilder(getApplication()).params(params).url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sendSms")).callBack(new BaseCallBack<ImgCodeBean>() {

            @Override
            public void onSuccess(ImgCodeBean imgCodeBean) {
                ToastUtil.showCenterShortToast("验证码获取成功");
                // Restores the button label that the click handler cleared, before leaving for the
                // code-entry route.
                binding.phoneLoginBtn.setText("获取验证码");
                ARouter.getInstance().build("/loginmodule/loginphonemsg")
                        .withString("phone", binding.phoneEditText.getText().toString())
                        .withString("type", mType)
                        .withString("AppId", mWX_appId)
                        .withString("openId", mOpenId)
                        .withString(ACTION, mAction).navigation();
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.phoneLoginBtn.setText("获取验证码");
                // Only this exact code triggers the image-code step; every other failure is shown
                // as a toast with the server message.
                if (code.equals("00102019102")) {
                    requestImgYzm(binding.phoneEditText.getText().toString());
                } else {
                    ToastUtil.showCenterShortToast(msg);
                }

            }

            @Override
            public void onStart() {
                super.onStart();
                // The progress bar is made visible both here and in the click handler, and it is
                // hidden again in onComplete.
                binding.phoneProgressBar2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                binding.phoneProgressBar2.setVisibility(View.GONE);
            }
        }).sendPost();

    }

    /**
     * 获取图形验证码
     */
    public void requestImgYzm(String phone) {
        Map map = new HashMap();
        map.put("imgType", "DEFAULT");
        map.put("cphone", phone);
        NetClient.newBuilder(getApplication()).params(map).url(LMNetConfig.getInstance().getBaseUrl("/noLogin/getImageYzm"))
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject allJsonObject) {
                        // The image handed to the dialog is the data string of the response body.
                        // The phone passed along comes from viewModel.phoneNum, not from the edit
                        // text used for the request.
                        LMAuthCodeDialog instance = LMAuthCodeDialog.getInstance(allJsonObject.getResponseBodyJson().getString("data"), viewModel.phoneNum.get());
                        instance.setSubmitListener(new LMAuthCodeDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(String input) {
                                SoftKeyboardUtil.hideSoftKeyboard(LMRebindPhoneActivity.this);
                                // Resends the SMS request with the typed image code; if it fails
                                // with the same code again, another image is fetched and a new
                                // dialog is shown.
                                requestMsg(input);
                            }

                            @Override
                            public void onClose() {

                            }
                        });
                        instance.show(getSupportFragmentManager(), "authcode");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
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

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_rebind_phone_activity;
    }

    /**
     * Finishes on any posted LoginSuccessEvent, no matter which screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
