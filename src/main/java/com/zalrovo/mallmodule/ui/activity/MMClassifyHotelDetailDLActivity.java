/*
 * Shows one hotel's detail page. It reads the shop id, stay dates and coupon or exchange flags
 * from the launching intent. It then fires two requests: one for the header data, which fills the
 * banner, tags, map location and notice cards, and one for the room list, which shows four rooms
 * until "check more" is tapped. Stay dates come from the intent, else from saved preferences, else
 * tomorrow to the day after, and each later date change re-requests the room list. View-model
 * events drive collecting, sharing, maps, chat and the member points dialog, and booking a room
 * posts a pre-order and then opens the order page, whose OK result closes this screen.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalrovo.kitmodule.baseAdapter.indicator.NumIndicator;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.webview.WebPaySuccessEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.repository.bean.DataBean;
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean;
import com.zalrovo.kitmodule.repository.bean.ReverseItem;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.event.CollectChangeEvent;
import com.zalrovo.kitmodule.repository.event.PosterImgEvent;
import com.zalrovo.kitmodule.repository.kt.MemberQualificationRepository;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.ui.adapter.kt.MultipleTypesAdapter;
import com.zalrovo.kitmodule.ui.dialog.VipPointDialog;
import com.zalrovo.kitmodule.ui.dialog.kt.OpenMemberDialog;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMDateUtil;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.MapUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ShareUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.MapDialog;
import com.zalrovo.kitmodule.wedget.ReverseEssentialDialog;
import com.zalrovo.kitmodule.wedget.ShareBottomPop;
import com.zalrovo.kitmodule.wedget.kt.TopScrollView;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmHoteldetailDlActivityBinding;
import com.zalrovo.mallmodule.repository.MMMallDetailListRepository;
import com.zalrovo.mallmodule.repository.MMMallDetailRepository;
import com.zalrovo.mallmodule.repository.bean.MMDaolvPreOrderBean;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailListBean;
import com.zalrovo.mallmodule.repository.bean.MMHotelUserQualityBean;
import com.zalrovo.mallmodule.repository.bean.RefreshHotelVip;
import com.zalrovo.mallmodule.ui.adapter.HotelDaolvRoomAdapter;
import com.zalrovo.mallmodule.ui.widget.HotelDevicePop;
import com.zalrovo.mallmodule.ui.widget.HotelPhotoPopup;
import com.zalrovo.mallmodule.utils.MMNetConfig;
import com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Other modules open this screen through the router path, passing the extras that receiveData
 * reads.
 */
@Route(path = "/mallmodule/hoteldetaildl")
public class MMClassifyHotelDetailDLActivity extends BaseBindingActivity<MmHoteldetailDlActivityBinding, MMHotelDetailVM> implements View.OnClickListener {

    /**
     * Built in initBindingViews over the shown-room list, but attached to the RecyclerView only
     * inside getRoomList's success branch.
     */
    private HotelDaolvRoomAdapter adapter;
    /**
     * Target key handed to the login manager when the chat entry is tapped while logged out.
     */
    public static final String ACTION_LOGIN_SERVICE = "mallmodule.login.service";
    /**
     * Kept as a field so the dialog's own confirm callback can dismiss it.
     */
    OpenMemberDialog openMemberDialog;
    private MMHotelDetailBean mmHotelDetailBean;
    /**
     * Full room list from the latest getRoomList success. The response list replaces it by
     * reference rather than being copied into it.
     */
    private List<MMHotelDetailListBean> mmHotelDetailListBeanLists = new ArrayList<>();
    /**
     * Rooms actually shown. With more than four rooms it holds the first four until "check more"
     * appends the rest. With four or fewer it becomes the very same list object as the full list.
     */
    private List<MMHotelDetailListBean> mmHotelDetailListBeanListsShowed = new ArrayList<>();
    private MMHotelDetailVM viewModel;
    /**
     * Calendar selection positions returned by the date screen. They stay -1 until a date is
     * picked, and showSelectDateDialog sends them back so the calendar reopens on the previous
     * selection.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    /**
     * Shop id sent as "shopId" by the header request, the room request and the pre-order. It is 0
     * when the extra is missing.
     */
    private long mProductGroupId;
    /**
     * Starts as the intent's supplier and is overwritten by the header's signMerchantOrigin on
     * every successful header load.
     */
    private String mSupplierOrigin;
    private HotelDevicePop mHotelDevicePop;
    /**
     * Policy text forwarded to the order page. Only a non-null header policy replaces it, so a
     * later load without one keeps the older value.
     */
    private String mHotelPolicyH5;
    /// 入住日期和离店日期
    private String mCheckInDate;
    private String mCheckOutDate;
    /**
     * 0 means no coupon. A nonzero id hides the collect icons, is added to the room query, selects
     * calendar level 2 and is sent as commodityCouponId in the pre-order.
     */
    private long couponId;
    private HotelPhotoPopup mPhotoPopup;
    /**
     * Copy of the hotel's attachment URLs for the full-screen photo popup. It is cleared and
     * refilled in place on each header load that carries attachments.
     */
    private List<String> mmProductGroupAttachmentResList = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Member points from the qualification request, shown by VipPointDialog. It stays 0 until that
     * request succeeds.
     */
    private int point;
    private ShareBottomPop mShareBottomPop;
    /**
     * Set from the header's shop name. It is used as the collapsed toolbar title and as the share
     * and poster title.
     */
    private String mHotelName;
    /**
     * 星级酒店
     */
    private boolean isStarhotel;
    /**
     * Only a non-null header telephone replaces this value. getHotelPhone exposes it.
     */
    private String mHotelPhone;
    /**
     * 是兑换酒店还是预订房间
     */
    public boolean exChange;
    /**
     * A value of 0 means the stay length is not fixed. changeCheckInDate then books one night, and
     * the fallback in initBindingViews reads the saved check-out date instead.
     */
    public int stayNights;
    /**
     * Defaults to -1 when absent and is forwarded unchanged to the order page.
     */
    private long objectId;
    /**
     * Set by the login and member-refresh events and by the open-member dialog. onResume reloads
     * both requests once and then clears it.
     */
    private boolean mReload;
    /**
     * Chooses which of the two statistics tags getStatisticsTag returns.
     */
    private boolean fromAdv;
    /**
     * A nonzero value is sent as "availableRangeId" in the room query.
     */
    private int mSetId;
    public String mLegalInDate;
    /**
     * Copied from the header's advance-reserve block on each load that has one, and passed to the
     * calendar as the string "true" or "false".
     */
    private boolean reverseFlag;// 提前预约
    /**
     * Keeps the last non-empty advance-booking text. showSelectDateDialog joins it with
     * couponDescribe to form the calendar's note.
     */
    private String advanceReverseDesc;
    /**
     * Keeps the last non-empty advance-booking date, which is given to the calendar as its reverse
     * date.
     */
    private String advanceReverseDate;
    /**
     * Both early check-in and late check-out values come from the intent and are forwarded
     * unchanged to the calendar builder.
     */
    private String hotelEarlyInDate;
    private String hotelLaterOutDate;
    /**
     * Coupon text from the intent. The description feeds the calendar note, and the name goes to
     * the order page.
     */
    private String couponDescribe;
    private String couponName;
    private MMHotelUserQualityBean mmHotelUserQualityBean;
    /**
     * Parsed from the header's location strings with Double.valueOf, so a non-numeric string
     * throws there. The map dialog uses these coordinates and endName as the destination.
     */
    private double endlatitude;
    private double endlongitude;
    private String endName;

