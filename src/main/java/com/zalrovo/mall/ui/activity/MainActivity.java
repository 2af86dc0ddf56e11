/*
 * Hosts the app's four-tab home screen: a view pager of four pages driven by a bottom
 * MagicIndicator, with every tab change sent through switchPageIndex, which skips repeats, starts
 * login instead of opening the order tab for a logged-out user, and records mCurrentIndex. Launch
 * intents (view deep links and a "startType" extra) and EventBus events (tab change, login
 * success, chat request) either end in that method or open other modules' screens. A blocked
 * order-tab request returns as a LoginSuccessEvent carrying ACTION_SELECT_PAGE_ORDER, which
 * reopens that tab. Back first returns to the home tab, then needs a second press within two
 * seconds to exit.
 */
package com.zalrovo.mall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.repository.event.StartChat;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.mall.R;
import com.zalrovo.mall.repository.bean.HomeFragmentItemBean;
import com.zalrovo.mall.ui.adapter.HomeFragmentAdapter;
import com.zalrovo.mall.ui.adapter.HomeFragmentTabIndicatorAdapter;
import com.zalrovo.mall.ui.widget.CanScrollViewPager;
import com.zalrovo.mall.utils.AppNetConfig;
import com.zalrovo.mallmodule.utils.MMUtils;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.settingmodule.utils.STMUtils;
import com.zalrovo.usercentermodule.repository.event.ChangeIndexEvent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/appmodule/main")
public class MainActivity extends BaseActivity implements PageIndexChangeListener {

    private CanScrollViewPager mViewPager;
    private MagicIndicator mBottomBtn;

    private HomeFragmentAdapter mHomeFragmentAdapter;
    private ArrayList<Bundle> mBundleList;

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first
     * prompt appear, because the clock is far past 2000 ms.
     */
    private long mExitStartTime = 0;
    private static final int EXIT_WAIT_TIME = 2000;

    /**
     * Passed to the login flow when the order tab is blocked and matched again in the
     * LoginSuccessEvent handler, so only that login opens the order tab.
     */
    public static final String ACTION_SELECT_PAGE_ORDER = "appmodule.main.selectOrderPage";

