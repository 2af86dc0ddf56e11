/*
 * Shows one restaurant's detail page. The shop, coupon and set ids and the exchange and source
 * flags come from the launching Intent, and initBindingViews wires every view before it starts the
 * first viewModel.loadData; swipe-refresh and a login event repeat that load. Results come back
 * through the view model's LiveData, whose observers in initVmEvent fill the header, tags, banner,
 * featured dishes, an HTML description in a WebView, and the coupon and set-meal lists. Those two
 * lists are owned here, refilled in place and shown through adapters that fold them to a few rows.
 * Taps go to login, a membership dialog, or a detail or order screen, depending on login,
 * membership, restaurant category and the exchange flag. Sharing either sends a card or asks the
 * view model for a poster whose image comes back as an EventBus event.
 */
package com.zalrovo.food.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmActivityRestaurantDetailBinding;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.food.ui.adapter.RestaurantCouponAdapter;
import com.zalrovo.food.ui.adapter.RestaurantSetMealAdapter;
import com.zalrovo.food.viewmodel.FmRestaurantDetailActivityVM;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.baseAdapter.indicator.NumIndicator;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.DataBean;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.event.PosterImgEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.ui.adapter.kt.MultipleTypesAdapter;
import com.zalrovo.kitmodule.ui.dialog.kt.OpenMemberDialog;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.MapUtil;
import com.zalrovo.kitmodule.util.ShareUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.MapDialog;
import com.zalrovo.kitmodule.wedget.ShareBottomPop;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美食店铺详情
 */
@Route(path = "/foodmodule/restaurantDetail")
public class FmRestaurantDetailActivity extends BaseBindingActivity<FmActivityRestaurantDetailBinding, FmRestaurantDetailActivityVM> {
    /**
     * The same list object is handed to mCouponAdapter's constructor in initRestaurantCouponRv.
     * The goods observer then refills it in place with clear and addAll and only notifies the
     * adapter.
     */
    private List<DetailGoodsListBean.ProductRes4CouponListBean> mRestaurantCouponList;//代金券列表
    private List<DetailGoodsListBean.ProductRes4SetMealListBean> mRestaurantSetMealList;//套餐列表
    /**
     * Starts folded and is never reassigned here. It seeds the view model, the adapter's setFold,
     * and the fold event sent after a refill that exceeds mCouponListMaxCount.
     */
    private boolean mCouponListFold = true;//代金券列表折叠状态
    /**
     * With 5 coupons folded, 2 rows show and the footer offers the other 3 (5 − 2). With 2 or
     * fewer coupons the footer is hidden.
     */
    private final int mCouponListMaxCount = 2;//代金券列表折叠状态下显示最大条目数
    private RestaurantCouponAdapter mCouponAdapter;
    private boolean mSetMealListFold = true;//套餐列表折叠状态
    /**
     * With 7 set meals folded, 3 rows show and the footer offers the other 4 (7 − 3).
     */
    private final int mSetMealListMaxCount = 3;//套餐列表折叠状态下显示最大条目数
    private RestaurantSetMealAdapter mSetMealAdapter;
    /**
     * Pixel value of 2dp, set in onCreate. Scrolling down to at least this value slides the bottom
     * bar in, and scrolling up below it slides the bar out.
     */
    private int scrolly;
    /**
     * Rebuilt only when a detail arrives with a non-empty attachment list, one image DataBean per
     * URL. Otherwise the earlier banner items stay.
     */
    private List<DataBean> mBannerData = new ArrayList<>();
    /**
     * The adapter keeps a copy of its data; initBanner hands it mBannerData after each refill.
     */
    private MultipleTypesAdapter mBannerAdapter = new MultipleTypesAdapter(this, mBannerData);
    /**
     * Built on the first share tap and reused afterwards; onDestroy dismisses it and cancels any
     * share in progress.
     */
    private ShareBottomPop mShareBottomPop;
    /**
     * Defaults to -1 when the Intent has no shop id, and is passed on unchanged to the view model
     * and every loadData call.
     */
    private long mShopId;
    private long mCouponId;
    /**
     * When true, both collect buttons are hidden and both adapters are told. The membership gate
     * is then skipped for set-meal and coupon row taps, but not for the coupon buy button.
     */
    private boolean mExChange;
    /**
     * Intent extra keys that receiveData reads.
     */
    public static final String S_EXCHANGE = "exchange";
    public static final String S_SHOP_ID = "shopId";
    public static final String S_COUPON_ID = "couponId";
    public static final String S_SET_ID = "setId";
    public static final String S_FROM_ADV = "fromAdv";
    /**
     * Only chooses which statistics tag getStatisticsTag returns.
     */
    private boolean fromAdv;
    private int mSetId;