    @Override
    protected String getStatisticsTag() {
        /** 打点 必须实现的方法 */
        return fromAdv ? "hotel_selection_shop_view" : "detail_hotel_view";
    }

    @Override
    protected void receiveData(Intent intent) {
        // Missing extras fall back to 0 for ids and counts, -1 for objectId, and false for flags.
        // Missing strings stay null, and a null check-in date triggers the date fallback in
        // initBindingViews.
        mProductGroupId = getIntent().getLongExtra("productGroupId", 0L);
        mSupplierOrigin = getIntent().getStringExtra("supplierOrigin");
        mCheckInDate = getIntent().getStringExtra("checkInDate");
        mCheckOutDate = getIntent().getStringExtra("checkOutDate");
        isStarhotel = getIntent().getBooleanExtra("starhotel", false);
        couponId = getIntent().getLongExtra("couponId", 0L);
        objectId = getIntent().getLongExtra("objectId", -1L);
        exChange = getIntent().getBooleanExtra("exChange", false);
        stayNights = getIntent().getIntExtra("stayNights", 0);
        fromAdv = getIntent().getBooleanExtra("fromAdv", false);
        mSetId = getIntent().getIntExtra("setId", 0);
        hotelEarlyInDate = getIntent().getStringExtra("hotelEarlyInDate");
        hotelLaterOutDate = getIntent().getStringExtra("hotelLaterOutDate");
        couponDescribe = getIntent().getStringExtra("couponDescribe");
        couponName = getIntent().getStringExtra("couponName");

    }

    /**
     * DataBinding config
     *
     */
    @Override
    protected int initVariableId() {
        // Generated binding id under which the view model is exposed to the layout.
        return com.zalrovo.mallmodule.BR.mmHotelDetailDLVM;
    }


    /**
     * init ViewModel
     *
     * @return ViewModel
     */
    @Override
    protected MMHotelDetailVM initViewModel() {
        // Keeps the view model in a field for the observers in initVmEvent, and passes it the shop
        // id and supplier read from the extras.
        viewModel = createViewModel(this, MMHotelDetailVM.class);
        viewModel.setProductId(mProductGroupId, mSupplierOrigin);
        return viewModel;
    }

