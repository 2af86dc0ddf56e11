/*
 * Shows the hotels where a coupon can be used, with a check-in/check-out date bar above a paged
 * hotel list inside a pull-to-refresh layout. initBindingViews reads the arguments, sets default
 * dates, builds the list, subscribes to the view model's LiveData, and then requests either
 * exchanged-coupon detail or normal coupon info. Coupon responses clamp mCheckInDate/mCheckOutDate
 * to the coupon's allowed window and redraw the date bar. Every hotel-list load uses those shared
 * date fields plus mTelCode. Pull-to-refresh, the date picker result and city-change events all
 * reload the list. The page observer replaces or appends rows depending on the view model's
 * load-more flag.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.repository.bean.CityBean;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.repository.event.CityChangeEvent;
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMDateUtil;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitHotelBinding;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.viewmodel.SuitHotelVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 适用酒店
 */
public class UcmSuitHotelFragment extends BaseBindingFragment<UcmFragmentSuitHotelBinding, SuitHotelVM> {

    /**
     * Argument keys read by initData; the remaining arguments ("checkInDate", "checkOutDate",
     * "exChange", "from_adv") are read by literal string.
     */
    public final static String S_COUPON_ID = "couponId";
    public final static String S_OBJECT_ID = "objectId";

    /**
     * Sent with every hotel-list load and to the hotel detail page.
     */
    private long mCouponId;
    /**
     * Used for loadCouponInfo only when exChange is false, and widened to long when passed to the
     * detail page.
     */
    private int mObjectId;
    /**
     * These four fields hold the calendar positions returned by the date picker in onDateChange;
     * setInitSelect passes them back so the picker reopens on the previous range. -1 means nothing
     * selected yet.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    /**
     * Dates are kept as "yyyy-MM-dd". showChooseDate and onDateChange split them on "-" and read
     * parts 1 and 2, so each string needs at least three parts.
     */
    private String mCheckInDate;
    private String mCheckOutDate;
    /**
     * Created in initRvHotel and given the exChange value that is current at that moment.
     */
    private HotelAdapter mHotelAdapter;
    /**
     * The fragment owns this list and gives it to HotelAdapter. The page observer clears or
     * appends to it before notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<HotelListBean> msgListBeansTotal = new ArrayList<>();
    /**
     * Set to the number of Coupon2Bean entries returned for an exchanged coupon. It is compared
     * with the night count and passed to the picker.
     */
    private int maxReseveDays;
    private String hotelEarlyInDate;//最早入住日期
    private String hotelLaterOutDate;//最晚离店日期
    /**
     * Set when the user confirms the order-notice dialog, so onResume reloads the list once on
     * return.
     */
    private boolean mNeedRefresh;
    /**
     * Null until a matching CityChangeEvent arrives; passed as-is to every loadHotelList call.
     */
    private String mTelCode;
    private String couponDescribe;

    /**
     * Stays 0 for normal coupons. A non-zero value makes checkNormalCouponInvalid set checkout to
     * check-in plus this many days.
     */
    private int stayNights;//套票价值（n晚）
    private String couponName;//礼包名字
    private boolean exChange;
    private boolean fromAdv;//是否从Adv跳过来

