/*
 * Shows the detail page for one food coupon, built from a coupon bean and flags passed in the
 * fragment arguments. initBindingViews first copies the arguments into fields and the view model,
 * then builds the VIP block, the price and buy bar and the notice list. It then observes
 * view-model LiveData and asks the view model to load suitable restaurants. Three asynchronous
 * results come back through observers: the notice fold state, the first suitable restaurant and,
 * for hotel-restaurant coupons only, the member's points. The points bean is kept in a field so
 * the VIP block's click handler can open the points dialog.
 */
package com.zalrovo.food.ui.fragment;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentFoodCouponBinding;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.NoticeBean;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.food.ui.adapter.GoodsNoticeAdapter;
import com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.ui.dialog.VipPointDialog;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;

import java.util.ArrayList;
import java.util.List;

/**
 *  desc 美食优惠券详情页
 */
public class FmFoodCouponFragment extends BaseBindingFragment<FmFragmentFoodCouponBinding, FmFoodCouponFragmentVm> {

    /**
     * Argument keys read by initData. Callers fill the Bundle passed to newInstance with these
     * keys.
     */
    public static final String S_COUPON_BEAN = "couponBean";
    public static final String S_EXCHANGE = "exchange";
    public static final String S_INTRODUCE_LINE1 = "S_INTRODUCE_LINE";
    public static final String S_INTRODUCE_LINE2 = "S_INTRODUCE_LINE2";
    public static final String S_COUPON_ID = "couponId";

    private DetailGoodsListBean.ProductRes4CouponListBean mCouponListBean;

    private boolean mExChange;
    private List<NoticeBean> mNoticeList;
    private GoodsNoticeAdapter mNoticeAdapter;

    /**
     * Because this is Integer.MAX_VALUE, any notice list fits. initNoticeRv therefore always hides
     * the show-more row and unfolds every notice.
     */
    private int mMaxNoticeCount = Integer.MAX_VALUE;

    // 会员权益
    private String s_introduce_line1;
    private String s_introduce_line2;

    // 酒店餐饮显示积分
    private MemberQualificationBean memberQualificationBean;

    /**
     * If args is null no arguments are set, and initData leaves mCouponListBean null. initBottom,
     * initNoticeRv and the setProductId call then dereference it, so callers must supply a bundle
     * containing S_COUPON_BEAN.
     */
    public static FmFoodCouponFragment newInstance(Bundle args) {
        FmFoodCouponFragment fragment = new FmFoodCouponFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected int initVariableId() {
        return BR.fmFoodCouponVM;
    }

    @Override
    protected int setLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fm_fragment_food_coupon;
    }

    @Override
    protected FmFoodCouponFragmentVm initViewModel() {
        return createViewModel(this, FmFoodCouponFragmentVm.class);
    }

    @Override
    protected void initBindingViews() {
        // initData must run first, because every later step reads mCouponListBean, mExChange or
        // the introduce lines that it fills.
        initData();
        initMiddleVipContent();
        initBottom();
        initVmEvent();
        initNoticeRv();
        // The restaurant request is sent last, after initVmEvent has registered the observer that
        // renders its result.
        viewModel.setProductId(mCouponListBean.getProductId());
        viewModel.loadSuitableRestaurant();
    }