    private HomeFragmentTabIndicatorAdapter mNavigatorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
        STMUtils.checkVersionInfo(MainActivity.this,false);
    }

    private void initMagicIndicator() {
        ArrayList<HomeFragmentItemBean> itemBeanArrayList = new ArrayList<>();
        itemBeanArrayList.add(new HomeFragmentItemBean("首页", R.drawable.tap_home_hotel_ash, R.drawable.tap_home_hotel));
        itemBeanArrayList.add(new HomeFragmentItemBean("会员", R.drawable.tap_home_vip_ash, R.drawable.tap_home_vip));
        itemBeanArrayList.add(new HomeFragmentItemBean("订单", R.drawable.tap_home_order_ash, R.drawable.tap_home_order));
        itemBeanArrayList.add(new HomeFragmentItemBean("我的", R.drawable.tap_home_user_ash, R.drawable.tap_home_user));
        // Adjust mode spreads the four tab items evenly across the bar's width instead of letting
        // it scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        mNavigatorAdapter = new HomeFragmentTabIndicatorAdapter(itemBeanArrayList);
        // Taps on the bar come back through onPageIndexChange, so they pass the same login check
        // as every other switch.
        mNavigatorAdapter.setPageIndexChangeListener(this);
        commonNavigator.setAdapter(mNavigatorAdapter);
        mBottomBtn.setNavigator(commonNavigator);
        // initViews calls this before initViewPager, whose limit of 3 replaces this value.
        mViewPager.setOffscreenPageLimit(0);
        ViewPagerHelper.bind(mBottomBtn, mViewPager);
    }

    private void initViewPager() {
        // One empty Bundle per page, in the same order as the tab items: home, member, order,
        // mine.
        mBundleList = new ArrayList<>();

        Bundle bundle0 = new Bundle();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();

        mBundleList.add(bundle0);
        mBundleList.add(bundle1);
        mBundleList.add(bundle2);
        mBundleList.add(bundle3);

        mHomeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), mBundleList);
        mViewPager.setAdapter(mHomeFragmentAdapter);
        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setScanScroll(false);
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        //若点击Scheme跑来的，切直达酒店详情
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Only VIEW intents get here; for example, a link whose query has shopId=42 opens
            // hotel 42. A missing or non-numeric shopId makes Long.valueOf throw
            // NumberFormatException, which is caught, so nothing opens.
            Uri uri = intent.getData();
            String shopId = null;
            try {
                long transId;
                shopId = uri.getQueryParameter("shopId");
                transId = Long.valueOf(shopId);
                MallImpl.getInstance().startHotelActivity(transId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    //外部跳转过来时，根据startType处理
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the deep-link check first, so a link delivered to the running activity behaves as
        // it does at launch; the startType switch follows.
        receiveData(intent);
        //若点击别处跑来的
        if (intent == null) {
            return;
        }

        String startType = intent.getStringExtra("startType");
        if (TextUtils.isEmpty(startType)) {
            return;
        }
        // Unknown types do nothing. Tab cases go through switchPageIndex, and detail cases open
        // other modules' screens, where a missing shopId extra arrives as 0.
        switch (startType) {
            case "hotel":
                switchPageIndex(mHomePageIndex);
                break;
            case "hotelDetail":
                long shopId = intent.getLongExtra("shopId", 0);
                MallImpl.getInstance().startHotelActivity(shopId);//go酒店的详情页
                break;
            case "memberVip":
                switchPageIndex(mOrderPageIndex);
                break;
            case "orderDetailHotel":
                String hotelOrderNum = intent.getStringExtra("orderNum");
                long shopId2 = intent.getLongExtra("shopId", 0);
                UserImpl.getInstance().startHotelOrder(hotelOrderNum, shopId2);
                break;
            case "orderDetailPackage":
                String packageOrderNum = intent.getStringExtra("orderNum");
                UserImpl.getInstance().startComboOrder(packageOrderNum);
                break;
            case "orderDetailTourism":
                String travelOrderNum = intent.getStringExtra("orderNum");
                UserImpl.getInstance().startTravelOrder(travelOrderNum);
                break;
            case "mine":
                switchPageIndex(mMinePageIndex);
                break;
            // Only finishes this activity, unlike the double back press, which also ends the
            // process.
            case "exitApp":
                finish();
                break;
            case "restaurant":
                switchPageIndex(mMemberPageIndex);
                break;
            case "restaurantDetail":
                long rid = intent.getLongExtra("shopId", 0);
                FoodImpl.getInstance().startFoodDetailActivity(rid);
                break;
            case "orderDetailRestaurant":
                String restaurantOrderNum = intent.getStringExtra("orderNum");
                UserImpl.getInstance().startFoodOrder(restaurantOrderNum);
                break;
        }
    }

    /**
     * Pending tab switches, applied and cleared in onResume.
     */
    private boolean isHomeTabChange = false;
    private boolean isOrderTabChange = false;
    private boolean isMineTabChange = false;
    private boolean isMemberTabChange = false;

    //收到切换tab事件时切回首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeIndexEvent event) {
        if (event == null) return;
        // The index only gates the event: any value from 0 to 3 sends the user to home, and
        // anything else is ignored.
        if (event.index > -1 && event.index < 4) {
            switchPageIndex(mHomePageIndex);
        }
    }

    //登陆后选择一个TAB
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {

        // Runs on every login, whatever action the event carries.
        checkRedEnvelope();//检查是否有红包可以领取
        if (TextUtils.equals(event.getAction(), ACTION_SELECT_PAGE_ORDER)) {
            switchPageIndex(mOrderPageIndex);
        }
    }


    /**
     * Static, so other classes in the process can read it; true between onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        // Checked in this order, so when several flags are set the last switch that succeeds
        // decides the tab; all four are cleared afterwards whether or not a switch happened.
        if (isHomeTabChange) {
            switchPageIndex(0);
        }
        if (isOrderTabChange) {
            switchPageIndex(mOrderPageIndex);
        }
        if (isMineTabChange) {
            switchPageIndex(mMinePageIndex);
        }
        if (isMemberTabChange) {
            switchPageIndex(mMemberPageIndex);
        }
        isHomeTabChange = false;
        isOrderTabChange = false;
        isMemberTabChange = false;
        isMineTabChange = false;
    }

    private void setStatusBarColor() {
        MMUtils.setStatusBarHintDarkGEM(this, true);
    }

    /**
     * These indices follow the order of the tab items and bundles built in initMagicIndicator and
     * initViewPager.
     */
    private final int mHomePageIndex = 0, mMemberPageIndex = 1, mOrderPageIndex = 2, mMinePageIndex = 3;
    /**
     * -1 means no switch has happened yet, so the first call with any index, including 0, goes
     * through.
     */
    private int mCurrentIndex = -1;

    private void switchPageIndex(int index) {
        if (mCurrentIndex == index) {
            return;
        }
        //判断登陆
        if (index == 2 && !AppLoginMgr.getInstance().isLogin()) {
            // Index 2 is the order tab: instead of switching, login is started with
            // ACTION_SELECT_PAGE_ORDER and mCurrentIndex stays unchanged.
            AppLoginMgr.getInstance().doTarget(getApplication(), ACTION_SELECT_PAGE_ORDER);
            return;
        }
        // Before initViews has created the pager and the navigator adapter, the call does nothing
        // and mCurrentIndex is not updated.
        if (mViewPager != null && mNavigatorAdapter != null) {
            mViewPager.setCurrentItem(index);//切换tab
            mCurrentIndex = index;
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        mViewPager = findViewById(R.id.main_content);
        mBottomBtn = findViewById(R.id.midt_bottom);
        // Order matters: initMagicIndicator binds the bar to mViewPager, then initViewPager gives
        // the pager its adapter and its final offscreen limit.
        initMagicIndicator();

        initViewPager();
    }

    private void initTabs() {
        setStatusBarColor();//设置statusbar颜色
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    //再按一次，退出app
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While not on home, including the -1 state before any switch, back only returns to
            // home and consumes the key.
            if (mCurrentIndex != mHomePageIndex) {
                switchPageIndex(mHomePageIndex);
                return true;
            }
            // Example: a press at time T shows the prompt and stores T; a second press at T+1500
            // exits, while one at T+2500 shows the prompt again and restarts the window.
            if (System.currentTimeMillis() - mExitStartTime > EXIT_WAIT_TIME) {
                mExitStartTime = System.currentTimeMillis();
                showToast("再按一次离开" + getResources().getString(R.string.app_name));
            } else {
                finish();
                // After finishing, the process is ended 100 ms later with System.exit(0) on a
                // Timer thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 100);

            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    //这里是当tab切换时的埋点需求
    @Override
    public void onPageIndexChange(int pageIndex) {
        String event = null;
        // The switch may be refused for the order tab when logged out, but the click is still
        // logged below.
        switchPageIndex(pageIndex);
        // Maps tabs 0 to 3 to their analytics event names, logged with the label "click".
        switch (pageIndex) {
            case 0:
                event = "tab_homepage_click";
                break;
            case 1:
                event = "tab_vip_click";
                break;
            case 2:
                event = "tab_order_click";
                break;
            case 3:
                event = "tab_my_click";
                break;
        }
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), event, "click");
    }

    //登录成功后检查是否有红包可以领取
    public void checkRedEnvelope() {
        // Sends a GET to the base URL plus this path. A non-null response bean is passed to
        // DialogActivity under "red_envelope", and a failure shows the server's message as a
        // centred toast.
        String url = AppNetConfig.getInstance().getBaseUrl("/marketing/activities/after/login");
        NetClient.newBuilder(BaseApp.getContext())
                .url(url)
                .callBack(new BaseCallBack<NavigationListBean>() {
                    @Override
                    public void onSuccess(NavigationListBean data) {
                        if (data != null){
                            Intent intent = new Intent(MainActivity.this,DialogActivity.class);
                            intent.putExtra("red_envelope",data);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showCenterShortToast(message);
                    }
                }).sendGet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartChat event) {
        // Logged-out users are routed to the login page and the chat is not started; nothing here
        // resumes it after login.
        if (!AppLoginMgr.getInstance().isLogin()) {
            CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
            return;
        }
        QimoImpl.getInstance().startChat(MainActivity.this);
    }
}