    /**
     * With a null bundle no arguments are set, so initData assigns nothing and every field keeps
     * its default.
     */
    public static UcmSuitHotelFragment getInstance(Bundle bundle) {
        UcmSuitHotelFragment fragment = new UcmSuitHotelFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after one refresh, so later resumes reload only if the dialog is
        // confirmed again.
        if (mNeedRefresh) {
            binding.srl.autoRefresh();
            mNeedRefresh = false;
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_fragment_suit_hotel;
    }

    @Override
    protected int initVariableId() {
        return BR.suitHotelVM;
    }

    @Override
    protected void initBindingViews() {
        initData();
        showChooseDate();
        initRvHotel();
        initVmEvent();
        if (exChange) {//兑换来的礼包
            viewModel.loadCommodityCouponDetail(mCouponId);
        } else {
            viewModel.loadCouponInfo(mObjectId);
        }
        //兑换来的礼包需要选择入住时间再刷新
        if (!exChange)
            binding.srl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.srl.autoRefresh();
                }
            }, 500);
    }

    private void initVmEvent() {
        viewModel.pageBeanLiveData.observe(this, new Observer<HotelPageBean>() {
            @Override
            public void onChanged(HotelPageBean hotelPageBean) {
                // A false flag means a refresh, so the list scrolls to the top and old rows are
                // dropped; otherwise the new page is appended.
                if (!viewModel.isLoadMoreField.get()) {
                    binding.nsv.scrollTo(0, 0);
                    msgListBeansTotal.clear();
                }
                msgListBeansTotal.addAll(hotelPageBean.getRows());
                mHotelAdapter.notifyDataSetChanged();
                // The empty view is inflated only once, on the first page received, with a 120 dp
                // top margin on its image. Its text depends on whether the coupon was exchanged.
                if(!mHotelAdapter.hasEmptyView()){
                    View empty = LayoutInflater.from(getContext()).inflate(R.layout.cmm_view_empty,binding.rvHotel,false);
                    ImageView ivEmpty = empty.findViewById(R.id.iv_empty);
                    LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) ivEmpty.getLayoutParams();
                    layoutParams.topMargin=Utility.dpToPx(120, BaseApp.getContext().getResources());
                    ivEmpty.setLayoutParams(layoutParams);
                    TextView tvEmptyContent = empty.findViewById(R.id.tv_empty_content);
                    tvEmptyContent.setText(exChange ? "当前日期无可兑换的酒店\n换个日期试试吧" : "当前暂无适用酒店...");
                    mHotelAdapter.setEmptyView(empty);
                }
            }
        });
        viewModel.isLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // Ends whichever refresh-layout animation matches the kind of load that just
                // finished.
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });
        // For a normal coupon, fills the header's name, validity range and amount or discount,
        // then clamps the dates and redraws the date bar. Any other coupon type gets only the
        // name, validity range and date checks.
        viewModel.coupon2BeanLiveData.observe(this, new Observer<Coupon2Bean>() {//搜索普通礼包
            @Override
            public void onChanged(Coupon2Bean tCoupon2Bean) {
                if (tCoupon2Bean != null && tCoupon2Bean.getCouponDetail() != null) {
                    binding.layoutExchange.setVisibility(View.VISIBLE);
                    binding.tvStayNightDesc.setVisibility(View.GONE);
                    String type = tCoupon2Bean.getCouponDetail().getType();
                    //更新礼包名
                    binding.tvCouponName.setText(tCoupon2Bean.getCouponDetail().getName());
                    //有效期
                    String effectTime = "使用时间: " + tCoupon2Bean.getEffectDateTime() + "至" + tCoupon2Bean.getExpireDateTime();
                    binding.tvEffectTime.setText(effectTime);
                    binding.tvCouponDesc.setTextColor(getResources().getColor(R.color.cmm_bg_E14C54));
                    // Both types show "¥" plus an amount. If both sub-beans are present, the
                    // full-reduced amount wins because it is assigned last.
                    if ("QuotaCoupon".equals(type) || "FullReducedCoupon".equals(type)) {//订单抵扣券,满减券
                        String discount = "";
                        if(tCoupon2Bean.getCouponDetail().getQuotaCoupon()!=null)
                            discount =  Utility.doubleTrans(tCoupon2Bean.getCouponDetail().getQuotaCoupon().getAmount());
                        if(tCoupon2Bean.getCouponDetail().getFullReducedCoupon()!=null)
                            discount =  Utility.doubleTrans(tCoupon2Bean.getCouponDetail().getFullReducedCoupon().getAmount());
                        if(!TextUtils.isEmpty(discount)){
                            binding.tvCouponDesc.setVisibility(View.VISIBLE);
                            TextToolUtil.getBuilder(getActivity())
                                .append("\u00a5").append(discount).setProportion(1.5f)
                                .into(binding.tvCouponDesc);
                        }else{
                            binding.tvCouponDesc.setVisibility(View.GONE);
                        }
                        if ("QuotaCoupon".equals(type)) {
                            binding.layoutCouponBg.setBackgroundResource(R.drawable.cmm_suit_hotel_top1_quota);
                        } else {
                            binding.layoutCouponBg.setBackgroundResource(R.drawable.cmm_suit_hotel_top1_fullreduced);
                        }
                    } else if ("DiscountCoupon".equals(type)) {//折扣券
                        String discount = "";
                        if(tCoupon2Bean.getCouponDetail().getDiscountCoupon()!=null)
                            discount = Utility.doubleTrans(tCoupon2Bean.getCouponDetail().getDiscountCoupon().getDiscount()*10);
                        if(!TextUtils.isEmpty(discount)){
                            binding.tvCouponDesc.setVisibility(View.VISIBLE);
                            TextToolUtil.getBuilder(getActivity())
                                .append(discount).setProportion(1.5f).append("折")
                                .into(binding.tvCouponDesc);
                        }else{
                            binding.tvCouponDesc.setVisibility(View.GONE);
                        }
                        binding.layoutCouponBg.setBackgroundResource(R.drawable.cmm_suit_hotel_top1_discount);
                    }
                    //检验入离店时间
                    checkNormalCouponInvalid(tCoupon2Bean);
                    showChooseDate();
                }
            }
        });
        // For an exchanged coupon, the list has one entry per sellable day; only the first entry
        // supplies the header data and the date window.
        viewModel.exChangeCoupon2BeanLiveData.observe(this, new Observer<List<Coupon2Bean>>() {//搜索兑换来的礼包
            @Override
            public void onChanged(List<Coupon2Bean> tCoupon2Beans) {
                // A null or empty list hides the date selector, but the delayed refresh below
                // still runs with the current dates.
                if (!ListUtil.isListNull(tCoupon2Beans)) {
                    binding.llSelectDate.setVisibility(View.VISIBLE);
                    // This clamp runs while stayNights still holds its previous value. The later
                    // checkNormalCouponInvalid call then applies the newly read night count to
                    // checkout.
                    checkExchangeInvalidDate(tCoupon2Beans);
                    binding.tvStayNightDesc.setVisibility(View.VISIBLE);
                    binding.tvEffectTime.setText("使用时间: " + tCoupon2Beans.get(0).getEffectDateTime() + "至" + tCoupon2Beans.get(0).getExpireDateTime());
                    if (tCoupon2Beans.get(0).getCouponDetail() != null) {
                        Coupon2Bean.CouponDetailBean.CommodityCouponBean commodityCouponBean = tCoupon2Beans.get(0).getCouponDetail().getCommodityCoupon();
                        couponName = commodityCouponBean.getName();
                        binding.tvCouponName.setText(couponName);
                        binding.tvCouponDesc.setText(commodityCouponBean.stayNights + "晚");
                        stayNights = commodityCouponBean.stayNights;
                        binding.tvStayNightDesc.setText(commodityCouponBean.introduction4StayNights);
                        couponDescribe = commodityCouponBean.introduction4StayNights;
                        checkNormalCouponInvalid(tCoupon2Beans.get(0));
                    }
                } else {
                    binding.llSelectDate.setVisibility(View.GONE);
                }
                showChooseDate();
                // After 500 ms, the list is loaded with the dates fixed above; for exchanged
                // coupons this is the first hotel load.
                binding.srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.srl.autoRefresh();
                    }
                }, 500);
                binding.layoutExchange.setVisibility(View.VISIBLE);
            }
        });
        // Any value posted to selectDateEvent opens the picker.
        viewModel.selectDateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                showSelectDateDialog();
            }
        });
    }

    /**
     * Reads the coupon's earliest check-in and latest check-out into the shared fields. It then
     * moves mCheckInDate/mCheckOutDate to fit them, and stretches checkout by stayNights when that
     * is non-zero.
     */
    private void checkNormalCouponInvalid(Coupon2Bean coupon2Bean) {
        Coupon2Bean.CouponDetailBean couponDetailBean = coupon2Bean.getCouponDetail();
        hotelEarlyInDate = couponDetailBean.getHotelCheckInDate();
        hotelLaterOutDate = couponDetailBean.getHotelCheckOutDate();
        //既没有传入最早入住时间 又没有本地更新最晚离店时间，则使用本地数据
        if (TextUtils.isEmpty(hotelEarlyInDate) && TextUtils.isEmpty(hotelLaterOutDate)) {
            if (stayNights != 0)
                mCheckOutDate = CMMDateUtil.nextSeveralDay(mCheckInDate, stayNights);
            return;
        }
        // If only the latest checkout is present, this block is skipped, so dates stay unchanged
        // and stayNights is not applied either.
        if (!TextUtils.isEmpty(hotelEarlyInDate)) {//有传入最早入住时间
            // compareDate(hotelEarlyInDate, mCheckInDate) returning 1 triggers a reset. Check-in
            // becomes the earliest date if isOverToday reports 1 for it, else tomorrow, with a
            // one-night stay.
            if (CMMDateUtil.compareDate(hotelEarlyInDate, mCheckInDate) == 1) {//首先判断定位进入日期是不是在最早入住日期之前，也就是定位默认时间不能包含在礼包或是折扣券时间
                //在之前 更新日期 一是看今天之后应该做的事
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1)
                    mCheckInDate = hotelEarlyInDate;
                else {
                    mCheckInDate = CMMDateUtil.tomorrow();
                }
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            } else if (!TextUtils.isEmpty(hotelLaterOutDate) &&
                CMMDateUtil.compareDate(hotelLaterOutDate, mCheckOutDate) == -1) {//其次判读定位默认进入离店时间是否符合在礼包时间 在通过最晚离店时间后 也不行 也是看之后佯应作的事 是否有有效时间
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1)
                    mCheckInDate = hotelEarlyInDate;
                else {
                    mCheckInDate = CMMDateUtil.tomorrow();
                }
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            }
            // Runs after either reset, so one-night stays become stayNights long, e.g. check-in D
            // with 3 nights gives checkout D+3.
            if (stayNights != 0)
                mCheckOutDate = CMMDateUtil.nextSeveralDay(mCheckInDate, stayNights);
        }
    }

    /**
     * Used for exchanged coupons before stayNights is known. It limits the stay to the number of
     * sellable days and then applies the same window rules as checkNormalCouponInvalid, without
     * any stayNights step.
     */
    private void checkExchangeInvalidDate(List<Coupon2Bean> coupon2Beans) {
        if (ListUtil.isListNull(coupon2Beans))
            return;
        maxReseveDays = coupon2Beans.size();//可售天数
        // The night count is measured on the dates as they were before any change below.
        int totalTime = CMMDateUtil.calculateTotalTime(mCheckOutDate, mCheckInDate);  //检查定位默认时间是否在有效天数之内  是的话就可以继续， 不是那就日期得靠后
        Coupon2Bean coupon2Bean = coupon2Beans.get(0);
        if (coupon2Bean == null)
            return;
        Coupon2Bean.CouponDetailBean detailBean = coupon2Bean.getCouponDetail();
        if (detailBean == null)
            return;
        hotelEarlyInDate = detailBean.getHotelCheckInDate();
        hotelLaterOutDate = detailBean.getHotelCheckOutDate();
        //既没有传入最早入住时间 又没有本地更新最晚离店时间，则使用本地数据
        if (TextUtils.isEmpty(hotelEarlyInDate) && TextUtils.isEmpty(hotelLaterOutDate)) {
            // With no window, a stay longer than the sellable days shrinks to one night. For
            // example, 3 sellable days and a 4-night range give checkout = check-in + 1.
            if (maxReseveDays < totalTime) {
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            }
            return;
        }

        // A too-long stay is always cut to one night here, and the method returns without running
        // the window checks below.
        if (maxReseveDays < totalTime) {//两种结果 一是有最早入住时间，二是没有
            if (CMMDateUtil.compareDate(mCheckInDate, hotelEarlyInDate) != -1) {//表示定位默认时间有效，但是做自己的事情比较好 保持不变，只把离店时间第二天即可
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            } else {
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1) {
                    mCheckInDate = hotelEarlyInDate;
                } else {
                    mCheckInDate = CMMDateUtil.tomorrow();
                }
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            }
            return;
        }

        // Same two window checks as the normal-coupon path, each ending in a one-night stay.
        if (!TextUtils.isEmpty(hotelEarlyInDate)) {//有传入最早入住时间
            if (CMMDateUtil.compareDate(hotelEarlyInDate, mCheckInDate) == 1) {//首先判断定位进入日期是不是在最早入住日期之前，也就是定位默认时间不能包含在礼包或是折扣券时间
                //在之前 更新日期 一是看今天之后应该做的事
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1)
                    mCheckInDate = hotelEarlyInDate;
                else {
                    mCheckInDate = CMMDateUtil.tomorrow();
                }
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            } else if (!TextUtils.isEmpty(hotelLaterOutDate) &&
                CMMDateUtil.compareDate(hotelLaterOutDate, mCheckOutDate) == -1) {//其次判读定位默认进入离店时间是否符合在礼包时间 在通过最晚离店时间后 也不行 也是看之后佯应作的事 是否有有效时间
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1)
                    mCheckInDate = hotelEarlyInDate;
                else {
                    mCheckInDate = CMMDateUtil.tomorrow();
                }
                mCheckOutDate = CMMDateUtil.nextDay(mCheckInDate);
            }
        }
    }

    private void showSelectDateDialog() {
        // Passes today, the current dates, the coupon description, window, previous selection,
        // sellable days and night count, so the picker can limit what may be chosen.
        Builder builder = new Builder(Calendar.getInstance().getTime(), mCheckInDate, mCheckOutDate, couponDescribe)
            .setHotelEarlyInDate(hotelEarlyInDate)
            .setHotelLaterOutDate(hotelLaterOutDate)
            .setInitSelect(startGroup, startChild, endGroup, endChild)
            .setMaxReserveDays(maxReseveDays)
            .setStayNights(stayNights)
            .setInitDay(false);
        // Opened for a result with request code 1011, which onActivityResult matches.
        ARouter.getInstance()
            .build("/mallmodule/dateselect")
            .withParcelable("builder", builder)
            .navigation(getActivity(), 1011);
    }

    private void initRvHotel() {
        binding.rvHotel.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHotel.setHasFixedSize(true);
        // The list does not handle nested scrolling itself; the page observer scrolls binding.nsv
        // instead.
        binding.rvHotel.setNestedScrollingEnabled(false);
        // Adds a 2 dp divider in the cmm_bg_F9F9F9 color between rows.
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(),
            1, Utility.dpToPx(2, BaseApp.getContext().getResources()),
            getResources().getColor(R.color.cmm_bg_F9F9F9));
        binding.rvHotel.addItemDecoration(diver);
        // The child-view callback opens the order-notice dialog, and a banner click opens the
        // hotel detail page.
        mHotelAdapter = new HotelAdapter(msgListBeansTotal, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean hotelListBean) {
                gotoHotel(hotelListBean);
            }
        }, exChange);
        mHotelAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the shared list directly, because the adapter displays that
                // same list.
                HotelListBean hotelListBean = msgListBeansTotal.get(position);
                gotoHotel(hotelListBean);
            }
        });
        binding.rvHotel.setAdapter(mHotelAdapter);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                HotelPageBean hotelPageBean = viewModel.pageBeanLiveData.getValue();
                // Stops loading once the last page's total is reached, e.g. a total of 20 with 20
                // rows held. If no page has arrived yet, it still requests one.
                if (hotelPageBean != null &&
                    hotelPageBean.getTotalCount() <= msgListBeansTotal.size()) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                    return;
                }
                viewModel.loadHotelList(mCouponId, true, mCheckInDate, mCheckOutDate, mTelCode);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false, so the page observer replaces the rows instead of
                // appending.
                viewModel.loadHotelList(mCouponId, false, mCheckInDate, mCheckOutDate, mTelCode);
            }
        });
    }

    private void gotoHotel(HotelListBean hotelListBean) {
        // Hands the current dates, coupon window, stay length and coupon identity to the detail
        // page, so it works within the same limits.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl")
            .withLong("productGroupId", hotelListBean.getShopId())
            .withLong("couponId", mCouponId)
            .withLong("objectId", mObjectId)
            .withBoolean("exChange", exChange)
            .withString("checkInDate", mCheckInDate)
            .withString("checkOutDate", mCheckOutDate)
            .withString("hotelEarlyInDate", hotelEarlyInDate)
            .withString("hotelLaterOutDate", hotelLaterOutDate)
            .withString("couponDescribe", couponDescribe)
            .withInt("stayNights", stayNights)
            .withBoolean("from_adv", fromAdv)
            .withString("couponName", couponName)
            .withString("supplierOrigin", hotelListBean.getSignMerchantOrigin())
            .navigation();
        // Logs the shop-click analytics event after navigation is started.
        AnalyticsUtils.doEventNoDeal("hotel_selection_shop_click");
    }

    /**
     * Each date is taken from the arguments first, then from the stored config values, and finally
     * falls back to tomorrow and the day after.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCouponId = bundle.getLong(S_COUPON_ID);
            mObjectId = bundle.getInt(S_OBJECT_ID);
            mCheckInDate = bundle.getString("checkInDate");
            mCheckOutDate = bundle.getString("checkOutDate");
            exChange = bundle.getBoolean("exChange");
            fromAdv = bundle.getBoolean("from_adv");
            if (TextUtils.isEmpty(mCheckInDate)) {
                String checkInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
                mCheckInDate = checkInDate;
            }
            if (TextUtils.isEmpty(mCheckOutDate)) {
                String checkOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");
                mCheckOutDate = checkOutDate;
            }
            // A missing check-in resets both dates, so today D gives check-in D+1 and checkout
            // D+2.
            if (TextUtils.isEmpty(mCheckInDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                //今天+1天就是：
                c.add(Calendar.DAY_OF_MONTH, 1);
                mCheckInDate = sdf.format(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 1);
                mCheckOutDate = sdf.format(c.getTime());
            }
            // A missing checkout also overwrites a known check-in with tomorrow, which keeps the
            // pair one night apart.
            if (TextUtils.isEmpty(mCheckOutDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                //今天+1天就是：
                c.add(Calendar.DAY_OF_MONTH, 1);
                mCheckInDate = sdf.format(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 1);
                mCheckOutDate = sdf.format(c.getTime());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so any returned Intent for request 1011 applies the new
        // dates.
        if(requestCode == 1011 && data != null){
            onDateChange(data);
        }
    }

    private void onDateChange(Intent data) {
        // Stored so the next showSelectDateDialog reopens the picker on this range.
        startGroup = data.getIntExtra("startGroupPosition", -1);
        startChild = data.getIntExtra("startChildPosition", -1);
        endGroup = data.getIntExtra("endGroupPosition", -1);
        endChild = data.getIntExtra("endChildPosition", -1);
        String startDate = data.getStringExtra("startDate");
        String endDate = data.getStringExtra("endDate");
        String startDateShow = CalendarUtil.FormatDateMD(startDate);
        String endDateShow = CalendarUtil.FormatDateMD(endDate);

        // Pads the month and day to two digits, so "5" becomes "05" and "3" becomes "03". This
        // keeps the stored dates in yyyy-MM-dd form.
        String temp1 = startDate.split("-")[1];
        String checkInMonth = temp1.length() == 1 ? "0" + temp1 : temp1;
        String temp2 = startDate.split("-")[2];
        String checkInDay = temp2.length() == 1 ? "0" + temp2 : temp2;
        String finalCheckInDate = startDate.split("-")[0] + "-" + checkInMonth + "-" + checkInDay;

        String temp3 = endDate.split("-")[1];
        String checkOutMonth = temp3.length() == 1 ? "0" + temp3 : temp3;
        String temp4 = endDate.split("-")[2];
        String checkOutDay = temp4.length() == 1 ? "0" + temp4 : temp4;
        String finalCheckOutDate = endDate.split("-")[0] + "-" + checkOutMonth + "-" + checkOutDay;

        binding.tvStartDate.setText(startDateShow);
        binding.tvEndDate.setText(endDateShow);
        // The nights text comes from the picker as-is, while showChooseDate computes it from the
        // dates.
        binding.tvNights.setText(data.getStringExtra("nights") + "  ");
        mCheckInDate = finalCheckInDate;
        mCheckOutDate = finalCheckOutDate;
        // Reloads from the first page directly, without the refresh-layout animation.
        viewModel.loadHotelList(mCouponId, false, mCheckInDate, mCheckOutDate, mTelCode);
    }

    /**
     * Confirming opens the H5 "/indexEx?back=1" page and marks the list for reload in onResume;
     * cancelling only dismisses the dialog.
     */
    public void showOrderNoticeDialog() {
        AwesomeDialog.custom(getActivity())
            .setView(R.layout.cmm_dialog_ordernotice_reminder)
            .setGravity(Gravity.CENTER)
            .setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    new WebKit.Builder(BaseApp.getContext())
                        .url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx" + "?back=1")
                        .openWebPage();
                    dialogInterface.dismiss();
                    mNeedRefresh = true;
                }
            })
            .setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            })
            .build()
            .show(getChildFragmentManager(), "");
    }

    /**
     * Draws the dates as "MM月dd日", padding single digits, e.g. a month "5" and day "3" become
     * "05月03日". The night count is computed from the two stored dates.
     */
    private void showChooseDate() {
        String temp1 = mCheckInDate.split("-")[1];
        String checkInMonth = temp1.length() == 1 ? "0" + temp1 : temp1;
        String temp2 = mCheckInDate.split("-")[2];
        String checkInDay = temp2.length() == 1 ? "0" + temp2 : temp2;
        String checkInDate = checkInMonth + "月" + checkInDay + "日";
        String temp3 = mCheckOutDate.split("-")[1];
        String checkOutMonth = temp3.length() == 1 ? "0" + temp3 : temp3;
        String temp4 = mCheckOutDate.split("-")[2];
        String checkOutDay = temp4.length() == 1 ? "0" + temp4 : temp4;
        String checkOutDate = checkOutMonth + "月" + checkOutDay + "日";
        binding.tvStartDate.setText(checkInDate);
        binding.tvEndDate.setText(checkOutDate);
        int nights = CMMDateUtil.calculateTotalTime(mCheckOutDate, mCheckInDate);
        binding.tvNights.setText("共" + nights + "晚  ");
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into EventBus delivery for onMessage.
        return true;
    }

    /**
     * Runs on the main thread. Only events carrying a city and with type 3 store the city's tel
     * code and reload the list from its first page with the current dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CityChangeEvent event) {
        CityBean cityBean = event.getBean();
        if (cityBean == null)
            return;
        if (event.getType() == 3) {
            mTelCode = cityBean.getTelCode();
            viewModel.loadHotelList(mCouponId, false, mCheckInDate, mCheckOutDate, mTelCode);
        }
    }
}