    private void initVmEvent() {
        ((FmFoodCouponFragmentVm)viewModel).mShowMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFold) {
                // The Boolean is unboxed directly. A false value also hides the show-more row,
                // since every notice is then visible.
                mNoticeAdapter.setFold(isFold);
                if (!isFold) {
                    binding.rlShowMore.setVisibility(View.GONE);
                }
            }
        });

        ((FmFoodCouponFragmentVm)viewModel).mRestaurantSuitableBean.observe(this, new Observer<RestaurantSuitablePageBean>() {
            @Override
            public void onChanged(@Nullable RestaurantSuitablePageBean restaurantSuitablePageBean) {
                // The section is shown only when the total is at least 1 and the rows list is
                // non-empty, and only the first row is rendered. For example, a page with
                // totalCount 3 and three rows displays just row 0.
                if(restaurantSuitablePageBean!=null&&restaurantSuitablePageBean.getTotalCount()>=1&&!ListUtil.isListNull(restaurantSuitablePageBean.getRows())){
                    binding.rlSuitable.setVisibility(View.VISIBLE);
                    RestaurantSuitablePageBean.RestaurantBean restaurantBean = restaurantSuitablePageBean.getRows().get(0);
                    // The shop image loads only when the attachment list has entries, otherwise
                    // the icon view keeps its layout default. The address is likewise set only
                    // when a location object exists.
                    if(!ListUtil.isListNull(restaurantBean.getAttachmentUrlList())){
                        ImgLoader.Builder builder = new ImgLoader.Builder()
                                .radius(4)
                                .url(restaurantBean.getAttachmentUrlList().get(0))
                                .placeHolder(R.drawable.netimg_big_img_placeholder)
                                .error(R.drawable.netimg_default_rect_shape);
                        builder.into(binding.layoutSuitable.ivShopIcon);
                    }
                    binding.layoutSuitable.tvShopName.setText(restaurantBean.getShopName());
                    binding.layoutSuitable.tvShopTime.setText(restaurantBean.getBusinessHours());
                    if(restaurantBean.getLocation()!=null){
                        binding.layoutSuitable.tvShopAddress.setText(restaurantBean.getLocation().getAddress());
                    }
                }else {
                    binding.rlSuitable.setVisibility(View.GONE);
                    // With the restaurant section hidden, the notice block gets a 107dp bottom
                    // margin instead. The value is converted to pixels with the app resources.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llWholeNotice.getLayoutParams();
                    layoutParams.bottomMargin = Utility.dpToPx(107, BaseApp.getContext().getResources());
                    binding.llWholeNotice.setLayoutParams(layoutParams);
                }
            }
        });


        ((FmFoodCouponFragmentVm)viewModel).qualificationContent.observe(this, new Observer<MemberQualificationBean>() {
            @Override
            public void onChanged(MemberQualificationBean memberQualificationBean) {
                if(memberQualificationBean!=null){
                    // The bean is stored so the VIP click handler in initMiddleVipContent can open
                    // the points dialog. Until this result arrives, that click does nothing for
                    // hotel-restaurant coupons.
                    FmFoodCouponFragment.this.memberQualificationBean = memberQualificationBean;
                    binding.vtvVip.changeUI(s_introduce_line1, "当前可用积分："+memberQualificationBean.point);
                }
            }
        });


    }

    /**
     * The purchase-policy list is copied into a new list that the adapter owns. An empty list
     * hides the whole notice block.
     */
    private void initNoticeRv() {
        mNoticeList = new ArrayList<>();
        mNoticeList.addAll(mCouponListBean.getPurchasePolicyList());
        if (mNoticeList.size() <= mMaxNoticeCount) {
            binding.rlShowMore.setVisibility(View.GONE);
        }
        if (mNoticeList.size() == 0) {
            binding.llWholeNotice.setVisibility(View.GONE);
        }
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        mNoticeAdapter = new GoodsNoticeAdapter(R.layout.fm_item_goods_notice, mNoticeList);
        binding.rvNotice.setAdapter(mNoticeAdapter);
        // Adds a white item decoration configured with 1 and a 13dp size converted to pixels.
        CMMRecycleViewItemDiver itemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1, Utility.dpToPx(13, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvNotice.addItemDecoration(itemDiver);
        // Notices are unfolded with the max count, so every item is shown from the start.
        mNoticeAdapter.setFold(false, mMaxNoticeCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding the VIP block on every resume refreshes its content. For hotel-restaurant
        // coupons this requests points again, for example after returning from another screen.
        initMiddleVipContent();
    }

    /**
     * In exchange mode the VIP block is hidden and nothing else is done. Otherwise
     * hotel-restaurant coupons fill it asynchronously through qualificationContent and loadPoint,
     * while other coupons fill it at once from the two introduce lines. The click listener is
     * replaced on each call.
     */
    private void initMiddleVipContent() {
        if (mExChange){
            binding.vtvVip.setVisibility(View.GONE);
        } else {
            binding.vtvVip.setVisibility(View.VISIBLE);
            if(mCouponListBean!=null && mCouponListBean.getSignMerchantRes()!=null && mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes()!=null && "HOTEL_RESTAURANT".equals(mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)) {
                // 餐饮的单独申请积分
                viewModel.loadPoint();
            } else{
                binding.vtvVip.changeUI4Vip(s_introduce_line1,s_introduce_line2);
            }
            binding.vtvVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCouponListBean!=null && mCouponListBean.getSignMerchantRes()!=null && mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes()!=null && "HOTEL_RESTAURANT".equals(mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)) {
                        // 如果是餐饮的话，展示酒店会员
                        if(memberQualificationBean!=null) {
                            VipPointDialog.getInstance(memberQualificationBean.point).show(getActivity().getSupportFragmentManager(), "");
                        }
                    }else{
                        MemberImpl.getInstance().gotoMemberDetailActivity();
                    }
                }
            });
        }
    }

    private void initBottom() {
        if (mExChange) {
            binding.cslPrice.setVisibility(View.GONE);
            binding.tvExchange.setVisibility(View.VISIBLE);
        } else {
            // The large price is first set to the sale price with a 1.3 size proportion. The
            // non-VIP branch below overwrites it.
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("¥")
                    .append(Utility.doubleTrans(mCouponListBean.getSalePrice())).setProportion(1.3f)
                    .into(binding.tvPriceBig);
            // Hotel-restaurant coupons show a points description instead of the market and VIP
            // price layout.
            if (mCouponListBean.getSignMerchantRes() != null && mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes()!=null && "HOTEL_RESTAURANT".equals(mCouponListBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType)){
                binding.layoutPoint.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                TextView tvPoint = binding.layoutPoint.findViewById(R.id.tvPoint);
                tvPoint.setText(mCouponListBean.getPointDesc());
            } else {
                // setFlags replaces all existing paint flags, which is why anti-aliasing is listed
                // again next to the strike-through.
                binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
                binding.tvMarketPrice.setText("¥" + mCouponListBean.getMarketPrice());
                binding.tvMarketPrice.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.VISIBLE);
                TextView tvVipPriceTxt = binding.layoutVipPrice.findViewById(R.id.tvVipPrice);
                // VIP members keep the sale price as the large price and hide the separate VIP
                // price text. Non-members see the general price as the large price and the sale
                // price as the VIP price. For example, with a sale price of 88 and a general price
                // of 98, a non-member sees ¥98 large and ¥88 as the VIP price.
                if (AppLoginMgr.getInstance().isVip()){
                    tvVipPriceTxt.setVisibility(View.GONE);
                    binding.layoutPoint.setVisibility(View.GONE);
                } else {
                    TextToolUtil.getBuilder(BaseApp.getContext())
                            .append("¥")
                            .append(Utility.doubleTrans(mCouponListBean.getGeneralSalePrice())).setProportion(1.3f)
                            .into(binding.tvPriceBig);
                    tvVipPriceTxt.setVisibility(View.VISIBLE);
                    tvVipPriceTxt.setText("¥" + mCouponListBean.getSalePrice());
                    binding.layoutPoint.setVisibility(View.GONE);


                }

            }

            // Only RESERVE, NON_RESERVE and SELL_OUT are handled. For any other state the
            // background stays null and is cleared, while the button's text and enabled state keep
            // their layout defaults.
            Drawable buyBackground = null;
            if (TextUtils.equals("RESERVE", mCouponListBean.getPredeterminedState())) {
                binding.tvBuy.setText("立即抢购");
                binding.tvBuy.setEnabled(true);
                buyBackground = new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(19,BaseApp.getContext().getResources()))
                        .setSolidColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_E14C54))
                        .build();
            } else if (TextUtils.equals("NON_RESERVE", mCouponListBean.getPredeterminedState())) {
                binding.tvBuy.setText("不可购");
                binding.tvBuy.setEnabled(false);
                buyBackground = new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(19,BaseApp.getContext().getResources()))
                        .setSolidColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_BDBDBD))
                        .build();
            } else if (TextUtils.equals("SELL_OUT", mCouponListBean.getPredeterminedState())) {
                // A sold-out coupon shows the server's state description when one is given, and a
                // fixed default text otherwise.
                binding.tvBuy.setText(TextUtils.isEmpty(mCouponListBean.getPredeterminedStateDesc()) ? "售 罄" : mCouponListBean.getPredeterminedStateDesc());
                binding.tvBuy.setEnabled(false);
                buyBackground = new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(19,BaseApp.getContext().getResources()))
                        .setSolidColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_BDBDBD))
                        .build();
            }
            binding.tvBuy.setBackground(buyBackground);
        }
    }

    private void initData() {
        // Without arguments nothing is read, and the view model receives neither the bean nor the
        // flags.
        if (getArguments() != null) {
            mCouponListBean = (DetailGoodsListBean.ProductRes4CouponListBean) getArguments().getSerializable(S_COUPON_BEAN);
            mExChange = getArguments().getBoolean(S_EXCHANGE,false);
            s_introduce_line1 = getArguments().getString(S_INTRODUCE_LINE1);
            s_introduce_line2 = getArguments().getString(S_INTRODUCE_LINE2);
            ((FmFoodCouponFragmentVm)viewModel).mCouponBean.set(mCouponListBean);
            viewModel.setExChange(mExChange);
            // A missing coupon id is passed to the view model as 0.
            viewModel.setCouponId(getArguments().getLong(S_COUPON_ID, 0l));
        }
    }
}
