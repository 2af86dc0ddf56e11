/*
 * Collects a mobile number, asks the server to text a login code, and on success opens
 * /loginmodule/loginphonemsg with the phone and the incoming action extra. A text watcher enables
 * the send button, checkPhone validates the number on click, and requestMsg posts to sendSms. When
 * sendSms fails with one specific code, requestImgYzm fetches an image captcha and shows it in
 * LMAuthCodeDialog, and the text submitted there is fed back into requestMsg. The screen finishes
 * when the view model's finishEvent fires or when a LoginSuccessEvent arrives on the main thread.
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
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmLoginPhoneActivityBinding;
import com.zalrovo.loginmodule.repository.bean.ImgCodeBean;
import com.zalrovo.loginmodule.ui.widget.LMAuthCodeDialog;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.loginmodule.utils.PatternsUtil;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/loginmodule/loginphone")
public class LMLoginPhoneActivity extends BaseBindingActivity<LmLoginPhoneActivityBinding, LMLoginViewModel> {

    //从外面带进来的
    private String mAction;
    /**
     * The same key is used to read mAction and to forward it, so the next screen finds the value
     * under the name it reads.
     */
    public String ACTION = "action";

    @Override
    protected String getStatisticsTag() {
        return OtherEvent.getInstance().LOGIN_NUMBER_VIEW;
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // Stays null when the launching intent carries no action extra.
        mAction = intent.getStringExtra(ACTION);
    }

    @Override
    protected int initVariableId() {
        return BR.loginVM;
    }

    @Override
    protected LMLoginViewModel initViewModel() {
        return createViewModel(this, LMLoginViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes what the click handler did (empty label, visible progress bar), so coming back
        // from the SMS-code screen shows a usable button again.
        binding.phoneLoginBtn.setText("获取验证码");
        binding.phoneLoginBtn.setVisibility(View.VISIBLE);
        binding.phoneProgressBar2.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initBindingViews() {
        // Stays disabled until the text watcher counts exactly 11 characters.
        binding.phoneLoginBtn.setEnabled(false);
        binding.phoneEditText.requestFocus();

        // The keyboard is requested 200 ms after focus, through the field's message queue, rather
        // than straight away.
        binding.phoneEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtil.showSoftInput(BaseApp.getContext(), binding.phoneEditText);
            }
        }, 200);

        // Tapping anywhere on the outer container hides the keyboard and takes focus away from the
        // number field.
        binding.ctlWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneActivity.this);
                binding.phoneEditText.clearFocus();
            }
        });

        // Hooks the view-model events that hide the keyboard and close this screen.
        initVmEvent();
        binding.phoneLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneActivity.this);
                // Sends only when checkPhone passes; on failure checkPhone has already shown its
                // toast and the button keeps its label.
                if (checkPhone()) {
                    requestMsg("");
                    // The spinner replaces the label while the request runs; onSuccess and
                    // onFailed put the label back, and so does onResume.
                    binding.phoneLoginBtn.setText("");
                    binding.phoneProgressBar2.setVisibility(View.VISIBLE);
                }
            }
        });



        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows for any non-empty text and is removed from layout when the
                // text is empty.
                if (editable.length() > 0) {
                    binding.phoneClearnumber.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClearnumber.setVisibility(View.GONE);
                }

                // Exactly 11 characters enables the button: 10 or 12 characters keep it disabled.
                // The pattern check on click is a separate step.
                if (editable.length() == 11) {
                    binding.phoneLoginBtn.setEnabled(true);
                } else {
                    binding.phoneLoginBtn.setEnabled(false);
                }
            }
        });


        binding.phoneClearnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also runs afterTextChanged with length 0, which disables the
                // send button and hides the icon again.
                binding.phoneEditText.setText("");
                binding.phoneClearnumber.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Subscribes to view-model events tied to this activity's lifecycle.
     */
    private void initVmEvent() {
        // 隐藏软键盘
        viewModel.hideSoftKeyboardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneActivity.this);
            }
        });

        // 退出Activity
        viewModel.finishEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean finish) {
                // The Boolean value is ignored; every emission hides the keyboard and closes the
                // screen.
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneActivity.this);
                LMLoginPhoneActivity.this.finish();
            }
        });
    }

    private boolean checkPhone() {
        // An empty field and a pattern mismatch show the same toast, so the user sees one message
        // for both cases.
        if (TextUtils.isEmpty(binding.phoneEditText.getText())) {
            ToastUtil.showCenterShortToast("请输入有效的手机号");
            return false;
        }

        if (!PatternsUtil.mobilePhonePattern.matcher(binding.phoneEditText.getText()).matches()) {
            ToastUtil.showCenterShortToast("请输入有效的手机号");
            return false;
        }
        return true;
    }

    /**
     * 请求短信验证码
     */
    public void requestMsg(String imageCode) {
        // imageCode is empty on the first attempt and holds the user's captcha answer when this is
        // called back from LMAuthCodeDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("imageCode", imageCode);
        map.put("imgType", "DEFAULT");
        // The phone is read from the field when the request is built, so a retry after the captcha
        // uses whatever the field holds at that moment.
        map.put("userPhone", binding.phoneEditText.getText().toString());
        map.put("yzmType", "LOGIN");

        NetClient.newBuilder(getApplication())
                .params(map)
                .url(LMNetConfig.getInstance().getBaseUrl("/noLogin/sendSms"))
                .callBack(new BaseCallBack<ImgCodeBean>() {
                    @Override
                    public void onSuccess(ImgCodeBean result) {
                        // Forwards the phone and mAction to the SMS-code screen; this screen stays
                        // open until a LoginSuccessEvent or finishEvent closes it.
                        ToastUtil.showCenterShortToast("获取验证码成功");
                        binding.phoneLoginBtn.setText("获取验证码");
                        ARouter.getInstance()
                                .build("/loginmodule/loginphonemsg")
                                .withString("phone", binding.phoneEditText.getText().toString())
                                .withString(ACTION, mAction).navigation();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        binding.phoneLoginBtn.setText("获取验证码");
                        // This failure code leads to the image-captcha step instead of a toast;
                        // every other code shows the server message.
                        if (code.equals("00102019102")) {// 图形验证码
                            requestImgYzm(binding.phoneEditText.getText().toString());
                        } else {
                            ToastUtil.showCenterShortToast(message);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The inline progress bar covers the request; onComplete removes it with
                        // GONE, while onResume uses INVISIBLE.
                        binding.phoneProgressBar2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.phoneProgressBar2.setVisibility(View.GONE);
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
                        // The dialog takes the image payload from the data field of the raw
                        // response body and the phone from viewModel.phoneNum, not from the edit
                        // field.
                        LMAuthCodeDialog instance = LMAuthCodeDialog.getInstance(result.getResponseBodyJson().getString("data"), viewModel.phoneNum.get());
                        instance.setSubmitListener(new LMAuthCodeDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(String string) {
                                SoftKeyboardUtil.hideSoftKeyboard(LMLoginPhoneActivity.this);
                                // Retries sendSms with the typed captcha; if it fails with the
                                // same code again, this fetch-and-dialog cycle repeats.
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
                        // Here a loading dialog covers the request instead of the button's inline
                        // progress bar.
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
        return R.layout.lm_login_phone_activity;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true makes the base activity register this screen with EventBus, and
        // onMessageEvent needs that to be called.
        return true;
    }

    /**
     * Any LoginSuccessEvent closes this screen, so once the SMS-code screen completes a login,
     * both screens leave the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        finish();
    }

}
