/*
 * Shows the detail page for one set meal and lets the user book and buy it. initBindingViews reads
 * the meal and mode flags from the fragment arguments, then fills photos, the content and notice
 * lists, the price bar, the member strip and the suitable-restaurant card. The view model holds
 * the fold, popup, date, session, restaurant and points state as LiveData; observers set up in
 * initVmEvent turn those values into view changes. Booking runs through a lazily built
 * ReservationPop, whose month, day and buy callbacks ask the view model for dates and sessions or
 * open the order screen.
 */
package com.zalrovo.food.ui.fragment;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentFoodSetmealBinding;
import com.zalrovo.food.repository.bean.AppointmentDateBean;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.NoticeBean;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.food.ui.activity.FmOrderActivity;
import com.zalrovo.food.ui.adapter.FmSetMealContentAdapter;
import com.zalrovo.food.ui.adapter.GoodsNoticeAdapter;
import com.zalrovo.food.ui.adapter.SetmealPhotoAdapter;
import com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM;
import com.zalrovo.food.wedget.ReservationPop;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.ui.dialog.VipPointDialog;
import com.zalrovo.kitmodule.util.CalendarUtil2;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FmFoodSetmealFragment extends BaseBindingFragment<FmFragmentFoodSetmealBinding,FmFoodSetmealFragmentVM> {

    /**
     * Each list adapter wraps a copy of the bean's list, made in its init method, so the adapter
     * never holds the bean's own list.
     */
    private FmSetMealContentAdapter mFmSetMealContentAdapter;
    private GoodsNoticeAdapter mNoticeAdapter;
    private DetailGoodsListBean.ProductRes4SetMealListBean mSetMealBean;
    private List<DetailGoodsListBean.ProductRes4SetMealListBean.MealContentListBean> mSetMealContentList;
    private List<NoticeBean> mNoticeList;
    /**
     * Content starts folded at three rows. These two fields only set the start state; later fold
     * changes come from the view model's LiveData.
     */
    private boolean mSetMealContentListFold =true;
    private final int mSetMealContentListMaxCount = 3;
    /**
     * Notices start unfolded with no row limit. Since the limit is Integer.MAX_VALUE, the notice
     * "more" row is hidden for every list size.
     */
    private boolean mSetMealNoticeListFold =false;
    private final int mSetMealNoticeListMaxCount = Integer.MAX_VALUE;
    /**
     * Built on the first showReservation call and reused after that. The date and session
     * observers ignore results while it is still null.
     */
    private ReservationPop mReservationPop;
    /**
     * True when the meal is a coupon exchange. In that mode the price bar and member strip are
     * hidden, and the flag goes on to the popup and the order screen.
     */
    private boolean mExChange;

    /**
     * Argument keys that initData reads. Callers put values under these keys in the bundle they
     * pass to newInstance.
     */
    public static final String S_SET_MEAL_BEAN = "setMealBean";
    public static final String S_COUPON_ID = "couponId";
    public static final String S_EXCHANGE = "exchange";
    public static final String S_INTRODUCE_LINE1 = "S_INTRODUCE_LINE";
    public static final String S_INTRODUCE_LINE2 = "S_INTRODUCE_LINE2";
    private String s_introduce_line1;
    private String s_introduce_line2;
    private MemberQualificationBean memberQualificationBean;



    @Override
    protected String getStatisticsTag() {
        // Statistics tag for the set meal detail view event.
        return FoodEvent.getInstance().setmeal_details_view;
    }

    /**
     * A null bundle leaves the fragment with no arguments. initData then sets nothing, so
     * mSetMealBean stays null.
     */
    public static Fragment newInstance(Bundle bundle) {
        FmFoodSetmealFragment fragment = new FmFoodSetmealFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int initVariableId() {
        return BR.fmFoodSetmealVM;
    }

    @Override
    protected FmFoodSetmealFragmentVM initViewModel() {
        // Pushes the start fold flags into the view model so that its LiveData begins in step with
        // the adapters, which get the same flags directly.
        FmFoodSetmealFragmentVM vm = createViewModel(this,FmFoodSetmealFragmentVM.class);
        vm.setContentFold(mSetMealContentListFold);
        vm.setNoticeFold(mSetMealNoticeListFold);
        return vm;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_food_setmeal;
    }

    @Override
    protected void initBindingViews() {
        // initData has to run first, because every later step and the product id call read
        // mSetMealBean and mExChange, which it sets.
        initData();
        initPhoto();
        initSetMealContentRv();
        initNoticeRv();
        initBottomView();
        initVmEvent();
        initMiddleLayout();
        viewModel.setProductId(mSetMealBean.getProductId());
        // The result comes back through mRestaurantSuitableBean. initVmEvent has already
        // registered that observer, so the card is filled when the data arrives.
        viewModel.loadSuitableRestaurant();
    }

    private void initPhoto() {
        // With no photos, both the photo list and the single image keep the visibility set in the
        // layout.
        if (mSetMealBean == null || ListUtil.isListNull(mSetMealBean.getAttachmentUrlList())){
            return;
        }
        // A single photo is drawn in its own image view with 4 px corner radius. Two or more use
        // the horizontal photo list.
        if (mSetMealBean.getAttachmentUrlList().size() == 1) {
            binding.rvSetmealPhoto.setVisibility(View.GONE);
            binding.ivOnePhoto.setVisibility(View.VISIBLE);
            new ImgLoader.Builder()
                    .url(mSetMealBean.getAttachmentUrlList().get(0))
                    .radius(4)
                    .placeHolder(R.drawable.netimg_big_img_placeholder)
                    .error(R.drawable.netimg_default_rect_shape)
                    .into(binding.ivOnePhoto);
        } else {
            binding.rvSetmealPhoto.setVisibility(View.VISIBLE);
            binding.ivOnePhoto.setVisibility(View.GONE);
            initSetMealPhotoRv();
        }


    }

    private void initNoticeRv() {
        // The copy is empty if the purchase policy list is empty. In that case the whole notice
        // block is hidden below.
        mNoticeList = new ArrayList<>();
        mNoticeList.addAll(mSetMealBean.getPurchasePolicyList());
        if (mNoticeList.size()<=mSetMealNoticeListMaxCount){
            binding.llRemakesMore.setVisibility(View.GONE);
        }
        if(mNoticeList.size() == 0){
            binding.llWholeNotice.setVisibility(View.GONE);
        }
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        mNoticeAdapter = new GoodsNoticeAdapter(R.layout.fm_item_goods_notice, mNoticeList);
        binding.rvNotice.setAdapter(mNoticeAdapter);
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext()
                , LinearLayoutManager.VERTICAL,
                Utility.dpToPx(12f, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvNotice.addItemDecoration(diver);
        // Folding is off and the limit is Integer.MAX_VALUE, so the adapter starts with every
        // notice shown.
        mNoticeAdapter.setFold(mSetMealNoticeListFold,mSetMealNoticeListMaxCount);

    }

    private void initMiddleLayout() {
        // Exchange meals hide the member strip and set no click handler on it.
        if (mExChange){
            binding.vtvVip.setVisibility(View.GONE);
        }else{
            binding.vtvVip.setVisibility(View.VISIBLE);
            // Hotel restaurants show points, and loadPoint's result arrives through
            // qualificationContent. Every other merchant shows the two introduction lines from the
            // arguments.
            if (mSetMealBean!=null&&mSetMealBean.getSignMerchantRes()!=null&&mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes()!=null
                    &&"HOTEL_RESTAURANT".equals(mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)){// 酒店
                viewModel.loadPoint();
            } else{
                binding.vtvVip.changeUI4Vip(s_introduce_line1,s_introduce_line2);
            }


            binding.vtvVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSetMealBean!=null&&mSetMealBean.getSignMerchantRes()!=null&&mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes()!=null
                            &&"HOTEL_RESTAURANT".equals(mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)){// 酒店
                        // The point dialog opens only after qualificationContent has delivered a
                        // bean. A tap before that does nothing.
                        if (memberQualificationBean!=null) {
                            VipPointDialog.getInstance(memberQualificationBean.point).show(getActivity().getSupportFragmentManager(), "");
                        }
                    } else{
                        MemberImpl.getInstance().gotoMemberDetailActivity();
                    }


                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the price bar and buy button on each resume. The VIP state and sale state are
        // read again, so a change made on another screen shows here.
        if (mSetMealBean!=null) {
            initBottomView();
        }
    }

    private void initBottomView() {
        // In exchange mode the method returns before the buy button is set up, so tvBuy keeps the
        // text and background it has in the layout.
        if (mExChange){
            binding.cslPrice.setVisibility(View.GONE);
            binding.tvExchange.setVisibility(View.VISIBLE);
            return;
        }else{
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("¥").append(Utility.doubleTrans(mSetMealBean.getSalePrice())).setProportion(1.3f)
                    .into(binding.tvPriceBig);
            // Hotel merchants show the point layout with the bean's point description, and the VIP
            // price row is hidden.
            if (mSetMealBean.getSignMerchantRes()!=null&&
                    mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes()!=null&&"HOTEL_RESTAURANT".equals(mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)) {//酒店
                    binding.layoutPoint.setVisibility(View.VISIBLE);//酒店使用积分
                    binding.layoutVipPrice.setVisibility(View.GONE);
                    TextView tvPoint = binding.layoutPoint.findViewById(R.id.tvPoint);
                    tvPoint.setText(mSetMealBean.getPointDesc());
            }else{//美食
                // The market price gets strike-through and anti-alias flags, so it reads as the
                // crossed-out original price.
                binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding.tvMarketPrice.setText("¥" + mSetMealBean.getMarketPrice());
                binding.tvMarketPrice.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.VISIBLE);

                TextView tvVipPrice = binding.layoutVipPrice.findViewById(R.id.tvVipPrice);
                // A VIP keeps the sale price in the big price, written just above, and gets no
                // separate VIP line.
                if (AppLoginMgr.getInstance().isVip()) {
                    tvVipPrice.setVisibility(View.GONE);
                    binding.layoutPoint.setVisibility(View.GONE);
                } else {
                    // A non-VIP sees the general sale price in the big text, and the sale price
                    // moves to the VIP line. For example, with sale 88 and general 98, the big
                    // text shows ¥98 and the VIP line shows ¥88.
                    TextToolUtil.getBuilder(BaseApp.getContext())
                            .append("¥").append(Utility.doubleTrans(mSetMealBean.getGeneralSalePrice())).setProportion(1.3f)
                            .into(binding.tvPriceBig);
                    tvVipPrice.setVisibility(View.VISIBLE);
                    tvVipPrice.setText("¥" + mSetMealBean.getSalePrice());
                    binding.layoutPoint.setVisibility(View.GONE);
                }

            }
        }
        Drawable drawable = null;
        // RESERVE gives an enabled red button. Its text is the booking label when the buy way is
        // BUY_APPOINTMENT, or the rush-buy label for any other way.
        if (TextUtils.equals("RESERVE", mSetMealBean.getPredeterminedState())) {
            if (TextUtils.equals("BUY_APPOINTMENT", mSetMealBean.getSaleSettings().getBuyAppointmentWay()))
            {
                binding.tvBuy.setText("预 订");
            } else{
                binding.tvBuy.setText("立即抢购");
            }
            binding.tvBuy.setEnabled(true);
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(19f, BaseApp.getContext().getResources()))
                    .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                    .build();

        } else if (TextUtils.equals("NON_RESERVE", mSetMealBean.getPredeterminedState())) {
            // NON_RESERVE and SELL_OUT both give a grey, disabled button. Sold-out uses the
            // server's state description when it is not empty.
            binding.tvBuy.setText("不可购");
            binding.tvBuy.setEnabled(false);
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(19f, BaseApp.getContext().getResources()))
                    .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
                    .build();
        } else if (TextUtils.equals("SELL_OUT", mSetMealBean.getPredeterminedState())) {
            binding.tvBuy.setText(TextUtils.isEmpty(mSetMealBean.getPredeterminedStateDesc())?"售 罄":mSetMealBean.getPredeterminedStateDesc());
            binding.tvBuy.setEnabled(false);
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(19f, BaseApp.getContext().getResources()))
                    .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
                    .build();
        }
        // If the state matches none of the three values, drawable stays null and the button's
        // background is cleared.
        binding.tvBuy.setBackground(drawable);

    }

    private void initVmEvent() {
        //控制套餐内容收起与展开
        viewModel.mContentFold.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fold) {
                // Each fold change goes to the adapter. Unfolding also hides the "more" row, and
                // the row is never shown again here.
                mFmSetMealContentAdapter.setFold(fold);
                if (!fold){//如果是展开就隐藏掉收起按钮
                    binding.llContentMore.setVisibility(View.GONE);
                }
            }
        });
        //控制套餐购买须知收起与展开
        viewModel.mNoticeFold.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fold) {
                mNoticeAdapter.setFold(fold);
                if (!fold){//如果是展开就隐藏掉收起按钮
                    binding.llRemakesMore.setVisibility(View.GONE);
                }
            }
        });

        viewModel.mShowReservationPop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A false value also arrives from the popup's dismiss listener. In that case
                // isShowing is already false, so nothing more happens.
                if (show){
                    showReservation();
                } else {
                    if (mReservationPop != null) {
                        if (mReservationPop.isShowing()) {
                            mReservationPop.dismiss();
                        }
                    }
                }
            }
        });
        viewModel.mRestaurantSuitableBean.observe(this,bean->{
            // The card shows only the first restaurant in the page. It also needs a total count of
            // at least one and a non-empty row list.
            if (bean!=null&&bean.getTotalCount()>=1&&!ListUtil.isListNull(bean.getRows())){
                binding.rlSuitable.setVisibility(View.VISIBLE);
                RestaurantSuitablePageBean.RestaurantBean restaurantBean = bean.getRows().get(0);
                if (!ListUtil.isListNull(restaurantBean.getAttachmentUrlList())){
                    new ImgLoader.Builder()
                            .radius(4)
                            .url(restaurantBean.getAttachmentUrlList().get(0))
                            .placeHolder(R.drawable.netimg_big_img_placeholder)
                            .error(R.drawable.netimg_default_rect_shape)
                            .into(binding.layoutSuitable.ivShopIcon);
                }
                binding.layoutSuitable.tvShopName.setText(restaurantBean.getShopName());
                binding.layoutSuitable.tvShopTime.setText(restaurantBean.getBusinessHours());
                // The address text is set only when a location is present. Otherwise it keeps what
                // the layout holds.
                if (restaurantBean.getLocation()!=null){
                    binding.layoutSuitable.tvShopAddress.setText(restaurantBean.getLocation().getAddress());
                }
            }else{
                binding.rlSuitable.setVisibility(View.GONE);
                // With the card hidden, a 107 dp bottom margin on the notice block keeps the last
                // notices clear of the bottom bar. This assumes the block's parent is a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llWholeNotice.getLayoutParams();
                layoutParams.bottomMargin = Utility.dpToPx(107f, BaseApp.getContext().getResources());
                binding.llWholeNotice.setLayoutParams(layoutParams);
            }
        });

        viewModel.mAppointmentDate.observe(this, new Observer<List<AppointmentDateBean>>() {
            @Override
            public void onChanged(List<AppointmentDateBean> dates) {
                // Returns while there is no popup yet, since building it loads the dates. A popup
                // that exists still gets the empty or null list, after its old selection is cleared.
                if (mReservationPop==null){
                    return;
                }
                if (mReservationPop!=null){
                    mReservationPop.clearSelect();
                }
                mReservationPop.setAppointmentDate(dates);
            }
        });
        viewModel.mAppointmentSession.observe(this, new Observer<List<AppointmentSessionBean>>() {
            @Override
            public void onChanged(List<AppointmentSessionBean> sessions) {
                // As with dates, sessions that come back before the popup exists are dropped.
                if (mReservationPop==null){
                    return;
                }
                mReservationPop.setAppointmentSession(sessions);
            }
        });

        viewModel.qualificationContent.observe(this, new Observer<MemberQualificationBean>() {
            @Override
            public void onChanged(MemberQualificationBean memberQualificationBean) {
                if (memberQualificationBean!=null){
                    // Keeps the bean so that the member strip's click handler can open the point
                    // dialog with this point count.
                    FmFoodSetmealFragment.this.memberQualificationBean = memberQualificationBean;
                    binding.vtvVip.changeUI(s_introduce_line1,"当前可用积分："+memberQualificationBean.point);
                }

            }
        });


    }

    private void initSetMealContentRv() {
        mSetMealContentList = new ArrayList<>();
        mSetMealContentList.addAll(mSetMealBean.getMealContentList());
        binding.rvSetmealContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mFmSetMealContentAdapter = new FmSetMealContentAdapter(R.layout.fm_item_set_meal_content, mSetMealContentList);
        binding.rvSetmealContent.setAdapter(mFmSetMealContentAdapter);
        binding.rvSetmealContent.setHasFixedSize(true);
        // Turning off nested scrolling keeps this list from joining nested scroll with an
        // enclosing scrolling view.
        binding.rvSetmealContent.setNestedScrollingEnabled(false);
        // The content list starts folded to mSetMealContentListMaxCount rows, which is three.
        mFmSetMealContentAdapter.setFold(mSetMealContentListFold,mSetMealContentListMaxCount);
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext()
                , LinearLayoutManager.VERTICAL,
                Utility.dpToPx(5f, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvSetmealContent.addItemDecoration(diver);
        // The "more" row shows only when there are over three items. With exactly three,
        // everything fits and the row is hidden.
        if (mSetMealContentList.size()<=mSetMealContentListMaxCount){
            binding.llContentMore.setVisibility(View.GONE);
        }


    }
    private void initSetMealPhotoRv(){
        binding.rvSetmealPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the bean's own URL list, with no copy.
        SetmealPhotoAdapter adapter = new SetmealPhotoAdapter(R.layout.fm_item_set_meal_photo, mSetMealBean.getAttachmentUrlList());
        binding.rvSetmealPhoto.setAdapter(adapter);
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext()
                , LinearLayoutManager.HORIZONTAL,
                Utility.dpToPx(4f, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvSetmealPhoto.addItemDecoration(diver);

    }

    //获取初始数据
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            // The meal comes as a Serializable. A missing key leaves mSetMealBean null.
            mSetMealBean = (DetailGoodsListBean.ProductRes4SetMealListBean) bundle.getSerializable(S_SET_MEAL_BEAN);
            mExChange = bundle.getBoolean(S_EXCHANGE,false);
            s_introduce_line1 = getArguments().getString(S_INTRODUCE_LINE1);
            s_introduce_line2 = getArguments().getString(S_INTRODUCE_LINE2);
            // The view model needs the exchange flag and coupon id for its date and session
            // requests. The coupon id is 0 when the argument is absent.
            viewModel.setExChange(mExChange);
            viewModel.setCouponId(bundle.getLong(S_COUPON_ID,0));
            // Stored in the observable field for data binding. The buy callback later reads it
            // from here to pass on to the order screen.
            viewModel.mSetMealBean.set(mSetMealBean);
        }

    }
    private void showReservation() {
        // The popup is built and wired only once. Later calls just show it again, with whatever
        // selection and dates it already holds.
        if (mReservationPop == null) {
            mReservationPop = new ReservationPop(getActivity());
            mReservationPop.setExChange(mExChange);//是否是某卡券的兑换套餐
            mReservationPop.setSubTitle(mSetMealBean.getAdvanceReserve());
            mReservationPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Sends the dismissal back to the view model, so mShowReservationPop returns
                    // to false and the next true value opens the popup again.
                    viewModel.mShowReservationPop.setValue(false);
                }
            });
            mReservationPop.setMonthChangeListener(new ReservationPop.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    // Clears the selected day before the new month's dates load, so a day from the
                    // old month is not kept.
                    if (mReservationPop!=null)
                    {
                        mReservationPop.clearSelect();
                    }
                    if (mSetMealBean!=null){
                        loadAppointmentDate(mSetMealBean.getSkuId(),year,month,viewModel.getCouponId());
                    }
                }
            });
            mReservationPop.setOnDaySelectListener(new ReservationPop.OnDaySelectListener() {
                @Override
                public void onDaySelect(int year, int month, int day) {
                    // Choosing a day asks for that day's sessions. The result reaches the popup
                    // through the mAppointmentSession observer.
                    if (mSetMealBean!=null){
                        loadAppointmentSession(mSetMealBean.getSkuId(),year,month,day,viewModel.getCouponId());
                    }
                }
            });
            mReservationPop.setBuyListener(new ReservationPop.BuyListener() {
                @Override
                public void buy(int position) {
                    // A position of -1 means no session is chosen, so no order is started.
                    if (position == -1) {
                        return;
                    }
                    // The position indexes the session list last posted to mAppointmentSession,
                    // which is the list the popup shows.
                    AppointmentSessionBean sessionBean = viewModel.mAppointmentSession.getValue().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);//套餐
                    // The order screen gets type 2 for a set meal, the meal, the chosen session,
                    // the exchange flag and the coupon id, with appointmentType true.
                    bundle.putSerializable("content", viewModel.mSetMealBean.get());
                    bundle.putBoolean("appointmentType",true);
                    bundle.putSerializable("session", sessionBean);
                    bundle.putSerializable("exChange", mExChange);
                    bundle.putLong("couponId", viewModel.getCouponId());

                    startActivity(FmOrderActivity.class, bundle);


                }
            });
            if (mSetMealBean!=null){
                // Loads the dates for the popup's current month once, when the popup is built.
                // Month changes after that go through the month change listener.
                loadAppointmentDate(mSetMealBean.getSkuId(),mReservationPop.getCurrentYear(),mReservationPop.getCurrentMonth(),viewModel.getCouponId());
            }
        }
        mReservationPop.showPopupWindow();


    }

    /**
     * Builds the first and last day of the given month, both as yyyy-MM-dd strings, and asks the
     * view model for the bookable dates in that range. The month is 1-based, as the MM pattern
     * needs.
     */
    private void loadAppointmentDate(int skuId,int year,int month,long couponId) {
        // Built in the Chinese date pattern and then reformatted, which zero-pads the fields. For
        // month 3, "3月1日" becomes "-03-01".
        String startDateString = year + "年" + month + "月" + 1 + "日";
        Date date = CalendarUtil2.stringToDate(startDateString, "yyyy年MM月dd日");
        startDateString = CalendarUtil2.dateToString(date, "yyyy-MM-dd");


        // The last day comes from getMonthDaysCount. For month 2 in a year where it returns 28,
        // the range ends on "-02-28".
        String endDateString = year + "年" + month + "月" + CalendarUtil2.getMonthDaysCount(year, month) + "日";
        date = CalendarUtil2.stringToDate(endDateString, "yyyy年MM月dd日");
        endDateString = CalendarUtil2.dateToString(date, "yyyy-MM-dd");


        viewModel.loadAppointmentDate(skuId, startDateString, endDateString,couponId);
    }
    private void loadAppointmentSession(int skuId, int year, int month, int day,long couponId) {
        // Converts a single day the same way. For year Y, month 3 and day 5, "Y年3月5日" becomes
        // "Y-03-05" for the session request.
        String dateString = year + "年" + month + "月" + day + "日";
        Date date = CalendarUtil2.stringToDate(dateString, "yyyy年MM月dd日");
        dateString = CalendarUtil2.dateToString(date, "yyyy-MM-dd");
        viewModel.loadAppointmentSession(skuId, dateString,couponId);
    }

}