    /**
     * 统计打点
     */
    @Override
    protected String getStatisticsTag() {
        //来自运营位，打点记录入口
        if (fromAdv) {
            return "food_selection_shop_view";
        } else {
            return "food_details_view";
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Resources are only usable after super.onCreate, so the 2dp threshold is converted to
        // pixels here.
        scrolly = Utility.dpToPx(2.0f, getResources());
    }

    @Override
    protected int initVariableId() {
        // Generated data-binding id of the layout variable that holds the view model.
        return BR.fmRestaurantDetailVM;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's paused state in step with the activity; onPause below makes the
        // matching call.
        if (binding.wvContent != null) {
            binding.wvContent.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the activity. The share popup is also dismissed
        // and any pending share cancelled, so nothing keeps a reference to this activity.
        if (binding.wvContent != null) {
            binding.wvContent.destroy();
        }
        if (mShareBottomPop != null) {
            mShareBottomPop.dismiss();
            mShareBottomPop = null;
            ShareUtil.cancelShare(FmRestaurantDetailActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.wvContent != null) {
            binding.wvContent.onPause();
        }

    }

    @Override
    protected FmRestaurantDetailActivityVM initViewModel() {
        // Copies the fold flags and mShopId as they are when this runs, and also gives the view
        // model this activity.
        FmRestaurantDetailActivityVM viewModel = createViewModel(this, FmRestaurantDetailActivityVM.class);
        viewModel.setCouponListFold(mCouponListFold);
        viewModel.setSetMealListFold(mSetMealListFold);
        viewModel.setShopId(mShopId);
        viewModel.setActivity(this);
        return viewModel;
    }

    @Override
    protected void initBindingViews() {
        // The two list set-ups create the lists and adapters before initVmEvent registers
        // observers that write into them. The first load is started last, once every observer is
        // in place.
        initToolbarView();
        initBottomView();
        initWebView();
        initRestaurantCouponRv();
        initRestaurantSetMealRv();
        // Reloads with the same ids. The spinner is turned off by the mRefreshEvent observer when
        // it receives false.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.srl.setRefreshing(true);
                viewModel.loadData(mShopId, mCouponId, mSetId);
            }
        });
        // Exchange mode hides both collect buttons with INVISIBLE, so they keep their layout
        // space.
        if (mExChange) {
            binding.rlFoodWeed1.setVisibility(View.INVISIBLE);
            binding.toolbarCollect.setVisibility(View.INVISIBLE);
        } else {
            binding.rlFoodWeed1.setVisibility(View.VISIBLE);
            binding.toolbarCollect.setVisibility(View.VISIBLE);
        }
        initVmEvent();
        binding.srl.setRefreshing(true);
        viewModel.loadData(mShopId, mCouponId, mSetId);
    }