    /**
     * 初始化activity的控件
     *
     */
    @Override
    protected void initBindingViews() {
        initNsvScrollListener();
        initVmEvent();
        // Pull-to-refresh reloads the header without the booking-date dialog and reloads the
        // rooms. The spinner is stopped in getRoomList's onComplete.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.srl.setRefreshing(true);
                initData(false);
                getRoomList();
            }
        });
        if (isStarhotel) {
            binding.hotelChoosedataTip.setText("不可修改");
            binding.rlSelectDate.setEnabled(false);
        }
        // The tip colour is set in every case, whether or not the star-hotel text was applied.
        binding.hotelChoosedataTip.setTextColor(getResources().getColor(R.color.cmm_text_E14C54));
        // A nonzero coupon hides the collect icons in the same way as an exchange stay.
        if (exChange || couponId != 0) {//兑换的房间不能收藏
            binding.rlHotelWeed1.setVisibility(View.GONE);
            binding.ivHotelWeed2.setVisibility(View.GONE);
        } else {
            binding.rlHotelWeed1.setVisibility(View.VISIBLE);
            binding.ivHotelWeed2.setVisibility(View.VISIBLE);
        }
        binding.toolbarCloseIv.setOnClickListener(this);
        binding.hotelToKefu.setOnClickListener(this);
        binding.hotelToviph5.setOnClickListener(this);
        // Date fallback when the intent gives no check-in date. A saved check-in date is used
        // first. For an exchange stay with stayNights 2, check-out becomes two days after the
        // saved check-in; otherwise the saved check-out date is read.
        if (TextUtils.isEmpty(mCheckInDate)) {
            //chooseDate
            if (!TextUtils.isEmpty(AppSharedPrefrences.getInstance().get("config_checkindate", ""))) {
                mCheckInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
                if (exChange && stayNights != 0) {
                    Calendar now = CalendarUtil.toDate(mCheckInDate);
                    now.add(Calendar.DATE, stayNights);
                    mCheckOutDate = CalendarUtil.FormatDate(now, "yyyy-MM-dd");
                } else {
                    mCheckOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");
                }
            } else {
                // With nothing saved, one Calendar is advanced twice. Check-in is therefore
                // tomorrow and check-out the day after, giving one night.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar now = Calendar.getInstance();
                now.add(Calendar.DATE, 1);
                mCheckInDate = sdf.format(now.getTime());
                now.add(Calendar.DATE, 1);
                mCheckOutDate = sdf.format(now.getTime());
            }
        }
        // Passing true lets the header response show the booking-date dialog on this first load.
        // Refresh and resume pass false.
        loadDataFirst(true);
        // Runs after the fallback above, so both dates are set before they are split into labels.
        showChooseDate();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.hotelRoomTypeRv.setLayoutManager(manager);
        adapter = new HotelDaolvRoomAdapter(mmHotelDetailListBeanListsShowed, isStarhotel, this, exChange);
        initToolbar();
    }

    /**
     * Fades the toolbar with the app bar's offset. With a range of 400 and an offset of -300, the
     * background alpha fraction is 0.75, and since 300 is above half of 400 the toolbar shows with
     * alpha (300-200)/200 = 0.5. At offset -100 it is hidden with alpha 0.5. At exactly -200
     * neither branch runs, so the previous state stays.
     */
    private void initToolbar() {
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts at -1 so the first real offset, usually 0, is always processed.
            int lastOffset = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (lastOffset == offset) {//offset未发生改变，不处理
                    return;
                }
                lastOffset = offset;
                int offsetAbs = Math.abs(offset);
                binding.toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white),
                        Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));
                //折叠&弹出
                if (offsetAbs < appBarLayout.getTotalScrollRange() / 2) {
                    binding.toolbar.setVisibility(View.GONE);
                    binding.toolbarName.setText("");
                    binding.toolbarClose.setVisibility(View.GONE);
                    binding.toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - offsetAbs * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
                } else if (offsetAbs > appBarLayout.getTotalScrollRange() / 2) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    float alpha = (offsetAbs - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbarName.setText(mHotelName);
                    binding.toolbarClose.setVisibility(View.VISIBLE);
                    // In the collapsed half, this opaque white replaces the fractional-alpha
                    // colour set above, leaving fading to the view alpha.
                    binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.toolbar.setAlpha(alpha);
                }
                // Refresh is allowed only when the app bar is fully expanded. Pulling down then
                // cannot start a refresh while the bar is still collapsed.
                if (offset >= 0) {
                    binding.srl.setEnabled(true);
                } else {
                    binding.srl.setEnabled(false);
                }
            }
        });
    }

    /**
     * 顶部滑动标签导航布局的监听
     */
    private void initNsvScrollListener() {
        // Each tab pairs a label with the section view it scrolls to and a click statistics event.
        // TopScrollView binds them to the nested scroll view.
        ArrayList<TopScrollView.ItemData> dataList = new ArrayList<>();
        dataList.add(new TopScrollView.ItemData("预订酒店", binding.hotelToviph5, "detail_hotel_tab_book_click"));
        dataList.add(new TopScrollView.ItemData("订房须知", binding.cvHotelReservationNotice, "detail_hotel_tab_notice_click"));
        dataList.add(new TopScrollView.ItemData("酒店指北", binding.cvHotelIntroduction, "detail_hotel_tab_north_click"));
        dataList.add(new TopScrollView.ItemData("周边必玩", binding.cvHotelSurrounding, "detail_hotel_tab_play_click"));
        binding.tsvTop.init(binding.nestscrollview, dataList);
        binding.tsvTop.setTopScrollListener(new TopScrollView.TopScrollChangeListener() {
            @Override
            public void onScrollChange(@Nullable NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
                int measuredHeight = binding.nestscrollview.getChildAt(0).getMeasuredHeight();
                int viewMeasuredHeight = binding.nestscrollview.getMeasuredHeight();
                // The bottom bar appears once the scroll passes the top of the notice card going
                // down, and hides when the scroll goes back above it going up. The visibility
                // checks stop the animation from restarting on every scroll tick.
                if (t > oldt) {
                    //向下滑动
                    if (t >= binding.cvHotelReservationNotice.getTop()) {
                        if (binding.hotelDetailBottom.getVisibility() != View.VISIBLE) {
                            Animation showAnimation = AnimationUtils.loadAnimation(MMClassifyHotelDetailDLActivity.this, R.anim.bottom_popup_show);
                            binding.hotelDetailBottom.startAnimation(showAnimation);
                            binding.hotelDetailBottom.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //向上滑动
                    if (t < binding.cvHotelReservationNotice.getTop()) {
                        if (binding.hotelDetailBottom.getVisibility() == View.VISIBLE) {
                            Animation hideAnimation = AnimationUtils.loadAnimation(MMClassifyHotelDetailDLActivity.this, R.anim.bottom_popup_hide);
                            binding.hotelDetailBottom.startAnimation(hideAnimation);
                            binding.hotelDetailBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * @param isShowCheckInDate 是否展示入住日期提示弹窗
     */
    private void loadDataFirst(boolean isShowCheckInDate) {
        // Starts both requests after showing the loading dialog. Only getRoomList's onComplete
        // dismisses it.
        showLoadingDialog(false);
        initData(isShowCheckInDate);
        getRoomList();
    }


    private void initVmEvent() {
        // Mirrors exChange into the view model for the layout binding.
        viewModel.isCommodity.set(exChange);
        viewModel.mCollectEnableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.ivHotelWeed1.setEnabled(enable);
                binding.ivHotelWeed2.setEnabled(enable);
            }
        });
        /**
         * 收藏事件
         */
        viewModel.mCollectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                if (AppLoginMgr.getInstance().isLogin()) {
                    MMHotelDetailBean hotelBean = viewModel.hotelDetailField.get();
                    if (hotelBean == null) {
                        return;
                    }
                    // Posted before the toggle, whichever direction the toggle goes.
                    EventBus.getDefault().post(new CollectChangeEvent(1));
                    if (hotelBean.isCollectFlag()) {
                        binding.ivHotelWeed1.setBackgroundResource(R.drawable.cmm_ic_weed_white_pre);
                        binding.ivHotelWeed2.setBackgroundResource(R.drawable.cmm_ic_weed_black_pre);
                        hotelBean.setCollectFlag(false);
                        viewModel.postCollect(hotelBean.getShopId(), false);
                    } else {
                        binding.ivHotelWeed1.setBackgroundResource(R.drawable.cmm_ic_weed_after);
                        binding.ivHotelWeed2.setBackgroundResource(R.drawable.cmm_ic_weed_after);
                        AnimaltionBaseUtil.startShakeByPropertyAnim(binding.ivHotelWeed1, 0.75f, 1.3f, 10, 1000);
                        AnimaltionBaseUtil.startShakeByPropertyAnim(binding.ivHotelWeed2, 0.75f, 1.3f, 10, 1000);
                        hotelBean.setCollectFlag(true);
                        viewModel.postCollect(hotelBean.getShopId(), true);
                    }
                } else {
                    CommonRouter.router2PagerByUrl(MMClassifyHotelDetailDLActivity.this, "/loginmodule/login");
                }
            }
        });
        /**
         * 分享事件
         */
        viewModel.mShareEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                // The popup is built once and reused. The style is set on the class before
                // construction.
                if (mShareBottomPop == null) {
                    ShareBottomPop.setStyle(2);
                    mShareBottomPop = new ShareBottomPop(MMClassifyHotelDetailDLActivity.this);
                    //设置监听
                    mShareBottomPop.setClickListener(new ShareBottomPop.AbstractItemClickListener() {
                        @Override
                        public void click5() {
                            // The mini-program card needs the first attachment image as its
                            // thumbnail. With no header or no images, nothing is shared. The page
                            // path carries the shop id.
                            MMHotelDetailBean hotelBean = viewModel.hotelDetailField.get();
                            if (hotelBean == null || ListUtil.isListNull(hotelBean.getAttachmentUrlList())) {
                                return;
                            }
                            //微信
                            ShareUtil.shareMiniProgram(MMClassifyHotelDetailDLActivity.this,
                                    "https://h5.travelapp.example/cards",
                                    hotelBean.getAttachmentUrlList().get(0),
                                    mHotelName, "",
                                    "pages/subPackages/hotel/details/index?shopId=" + hotelBean.getShopId());
                            AnalyticsUtils.doEventNoDeal(getApplication(), "detail_hotel_share_wechat_click", "click");
                        }

                        @Override
                        public void click6() {
                            MMHotelDetailBean hotelBean = viewModel.hotelDetailField.get();
                            if (hotelBean == null) {
                                return;
                            }
                            //朋友圈
                            showLoadingDialog(true);
                            viewModel.getPoster(hotelBean.getShopId() + "");
                            AnalyticsUtils.doEventNoDeal(getApplication(), "detail_hotel_share_wechatmoments_click", "click");
                        }

                        @Override
                        public void click7() {
                            AnalyticsUtils.doEventNoDeal(getApplication(), "detail_hotel_share_cancel_click", "click");
                        }
                    });
                }
                mShareBottomPop.showPopupWindow();
            }
        });
        //海报事件
        viewModel.sharePosterEvent.observe(this, new Observer<SharePosterBean>() {
            @Override
            public void onChanged(SharePosterBean sharePosterBean) {
                // Fills the poster with the first image, the type "HOTEL", the hotel name, the
                // recommendation text and at most two tags. onMessageEvent(PosterImgEvent) accepts
                // only that type.
                if (sharePosterBean == null) {
                    return;
                }
                MMHotelDetailBean hotelBean = viewModel.hotelDetailField.get();
                if (hotelBean == null || ListUtil.isListNull(hotelBean.getAttachmentUrlList())) {
                    return;
                }
                sharePosterBean.setHeadUrl(hotelBean.getAttachmentUrlList().get(0));
                sharePosterBean.setShareType("HOTEL");
                sharePosterBean.setCardTitle(mHotelName);
                sharePosterBean.setCardSubTitle(hotelBean.getRecommendCopyWriting());
                // Index 0 goes to tag1 and index 1 to tag2, and later tags are ignored. Tags [a,
                // b, c] give tag1 = a and tag2 = b.
                for (int i = 0; hotelBean.getTagList() != null && i < hotelBean.getTagList().size(); i++) {
                    if (i <= 1) {
                        if (i == 0) {
                            sharePosterBean.setTag1(hotelBean.getTagList().get(i));
                        } else {
                            sharePosterBean.setTag2(hotelBean.getTagList().get(i));
                        }
                    }
                }
                FileUtil.createPosterBitMap(BaseApp.getContext(), null, sharePosterBean);
            }
        });
        viewModel.showPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                clickToBigPic();
            }
        });
        /**
         * 点击进入日历页面
         */
        viewModel.selectDateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                showSelectDateDialog();
            }
        });

        viewModel.hotelDevicePopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                AnalyticsUtils.doEvent(MMClassifyHotelDetailDLActivity.this, "detail_hotel_facilities_click");
                showHotelPopup();
            }
        });

        // Retry reloads the header with the booking-date dialog allowed, then reloads the rooms.
        viewModel.retryClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                initData(true);
                getRoomList();
            }
        });

        viewModel.mReserveEssential.observe(this, new Observer<List<ReverseItem>>() {
            @Override
            public void onChanged(List<ReverseItem> mRerverseEssential) {
                ReverseEssentialDialog dialog = ReverseEssentialDialog.getInstance(mRerverseEssential, "订房须知");
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        viewModel.lookForHotelLayoutClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Scrolls to the top of the room list inside the nested scroll view.
                binding.nestscrollview.smoothScrollTo(0, binding.hotelRoomTypeRv.getTop());
            }
        });
        viewModel.scrollToTopClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Resets both the nested scroll position and the app bar offset, so the page
                // returns fully expanded.
                binding.nestscrollview.smoothScrollTo(0, 0);
                scrollToTop();
            }
        });
        viewModel.keFuClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Without login, the login manager is given ACTION_LOGIN_SERVICE as its target,
                // and the chat does not start.
                if (!AppLoginMgr.getInstance().isLogin()) {
                    AppLoginMgr.getInstance().doTarget(MMClassifyHotelDetailDLActivity.this, ACTION_LOGIN_SERVICE);
                    return;
                }
                QimoImpl.getInstance().startChat(MMClassifyHotelDetailDLActivity.this);
            }
        });
        // Appends every room from index 4 onward to the shown list. Seven rooms, with 0 to 3
        // already shown, add rooms 4, 5 and 6, and the button is hidden so this runs once per
        // load.
        viewModel.moreLayoutClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.hotelRoomTypeRvCheckmore.setVisibility(View.GONE);
                for (int i = 0; i < mmHotelDetailListBeanLists.size(); i++) {
                    if (i > 3) {
                        mmHotelDetailListBeanListsShowed.add(mmHotelDetailListBeanLists.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.vipToH5ClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // A logged-in member sees the points dialog using the last fetched points. A
                // logged-in non-member goes to the member page, and a logged-out user goes to
                // login.
                if (AppLoginMgr.getInstance().isLogin()) {
                    if (AppLoginMgr.getInstance().isVip()) {
                        VipPointDialog.getInstance(point).show(getSupportFragmentManager(), "");
                    } else {
                        MemberImpl.getInstance().gotoMemberDetailActivity();
                    }
                } else {
                    ARouter.getInstance()
                            .build("/loginmodule/login")
                            .navigation();
                }
            }
        });
        viewModel.mapClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
               // Option 0 and option 1 each open a different navigation app to the header's
               // coordinates and address. If the chosen app is not installed, a toast is shown
               // instead.
               MapDialog.Builder builder = MapDialog.newBuilder(MMClassifyHotelDetailDLActivity.this)
                        .onItemClickListener(new MapDialog.OnItemClickListener() {

                            @Override
                            public void onItemClick(int position) {
                                if (position == 0){
                                    if (MapUtil.isGdMapInstalled()){
                                        MapUtil.openGaoDeNaviLocation(MMClassifyHotelDetailDLActivity.this, Utility.getAppName(MMClassifyHotelDetailDLActivity.this), endlatitude, endlongitude, endName);
                                    }else {
                                        ToastUtil.showCenterShortToast("高德地图未安装");
                                    }
                                }else if (position == 1){
                                    if (MapUtil.isBaiduMapInstalled()){
                                        MapUtil.openBaiDuLocation(MMClassifyHotelDetailDLActivity.this, endlatitude, endlongitude, endName);
                                    }else {
                                        ToastUtil.showCenterShortToast("百度地图未安装");
                                    }
                                }
                            }
                        });
               builder.create().show();
            }
        });
        binding.toolbarClose.setOnClickListener(this);
    }


    /**
     * 展示酒店设施
     */
    private void showHotelPopup() {
        // Does nothing until the header has loaded. The popup is created once and refreshed with
        // the current header on each show.
        if (viewModel.hotelDetailField.get() == null) {
            return;
        }
        if (mHotelDevicePop == null) {
            mHotelDevicePop = new HotelDevicePop(this);
        }
        mHotelDevicePop.setHotelDetail(viewModel.hotelDetailField.get());
        mHotelDevicePop.showPopupWindow();
    }

    //获取权益信息，动态加载
    private void getQualityData(MMHotelDetailBean hotelDetailBean) {
        // Members fetch their points. A non-null result shows the member card with the price text
        // and the points, while a null result or a failure hides it. Non-members see the header's
        // member price text and description, without the points tag.
        if (AppLoginMgr.getInstance().isVip()) {
            MemberQualificationRepository mRepo = new MemberQualificationRepository(getApplicationContext());
            mRepo.setCallBack(new RepositoryCallBackAdapter<MemberQualificationBean>() {
                @Override
                public void onSuccess(MemberQualificationBean bean) {
                    if (bean != null) {
                        binding.hotelToviph5.setVisibility(View.VISIBLE);
                        binding.hotelToviph5Tag1.setText(hotelDetailBean.getMemberPriceIntroduce());
                        point = bean.point;
                        binding.hotelToviph5Tag2.setText("当前可用积分：" + point);
                        binding.hotelToviph5Tag3.setText(bean.point + "");
                    } else {
                        binding.hotelToviph5.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    binding.hotelToviph5.setVisibility(View.GONE);
                }
            });
            mRepo.requestNetDataGet();
        } else {
            // Reads the field rather than the parameter. initData assigns the same bean to the
            // field before calling here, so both refer to one object.
            binding.hotelToviph5Tag1.setText(mmHotelDetailBean.getMemberPriceIntroduce());
            binding.hotelToviph5Tag2.setText(mmHotelDetailBean.getMemberPriceDesc());
            binding.hotelToviph5Tag3.setVisibility(View.GONE);
        }
    }


    /**
     * Alpha is the source alpha times fraction, truncated. Example: 255 × 0.5 = 127. The
     * result keeps the red, green and blue of color.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }


    /**
     * Shown when a non-member tries to book. Confirming opens the member page and sets mReload, so
     * onResume refreshes prices after the user returns.
     */
    public void showOrderNoticeDialog() {
        openMemberDialog = new OpenMemberDialog(this, new OpenMemberDialog.ConfirmOpenListener() {
            @Override
            public void open() {
                MemberImpl.getInstance().gotoMemberDetailActivity();
                openMemberDialog.dismiss();
                mReload = true;
            }
        });

        openMemberDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View view) {
        // Both close controls end the screen.
        if (view.getId() == R.id.toolbar_close) { //返回
            finish();
        } else if (view.getId() == R.id.toolbar_close_iv) {
            finish();
        }

    }

    /**
     * 顶部滑到彻底
     */
    private void scrollToTop() {
        // Only an AppBarLayout.Behavior can be reset. An offset of 0 means fully expanded.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        nsvTop();
    }

    /**
     * 滚动回顶部并隐藏标题栏和底部栏
     */
    private void nsvTop() {
        // fling(0) halts any running fling before jumping to the top. Otherwise the fling could
        // carry the view away again. The toolbar and bottom bar are hidden to match the
        // top-of-page state.
        binding.nestscrollview.fling(0);
        binding.nestscrollview.scrollTo(0, 0);
        binding.toolbar.setVisibility(View.GONE);
        binding.hotelDetailBottom.setVisibility(View.GONE);
    }

    /**
     * 获取列表头信息
     */
    public void initData(boolean showInDateDialog) {
        // The header request sends only shopId and checkInDate. On success it fills the header
        // views, and onComplete ends the base loading state whether the request succeeded or
        // failed.
        MMMallDetailRepository mRepo = new MMMallDetailRepository(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", mProductGroupId);
        map.put("checkInDate", mCheckInDate);
        mRepo.setParams(map);
        mRepo.setCallBack(new RepositoryCallBackAdapter<MMHotelDetailBean>() {
            @Override
            public void onSuccess(MMHotelDetailBean bean) {
                if (bean == null) {
                    return;
                }
                mmHotelDetailBean = bean;
                viewModel.hotelDetailField.set(bean);
                if (bean == null) {
                    viewModel.nodata();
                } else {
                    getQualityData(bean);
                    // Replaces the intent's supplier with the one from the response.
                    mSupplierOrigin = bean.getSignMerchantOrigin();
                    mHotelName = bean.getShopName();
                    MMHotelDetailBean.AdvanceReserveBean advanceReserve = bean.getAdvanceReserve();
                    // The dialog is allowed only when showInDateDialog is true, which is the first
                    // load and retry, not refresh or resume.
                    if (showInDateDialog && advanceReserve != null && !advanceReserve.isReverseFlag()) { //非专享日期可预约 时弹窗提示
                        showCheckInDateDialog(advanceReserve.getReverseDate(), advanceReserve.getAdvanceReverseDesc());
                    }
                    // Empty desc or date values keep the earlier ones. reverseFlag is overwritten
                    // whenever the block exists.
                    if (advanceReserve != null) {
                        if (!TextUtils.isEmpty(advanceReserve.getAdvanceReverseDesc())) {
                            advanceReverseDesc = advanceReserve.getAdvanceReverseDesc();
                        }
                        if (!TextUtils.isEmpty(advanceReserve.getReverseDate())) {
                            advanceReverseDate = advanceReserve.getReverseDate();
                        }
                        reverseFlag = advanceReserve.isReverseFlag();
                    }

                    if (bean.getTelephone() != null) {
                        mHotelPhone = bean.getTelephone();
                    }
                    binding.toolbarName.setText(bean.getShopName());
                    if (bean.isCollectFlag()) {
                        binding.ivHotelWeed1.setBackgroundResource(R.drawable.cmm_ic_weed_after);
                        binding.ivHotelWeed2.setBackgroundResource(R.drawable.cmm_ic_weed_after);
                    } else {
                        binding.ivHotelWeed1.setBackgroundResource(R.drawable.cmm_ic_weed_white_pre);
                        binding.ivHotelWeed2.setBackgroundResource(R.drawable.cmm_ic_weed_black_pre);
                    }
                    //初始化标签
                    initTags(bean);
                    int resId = 0;
                    // An unknown star level leaves resId at 0, and setBackgroundResource(0) clears
                    // the icon's background.
                    switch (bean.getStarLevel()) {
                        case "LUXURIOUS":
                            resId = com.zalrovo.kitmodule.R.drawable.cmm_hotel_type_1;
                            break;
                        case "CHOICE":
                            resId = com.zalrovo.kitmodule.R.drawable.cmm_hotel_type_2;
                            break;
                        case "COMFORTABLE":
                            resId = com.zalrovo.kitmodule.R.drawable.cmm_hotel_type_3;
                            break;
                        case "HIGH_GRADE":
                            resId = com.zalrovo.kitmodule.R.drawable.cmm_hotel_type_4;
                            break;
                    }
                    binding.ivHotelStarLevel.setBackgroundResource(resId);

                    endlatitude = Double.valueOf(bean.getLocation().getLatitude());
                    endlongitude = Double.valueOf(bean.getLocation().getLongitude());
                    endName = bean.getLocation().getAddress();

                    // Both the banner data and the photo-popup list are refilled from the same
                    // URLs. A header without attachments leaves both lists as they were.
                    if (bean.getAttachmentUrlList() != null) {
                        // The banner list is refilled in place; initBanner hands it to mBannerAdapter.
                        mBannerData.clear();
                        mmProductGroupAttachmentResList.clear();
                        mmProductGroupAttachmentResList.addAll(bean.getAttachmentUrlList());
                        for (String imageUrl : bean.getAttachmentUrlList()) {
                            mBannerData.add(new DataBean(imageUrl, "", 1));
                        }
                        binding.hotelBanner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initBanner();
                            }
                        }, 300);
                    }
                    // Only the first destination guide is shown, with 10-pixel rounded corners.
                    if (bean.getDestinationStrategyResList() != null && bean.getDestinationStrategyResList().size() > 0) {
                        Glide.with(MMClassifyHotelDetailDLActivity.this).load(bean.getDestinationStrategyResList().get(0).getCoverImage())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                .into(binding.hotelDetailPlayImg01);
                        binding.hotelDetailPlayContent01.setText(bean.getDestinationStrategyResList().get(0).getIntroduction());
                    }
                    if (TextUtils.isEmpty(bean.getDescriptionCn())) {
                        binding.cvHotelIntroduction.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(bean.getShopIntroImage())) {
                            Glide.with(MMClassifyHotelDetailDLActivity.this).load(bean.getShopIntroImage())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .into(binding.hotelDetailHotelinfoImg01);
                        }
                        if (!TextUtils.isEmpty(bean.getIntroduction())) {
                            binding.hotelDetailHotelinfoContent01.setText(bean.getIntroduction());
                        }
                    }
                    // Set whenever the text is non-null, even when the intro card is hidden.
                    if (bean.getIntroduction() != null) {
                        binding.hotelDetailHotelinfoContent01.setText(bean.getIntroduction());
                    }
                    if (TextUtils.isEmpty(bean.getDescriptionCn())) {
                        binding.cvHotelIntroduction.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(bean.getShopIntroImage())) {
                            Glide.with(MMClassifyHotelDetailDLActivity.this).load(bean.getShopIntroImage())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .into(binding.hotelDetailHotelinfoImg01);
                        }
                        if (!TextUtils.isEmpty(bean.getIntroduction())) {
                            binding.hotelDetailHotelinfoContent01.setText(bean.getIntroduction());
                        }
                    }
                    if (bean.getPolicy() != null) {
                        mHotelPolicyH5 = bean.getPolicy();
                    }

                    // Fills at most two notice rows, breaking after the second. With three
                    // policies, items 0 and 1 show. The second row becomes visible only when a
                    // second item exists.
                    if (!ListUtil.isListNull(bean.getPurchasePolicyList())) {
                        binding.cvHotelReservationNotice.setVisibility(View.VISIBLE);
                        binding.layoutEssentail.setVisibility(View.VISIBLE);
                        for (int i = 0; i < bean.getPurchasePolicyList().size(); i++) {
                            if (i == 0) {
                                binding.tvFirstTitle.setText(bean.getPurchasePolicyList().get(0).getItemName());
                                binding.tvFirstContent.setText(bean.getPurchasePolicyList().get(0).getItemValue());
                            } else if (i == 1) {
                                binding.tvSecondTitle.setText(bean.getPurchasePolicyList().get(1).getItemName());
                                binding.tvSecondContent.setText(bean.getPurchasePolicyList().get(1).getItemValue());
                                binding.tvSecondTitle.setVisibility(View.VISIBLE);
                                binding.tvSecondContent.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    } else {
                        binding.cvHotelReservationNotice.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Shows the error code and message together.
                ToastUtil.showCenterShortToast(errorCode + "   " + errorMsg);
            }

            @Override
            public void onComplete() {
                loadingComplete();
            }
        });
        mRepo.loadData();
    }


    /**
     * mBannerAdapter keeps a copy of its data, so initBanner hands it mBannerData each time.
     */
    private List<DataBean> mBannerData = new ArrayList<>();
    /**
     * Built at field initialisation over mBannerData, the same list that initData refills.
     */
    private MultipleTypesAdapter mBannerAdapter = new MultipleTypesAdapter(this, mBannerData);

    /**
     * The first call attaches the adapter and sets the off-screen page limit to the image count,
     * so six images keep six pages. An empty list uses the ViewPager2 default limit. Later calls
     * find the adapter present and only notify the change.
     */
    private void initBanner() {
        mBannerAdapter.setDatas(mBannerData);
        if (binding.hotelBanner.getAdapter() != null) {
            mBannerAdapter.notifyDataSetChanged();
            return;
        }
        binding.hotelBanner.getViewPager2().setOffscreenPageLimit(mBannerData.isEmpty() ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : mBannerData.size());
        binding.hotelBanner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .isAutoLoop(false)
                .setIndicator(new NumIndicator(MMClassifyHotelDetailDLActivity.this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, (int) BannerUtils.dp2px(28), (int) BannerUtils.dp2px(48)))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Taps are ignored until the header loads. Otherwise the photo viewer
                        // opens with all attachment URLs and the tapped position.
                        if (mmHotelDetailBean == null) {
                            return;
                        }
                        //顶部图片的点击打点
                        AnalyticsUtils.doEventNoDeal("detail_hotel_top_picture_click");
                        ARouter.getInstance()
                                .build("/mallmodule/photoView")
                                .withSerializable("extr_urls", (Serializable) mmHotelDetailBean.getAttachmentUrlList())
                                .withInt("extr_pos", position)
                                .navigation();
                    }
                });
    }

    /**
     * Shows at most three tags as styled text views: 11sp, one line, ellipsized, with 7dp side
     * padding and an 8dp right margin. Old tags are removed only when the new list is non-empty,
     * so a reload without tags leaves the previous ones.
     */
    private void initTags(MMHotelDetailBean dataBean) {
        if (dataBean.getTagList() != null && dataBean.getTagList().size() > 0) {
            binding.hotelHotwordTap.removeAllViews();
            for (int i = 0; i < dataBean.getTagList().size(); i++) {
                if (i == 3) {
                    break;
                }
                TextView textView = new TextView(binding.hotelHotwordTap.getContext());
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, Utility.dpToPx(8, binding.hotelHotwordTap.getResources()), 0);
                textView.setTextSize(11);
                textView.setLines(1);
                textView.setBackgroundResource(R.drawable.common_hotel_item_tag_bg);
                textView.setPadding(Utility.dpToPx(7, textView.getResources()), 1, Utility.dpToPx(7, textView.getResources()), 1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(binding.hotelHotwordTap.getContext().getResources().getColor(R.color.color_A56B6B));
                textView.setText(dataBean.getTagList().get(i));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                binding.hotelHotwordTap.addView(textView, layoutParams);
            }
        }
    }


    /**
     * Dates are sent only when check-in is non-empty. couponId and availableRangeId are added only
     * when nonzero.
     */
    public void getRoomList() {
        MMMallDetailListRepository mRepo = new MMMallDetailListRepository(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", mProductGroupId);
        if (mCheckInDate != null && !mCheckInDate.isEmpty()) {
            map.put("checkInDate", mCheckInDate);
            map.put("checkOutDate", mCheckOutDate);
        }
        if (couponId != 0L) {
            map.put("couponId", couponId);
        }
        if (mSetId != 0) {
            map.put("availableRangeId", mSetId);
        }
        mRepo.setParams(map);

        mRepo.setCallBack(new RepositoryCallBackAdapter<List<MMHotelDetailListBean>>() {
            @Override
            public void onSuccess(List<MMHotelDetailListBean> bean) {
                // A null or empty response hides the list and the "check more" button and shows
                // the no-room tip.
                if (bean == null || bean.size() <= 0) {
                    binding.hotelRoomTypeRv.setVisibility(View.GONE);
                    binding.hotelRoomTypeRvCheckmore.setVisibility(View.GONE);
                    binding.hotelRoomNoroomTip.setVisibility(View.VISIBLE);
                } else {
                    binding.hotelRoomNoroomTip.setVisibility(View.GONE);
                    binding.hotelRoomTypeRv.setVisibility(View.VISIBLE);
                    // Six rooms put the first four in the shown list and show the button. Three
                    // rooms make the shown list the same object as the full list and hide the
                    // button.
                    mmHotelDetailListBeanLists.clear();
                    mmHotelDetailListBeanListsShowed.clear();
                    mmHotelDetailListBeanLists = bean;
                    if (mmHotelDetailListBeanLists.size() > 4) {
                        binding.hotelRoomTypeRvCheckmore.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mmHotelDetailListBeanLists.size(); i++) {
                            if (i < 4) {
                                mmHotelDetailListBeanListsShowed.add(mmHotelDetailListBeanLists.get(i));
                            }
                        }
                    } else {
                        mmHotelDetailListBeanListsShowed = mmHotelDetailListBeanLists;
                        binding.hotelRoomTypeRvCheckmore.setVisibility(View.GONE);
                    }
                    if (mmHotelDetailListBeanListsShowed.size() > 0) {
                        // The first shown room starts expanded.
                        mmHotelDetailListBeanListsShowed.get(0).setExpand(true);
                    }
                    if (adapter == null) {
                        adapter = new HotelDaolvRoomAdapter(mmHotelDetailListBeanListsShowed, isStarhotel, MMClassifyHotelDetailDLActivity.this, exChange);
                    }
                    // The 10dp white divider is added only once, so repeated loads do not stack
                    // dividers.
                    if (binding.hotelRoomTypeRv.getItemDecorationCount() == 0) {
                        CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(10, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
                        binding.hotelRoomTypeRv.addItemDecoration(cmmRecycleViewItemDiver);
                    }
                    adapter.setNewData(mmHotelDetailListBeanListsShowed);
                    binding.hotelRoomTypeRv.setOnFlingListener(null);
                    binding.hotelRoomTypeRv.clearOnScrollListeners();
                    binding.hotelRoomTypeRv.setAdapter(adapter);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showCenterShortToast(errorMsg);
            }

            // Runs after success or failure, ending the pull-to-refresh spinner and the loading
            // dialog in both cases.
            @Override
            public void onComplete() {
                loadingComplete();
                binding.srl.setRefreshing(false);
                dismissLoadingDialog();
            }
        });
        mRepo.loadData();
    }


    /**
     * 获取后台接口的商品id
     *
     * @return shopId
     */
    public long getShopId() {
        // Also supplies the shop id to the calendar builder.
        return mProductGroupId;
    }

    public String getOrderSupplier() {
        return mSupplierOrigin;
    }


    public String getHotelPhone() {
        return mHotelPhone;
    }

    /**
     * Requires login, and membership unless the stay is an exchange. It posts a one-unit pre-order
     * for the current dates and the chosen SKU and rate plan. commodityCouponId is sent only with
     * a nonzero coupon.
     */
    public void requestPreOrder(Long productId, Long shopId, String orderSupplier, Long skuId, String ratePlanId4Dida) {
        if (!AppLoginMgr.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/loginmodule/login")
                    .navigation();
            return;
        } else {
            if (!AppLoginMgr.getInstance().isVip() && !exChange) {//不是会员不可预订房间
                showOrderNoticeDialog();
                return;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyAmount", 1);
        params.put("checkInDate", mCheckInDate);
        params.put("checkOutDate", mCheckOutDate);
        params.put("productId", productId);
        params.put("shopId", shopId);
        params.put("skuId", skuId);
        params.put("orderSupplier", orderSupplier);
        params.put("ratePlanId", ratePlanId4Dida);
        params.put("exchangeOrder", exChange);
        if (couponId != 0) params.put("commodityCouponId", couponId);

        NetClient.newBuilder(getApplicationContext())
                .url(MMNetConfig.getInstance().getBaseUrl("/order/hotel/preOrder"))
                .params(params)
                .callBack(new BaseCallBack<MMDaolvPreOrderBean>() {

                    private String hotelRoomDate;

                    @Override
                    public void onSuccess(MMDaolvPreOrderBean bean) {
                        // Extra key under which the pre-order bean is passed as JSON.
                        String perOrder = "MMDaolvPreOrderBean";
                        // Serialises the room whose SKU list contains skuId. If several match, the
                        // last match wins. With no match, hotelRoomDate stays null.
                        for (int i = 0; i < mmHotelDetailListBeanLists.size(); i++) {
                            for (int j = 0; j < mmHotelDetailListBeanLists.get(i).getSkuRes4RoomList().size(); j++) {
                                if (skuId.longValue() == mmHotelDetailListBeanLists.get(i).getSkuRes4RoomList().get(j).getSkuId()) {
                                    Gson gson = new Gson();
                                    hotelRoomDate = gson.toJson(mmHotelDetailListBeanLists.get(i));
                                }
                            }
                        }
                        // Copies the header's purchase policies onto the pre-order bean for the
                        // order page.
                        if (mmHotelDetailBean != null && !ListUtil.isListNull(mmHotelDetailBean.getPurchasePolicyList())) {
                            bean.setPurchaseList(mmHotelDetailBean.getPurchasePolicyList());
                        }
                        // Request code 1012 lets onActivityResult close this screen when the order
                        // page returns RESULT_OK.
                        ARouter.getInstance()
                                .build("/mallmodule/orderhoteldidainfo")
                                .withString(perOrder, new Gson().toJson(bean))
                                .withString("checkInDate", mCheckInDate)
                                .withString("checkOutDate", mCheckOutDate)
                                .withString("orderSupplier", orderSupplier)
                                .withString("HotelPolicyH5", mHotelPolicyH5)
                                .withLong("skuId", skuId)
                                .withLong("objectId", objectId)
                                .withString("hotelRoomDate", hotelRoomDate)
                                .withBoolean("starhotel", isStarhotel)
                                .withString("ratePlanId4Dida", ratePlanId4Dida)
                                .withString("couponName", couponName)
                                .withBoolean("exChange", exChange)
                                .withLong("commodityCouponId", couponId)
                                .withLong("shopId", mProductGroupId)
                                .navigation(MMClassifyHotelDetailDLActivity.this, 1012);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showCenterShortToast(errorMsg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog covers the whole request and is dismissed in
                        // onComplete.
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                }).sendPost();

    }

    //放大图片
    public void clickToBigPic() {
        // The popup is reused and given the current attachment list on each show.
        if (mPhotoPopup == null) {
            mPhotoPopup = new HotelPhotoPopup(this);
        }
        mPhotoPopup.setData(mmProductGroupAttachmentResList);
        mPhotoPopup.showPopupWindow();
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_hoteldetail_dl_activity;
    }

    @Override
    public void updatePage(PagerInfo p) {
        super.updatePage(p);
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        // Only sets the flag. The reload happens in onResume, once the screen is visible again.
        mReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHotelVip refreshHotelVip) {
        mReload = true;
    }

    //海报图
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PosterImgEvent imgEvent) {
        // Only "HOTEL" posters, the type set by the poster observer, are handled. The dialog shown
        // by the share option is dismissed before the image is shared.
        if (imgEvent == null) {
            return;
        }
        if (!TextUtils.equals(imgEvent.getShareType(), "HOTEL")) {
            return;
        }
        dismissLoadingDialog();
        ShareUtil.shareImg(MMClassifyHotelDetailDLActivity.this, imgEvent.getImgBitmap());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the share popup and cancels any pending share with it.
        if (mShareBottomPop != null) {
            mShareBottomPop.dismiss();
            mShareBottomPop = null;
            ShareUtil.cancelShare(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts WebPaySuccessEvent, reloads the header without the date dialog and the rooms, then
        // clears the flag so this runs once.
        if (mReload) {
            EventBus.getDefault().post(new WebPaySuccessEvent());
            initData(false);
            getRoomList();
            mReload = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The calendar result updates the dates only when data is present. Every other request
        // code, 1012 included, is forwarded to the share SDK.
        if (requestCode == 1011) {//日历返回
            if (data != null) {
                onDateChange(data);
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1012) {
            finish();
        }

    }

    @Override
    protected boolean useEventBus() {
        //注意：1.需要使用EventBus只需要在子类中重写该方法，返回true即可
        //     2.使用时 需要在想接口数据的函数上，加上 @Subscribe(threadMode = ThreadMode.MAIN) 的注解，
        //        如下面的在方法： public void onMessageEvent(MessageEvent messageEvent)
        return true;
    }

    /**
     * Shows no dialog when the reminder text is empty. "修改日期" applies the suggested date through
     * changeCheckInDate.
     */
    private void showCheckInDateDialog(String date, String remindInfo) {
        if (TextUtils.isEmpty(remindInfo)) {
            return;
        }
        AwesomeDialog.custom(this)
                .setView(R.layout.mm_dialog_check_date_illegal)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("订房提示", "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(remindInfo, "#757575", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#757575", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("修改日期", "#EA0D09", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, (DialogInterface dialog, int id) -> {
                    dialog.dismiss();
                })

                .setViewOnClickListener(R.id.tv_sure, (DialogInterface dialog, int id) -> {
                    MMClassifyHotelDetailDLActivity.this.changeCheckInDate(date);
                    dialog.dismiss();
                })
                .build().show(getSupportFragmentManager(), "");
    }

    /**
     * Check-out is the new date plus stayNights, or plus one night when stayNights is 0. Both
     * dates are saved to preferences, which become the fallback on the next open. Labels and rooms
     * refresh, but the header does not reload.
     */
    private void changeCheckInDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        mCheckInDate = date;
        Calendar now = CalendarUtil.toDate(mCheckInDate);
        if (stayNights != 0) {
            now.add(Calendar.DATE, stayNights);
        } else {
            now.add(Calendar.DATE, 1);
        }
        mCheckOutDate = CalendarUtil.FormatDate(now, "yyyy-MM-dd");
        AppSharedPrefrences.getInstance().put("config_checkindate", mCheckInDate);
        AppSharedPrefrences.getInstance().put("config_checkoutdate", mCheckOutDate);
        showChooseDate();
        getRoomList();
    }

    /**
     * Zero-pads month and day, so a month part "3" becomes "03". Nights are computed from the two
     * dates.
     */
    private void showChooseDate() {
        String startMonth = mCheckInDate.split("-")[1];
        startMonth = startMonth.length() == 1 ? "0" + startMonth : startMonth;
        String startDay = mCheckInDate.split("-")[2];
        startDay = startDay.length() == 1 ? "0" + startDay : startDay;
        String endMonth = mCheckOutDate.split("-")[1];
        endMonth = endMonth.length() == 1 ? "0" + endMonth : endMonth;
        String endDay = mCheckOutDate.split("-")[2];
        endDay = endDay.length() == 1 ? "0" + endDay : endDay;

        binding.tvStartDate.setText(startMonth + "月" + startDay + "日 " + CMMDateUtil.dateToWeek(mCheckInDate, "yyyy-MM-dd"));
        binding.tvEndDate.setText(endMonth + "月" + endDay + "日 " + CMMDateUtil.dateToWeek(mCheckOutDate, "yyyy-MM-dd"));
        binding.hotelChoosedataTip.setText("共" + CMMDateUtil.calculateTotalTime(mCheckOutDate, mCheckInDate) + "晚");
    }

    private void showSelectDateDialog() {
        // The note joins the advance-booking text and the coupon text with ";", an absent part
        // becoming empty, so with neither present the note is just ";".
        Builder builder = new Builder(Calendar.getInstance().getTime(), mCheckInDate, mCheckOutDate, (TextUtils.isEmpty(advanceReverseDesc) ? "" : advanceReverseDesc) + ";" + (TextUtils.isEmpty(couponDescribe) ? "" : couponDescribe))
                .setInitSelect(startGroup, startChild, endGroup, endChild)
                .setInitDay(false);
        builder.setStayNights(stayNights).setCouponId(couponId).setShopId(getShopId()).setHotelEarlyInDate(hotelEarlyInDate)
                .setHotelLaterOutDate(hotelLaterOutDate);
        // Exchange takes precedence (level 3), then a coupon (level 2), otherwise level 1.
        if (exChange) {
            builder.setCalendarLevel(3);
        } else if (couponId != 0) {
            builder.setCalendarLevel(2);
        } else {
            builder.setCalendarLevel(1);
        }
        builder.setReverseDate(advanceReverseDate);
        builder.isReverseFlag(reverseFlag ? "true" : "false");
        // Request code 1011 routes the result to onDateChange through onActivityResult.
        ARouter.getInstance().build("/mallmodule/dateselect")
                .withParcelable("builder", builder)
                .navigation(this, 1011);
    }

    /**
     * Keeps the returned calendar positions and rebuilds each date as zero-padded yyyy-MM-dd, so
     * "2-7" month and day parts become "02-07". Labels use the calendar's own text and nights
     * extra. Only the room list reloads, and the dates are not saved to preferences.
     */
    public void onDateChange(Intent data) {
        startGroup = data.getIntExtra("startGroupPosition", -1);
        startChild = data.getIntExtra("startChildPosition", -1);
        endGroup = data.getIntExtra("endGroupPosition", -1);
        endChild = data.getIntExtra("endChildPosition", -1);
        String startDate = data.getStringExtra("startDate");
        String endDate = data.getStringExtra("endDate");
        String show_startDate = CalendarUtil.FormatDateMD(startDate);
        String show_endDate = CalendarUtil.FormatDateMD(endDate);
        String startMonth = startDate.split("-")[1];
        startMonth = startMonth.length() == 1 ? "0" + startMonth : startMonth;
        String startDay = startDate.split("-")[2];
        startDay = startDay.length() == 1 ? "0" + startDay : startDay;
        String request_startDate = startDate.split("-")[0] + "-" + startMonth + "-" + startDay;
        String endMonth = endDate.split("-")[1];
        endMonth = endMonth.length() == 1 ? "0" + endMonth : endMonth;
        String endDay = endDate.split("-")[2];
        endDay = endDay.length() == 1 ? "0" + endDay : endDay;
        String request_endDate = endDate.split("-")[0] + "-" + endMonth + "-" + endDay;

        binding.tvStartDate.setText(show_startDate);
        binding.tvEndDate.setText(show_endDate);
        binding.hotelChoosedataTip.setText(data.getStringExtra("nights") + "  ");

        mCheckInDate = request_startDate;
        mCheckOutDate = request_endDate;
        showLoadingDialog(true);
        getRoomList();
    }

}
