/*
 * Runs the login screen at route /loginmodule/login, offering phone, Alipay and WeChat sign-in
 * through LMLoginViewModel. Intent extras are read in receiveData, and the action string is handed
 * to the view model and forwarded to the phone-login route. Each sign-in path first checks the
 * isAgree LiveData and shows a toast until it is true. Alipay auth runs AuthTask on a worker
 * thread and posts the result map to mHandler, which calls AliLogin on success. A
 * LoginSuccessEvent finishes the screen, and pressing back posts a LoginCancelEvent.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginCancelEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmLoginActivityBinding;
import com.zalrovo.loginmodule.repository.bean.AuthResult;
import com.zalrovo.loginmodule.ui.widget.LMAuthCodeDialog;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/loginmodule/login")
public class LMLoginActivity extends BaseBindingActivity<LmLoginActivityBinding, LMLoginViewModel>{

    /**
     * Used as the extra key both when reading the incoming action and when passing it on to
     * /loginmodule/loginphone.
     */
    public String ACTION = "action";
    private String mAction;

    private int webviewcallbackId;
    private boolean mClearToken;
    private IWXAPI api; // IWXAPI 是第三方app和微信通信的openapi接口

    @Override
    protected String getStatisticsTag() {
        return "login_view";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat app id comes from the application meta-data key WX_APPID. loginWX sends its
        // requests through this api, so it must be created here before any WeChat tap.
        api = WXAPIFactory.createWXAPI(this, Utility.getMetaDataFromApp(this, "WX_APPID"));
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // getStringExtra gives null when the extra is absent; the int and boolean extras fall back
        // to 0 and false.
        mAction = intent.getStringExtra(ACTION);
        webviewcallbackId = intent.getIntExtra("webviewcallbackId", 0);
        mClearToken = intent.getBooleanExtra("clearToken", false);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_login_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.loginVM;
    }

    @Override
    protected LMLoginViewModel initViewModel() {
        LMLoginViewModel viewModel = createViewModel(this, LMLoginViewModel.class);
        // Passes mAction to the view model, so it carries whatever receiveData stored, or null if
        // that has not run yet.
        viewModel.setAction(mAction);
        return viewModel;
    }

    @Override
    protected void initBindingViews() {

        // With clearToken set, the stored verify token is replaced by an empty string before any
        // login flow starts.
        if (mClearToken){
            AppLoginMgr.getInstance().setVerifyUserToken("");
        }

        viewModel.authcodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String imgcode) {
                LMAuthCodeDialog authCodeDialog = LMAuthCodeDialog.getInstance(imgcode, viewModel.phoneNum.get());
                authCodeDialog.setSubmitListener(new LMAuthCodeDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String msg) {
                        viewModel.requestMsg(msg);
                    }

                    @Override
                    public void onClose() {

                    }
                });
                authCodeDialog.show(getSupportFragmentManager(), "authcode");
            }
        });

        // authInfoEvent carries the Alipay auth info string that loginZFB hands to AuthTask.
        viewModel.authInfoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String authinfo) {
                loginZFB(authinfo);
            }
        });


        binding.loginPhonelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getValue is unboxed here, which relies on isAgree having been seeded with false
                // further down.
                if (!viewModel.isAgree.getValue()){
                    ToastUtil.showCenterShortToast("请先阅读并同意指北生活《用户协议》和《隐私协议》");
                }else {
                    ARouter.getInstance().build("/loginmodule/loginphone")
                            .withString(ACTION, mAction).navigation();
                }
            }
        });
        viewModel.loginZFB.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!viewModel.isAgree.getValue()){
                    ToastUtil.showCenterShortToast("请先阅读并同意指北生活《用户协议》和《隐私协议》");
                }else {
                    viewModel.getAliAuthInfo();
                }
            }
        });
        viewModel.loginWX.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (!viewModel.isAgree.getValue()){
                    ToastUtil.showCenterShortToast("请先阅读并同意指北生活《用户协议》和《隐私协议》");
                }else {
                    loginWX();
                }
            }
        });

        viewModel.hideSoftKeyboardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SoftKeyboardUtil.hideSoftKeyboard(LMLoginActivity.this);
            }
        });

        // Seeded with false before observing, so the agreement box starts unchecked and the
        // observer draws the unchecked background as soon as it becomes active.
        viewModel.isAgree.setValue(false);
        viewModel.isAgree.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    binding.xieyiSelect.setBackgroundResource(R.drawable.lm_bg_login_checked);
                }else {
                    binding.xieyiSelect.setBackgroundResource(R.drawable.lm_bg_login_unchecked);
                }
            }
        });

    }

    private void loginWX() {
        final SendAuth.Req req = new SendAuth.Req();
        // Requests user-info scope; the state string comes back with WeChat's reply so the
        // response can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test"; // 用于保持请求和回调的状态
        api.sendReq(req); // 向微信发送请求
    }

    /**
     * The what value that tags Alipay auth results; handleMessage ignores any other value.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created on the main thread in a field initialiser, so handleMessage and the view model call
     * it makes run on the main looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String appId = Utility.getMetaDataFromApp(LMLoginActivity.this, "ALI_APPID");
                        // Drops the first character of the ALI_APPID meta-data value, so a stored
                        // "x123" becomes "123" before it is sent.
                        appId = appId.substring(1, appId.length());

                        // Only the success case reaches AliLogin; any other status or result code
                        // is dropped without feedback.
                        viewModel.AliLogin(appId, authResult.getAuthCode());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void loginZFB(String authinfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LMLoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authinfo, true);
                // The result map travels in msg.obj and is cast back to Map<String, String> in
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * ThreadMode.MAIN delivers on the main thread, so finish can be called directly once any login
     * succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Posted before the default back handling closes the screen, telling subscribers that
        // login was abandoned.
        EventBus.getDefault().post(new LoginCancelEvent());
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard is hidden each time the screen comes back into
        // view.
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }
}
