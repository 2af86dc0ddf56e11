/*
 * Backs the settings screen: login state and image-cache size are read once when constructed.
 * Click handlers either open routes, open agreement web pages, dial a number, or emit
 * SingleLiveEvents for the screen to handle. clearCache and loginOut do the actual work when
 * called. Pages that need login go through AppLoginMgr.doTarget with a target key when the user is
 * logged out. Two POST methods send an account-cancellation request and feedback, each reporting
 * success through loginOutAccountEvent.
 */
package com.zalrovo.settingmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.utils.STMNetConfig;

import java.util.HashMap;
import java.util.Map;

public class STMSettingActivityVM extends BaseViewModel {
    public ObservableField<String> phoneNum = new ObservableField<>();
    /**
     * Text from ImgLoader at construction; clearCache blanks it instead of re-reading it.
     */
    public ObservableField<String> cacheSize =  new ObservableField<>();
    /**
     * Captured only in the constructor; not refreshed if the login state changes while this
     * instance lives.
     */
    public ObservableBoolean isLogin = new ObservableBoolean();
    public SingleLiveEvent loginOutEvent = new SingleLiveEvent();
    public SingleLiveEvent loginOutAccountEvent = new SingleLiveEvent();
    public SingleLiveEvent clearCacheEvent = new SingleLiveEvent();


    public STMSettingActivityVM(@NonNull Application application) {
        super(application);
        isLogin.set(AppLoginMgr.getInstance().isLogin());
        cacheSize.set(getCacheSize());
    }

    public void onUserInfoClick(View view) {
        // When logged out, passes a target key to doTarget instead of opening the page; the route
        // opens only when already logged in.
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "mallmodule.setting.userinfo");
            return;
        }
        CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/userInfo");
    }

    @Override
    public void onSingleClick(View v) {

        if (v.getId() == R.id.setting_yinsi) {

            // Uses the application context from BaseApp, not the clicked view's context.
            new WebKit.Builder(BaseApp.getContext())
                    .title("隐私协议")
                    .url(STMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getPrivacyAgreement())
                    .openWebPage();

        } else if (v.getId() == R.id.setting_membership_agreement) {

            // This path is a fixed literal, while the other agreement pages take theirs from
            // CMMNetConfig.
            new WebKit.Builder(BaseApp.getContext())
                    .title("会员服务协议")
                    .url(STMNetConfig.getInstance().getH5Domain() + "/mbsArgument")
                    .openWebPage();


        } else if (v.getId() == R.id.setting_yonghu) {

            new WebKit.Builder(BaseApp.getContext())
                    .title("用户协议")
                    .url(STMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserAgreement())
                    .openWebPage();


        } else if (v.getId() == R.id.ll_zhaiyao) {

            new WebKit.Builder(BaseApp.getContext())
                    .title("个人信息保护政策摘要")
                    .url(STMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserZhaiyao())
                    .openWebPage();


        } else if (v.getId() == R.id.ll_qingdan) {
            new WebKit.Builder(BaseApp.getContext())
                    .title("个人信息收集清单")
                    .url(STMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserQingdan())
                    .openWebPage();

        } else if (v.getId() == R.id.ll_share_qingdan) {
            new WebKit.Builder(BaseApp.getContext())
                    .title("第三方信息数据共享清单")
                    .url(STMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserShareQingdan())
                    .openWebPage();

        } else if (v.getId() == R.id.setting_phone) {
            Utility.makeCall(getApplication(),"4001230000");
        }


    }

    public void onSafeClick(View view) {
        // Same login gate as onUserInfoClick, with its own target key.
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "mallmodule.setting.safe");
            return;
        }
        CommonRouter.router2PagerByUrl(getApplication(), "/settingmodule/safe");
    }

    public void onClearCacheClick(View view) {
        // Only emits the event; the disk cache is cleared by clearCache.
        clearCacheEvent.call();
    }

    public void onLoginOutClick(View view) {
        // Only emits the event; loginOut performs the logout.
        loginOutEvent.call();
    }

    public void loginOut() {
        // Clears stored login data before finishing the screen.
        AppLoginMgr.getInstance().clearLogin();
        doFinish();
    }

    public void onloginOutAccountClick(View view) {
        CommonRouter.router2PagerByUrl(getApplication(), "/settingmodule/logoutaccount");
    }

    public void onAdviceClick(View view) {
        CommonRouter.router2PagerByUrl(getApplication(), "/settingmodule/advice");
    }

    public void loginOutAccount(String opinion) {
        // Posts the opinion text with the current user id; success emits loginOutAccountEvent, and
        // failure shows the server message. The onStart and onComplete overrides only delegate to
        // the superclass.
        Map<String, Object> params = new HashMap<>();
        params.put("appDesc", opinion);
        params.put("userId", AppLoginMgr.getInstance().getUserId());
        NetClient.newBuilder(getApplication())
                .params(params)
                .url(STMNetConfig.getInstance().getBaseUrl(
                        "/user/applyCancellationUser"
                ))
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        loginOutAccountEvent.call();
                    }

                    @Override
                    public void onFailed(String errNo, String errMsg) {
                        showSnacBar(errMsg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .sendPost();
    }

    public void postAdvice(String opinion, String contact) {
        // Posts contact and opinion to a no-login endpoint; success emits loginOutAccountEvent and
        // failure shows the server message.
        Map<String, Object> params = new HashMap<>();
        params.put("contact", contact);
        params.put("opinion", opinion);

        NetClient.newBuilder(getApplication())
                .params(params)
                .url(STMNetConfig.getInstance().getBaseUrl(
                        "/noLogin/addOpinion"
                ))
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        loginOutAccountEvent.call();
                    }

                    @Override
                    public void onFailed(String errNo, String errMsg) {
                        showSnacBar(errMsg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .sendPost();
    }

    //清理缓存
    public void clearCache(){
        // Clears ImgLoader's disk cache synchronously in this call, then reports success and
        // blanks the displayed size.
        ImgLoader.getInstance().clearImgDiskCache(getApplication());
        showSnacBar("清除成功");
        cacheSize.set("");
    }

    //获取缓存大小
    private String getCacheSize(){
        // Returns ImgLoader's size string unchanged; it is called only from the constructor.
        return ImgLoader.getInstance().getCacheSize(getApplication());
    }

}