    private void initVmEvent() {
        //刷新事件
        viewModel.mRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only false stops the spinner; true is ignored because each caller of loadData
                // here has already turned the spinner on.
                if (!aBoolean) {
                    binding.srl.setRefreshing(false);
                }
            }
        });
        //收藏事件
        viewModel.mCollectEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean collect) {
                // The header button and the toolbar button use different uncollected drawables.
                // The shake plays only when the state becomes collected.
                binding.ivFoodWeed1.setBackgroundResource(collect ? R.drawable.cmm_ic_weed_after : R.drawable.cmm_ic_weed_white_pre);
                binding.toolbarCollect.setBackgroundResource(collect ? R.drawable.cmm_ic_weed_after : R.drawable.cmm_ic_weed_black_pre);
                if(collect){
                    AnimaltionBaseUtil.startShakeByPropertyAnim(binding.ivFoodWeed1, 0.75f, 1.3f, 10, 1000);
                    AnimaltionBaseUtil.startShakeByPropertyAnim(binding.toolbarCollect, 0.75f, 1.3f, 10, 1000);
                }

            }
        });
        //收藏按钮是否可用
        viewModel.mCollectEnableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.ivFoodWeed1.setEnabled(enable);
                binding.toolbarCollect.setEnabled(enable);
            }
        });
        //餐馆数据
        viewModel.mDetailBean.observe(this, new Observer<RestaurantDetailBean>() {
            @Override
            public void onChanged(RestaurantDetailBean restaurantDetailBean) {
                // The category decides the subtitle. SOCIAL_RESTAURANT hides it and
                // HOTEL_RESTAURANT shows it, and both use the shop name. Any other category sets
                // an empty title and leaves the subtitle as it was.
                if (restaurantDetailBean == null) return;
                String name = "";
                if (TextUtils.equals(restaurantDetailBean.getBackendCategoryType(), "SOCIAL_RESTAURANT")) {
                    name = restaurantDetailBean.getShopName();
                    binding.tvSubTitleName.setVisibility(View.GONE);
                } else if (TextUtils.equals(restaurantDetailBean.getBackendCategoryType(), "HOTEL_RESTAURANT")) {
                    name = restaurantDetailBean.getShopName();
                    binding.tvSubTitleName.setVisibility(View.VISIBLE);
                }
                binding.tvTitleName.setText(name);

                if (ListUtil.isListNull(restaurantDetailBean.getTagList())) {
                    binding.fblTags.setVisibility(View.GONE);
                } else {
                    binding.fblTags.setVisibility(View.VISIBLE);
                    // Tags are rebuilt from scratch on each emission. Each tag is inflated with
                    // llRecommendTitle only to get layout params (attachToRoot false), then added
                    // to fblTags.
                    binding.fblTags.removeAllViews();
                    for (String i : restaurantDetailBean.getTagList()) {
                        TextView textTag = (TextView) LayoutInflater.from(FmRestaurantDetailActivity.this).inflate(R.layout.cmm_view_tags, binding.llRecommendTitle, false);
                        textTag.setText(i);
                        binding.fblTags.addView(textTag);
                    }
                }
                //代金券说明
                if (TextUtils.isEmpty(restaurantDetailBean.getCouponIntro())) {
                    binding.llRecommendDescCoupon.setVisibility(View.GONE);
                } else {
                    binding.tvCoupon.setText(restaurantDetailBean.getCouponIntro());
                    if (TextUtils.isEmpty(restaurantDetailBean.getSetMealIntro())) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llRecommendDescCoupon.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        binding.llRecommendDescCoupon.setLayoutParams(layoutParams);
                    }
                }

                //banner
                if (!ListUtil.isListNull(restaurantDetailBean.getAttachmentUrlList())) {
                    mBannerData.clear();
                    for (String url : restaurantDetailBean.getAttachmentUrlList()) {
                        mBannerData.add(new DataBean(url, "", 1));
                    }
                    binding.foodBanner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initBanner();
                        }
                    }, 300);
                }
                //地理位置
                if (restaurantDetailBean.getLocation() != null) {
                    if (!TextUtils.isEmpty(restaurantDetailBean.getLocation().getBusinessAreaName())) {
                        binding.tvAddress.setText(restaurantDetailBean.getLocation().getBusinessAreaName() + " | " + restaurantDetailBean.getLocation().getAddress());
                    } else
                        binding.tvAddress.setText(restaurantDetailBean.getLocation().getAddress());
                }
                // Pushes the detail's collect flag into mCollectEvent, whose observer updates both
                // collect icons.
                viewModel.mCollectEvent.setValue(restaurantDetailBean.isCollectFlag());
                //特色菜
                initRecommendFood(restaurantDetailBean);
                //餐厅说明
                String descriptionCn = new String(Base64.decode(restaurantDetailBean.getDescriptionCn().getBytes(), Base64.DEFAULT));
                loadRestaurantDescription(descriptionCn);
                viewModel.mCollectEvent.setValue(restaurantDetailBean.isCollectFlag());
            }
        });
        //商品列表
        viewModel.mGoodsListBean.observe(this, new Observer<DetailGoodsListBean>() {
            @Override
            public void onChanged(DetailGoodsListBean goodsListBean) {
                // With no goods data at all, both the coupon and set-meal sections are hidden.
                if (goodsListBean == null) {
                    //没有代金券和商品列表
                    binding.llCoupon.setVisibility(View.GONE);
                    binding.llRecommend.setVisibility(View.GONE);
                    return;
                }
                // Both sections are shown first, then each is hidden again if its own list is
                // empty.
                binding.llCoupon.setVisibility(View.VISIBLE);
                binding.llRecommend.setVisibility(View.VISIBLE);
                //代金券
                if (ListUtil.isListNull(goodsListBean.getProductRes4CouponList())) {
                    binding.llCoupon.setVisibility(View.GONE);
                } else {
                    binding.llCoupon.setVisibility(View.VISIBLE);
                    // Refilling the list the adapter was built with, rather than swapping in a new
                    // list, lets notifyDataSetChanged show the new rows.
                    mRestaurantCouponList.clear();
                    mRestaurantCouponList.addAll(goodsListBean.getProductRes4CouponList());
                    mCouponAdapter.notifyDataSetChanged();
                    // Example: 2 coupons means no footer. With 3 coupons the footer shows, and
                    // posting the fold state makes the fold observer rewrite the footer text with
                    // the new count (3 − 2 = 1).
                    if (mRestaurantCouponList.size() <= mCouponListMaxCount) {
                        binding.llRvRestaurantCouponFoot.setVisibility(View.GONE);
                    } else {
                        binding.llRvRestaurantCouponFoot.setVisibility(View.VISIBLE);
                        viewModel.mCouponListFoldEvent.setValue(mCouponListFold);
                    }
                }
                //商品
                if (ListUtil.isListNull(goodsListBean.getProductRes4SetMealList())) {
                    binding.llRecommend.setVisibility(View.GONE);
                } else {
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    mRestaurantSetMealList.clear();
                    mRestaurantSetMealList.addAll(goodsListBean.getProductRes4SetMealList());
                    mSetMealAdapter.notifyDataSetChanged();
                    // Example: 3 set meals means no footer, 4 shows it. The footer text is rebuilt
                    // by the set-meal fold observer.
                    if (mRestaurantSetMealList.size() <= mSetMealListMaxCount) {
                        binding.llRvRestaurantSetMealFoot.setVisibility(View.GONE);

                    } else {
                        binding.llRvRestaurantSetMealFoot.setVisibility(View.VISIBLE);
                        viewModel.mSetMealListFoldEvent.setValue(mCouponListFold);
                    }

                }
            }
        });
        //回到顶部
        viewModel.mShowTop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any emission scrolls to the top.
                scrollToTop();
            }
        });
        //地图
        viewModel.mShowMap.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showMap();
            }
        });
        //滚动到顶部并显示标题栏
        viewModel.mShowGoods.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any emission scrolls the content to the top and shows the toolbar.
                nsvTop(true);
            }
        });
        //分享按钮点击事件
        viewModel.mShareEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {

                // The popup and its listener are created once. Each click reads mDetailBean at
                // click time, so data from later refreshes is used.
                if(mShareBottomPop == null){
                    ShareBottomPop.setStyle(2);
                    mShareBottomPop = new ShareBottomPop(FmRestaurantDetailActivity.this);
                    mShareBottomPop.setClickListener(new ShareBottomPop.AbstractItemClickListener() {
                        @Override
                        public void click5() {
                            // Sends a mini-program card. Its thumbnail is the first attachment
                            // image, its title the shop name, and its page path carries mShopId.
                            // Nothing is sent when there is no detail or no image.
                            RestaurantDetailBean restaurantDetailBean = viewModel.mDetailBean.getValue();
                            if (restaurantDetailBean == null || ListUtil.isListNull(restaurantDetailBean.getAttachmentUrlList())) {
                                return;
                            }
                            ShareUtil.shareMiniProgram(FmRestaurantDetailActivity.this, "https://h5.shop.example/cards",
                                    restaurantDetailBean.getAttachmentUrlList().get(0), restaurantDetailBean.getShopName(), "",
                                    "pages/subPackages/food/details/index?shopId=" + mShopId);
                            AnalyticsUtils.doEventNoDeal(getApplication(), "food_details_share_wechat_click", "click");
                        }

                        @Override
                        public void click6() {
                            // Shows a loading dialog and requests poster data. The
                            // sharePosterEvent observer completes the bean, and
                            // onMessageEvent(PosterImgEvent) closes the dialog and shares the
                            // image.
                            RestaurantDetailBean restaurantDetailBean = viewModel.mDetailBean.getValue();
                            if (restaurantDetailBean == null ) {
                                return;
                            }
                            showLoadingDialog(true);
                            viewModel.getPoster(mShopId + "");
                            AnalyticsUtils.doEventNoDeal(getApplication(), "food_details_share_wechatmoments_click", "click");

                        }

                        @Override
                        public void click7() {
                            // Cancel only records an analytics event; the popup's own code handles
                            // closing.
                            AnalyticsUtils.doEventNoDeal(getApplication(), "food_details_share_cancel_click", "click");
                        }
                    });
                }
                mShareBottomPop.showPopupWindow();

            }
        });
        //海报数据
        viewModel.sharePosterEvent.observe(this, new Observer<SharePosterBean>() {
            @Override
            public void onChanged(SharePosterBean posterBean) {
                // A missing detail or image list ends the poster flow here. That is why the
                // loading dialog started in click6 is dismissed on this path.
                if (posterBean == null) return;
                RestaurantDetailBean restaurantDetailBean = viewModel.mDetailBean.getValue();
                if (restaurantDetailBean == null || ListUtil.isListNull(restaurantDetailBean.getAttachmentUrlList())) {
                    dismissLoadingDialog();
                    return;
                }
                // The share type "RESTAURANT" set here is the value onMessageEvent(PosterImgEvent)
                // filters on before sharing.
                posterBean.setHeadUrl(restaurantDetailBean.getAttachmentUrlList().get(0));
                posterBean.setShareType("RESTAURANT");
                posterBean.setCardTitle(restaurantDetailBean.getShopName());
                // The per-person cost is formatted by Utility.doubleTrans and wrapped as "¥…/人均".
                posterBean.setCardSubTitle("¥" + Utility.doubleTrans(restaurantDetailBean.getPerCost()) + "/人均");
                // Fills tag1 from index 0 and tag2 from index 1, then stops. Tags [a, b, c] give
                // tag1 a and tag2 b; one tag sets only tag1; a null list sets neither.
                for (int i = 0; restaurantDetailBean.getTagList() != null && i < restaurantDetailBean.getTagList().size(); i++) {
                    if (i > 1) break;
                    if (i == 0) {
                        posterBean.setTag1(restaurantDetailBean.getTagList().get(i));
                    } else if (i == 1) {
                        posterBean.setTag2(restaurantDetailBean.getTagList().get(i));
                    }
                }

                FileUtil.createPosterBitMap(BaseApp.getContext(), null, posterBean);
            }
        });
    }

    /**
     * The first call configures the banner and attaches the adapter; later calls find an adapter
     * and only notify it.
     */
    private void initBanner() {
        mBannerAdapter.setDatas(mBannerData);
        if (binding.foodBanner.getAdapter() != null) {
            mBannerAdapter.notifyDataSetChanged();
        } else {
            // Keeps every page loaded off-screen. The limit comes from the item count at first
            // setup and is not updated on later calls.
            binding.foodBanner.getViewPager2().setOffscreenPageLimit(mBannerData.size());
            binding.foodBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(mBannerAdapter)
                    .isAutoLoop(false)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(2)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, (int) BannerUtils.dp2px(28), (int) BannerUtils.dp2px(48)))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                            // Opens the photo viewer with the full URL list and the tapped
                            // position. The tap is ignored while no detail is loaded.
                            if (viewModel.mDetailBean.getValue() == null) return;
                            ARouter.getInstance().build("/mallmodule/photoView")
                                    .withSerializable("extr_urls", (Serializable) viewModel.mDetailBean.getValue().getAttachmentUrlList())
                                    .withInt("extr_pos", position).navigation();
                        }
                    });
        }
    }

    /**
     * 特色菜图片
     */
    private void initRecommendFood(RestaurantDetailBean restaurantDetailBean) {
        // An empty dish list returns without touching any view, so the section keeps whatever
        // visibility it already has.
        if (ListUtil.isListNull(restaurantDetailBean.getSpecialityList())) {
            return;
        }
        binding.llRecommendFood.setVisibility(View.VISIBLE);
        // Exactly two dishes fill slots 2 and 3, labelled TOP.1 and TOP.2, with the filler hidden.
        // Any other count fills slots by index with at most three dishes: 5 dishes use indices
        // 0–2, and 1 dish fills only slot 1.
        if (restaurantDetailBean.getSpecialityList().size() == 2) {
            showTwoRecommendFoodImg(restaurantDetailBean.getSpecialityList());
        } else {
            for (int i = 0; i < restaurantDetailBean.getSpecialityList().size(); i++) {

                if (i > 2) break;
                showRecommendFoodImg(restaurantDetailBean.getSpecialityList().get(i), i);
            }
        }

    }

    /**
     * 餐厅说明
     */
    private void loadRestaurantDescription(String description) {
        // HTML head placed before the description: a fixed-width viewport without zoom,
        // telephone-number detection off, and a 15px paragraph font. No html or body wrapper is
        // added.
        String head = "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>"
                + "<meta name='apple-mobile-web-app-capable' content='yes'>"
                + "<meta name='apple-mobile-web-app-status-bar-style' content='black'>"
                + "<meta name='format-detection' content='telephone=no'>"
                + "<style type='text/css'>video{width:%@} p{font-size:15px}</style>";
        // Every opening <video and <img tag gets an inline full-width style, and videos also get
        // preload. replaceAll takes a regex, but these patterns contain no special characters.
        String loadData = head + description
                .replaceAll("<video", "<video preload='auto' style='width: 100%;object-fit:contain'")
                .replaceAll("<img", "<img style='width: 100%;object-fit:contain'");
        // Loaded with a null base URL as UTF-8 HTML. The WebViewClient later resizes the view to
        // fit this content.
        binding.wvContent.loadDataWithBaseURL(null, loadData, "text/html", "utf-8", null);
    }

    /**
     * Used only when there are exactly two dishes. The TOP labels are set here, while the dish
     * name views are left unset.
     */
    private void showTwoRecommendFoodImg(List<RestaurantDetailBean.SpecialityListBean> specialityList) {
        binding.rlMealSetTop2.setVisibility(View.VISIBLE);
        binding.rlMealSetTop3.setVisibility(View.VISIBLE);
        binding.tvMealSetTop2.setText("TOP.1");
        binding.tvMealSetTop3.setText("TOP.2");
        binding.viewFilling.setVisibility(View.GONE);
        new ImgLoader.Builder().radius(4).url(specialityList.get(0).getSpecialityImage())
                .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)//占位图
                .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)//错误图
                .into(binding.ivTop2Img);
        new ImgLoader.Builder().radius(4).url(specialityList.get(1).getSpecialityImage())
                .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)//占位图
                .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)//错误图
                .into(binding.ivTop3Img);
    }

    /**
     * 菜名
     */
    private void showRecommendFoodImg(RestaurantDetailBean.SpecialityListBean item, int i) {
        // The views stay null for an index outside 0–2. The only caller passes 0, 1 or 2.
        ImageView ivTop = null;
        TextView foodName = null;
        RelativeLayout rlMealSetTop = null;
        switch (i) {
            case 0:
                ivTop = binding.ivTop1Img;
                foodName = binding.tvTop1Name;
                rlMealSetTop = binding.rlMealSetTop1;

                break;
            case 1:
                ivTop = binding.ivTop2Img;
                foodName = binding.tvTop2Name;
                rlMealSetTop = binding.rlMealSetTop2;
                break;
            case 2:
                ivTop = binding.ivTop3Img;
                foodName = binding.tvTop3Name;
                rlMealSetTop = binding.rlMealSetTop3;
                break;
        }
        new ImgLoader.Builder().radius(4).url(item.getSpecialityImage())
                .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)//占位图
                .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)//错误图
                .into(ivTop);

        foodName.setText(item.getSpecialityName());
        rlMealSetTop.setVisibility(View.VISIBLE);
        // The filler view is shown whenever this index-based path fills a slot.
        binding.viewFilling.setVisibility(View.VISIBLE);
    }

    private void initBottomView() {

        binding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int innerHeight = binding.nsv.getChildAt(0).getMeasuredHeight();
                int containerHeight = binding.nsv.getMeasuredHeight();
                //下滑
                if (scrollY > oldScrollY) {
                    if (scrollY >= scrolly && binding.ctlBottom.getRoot().getVisibility() != View.VISIBLE) {
                        binding.ctlBottom.getRoot().startAnimation(AnimationUtils.loadAnimation(BaseApp.getContext(), R.anim.bottom_popup_show));
                        binding.ctlBottom.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {//上滑
                    if (scrollY < scrolly && binding.ctlBottom.getRoot().getVisibility() == View.VISIBLE) {
                        binding.ctlBottom.getRoot().startAnimation(AnimationUtils.loadAnimation(BaseApp.getContext(), R.anim.bottom_popup_hide));
                        binding.ctlBottom.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    protected void receiveData(Intent intent) {
        // Missing extras default to shop -1, coupon 0, set 0 and both flags false.
        mShopId = intent.getLongExtra(S_SHOP_ID, -1);
        mCouponId = intent.getLongExtra(S_COUPON_ID, 0);
        mExChange = intent.getBooleanExtra(S_EXCHANGE, false);
        fromAdv = intent.getBooleanExtra(S_FROM_ADV, false);
        mSetId = intent.getIntExtra(S_SET_ID, 0);

    }

    /**
     * 初始化商品列表
     */
    private void initRestaurantSetMealRv() {
        // The list is created and handed to the adapter here. This must run before initVmEvent,
        // whose goods observer refills it.
        mRestaurantSetMealList = new ArrayList<>();
        initRvCommonSetting(binding.rvRestaurantSetMeal, 15, R.color.cmm_bg_white);
        binding.rvRestaurantSetMeal.setLayoutManager(new LinearLayoutManager(this));
        mSetMealAdapter = new RestaurantSetMealAdapter(R.layout.fm_item_restaurant_set_meal, mRestaurantSetMealList);
        mSetMealAdapter.setExChange(mExChange);
        mSetMealAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows in the RESERVE state respond; other taps end before analytics are
                // recorded.
                if (!TextUtils.equals(mRestaurantSetMealList.get(position).getPredeterminedState(), "RESERVE")) {
                    return;
                }
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_buySetmeal_click", "click");

                // Checks run in order. A logged-out user goes to login. A logged-in non-member
                // viewing a HOTEL_RESTAURANT outside exchange mode gets the membership dialog.
                // Everyone else opens the set-meal detail.
                if (!AppLoginMgr.getInstance().isLogin()) {
                    CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");

                } else if (!AppLoginMgr.getInstance().isVip() && viewModel.mDetailBean.getValue() != null && "HOTEL_RESTAURANT".equals(viewModel.mDetailBean.getValue().getBackendCategoryType()) && !mExChange) {

                    showOpenVipDialog();
                } else {
                    Bundle bundle = new Bundle();
                    // Passes the view model's full set-meal list with the tapped index. The
                    // adapter rows were copied from that list, so the position lines up.
                    bundle.putSerializable("setMealList", (Serializable) viewModel.mGoodsListBean.getValue().getProductRes4SetMealList());
                    bundle.putInt("setMealIndex", position);
                    bundle.putString("S_INTRODUCE_LINE", viewModel.mGoodsListBean.getValue().getMemberPriceIntroduce());
                    bundle.putString("S_INTRODUCE_LINE2", viewModel.mGoodsListBean.getValue().getMemberPriceDesc());
                    bundle.putBoolean("exChange", mExChange);
                    bundle.putLong("couponId", mCouponId);
                    startActivity(FmSetMealDetailActivity.class, bundle);
                }
            }
        });
        binding.rvRestaurantSetMeal.setAdapter(mSetMealAdapter);
        // The first call passes the fold limit as well; later fold events pass only the flag.
        mSetMealAdapter.setFold(mSetMealListFold, mSetMealListMaxCount);
        // Folded shows a down arrow and the hidden count, size − 3 (7 meals gives 4). Unfolded
        // shows an up arrow and the collapse text.
        viewModel.mSetMealListFoldEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mSetMealAdapter.setFold(aBoolean);
                if (aBoolean) {
                    binding.ivRvSetMealFoot.setBackgroundResource(R.drawable.cmm_arrow_down_red);
                    binding.tvRvSetMealFoot.setText("查看其他" + (mRestaurantSetMealList.size() - mSetMealListMaxCount) + "个套餐");
                } else {
                    binding.ivRvSetMealFoot.setBackgroundResource(R.drawable.cmm_arrow_up_red);
                    binding.tvRvSetMealFoot.setText("收起");
                }
            }
        });
    }

    /**
     * Confirming the dialog opens the membership detail screen.
     */
    private void showOpenVipDialog() {
        OpenMemberDialog dialog = new OpenMemberDialog(this, new OpenMemberDialog.ConfirmOpenListener() {
            @Override
            public void open() {
                MemberImpl.getInstance().gotoMemberDetailActivity();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 初始化代金券
     */
    private void initRestaurantCouponRv() {
        // The coupon list is created here and shared with its adapter, like the set-meal list.
        mRestaurantCouponList = new ArrayList<>();
        initRvCommonSetting(binding.rvRestaurantCoupon, 12, R.color.cmm_bg_white);
        binding.rvRestaurantCoupon.setLayoutManager(new LinearLayoutManager(this));
        mCouponAdapter = new RestaurantCouponAdapter(R.layout.fm_item_restaurant_coupon, mRestaurantCouponList);
        mCouponAdapter.setExChange(mExChange);
        binding.rvRestaurantCoupon.setAdapter(mCouponAdapter);
        mCouponAdapter.setFold(mCouponListFold, mCouponListMaxCount);
        mCouponAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row taps respond only in the RESERVE state, then pass the same login and
                // membership checks as set meals before the coupon detail opens.
                if (!TextUtils.equals(mRestaurantCouponList.get(position).getPredeterminedState(), "RESERVE")) {
                    return;
                }
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_Voucher_click", "click");
                if (!AppLoginMgr.getInstance().isLogin()) {
                    CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
                } else if (!AppLoginMgr.getInstance().isVip() && viewModel.mDetailBean.getValue() != null && ("HOTEL_RESTAURANT".equals(viewModel.mDetailBean.getValue().getBackendCategoryType()))
                        && !mExChange) {

                    showOpenVipDialog();
                } else {
                    // The coupon detail opens only when goods data exists. It gets the full coupon
                    // list, the tapped index and the member price texts.
                    if (viewModel.mGoodsListBean.getValue() != null) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("couponList", (Serializable) viewModel.mGoodsListBean.getValue().getProductRes4CouponList());
                        bundle.putInt("couponIndex", position);
                        bundle.putString("S_INTRODUCE_LINE", viewModel.mGoodsListBean.getValue().getMemberPriceIntroduce());
                        bundle.putString("S_INTRODUCE_LINE2", viewModel.mGoodsListBean.getValue().getMemberPriceDesc());
                        bundle.putBoolean("exChange", mExChange);
                        bundle.putLong("couponId", mCouponId);
                        startActivity(FmCouponDetailActivity.class, bundle);
                    }
                }

            }
        });
        // Registers the buy button as a child click target. Its taps go to the child listener
        // below, not the row listener.
        mCouponAdapter.addChildClickViewIds(R.id.tv_coupon_buy);
        mCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_coupon_buy) {
                    if (!TextUtils.equals(mRestaurantCouponList.get(position).getPredeterminedState(), "RESERVE")) {
                        return;
                    }
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_buyVoucher_click", "click");
                    // The buy button's membership gate applies to HOTEL_RESTAURANT regardless of
                    // mExChange. A user who passes opens the order screen with type 1 and the
                    // tapped coupon row.
                    if (!AppLoginMgr.getInstance().isLogin()) {
                        CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
                    } else if (!AppLoginMgr.getInstance().isVip() && viewModel.mDetailBean.getValue() != null && ("HOTEL_RESTAURANT".equals(viewModel.mDetailBean.getValue().getBackendCategoryType()))) {

                        showOpenVipDialog();
                    } else {
                        if (viewModel.mDetailBean.getValue() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("content", mRestaurantCouponList.get(position));
                            bundle.putSerializable("exChange", mExChange);
                            bundle.putLong("couponId", mCouponId);
                            startActivity(FmOrderActivity.class, bundle);
                        }
                    }
                }
            }
        });
        // Footer text for folded coupons is the hidden count, size − 2; unfolded shows the
        // collapse text.
        viewModel.mCouponListFoldEvent.observe(FmRestaurantDetailActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mCouponAdapter.setFold(aBoolean);
                if (aBoolean) {
                    binding.ivRvCouponFoot.setBackgroundResource(R.drawable.cmm_arrow_down_red);
                    binding.tvRvCouponFoot.setText("查看其他" + (mRestaurantCouponList.size() - mCouponListMaxCount) + "个代金券");
                } else {
                    binding.ivRvCouponFoot.setBackgroundResource(R.drawable.cmm_arrow_up_red);
                    binding.tvRvCouponFoot.setText("收起");
                }
            }
        });
    }

    @Override
    protected int setLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fm_activity_restaurant_detail;
    }

    /**
     * 初始化头部视图
     */
    private void initToolbarView() {
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts at -1 so the first real offset is handled; repeated callbacks with the same
            // offset return early.
            int lastOffset = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastOffset == verticalOffset) return;
                lastOffset = verticalOffset;
                //取绝对值,目的是为了让verticalOffset>0
                int absOffset = Math.abs(verticalOffset);
                //设置背景色渐变效果
                binding.toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(BaseApp.getContext(), R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                // Below half the range the toolbar is hidden and its title cleared. Above half it
                // is shown with the shop name, and its alpha rises across the second half: range
                // 400 and offset 300 give (300 − 200) / 200 = 0.5. At exactly half, neither branch
                // runs and the toolbar stays as it was.
                if (absOffset < appBarLayout.getTotalScrollRange() / 2) {//折叠的时候  toolbar完全隐藏不可点击
                    binding.toolbar.setVisibility(View.GONE);
                    binding.toolbarName.setText("");
                    binding.toolbarClose.setVisibility(View.GONE);
                    binding.toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - absOffset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
                } else if (absOffset > appBarLayout.getTotalScrollRange() / 2) {//展开的时候 toolbar  显示可点击
                    binding.toolbar.setVisibility(View.VISIBLE);
                    float alph = (absOffset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    if(viewModel.mDetailBean.getValue() != null){
                        binding.toolbarName.setText(viewModel.mDetailBean.getValue().getShopName());
                    }
                    binding.toolbarClose.setVisibility(View.VISIBLE);
                    binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.toolbar.setAlpha(alph);
                }
                //下拉刷新
                if (verticalOffset >= 0) {
                    binding.srl.setEnabled(true);
                } else {
                    binding.srl.setEnabled(false);
                }
            }
        });

    }

    public int changeAlpha(int color, float fraction) {
        // The alpha of the given colour is scaled by the fraction and its RGB is kept. An opaque
        // colour at fraction 0.5 gives alpha 127.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }


    /**
     * 滑动到顶部
     */
    private void scrollToTop() {
        // Sets the AppBarLayout behavior's offset to 0 to expand the bar, then nsvTop(false)
        // scrolls the content up and hides the toolbar.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams())
                .getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        nsvTop(false);

    }

    private void showMap() {
        // A missing location and an empty latitude or longitude both end with the same toast.
        RestaurantDetailBean restaurantDetailBean = viewModel.mDetailBean.getValue();
        if (restaurantDetailBean == null || restaurantDetailBean.getLocation() == null) {
            ToastUtil.showCustomShortToast("未提供位置信息");
            return;
        }
        String endlatitude = restaurantDetailBean.getLocation().getLatitude();
        String endlongitude = restaurantDetailBean.getLocation().getLongitude();
        String endName = restaurantDetailBean.getLocation().getAddress();
        if (TextUtils.isEmpty(endlatitude) || TextUtils.isEmpty(endlongitude)) {
            ToastUtil.showCustomShortToast("未提供位置信息");
            return;
        }
        MapDialog.Builder builder = MapDialog.newBuilder(this);
        // 设置点击事件
        builder.onItemClickListener(new MapDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // Index 0 and index 1 are the dialog's two map apps, each checked for
                // installation. Double.valueOf throws NumberFormatException if a coordinate is not
                // numeric text.
                if (which == 0) {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNaviLocation(FmRestaurantDetailActivity.this, Utility.getAppName(FmRestaurantDetailActivity.this),
                                Double.valueOf(endlatitude), Double.valueOf(endlongitude), endName);
                    } else {
                        ToastUtil.showCenterShortToast("高德地图未安装");
                    }
                } else if (which == 1) {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuLocation(FmRestaurantDetailActivity.this, Double.valueOf(endlatitude), Double.valueOf(endlongitude), endName);
                    } else {
                        ToastUtil.showCenterShortToast("百度地图未安装");
                    }
                }

            }
        });
        // 显示出来
        builder.create().show();
    }


    /**
     * 初始化recyclerView公用设置  禁止滑动 禁止重置固定大小
     *
     * @param rv
     * @param space      divider间隙
     * @param dividerRes divider颜色
     */
    private void initRvCommonSetting(RecyclerView rv, int space, int dividerRes) {
        // Nested scrolling is off, so the list moves with the NestedScrollView. A divider is added
        // only for a positive space, converted from dp to pixels.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        if (space > 0)
            rv.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(space, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), dividerRes)));
    }


    /**
     * 显示顶部
     *
     * @param flag
     */
    private void nsvTop(boolean flag) {
        // fling(0) stops any running fling before the jump to 0,0. The bottom bar is hidden
        // whatever the flag.
        binding.nsv.fling(0);
        binding.nsv.scrollTo(0, 0);
        binding.toolbar.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.ctlBottom.getRoot().setVisibility(View.GONE);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // JavaScript, DOM storage and database are enabled, and zoom controls are off, for the
        // description HTML.
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.getSettings().setSupportZoom(false);
        binding.wvContent.getSettings().setBuiltInZoomControls(false);
        binding.wvContent.getSettings().setSaveFormData(false);
        binding.wvContent.getSettings().setDefaultTextEncodingName("utf-8");
        binding.wvContent.getSettings().setLoadsImagesAutomatically(true);

        binding.wvContent.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        binding.wvContent.getSettings().setLoadWithOverviewMode(true);
        binding.wvContent.getSettings().setSupportMultipleWindows(false);
        binding.wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.wvContent.getSettings().setDomStorageEnabled(true);

        binding.wvContent.getSettings().setMediaPlaybackRequiresUserGesture(false);

        //设置网页在加载的时候暂时不加载图片
        binding.wvContent.getSettings().setBlockNetworkImage(true);
        binding.wvContent.getSettings().setDatabaseEnabled(true);
        binding.wvContent.getSettings().setAppCacheEnabled(false);
        binding.wvContent.getSettings().setCacheMode(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wvContent.getSettings().setMixedContentMode(0);
        }
        binding.wvContent.setVerticalScrollBarEnabled(false);
        binding.wvContent.setHorizontalScrollBarEnabled(false);
        binding.wvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.wvContent.getSettings().setBlockNetworkImage(false);
                }
            }
        });

        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {//在监听里面获取页面内容的高度，用来替换父布局的高度就能实现WebView高度自适应了 这里设置延时加载 这样能获得正常的高度
                super.onPageFinished(webView, s);
                try {
                    binding.wvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.wvContent.getLayoutParams();
                            lp.height = Utility.dpToPx(binding.wvContent.getContentHeight(), BaseApp.getContext().getResources());
                            binding.wvContent.setLayoutParams(lp);
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PosterImgEvent event) {
        // Acts only on poster images of type "RESTAURANT", the type set in the sharePosterEvent
        // observer.
        if (event == null || !TextUtils.equals(event.getShareType(), "RESTAURANT"))
            return;
        dismissLoadingDialog();
        ShareUtil.shareImg(this, event.getImgBitmap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        // Reloads after login, so the collect state and the tap checks reflect the logged-in user.
        binding.srl.setRefreshing(true);
        viewModel.loadData(mShopId, mCouponId, mSetId);

    }

    /**
     * 此页面使用eventBus
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
