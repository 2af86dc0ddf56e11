/*
 * Backs the user-center screen: observable fields feed the layout, and click handlers either route
 * to a page or, when no one is logged in, pass a target key to AppLoginMgr.doTarget instead. The
 * constructor seeds the fields from the stored login state. loadUserInfo, loadQualifyTimes,
 * loadAdvert and loadUserMenu then overwrite them from network responses. Each of loadUserInfo and
 * loadAdvert fires finishRefresh when its request completes, so a refresh that calls both fires it
 * twice. logOut puts the profile and vip fields back to their logged-out text.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.AdvertRepository;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.repository.bean.UserInfoBean;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.DataBindingHelper;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.QualificationBean;
import com.zalrovo.usercentermodule.repository.bean.UserMenuBean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.Map;

public class UCMFragmentUserVM extends BaseViewModel {
    //头像地址
    public ObservableField<String> headUrl = new ObservableField<>();

    //昵称
    public ObservableField<String> nickname = new ObservableField<>();

    //用户等级
    public ObservableField<String> vipType = new ObservableField<>();

    //我的心愿
    public ObservableField<String> itemCollectCount = new ObservableField<>();

    //卡券
    public ObservableField<String> couponCount = new ObservableField<>();

    //广告页地址
    public ObservableField<String> bannerUrl = new ObservableField<>();

    //广告页地址
    public ObservableField<String> bannerActionUrl = new ObservableField<>();

    //是否是vip用户
    public ObservableBoolean isvip = new ObservableBoolean();
    /**
     * Carries the banner config from loadAdvert, or null when that request fails, so observers
     * must handle null.
     */
    public SingleLiveEvent<ConfigBean> advertResponseSingleLiveEvent = new SingleLiveEvent<>();

    //vip用户会员中心按钮显示内容
    public ObservableField<String> vipButtonStr = new ObservableField<>();
    //vip用户描述
    public ObservableField<String> vipHintDesc = new ObservableField<>();

    //vip用户积分显示
    public ObservableField<String> integralCount = new ObservableField<>();
    //vip用户优惠券显示
    public ObservableField<String> couponCounts = new ObservableField<>();
    //vip用户收藏品显示
    public ObservableField<String> collectCounts = new ObservableField<>();

    //副标题
    public ObservableField<String> subTitleDesc = new ObservableField<>();

    /**
     * Fired by the traveler row with no payload; the observing screen decides what to open.
     */
    public SingleLiveEvent contactEvent = new SingleLiveEvent();

    /**
     * Fired from the onComplete of loadUserInfo and loadAdvert, whether the request succeeded or
     * failed.
     */
    public SingleLiveEvent finishRefresh = new SingleLiveEvent();
    /**
     * Holds the menu from loadUserMenu, or null after a failed request.
     */
    public MutableLiveData<UserMenuBean> userMenuLiveData = new MutableLiveData<>();

    public UCMFragmentUserVM(@NonNull Application application) {
        super(application);
        // isvip starts from the cached flag so the layout is right before loadUserInfo returns.
        isvip.set(AppLoginMgr.getInstance().isVipUser());
        // headUrl stays unset when no avatar is cached, rather than being set to an empty string.
        if (!TextUtils.isEmpty(AppLoginMgr.getInstance().getUserAvatar())) {
            headUrl.set(AppLoginMgr.getInstance().getUserAvatar());
        }
        // When logged in, the vip button and hint stay unset until saveUserInfo2Local fills them
        // from the server.
        if (!AppLoginMgr.getInstance().isLogin()) {
            vipButtonStr.set("加入会员");
            vipHintDesc.set(BaseApp.getContext().getString(R.string.ucm_user_no_vip_hint));
        }
        // Default subtitle; loadQualifyTimes replaces it with the day count when its data arrives.
        subTitleDesc.set("欢迎您使用指北生活");
    }

    @Override
    public void onSingleClick(View v) {
        // Dispatches on view id. The traveler row only fires contactEvent, and the attention row
        // routes with no login check. Every other branch goes through a handler that checks login
        // itself.
        if (v.getId() == R.id.rlUserExchange) {
            onExChangeClick();
        } else if (v.getId() == R.id.rl_fragment_user_info) {
            onLoginClick();
        } else if (v.getId() == R.id.rlUserOrder) {
            onAllOrderClick();
        } else if (v.getId() == R.id.user_card) {
            openUserCard();
        } else if (v.getId() == R.id.user_coupon) {
            onCouPonClick();
        } else if (v.getId() == R.id.ll_user_weed) {
            onWeedClick();
        } else if (v.getId() == R.id.tvVipCenter) {
            onToVipClick();
        } else if (v.getId() == R.id.rlUserTraveler) {
            contactEvent.call();
        } else if (v.getId() == R.id.rlUserAttention) {
            CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/usercentermodule/officialaccount");
        }
    }

    /**
     * Same gate as the other handlers: a logged-out user gets doTarget with a key naming this
     * action, and the method returns before navigating.
     */
    public void onToVipClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.tovip");
            return;
        }
        MemberImpl.getInstance().gotoMemberDetailActivity();
    }


    /**
     * Resets the profile and vip fields to their logged-out values; headUrl and the three vip
     * counters are left as they were.
     */
    public void logOut() {
        nickname.set("登录/注册");
        vipType.set("");
        itemCollectCount.set("");
        couponCount.set("");
        bannerUrl.set("");
        bannerActionUrl.set("");
        isvip.set(false);
        vipButtonStr.set("加入会员");
        vipHintDesc.set(BaseApp.getContext().getString(R.string.ucm_user_no_vip_hint));
        subTitleDesc.set("欢迎您使用指北生活");
    }

    public void openUserCard() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.userCard");
            return;
        }
        MemberImpl.getInstance().gotoMemberPointActivity();
    }

    // 点击积分兑换
    public void onExChangeClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.exchange");
            return;
        }
        // Uses the application context and a path built by getH5Url, unlike onVipBtnClick, which
        // appends to getH5Domain.
        new WebKit.Builder(BaseApp.getContext()).url(
                UCMNetConfig.getInstance().getH5Url("/exchange"))
                .openWebPage();
    }

    // 点击个人用户信息
    public void onLoginClick() {
        // A logged-in tap opens the profile editor. A logged-out tap logs the analytics event
        // first, then opens the login page directly rather than going through doTarget.
        if (AppLoginMgr.getInstance().isLogin()) {
            CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/userInfo");
        } else {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),
                    "my_login_click", "click");
            CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
        }
    }


    // 点击全部订单
    public void onAllOrderClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.allorder");
        }else {
            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/orderlist");
        }
    }

    public void onCouPonClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.couponlist");
        }else {
            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
        }
    }

    //加载用户头像昵称等信息
    public void loadUserInfo() {
        // The request body sends forOrder=false as its only parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("forOrder", false);

        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/user/queryUserInfo"))
                .callBack(new BaseCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // Hands the bean and this view model to DataBindingHelper.parseBean2VM
                        // first; saveUserInfo2Local then sets nickname and the vip fields
                        // explicitly.
                        DataBindingHelper.parseBean2VM(data, UCMFragmentUserVM.this);
                        saveUserInfo2Local(data);
                    }

                    // Failure is ignored, so the fields keep whatever they showed before.
                    @Override
                    public void onFailed(String code, String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishRefresh.call();
                    }
                }).sendPostMap(params);
    }

    /**
     * Writes the profile to AppLoginMgr first, then reads the nickname back from it, so the screen
     * shows what was stored.
     */
    private void saveUserInfo2Local(UserInfoBean data) {
        AppLoginMgr.getInstance().setUserNickName(data.getNickName());
        AppLoginMgr.getInstance().setUserBirthday(data.getDateOfBirth());
        AppLoginMgr.getInstance().setUserSex(data.getSex());
        AppLoginMgr.getInstance().setUserPhoneNum(data.getPhone());
        AppLoginMgr.getInstance().setUserAvatar(data.getHeadUrl());
        AppLoginMgr.getInstance().setUserEmail(data.getEmail());
        nickname.set(AppLoginMgr.getInstance().getUserNickName());
        // isvip follows the server's vip flag here, as well as in the constructor and logOut.
        isvip.set(data.isVip());
        if (data.isVip()) {
            // vipType is only written for vip users; the non-vip branch leaves its previous value.
            vipType.set("指北生活 品质不南");
            // The cached vip flag is stored as "1" or "0", which is what the constructor later
            // reads through isVipUser.
            AppLoginMgr.getInstance().setUserVip("1");
            vipButtonStr.set("会员中心");
            vipHintDesc.set(BaseApp.getContext().getString(R.string.ucm_user_vip_hint));

        } else {
            AppLoginMgr.getInstance().setUserVip("0");
            vipButtonStr.set("加入会员");
            vipHintDesc.set(BaseApp.getContext().getString(R.string.ucm_user_no_vip_hint));
        }
    }

    public void onVipBtnClick(final View view) {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.vipcenter");
            return;
        }
        // Opens with the clicked view's context, not the application context.
        new WebKit.Builder(view.getContext())
                .url(UCMNetConfig.getInstance().getH5Domain() + "/cards")
                .openWebPage();
    }


    public void onWeedClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.weed");
        }else {
            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/myweed2");
        }
    }

    public void onGoodClick() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.good");
        }else {
            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/mygood");
        }
    }

    //获取广告页
    // result {@link ConfigBean}
    public void loadAdvert() {
        // "Personal" is the position key passed to the advert repository.
        AdvertRepository repository = new AdvertRepository(getApplication(), "Personal");
        repository.setCallBack(new RepositoryCallBackAdapter<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                advertResponseSingleLiveEvent.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                advertResponseSingleLiveEvent.setValue(null);
            }

            @Override
            public void onComplete() {
                // Also dismisses the loading dialog, whatever the outcome.
                finishRefresh.call();
                dismissLoadingDialog();
            }
        });
        repository.requestNetDataGet();
    }


    //获取陪伴天数以及积分、优惠券和收藏品信息
    public  void loadQualifyTimes(){
        // No onComplete override here, so this request never fires finishRefresh.
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/user/qualification/collection/times"))
                .callBack(new BaseCallBack<QualificationBean>() {
                    @Override
                    public void onSuccess(QualificationBean data) {
                        if (data!=null){
                            // Example: days=12, point=0 gives a subtitle ending with 12 and
                            // integralCount "0"; the +"" concatenation turns each number into
                            // text.
                            subTitleDesc.set("今天是指北生活陪伴你的第"+data.days+"天");
                            integralCount.set(data.point+"");
                            couponCounts.set(data.couponNumbers+"");
                            collectCounts.set(data.collectNumber+"");

                        }else{
                            // A null body or a failure shows zeros but keeps the previous
                            // subtitle.
                            setDefaultDisplay();
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        setDefaultDisplay();
                    }
                }).sendGet();
    }

    /**
     * Shows "0" in all three vip counters, the same text a real zero from loadQualifyTimes would
     * show.
     */
    public void setDefaultDisplay(){
        integralCount.set("0");
        couponCounts.set("0");
        collectCounts.set("0");
    }

    public void onToContactList() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(getApplication(), "usercentermodule.usercenter.tocontact");
        } else {
            // Navigates with ARouter directly, not CommonRouter like the other handlers.
            ARouter.getInstance().build("/usercentermodule/normalcontact").navigation();
        }


    }

    //加载用户信息item
    public void loadUserMenu(){
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/user/queryUserMenu"))
                .callBack(new BaseCallBack<UserMenuBean>() {
                    @Override
                    public void onSuccess(UserMenuBean data) {
                        userMenuLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        userMenuLiveData.setValue(null);
                    }
                }).sendGet();
    }

}
