/*
 * A food home screen: a collapsing header holds a banner, an icon row and a row of capsule ads,
 * with an area/type/price filter bar and a child restaurant list fragment below it. loadData runs
 * once: it wires the app bar offset listener and the view-model observers, then starts a pull
 * refresh and a filter load. Each filter result drops the cached popups, resets the filter labels
 * and replaces the child list with one built from the first entry of each filter list. A filter
 * tap collapses the header, then shows one popup and closes the others. Event-bus messages
 * carrying this fragment's mTag update the labels.
 */
package com.zalrovo.food.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentHomeBinding;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.repository.event.AreaChangeEvent;
import com.zalrovo.food.repository.event.FoodRefreshFoodEvent;
import com.zalrovo.food.repository.event.PriceChangeEvent;
import com.zalrovo.food.repository.event.RefreshFoodEndEvent;
import com.zalrovo.food.repository.event.TypeChangeEvent;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.food.ui.adapter.FoodHeadAdvAdapter;
import com.zalrovo.food.ui.adapter.FoodHeadItemAdapter;
import com.zalrovo.food.viewmodel.FmHomeFragmentVM;
import com.zalrovo.food.wedget.FoodAreaPopup;
import com.zalrovo.food.wedget.FoodPriceListPopup;
import com.zalrovo.food.wedget.RestaurantTypeListPopup;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.baseAdapter.CustomizeBannerAdapter;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseLazyBindingFragment;
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.repository.event.ChooseCityEvent;
import com.zalrovo.kitmodule.repository.event.ShowRestaurantEvent;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class FmFoodHomeFragment extends BaseLazyBindingFragment<FmFragmentHomeBinding, FmHomeFragmentVM> {

    /**
     * Created lazily by the show*Popup methods and set to null on each filter result, so the next
     * tap builds a fresh popup.
     */
    private FoodAreaPopup mAreaPop;
    private RestaurantTypeListPopup mTypePop;
    private FoodPriceListPopup mPricePop;
    /**
     * 0 at start, 1 once the header is in its less-collapsed half, 2 once past half; the
     * top-margin animation runs only when this value changes.
     */
    private int showTag;
    /**
     * Trimmed copies of the config lists: at most 5 icons and at most 3 capsule ads.
     */
    private List<ConfigBean.ConfigItemBean> mHeadItemList, mHeadAdvList;
    /**
     * Passed to dismissPopup to name the popup that stays open while the other two close.
     */
    private final int index_area = 0;
    private final int index_type = 1;
    private final int index_price = 2;

    /**
     * Cleared by initAdv when there are fewer than 3 capsule ads; the filter bar margin is then
     * fixed at 0 and scrolling no longer animates it.
     */
    private boolean changeMargin = true;
    /**
     * The first onRefresh, triggered by autoRefresh in loadData, only clears this flag; every
     * later refresh also posts FoodRefreshFoodEvent so the list reloads.
     */
    private boolean mFirstRefreshLoad = true;

    @Override
    protected String getStatisticsTag() {
        return FoodEvent.getInstance().food_view;
    }

    @Override
    protected int initVariableId() {
        return BR.fmHomeFragmentVM;
    }

    /**
     * Returns a new fragment on every call; it is not a shared instance.
     */
    public static FmFoodHomeFragment getInstance() {
        return new FmFoodHomeFragment();
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_home;
    }

    @Override
    protected void loadData() {
        // The offset listener must be in place before refreshing, because it switches the refresh
        // layout on and off by scroll position.
        setToolBar();
        initVmEvent();
        // Only pull-down refresh is used; paging is not handled here.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh reloads the header config. The spinner is stopped by
                // finishRefreshEvent or RefreshFoodEndEvent, not here.
                viewModel.loadAdv();
                if (!mFirstRefreshLoad) {
                    EventBus.getDefault().post(new FoodRefreshFoodEvent());
                } else {
                    mFirstRefreshLoad = false;
                }
            }
        });
        viewModel.mCityNameField.set(LocationManager.getInstance().getFoodCityName());
        // Shows the refresh animation and calls the listener above, so the first header load runs
        // through onRefresh.
        binding.srl.autoRefresh();
        // Loads filter data independently of the refresh; its result creates the child restaurant
        // list in the mFilterLiveData observer.
        viewModel.loadRestaurantFilter();
    }

    /**
     * Each observer is bound to this fragment's lifecycle. A true value opens a filter popup, and
     * false restores the filter label's look.
     */
    private void initVmEvent() {
        viewModel.selectAreaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                AnalyticsUtils.doEvent(getActivity(), FoodEvent.getInstance().food_hot_business_click);
                if (show) {
                    //先移动到顶部再弹popup
                    scrollTop();
                    binding.ivSelectCityArrow.setBackgroundResource(R.drawable.cmm_triangle_top);
                    binding.tvRestaurantFilterCity.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));

                    // The popup is posted 300 ms later so the header collapse started by scrollTop
                    // can run first. dismissPopup(index_area) then closes the type and price
                    // popups so only one is open.
                    binding.appBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_area);
                            showSelectCityPopup();
                        }
                    }, 300);
                } else {
                    // Reached when the area popup's dismiss listener sets selectAreaEvent to
                    // false: down arrow and dark text again.
                    binding.ivSelectCityArrow.setBackgroundResource(R.drawable.cmm_triangle_bottom);
                    binding.tvRestaurantFilterCity.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121));
                }
            }
        });
        // Same flow as the area observer, for the category popup, but without the analytics event.
        viewModel.selectTypeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    //先移动到顶部再弹popup
                    scrollTop();
                    binding.ivSelectTypeArrow.setBackgroundResource(R.drawable.cmm_triangle_top);
                    binding.tvRestaurantFilterType.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));

                    binding.appBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_type);
                            showSelectTypePopup();
                        }
                    }, 300);
                } else {
                    binding.ivSelectTypeArrow.setBackgroundResource(R.drawable.cmm_triangle_bottom);
                    binding.tvRestaurantFilterType.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121));
                }
            }
        });
        // Same flow again, for the price popup.
        viewModel.selectPriceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    //先移动到顶部再弹popup
                    scrollTop();
                    binding.ivSelectPriceArrow.setBackgroundResource(R.drawable.cmm_triangle_top);
                    binding.tvRestaurantFilterPrice.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));

                    binding.appBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_price);
                            showSelectPricePopup();
                        }
                    }, 300);
                } else {
                    binding.ivSelectPriceArrow.setBackgroundResource(R.drawable.cmm_triangle_bottom);
                    binding.tvRestaurantFilterPrice.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121));
                }

            }
        });
        viewModel.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Ends the refresh animation after a 300 ms delay.
                binding.srl.finishRefresh(300);
            }
        });
        viewModel.mConfigBeanLiveData.observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                // A null config leaves the header as it is. Each init method below handles its own
                // empty or short list.
                if (configBean == null) {
                    return;
                }
                initBanner(configBean.getBANNER());
                initIcon(configBean.getICON());
                initAdv(configBean.getCAPSULE());
            }
        });

        // Each filter result resets the filter bar and the restaurant list to the first choice in
        // each filter list.
        viewModel.mFilterLiveData.observe(this, new Observer<RestaurantFilterBean>() {
            @Override
            public void onChanged(RestaurantFilterBean bean) {
                if (bean == null) {
                    return;
                }
                // The old popups are dropped, and each show method builds a new one on the next
                // tap.
                mAreaPop = null;
                mTypePop = null;
                mPricePop = null;
                // The type label shows the first category's name, or keeps its old text if there
                // are no categories. The area and price labels go back to fixed placeholder text.
                if (!ListUtil.isListNull(bean.getFrontendCategoryList())) {
                    binding.tvRestaurantFilterType.setText(bean
                            .getFrontendCategoryList().get(0).getName());
                }
                binding.tvRestaurantFilterCity.setText("位置区域");
                binding.tvRestaurantFilterPrice.setText("人均价格");
                Bundle bundle = new Bundle();
                bundle.putString("telCode", LocationManager.getInstance().getFoodCityCode());
                // An empty list gives 0. Otherwise the first entry's id is used; for example,
                // categories [Hotpot id 7, ...] give foodType 7. priceScope on the next line
                // follows the same rule.
                bundle.putInt("foodType", ListUtil.isListNull(bean.getFrontendCategoryList()) ? 0 : bean.getFrontendCategoryList().get(0).getId());
                bundle.putInt("priceScope", ListUtil.isListNull(bean.getPriceScopeList()) ? 0 : bean.getPriceScopeList().get(0).getId());
                // The child gets the same tag, so events it posts can be matched against mTag in
                // the handlers below.
                bundle.putString("eventTag", mTag);
                // areaCode is put only when an area list exists, and businessAreaName only when
                // the first area has business areas; otherwise those keys are left out of the
                // bundle.
                if(!ListUtil.isListNull(bean.getAreaResList())) {
                    bundle.putString("areaCode", bean.getAreaResList().get(0).getAreaCode());
                    if(!ListUtil.isListNull(bean.getAreaResList().get(0).getBusinessAreaResList())) {
                        bundle.putString("businessAreaName", bean.getAreaResList().get(0).getBusinessAreaResList().get(0).getBusinessAreaName());
                    }
                }
                Fragment fragment = FmFoodRecommendFragment.newInstance(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // replace swaps out any earlier list fragment, so each filter load starts a fresh
                // list.
                transaction.replace(R.id.flRestaurant, fragment);
                // commitAllowingStateLoss lets the swap go through even after the activity's state
                // is saved; a swap made then is not restored later.
                transaction.commitAllowingStateLoss();
            }
        });

        viewModel.searchKeyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean e) {
                // Opens the shared search popup through MallImpl, passing 2 as its first argument
                // and this activity twice.
                MallImpl.getInstance().startSearchKeyPopup(2, null, getActivity(), (BaseActivity) getActivity());
            }
        });
    }

    /**
     * 快速收起其他popup
     */
    private void dismissPopup(int index) {
        // For example, dismissPopup(index_type) closes the area and price popups and leaves the
        // type popup alone. A popup never created (null) is skipped.
        if (mAreaPop != null && index != index_area) {
            mAreaPop.dismiss();
        }
        if (mTypePop != null && index != index_type) {
            mTypePop.dismiss();
        }
        if (mPricePop != null && index != index_price) {
            mPricePop.dismiss();
        }
    }

    /**
     * A null or empty list leaves the current banner untouched.
     */
    private void initBanner(List<ConfigBean.ConfigItemBean> list) {
        if (ListUtil.isListNull(list)) {
            return;
        }
        // bannerList keeps the order of list, so a click position indexes list directly.
        List<String> bannerList = new ArrayList<>();
        for (ConfigBean.ConfigItemBean item : list) {
            bannerList.add(item.getUrl());
        }

        binding.homeHeaderBanner.setAdapter(new CustomizeBannerAdapter(bannerList));
        binding.homeHeaderBanner.setIndicator(new CircleIndicator(getActivity()));
        binding.homeHeaderBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // The indicator sits at the right, 16 dp from the right edge and 42 dp from the bottom.
        binding.homeHeaderBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                (int) BannerUtils.dp2px(16), (int) BannerUtils.dp2px(42)));
        binding.homeHeaderBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click analytics id is the food_banner_ID_click template with this item's
                // advert position id.
                String eId = CMMUtils.replaceEventId(FoodEvent.getInstance().food_banner_ID_click, "" + list.get(position).getAdvertPositionId());
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), eId);
                NavigationUtil.navigation(getActivity(), list.get(position).getNavigation());
            }
        });
    }

    /**
     * Fewer than 3 icons hides the row. With 3 to 5, all of them show; with more, only the first 5
     * show.
     */
    private void initIcon(List<ConfigBean.ConfigItemBean> list) {
        if (ListUtil.isListNull(list) || list.size() < 3) {
            binding.rvHeadItem.setVisibility(View.GONE);
            return;
        }
        binding.rvHeadItem.setVisibility(View.VISIBLE);
        mHeadItemList = new ArrayList<>();
        if (list.size() > 5) {
            mHeadItemList.addAll(list.subList(0, 5));
        } else {
            mHeadItemList.addAll(list);
        }
        // The span count equals the icon count, so the icons fill exactly one row; for example, 7
        // configured icons become 5 columns.
        binding.rvHeadItem.setLayoutManager(new GridLayoutManager(getActivity(), mHeadItemList.size()));
        FoodHeadItemAdapter adapter = new FoodHeadItemAdapter(R.layout.fm_item_head_item, mHeadItemList);
        binding.rvHeadItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexing the full list is correct because mHeadItemList is its prefix, so
                // positions 0 to 4 match.
                ConfigBean.ConfigItemBean item = list.get(position);
                NavigationUtil.navigation(getActivity(), item.getNavigation());
                String eId = CMMUtils.replaceEventId(FoodEvent.getInstance().food_icon_ID_click, "" + item.getAdvertPositionId());
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), eId);

            }
        });
    }

    /**
     * Fewer than 3 ads hides the ad row and pins the filter bar's top margin at 0. changeMargin is
     * then cleared so the offset listener no longer animates that margin.
     */
    private void initAdv(List<ConfigBean.ConfigItemBean> list) {
        if (ListUtil.isListNull(list) || list.size() < 3) {
            binding.rvHeadAdv.setVisibility(View.GONE);
            //动态改变布局参数，修改上边距
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.llSelect.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.llSelect.setLayoutParams(layoutParams);
            changeMargin = false;
            return;
        }
        binding.rvHeadAdv.setVisibility(View.VISIBLE);
        mHeadAdvList = new ArrayList<>();
        // At most the first 3 ads are shown, in a fixed 3-column grid.
        if (list.size() > 3) {
            mHeadAdvList.addAll(list.subList(0, 3));
        } else {
            mHeadAdvList.addAll(list);
        }
        binding.rvHeadAdv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        FoodHeadAdvAdapter adapter = new FoodHeadAdvAdapter(R.layout.fm_item_head_adv, mHeadAdvList);
        adapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // As with the icons, the adapter's list is a prefix of list, so the position picks
                // the same item.
                ConfigBean.ConfigItemBean item = list.get(position);
                NavigationUtil.navigation(getActivity(), item.getNavigation());
                String eId = CMMUtils.replaceEventId(FoodEvent.getInstance().food_midbanner_ID_click, "" + item.getAdvertPositionId());
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), eId);

            }
        });
        binding.rvHeadAdv.setAdapter(adapter);
    }

    /**
     * The popup is reused until the next filter result clears it. It always takes the current
     * filter data before it is shown under the filter bar.
     */
    private void showSelectCityPopup() {
        if (mAreaPop == null) {
            mAreaPop = new FoodAreaPopup(this, mTag);
            mAreaPop.setAlignBackground(true);
            mAreaPop.setAlignBackgroundGravity(Gravity.TOP);
            // Dismissing posts false, and the area observer then restores the arrow and text
            // color.
            mAreaPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectAreaEvent.setValue(false);
                }
            });
        }
        mAreaPop.updateData(viewModel.mFilterLiveData.getValue());
        mAreaPop.showPopupWindow(R.id.ll_select_condition);
    }

    /**
     * Same lazy build, refresh and show as the area popup, for categories; dismissing resets
     * selectTypeEvent.
     */
    private void showSelectTypePopup() {
        if (mTypePop == null) {
            mTypePop = new RestaurantTypeListPopup(this, mTag);
            mTypePop.setAlignBackground(true);
            mTypePop.setAlignBackgroundGravity(Gravity.TOP);
            mTypePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectTypeEvent.setValue(false);
                }
            });
        }
        mTypePop.updateData(viewModel.mFilterLiveData.getValue());
        mTypePop.showPopupWindow(R.id.ll_select_condition);
    }

    /**
     * Same again for price ranges; dismissing resets selectPriceEvent.
     */
    private void showSelectPricePopup() {
        if (mPricePop == null) {
            mPricePop = new FoodPriceListPopup(this, mTag);
            mPricePop.setAlignBackground(true);
            mPricePop.setAlignBackgroundGravity(Gravity.TOP);
            mPricePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectPriceEvent.setValue(false);
                }
            });
        }
        mPricePop.updateData(viewModel.mFilterLiveData.getValue());
        mPricePop.showPopupWindow(R.id.ll_select_condition);
    }

    /**
     * 需要先移动列表，再显示popup和箭头
     */
    private void scrollTop() {
        // Collapses the header with animation; the observers wait 300 ms for this before showing a
        // popup.
        binding.appBar.setExpanded(false, true);
    }

    /**
     * 标题栏随滚动渐变，并控制下拉刷新是否可用
     */
    private void setToolBar() {
        // The toolbar starts hidden, with a white app bar behind it.
        binding.homeHeaderToolbar.setVisibility(View.INVISIBLE);
        binding.appBar.setBackgroundColor(Color.WHITE);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts at -1, which no real offset equals, so the first callback is never skipped;
            // repeated callbacks with the same offset return early.
            int lastOffset = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastOffset == verticalOffset) {
                    return;
                }
                lastOffset = verticalOffset;
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when fully collapsed.
                int offset = Math.abs(verticalOffset);
                //改变背景颜色
                binding.homeHeaderToolbar.setBackgroundColor(
                        changeAlpha(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                //动态改变布局参数，修改上边距
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.llSelect.getLayoutParams();

                // Halves use integer division of the scroll range. For a range of 400 the split is
                // at 200, and an offset of exactly 200 matches neither branch, so nothing changes
                // there.
                if (offset < appBarLayout.getTotalScrollRange() / 2) {
                    //渐变
                    binding.homeHeaderToolbar.setVisibility(View.INVISIBLE);
                    // Alpha falls from 1 at the top to near 0 at the halfway point; for range 400
                    // and offset 50, (200 - 50) / 200 = 0.75.
                    binding.homeHeaderToolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));

                    if (changeMargin && showTag != 1) {
                        showTag = 1;
                        // On entering this half, the filter bar margin animates from 0 to -18 dp
                        // once, guarded by showTag.
                        updateTopMargin(layoutParams, 0, -Utility.dpToPx(18f, (BaseApp.getContext()).getResources()));
                    }
                } else if (offset > appBarLayout.getTotalScrollRange() / 2) {
                    //半透明状态

                    float rightAlpha = (offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    // Alpha rises from 0 at halfway to 1 when fully collapsed; for range 400 and
                    // offset 300, (300 - 200) / 200 = 0.5.
                    binding.homeHeaderToolbar.setVisibility(View.VISIBLE);
                    // In this half, solid white replaces the partly transparent color set above.
                    binding.homeHeaderToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.homeHeaderToolbar.setAlpha(rightAlpha);

                    if (changeMargin && showTag != 2) {
                        showTag = 2;
                        // On entering this half, the margin animates back from -18 dp to 0.
                        updateTopMargin(layoutParams, -Utility.dpToPx(18f, (BaseApp.getContext()).getResources()), 0);
                    }
                }
                // Pull refresh works only when the header is fully expanded; any collapse turns it
                // off so scrolling does not start a refresh.
                if (verticalOffset >= 0) {
                    //开启下拉刷新
                    binding.srl.setEnabled(true);
                } else {
                    //禁用下拉刷新
                    binding.srl.setEnabled(false);
                }
            }
        });

    }

    /**
     * 改变 topMargin
     */
    private void updateTopMargin(AppBarLayout.LayoutParams layoutParams, int startTopMargin, int endTopMargin) {
        // Each 200 ms animation writes into the same LayoutParams object and asks for a layout
        // each frame. It starts at startTopMargin whatever the current margin is.
        ValueAnimator varlAnim = ValueAnimator.ofInt(startTopMargin, endTopMargin).setDuration(200);
        varlAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.topMargin = (int) animation.getAnimatedValue();
                binding.llSelect.requestLayout();
            }
        });
        varlAnim.start();

    }

    /**
     * 根据百分比改变颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        // The RGB channels are kept from color; only the alpha is scaled by fraction. For
        // example, alpha 255 with fraction 0.5 gives 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newAlpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(newAlpha, red, green, blue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshFoodEndEvent event) {
        // A second way to stop the spinner, used when the restaurant list reports its reload done;
        // it finishes after 500 ms.
        binding.srl.finishRefresh(500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ShowRestaurantEvent event) {
        // A shop id of 0 is ignored; any other id opens that restaurant.
        if (event.getShopId() != 0) {
            gotoRestaurantDetail(event.getShopId());
        }
    }


    private void gotoRestaurantDetail(long shopId) {
        Intent intent = new Intent(getActivity(), FmRestaurantDetailActivity.class);
        // The detail screen receives the id as a long extra under "shopId".
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    /**
     * 展示
     */
    private void showCurrentCity() {
        // An empty stored string leaves the label unchanged; otherwise the saved JSON is parsed
        // and its city name is shown.
        String cityJson = AppSharedPrefrences.getInstance().get("sp_new_select_city", "");
        if (!TextUtils.isEmpty(cityJson)) {
            RestaurantFilterBean.CityListItemBean bean = JsonUtil.fromJson(cityJson, RestaurantFilterBean.CityListItemBean.class);
            binding.tvRestaurantFilterCity.setText(bean.getCityName());
        }
    }

    //切换分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TypeChangeEvent event) {
        // Only events with this fragment's tag are handled. The label is read from saved
        // preferences, not from the event's bean.
        if (!TextUtils.equals(event.getTag(), mTag) || event == null || event.getBean() == null) {
            return;
        }

        showCurrentType();
    }

    //人均价格
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PriceChangeEvent event) {
        if (!TextUtils.equals(event.getTag(), mTag) || event == null || event.getBean() == null) {
            return;
        }
        // As with type changes, the price label comes from the stored selection.
        showCurrentPrice();
    }

    private void showCurrentType() {
        // The saved category JSON supplies the label; an empty string leaves the old text.
        String cityJson = AppSharedPrefrences.getInstance().get("sp_select_type", "");
        if (!TextUtils.isEmpty(cityJson)) {
            RestaurantFilterBean.FrontendCategoryListItemBean bean = JsonUtil.fromJson(cityJson, RestaurantFilterBean.FrontendCategoryListItemBean.class);
            binding.tvRestaurantFilterType.setText(bean.getName());
        }
    }

    private void showCurrentPrice() {
        // The saved price range's description becomes the label; an empty string leaves it.
        String cityJson = AppSharedPrefrences.getInstance().get("sp_select_price", "");
        if (!TextUtils.isEmpty(cityJson)) {
            RestaurantFilterBean.PriceScopeListItemBean bean = JsonUtil.fromJson(cityJson, RestaurantFilterBean.PriceScopeListItemBean.class);
            binding.tvRestaurantFilterPrice.setText(bean.getPriceScopeDesc());
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    //登录后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // A login triggers a full refresh: the header reloads and, after the first refresh,
        // FoodRefreshFoodEvent is posted.
        binding.srl.autoRefresh();
    }

    //退出登录后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // Logging out refreshes the same way as logging in.
        binding.srl.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaChangeEvent event) {
        // Only area choices made from this fragment's popup, matched by tag, change the label.
        if (!TextUtils.equals(event.getTag(), mTag)) {
            return;
        }
        binding.tvRestaurantFilterCity.setText(event.getBusinessAreaName());
    }

    //切换城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCityEvent event) {
        // Only city choices of type 2 are handled. Reloading the filter then resets the labels,
        // the popups and the restaurant list through the mFilterLiveData observer.
        if (event.getType() != 2) {
            return;
        }
        viewModel.mCityNameField.set(event.getCityName());
        viewModel.loadRestaurantFilter();
    }

    @Override
    protected boolean setFragmentInViewPager() {
        return true;
    }
}
