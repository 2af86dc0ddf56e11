/*
 * Drives the user-center screen: a nickname header, an advert banner and a four-column grid of
 * menu entries, all fed by UCMFragmentUserVM. Loading goes through pull-to-refresh, which is fired
 * automatically 500 ms after loadData. Refresh asks the view model for user info, adverts and
 * menu, and the observers registered in initVmEvent fill the banner and grid and close the refresh
 * indicator. A tap that needs login passes an action string to AppLoginMgr.doTarget, and when a
 * LoginSuccessEvent carrying that string arrives on the event bus, the switch resumes the
 * interrupted step. mUseMenuItem is shared between grid clicks and that login handler.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.baseAdapter.CustomizeBannerAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseLazyBindingFragment;
import com.zalrovo.kitmodule.base_component.webview.WebPaySuccessEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.repository.event.UpdateCouponNumEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.CommonEvent;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmFragmentUserBinding;
import com.zalrovo.usercentermodule.repository.bean.UserMenuBean;
import com.zalrovo.usercentermodule.ui.adapter.kt.UserFunctionAdapter;
import com.zalrovo.usercentermodule.viewmodel.UCMFragmentUserVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UCMFragmentUser extends BaseLazyBindingFragment<UcmFragmentUserBinding, UCMFragmentUserVM> {


    /**
     * Returns a new fragment on every call and sets no arguments bundle.
     */
    public static UCMFragmentUser getInstance() {

        return new UCMFragmentUser();
    }

    @Override
    protected String getStatisticsTag() {
        return "my_view";
    }

    /**
     * The switch in onMessageEvent(LoginSuccessEvent) matches on these values, so each must stay a
     * distinct compile-time constant; two equal values would be duplicate case labels and fail to
     * compile.
     */
    public static final String ACTION_ALL_ORDER = "usercentermodule.usercenter.allorder";
    public static final String ACTION_COUPON_LIST = "usercentermodule.usercenter.couponlist";
    public static final String ACTION_VIPCENTER = "usercentermodule.usercenter.vipcenter";
    public static final String ACTION_WEED = "usercentermodule.usercenter.weed";
    public static final String ACTION_GOOD = "usercentermodule.usercenter.good";
    public static final String ACTION_EXCHANGE = "usercentermodule.usercenter.exchange";
    public static final String ACTION_TO_VIP = "usercentermodule.usercenter.tovip";
    public static final String ACTION_USER_CARD = "usercentermodule.usercenter.userCard";
    public static final String ACTION_TO_CONTACT = "usercentermodule.usercenter.tocontact";
    public static final String ACTION_USER_MENU = "usercentermodule.usercenter.menu";
    public static final String SP_SAND_BOX_SWITCH = "spSandBoxSwitch";


    /**
     * Runs on every resume and every refresh. Only a logged-in user triggers the user-info and
     * qualify-times requests; otherwise the view model is told to show its default display and no
     * request is made.
     */
    private void loadUserInfo() {
        if (AppLoginMgr.getInstance().isLogin()) {
            viewModel.loadUserInfo();
            viewModel.loadQualifyTimes();
        } else {
            // 未登录，显示默认内容
            viewModel.setDefaultDisplay();
        }
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_fragment_user;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is re-checked on each resume, so coming back from another screen reloads the
        // header.
        loadUserInfo();
    }

    /**
     * 缺省页加载数据
     *
     */
    @Override
    protected void loadData() {
        // The nickname is set at once from the cached login data, before any request returns. A
        // logged-in user with an empty nickname gets the prompt to set one, and a logged-out user
        // gets the login/register label.
        if (AppLoginMgr.getInstance().isLogin()) {
            if (TextUtils.isEmpty(AppLoginMgr.getInstance().getUserNickName())) {
                viewModel.nickname.set("请设置昵称");
            } else {
                viewModel.nickname.set(AppLoginMgr.getInstance().getUserNickName());
            }
        } else {
            viewModel.nickname.set("登录/注册");
        }

        // The grid must exist before initVmEvent registers the menu observer, because that
        // observer writes into mFunctionData and notifies mFunctionAdapter.
        initRvFunction();

        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // One pull reloads user info, adverts and menu. The indicator is closed by the
                // advert and finishRefresh observers, not by this listener.
                loadUserInfo();
                viewModel.loadAdvert();
                viewModel.loadUserMenu();
            }
        });

        initVmEvent();

        // autoRefresh fires the listener above, so the first load takes the same path as a manual
        // pull, 500 ms after loadData runs.
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);
    }

    private void initVmEvent() {
        // The emitted value is ignored; the event is only a signal. A logged-out user is sent to
        // login with ACTION_TO_CONTACT, which login success turns into onToContactList.
        viewModel.contactEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!AppLoginMgr.getInstance().isLogin()){
                    AppLoginMgr.getInstance().doTarget(getActivity(),ACTION_TO_CONTACT);
                } else {
                    ARouter.getInstance().build("/usercentermodule/normalcontact").navigation();
                    AnalyticsUtils.doEvent(BaseApp.getContext(),"my_passenger_click");
                }
            }
        });

        viewModel.advertResponseSingleLiveEvent.observe(UCMFragmentUser.this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                // The refresh animation ends with a 500 ms delay. The banner is shown only for a
                // non-null result whose isBannerValid is true, so a null or invalid response hides
                // it.
                binding.srl.finishRefresh(500);
                if (configBean!=null && configBean.isBannerValid()){
                    setBanner(configBean.getBANNER());
                    binding.personBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.personBanner.setVisibility(View.GONE);
                }

            }
        });

        // Closes the indicator with the same 500 ms delay whenever the view model posts to
        // finishRefresh, separate from the advert result.
        viewModel.finishRefresh.observe(UCMFragmentUser.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srl.finishRefresh(500);
            }
        });


        viewModel.userMenuLiveData.observe(this, new Observer<UserMenuBean>() {
            @Override
            public void onChanged(UserMenuBean userMenuBean) {
                // A null menu hides the grid and returns early, leaving the items already in
                // mFunctionData untouched.
                if (userMenuBean == null){
                    binding.rvFunctions.setVisibility(View.GONE);
                    return;
                } else {

                    binding.rvFunctions.setVisibility(View.VISIBLE);
                }
                // The list is refilled in place because the adapter holds this same list object
                // from initRvFunction; assigning a new list to the field would not reach the
                // adapter.
                mFunctionData.clear();
                mFunctionData.addAll(userMenuBean.getICON());
                mFunctionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A null or empty list returns early, so any adapter set earlier stays on the banner.
     */
    private void setBanner(List<ConfigBean.ConfigItemBean> banners) {
        if (!Utility.isNotEmptyList(banners)){
            return;
        }
        List<String> bannerList = new ArrayList<>();

        for (ConfigBean.ConfigItemBean bannersBean : banners){
            bannerList.add(bannersBean.getUrl());
        }

        CustomizeBannerAdapter bannerAdapter = new CustomizeBannerAdapter(bannerList);
        bannerAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.personBanner.setAdapter(bannerAdapter);
        binding.personBanner.setIndicator(new CircleIndicator(getActivity()));

        binding.personBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // The click position indexes the original list, which works because bannerList was
                // built one-to-one in the same order; tapping the third image gives position 2 and
                // banners.get(2).
                ConfigBean.ConfigItemBean bannersBean = banners.get(position);

                if (bannersBean!=null){
                    NavigationUtil.navigation(getActivity(),bannersBean.getNavigation());
                    // The event id is built from the template and the banner's advertPositionId,
                    // turned into a string with +"".
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId("my_banner_ID_click",
                            bannersBean.getAdvertPositionId()+""));
                }

            }
        });

    }



    /**
     * Shared with mFunctionAdapter as its backing list, and replaced only by clear/addAll.
     */
    private List<NavigationListBean> mFunctionData;
    private UserFunctionAdapter mFunctionAdapter;
    /**
     * Holds the last tapped grid item so the ACTION_USER_MENU case can navigate to it after login.
     */
    private NavigationListBean mUseMenuItem;

    private void initRvFunction() {
        mFunctionData = new ArrayList<>();
        binding.rvFunctions.setNestedScrollingEnabled(false);
        binding.rvFunctions.setHasFixedSize(true);
        // Four columns; six menu items, for example, fill one row of four and a second row of two.
        binding.rvFunctions.setLayoutManager(new GridLayoutManager(getContext(),4));

        mFunctionAdapter = new UserFunctionAdapter(R.layout.ucm_item_user_function, mFunctionData);
        binding.rvFunctions.setAdapter(mFunctionAdapter);

        mFunctionAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is stored before the login check so that the login-success handler can
                // still reach it after the detour.
                mUseMenuItem = mFunctionData.get(position);
                if (mUseMenuItem.isNeedLogin() && !AppLoginMgr.getInstance().isLogin()){
                    // Unlike the contact path, this one hands the application context to doTarget
                    // and navigation instead of the activity.
                    AppLoginMgr.getInstance().doTarget(BaseApp.getContext(),ACTION_USER_MENU);
                } else {
                    NavigationUtil.navigation(BaseApp.getContext(),mUseMenuItem);
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId("my_function_ID_click",mUseMenuItem.getIconName()));
                }


            }
        });
    }

    @Override
    protected int initVariableId() {
        return BR.userVm;
    }

    @Override
    protected UCMFragmentUserVM initViewModel() {
        return createViewModel(getActivity(), UCMFragmentUserVM.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adverts are requested when the view is created, as well as on each refresh.
        viewModel.loadAdvert();
    }

    /**
     * 根据不同的意图返回到不同的页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // After login, user info and adverts are reloaded and the nickname is set straight from
        // AppLoginMgr, without the empty-nickname prompt used in loadData. The action then picks
        // the interrupted step; an action matching no case only gets the reload.
        viewModel.loadUserInfo();
        viewModel.loadAdvert();
        viewModel.nickname.set(AppLoginMgr.getInstance().getUserNickName());
        switch (event.getAction()) {
            case ACTION_ALL_ORDER:
                viewModel.onAllOrderClick();
                break;
            case ACTION_COUPON_LIST:
                viewModel.onCouPonClick();
                break;
            case ACTION_VIPCENTER:
                viewModel.onVipBtnClick(null);
                break;
            case ACTION_WEED:
                viewModel.onWeedClick();
                break;
            case ACTION_GOOD:
                viewModel.onGoodClick();
                break;
            case ACTION_EXCHANGE:
                viewModel.onExChangeClick();
                break;
            case ACTION_TO_VIP:
                viewModel.onToVipClick();
                break;
            case ACTION_USER_CARD:
                viewModel.openUserCard();
                break;
            case ACTION_TO_CONTACT:
                viewModel.onToContactList();
                break;
            case ACTION_USER_MENU:
                // Navigates to the item saved when the grid tap was cut off by login.
                NavigationUtil.navigation(BaseApp.getContext(),mUseMenuItem);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // On logout the view model clears its state, adverts reload, and the avatar view is reset
        // directly to the default drawable.
        viewModel.logOut();
        viewModel.loadAdvert();
        binding.avatarImg.setImageResource(R.drawable.cmm_default_avatar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent commonEvent) {
        String action = commonEvent.getAction();
        // Only this action string triggers a full refresh; any other CommonEvent action is
        // ignored.
        if ("refresh_user_info_event".equals(action)) {
            binding.srl.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebPaySuccessEvent webPaySuccessEvent) {
        // Any web payment success runs the full refresh path.
        binding.srl.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCouponNumEvent updateCouponNumEvent) {
        // Only qualify times are reloaded, not the whole screen.
        viewModel.loadQualifyTimes();
    }

    @Override
    protected boolean setFragmentInViewPager() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        // The @Subscribe handlers above rely on this override returning true, which asks the base
        // class to put the fragment on the event bus.
        return true;
    }
}
