/*
 * Shows restaurant results for a search keyword, with area, cuisine-type and price filters and a
 * city switch. The flow starts when the intent extras are read and seeded into SearchListVM.
 * Filter options are then loaded; their arrival picks the first option of each filter as the
 * default and starts a refresh. Each refresh or load-more calls loadRecommendList with the current
 * keyword, filters and food type. The returned page fills either the recommend list or the plain
 * search list. Filter popups report choices back through EventBus events carrying mTag, and the
 * city picker reports back through onActivityResult, which reloads the filters.
 */
package com.zalrovo.food.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmActivitySearchResultBinding;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.repository.event.AreaChangeEvent;
import com.zalrovo.food.repository.event.PriceChangeEvent;
import com.zalrovo.food.repository.event.TypeChangeEvent;
import com.zalrovo.food.viewmodel.SearchListVM;
import com.zalrovo.food.wedget.FoodAreaPopup;
import com.zalrovo.food.wedget.FoodPriceListPopup;
import com.zalrovo.food.wedget.RestaurantTypeListPopup;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * ARouter path by which other modules open this screen.
 */
@Route(path = "/foodmodule/searchResult")
public class FmSearchResultActivity extends BaseBindingActivity<FmActivitySearchResultBinding, SearchListVM> {

    /**
     * Intent extra key for the initial keyword, read both on first launch and in onNewIntent.
     */
    public static final String SEARCH_KEY = "searchKey";
    /**
     * Intent extra key for the food type; a missing extra falls back to 1.
     */
    public static final String FOOD_TYPE = "foodType";

    private RestaurantAdapter mRecommendAdapter;//推荐列表适配器
    private List<RestaurantPageBean.RestaurantPageItemBean> mRecommendList;//推荐列表
    private List<RestaurantPageBean.RestaurantPageItemBean> mSearchList;// 搜索列表
    private RestaurantAdapter mSearchAdapter; // 搜索适配器
    private String mSearchKey;//已存在的热词

    /**
     * Passed to every filter and list load, and it also selects the city-picker subtype, the
     * hot-word popup and whether tvSearchContent1 is enabled.
     */
    private int foodType; //1是社会美食，2是酒店美食

    /**
     * Top offset of the city title, measured after layout; a refresh scrolls nsvRecommend here. It
     * stays 0 until the first focus change.
     */
    private int headTop;

    @Override
    protected void receiveData(Intent intent) {
        mSearchKey = intent.getStringExtra(SEARCH_KEY);
        // Only the first launch reads the food type; onNewIntent keeps the existing value.
        foodType = intent.getIntExtra(FOOD_TYPE, 1);
    }

    @Override
    protected void initBindingViews() {
        // initView must come first, since the observers registered in initVmEvent write into the
        // lists and adapters it creates.
        initView();
        initVmEvent();
        // The city name is kept in a field so the city picker can be opened with it preselected.
        currentCityName = LocationManager.getInstance().getFoodCityName();
        viewModel.mCityNameField.set(currentCityName);
        // No list is requested here directly; the filter result observed in initVmEvent sets the
        // default filters and triggers the first refresh.
        viewModel.loadRestaurantFilter(foodType);
    }

    @Override
    protected String getStatisticsTag() {
        return "list_food_view";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance only takes the new keyword; the food type, city and chosen filters are
        // kept.
        super.onNewIntent(intent);
        mSearchKey = intent.getStringExtra(SEARCH_KEY);
        viewModel.mSearchKeyField.set(mSearchKey);
        viewModel.mSearchKeyField2.set(mSearchKey);
        // 取新的intent，触发刷新
        binding.srl.autoRefresh();
    }

    @Override
    protected int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.searchVm;
    }

    @Override
    protected SearchListVM initViewModel() {
        // initViewModel reads mSearchKey and foodType, so receiveData must already have filled
        // them when the view model is created.
        SearchListVM vm = createViewModel(this, SearchListVM.class);
        // Both keyword fields start with the same value; the search box and the editor-action
        // handler keep them in step.
        vm.mSearchKeyField.set(mSearchKey);
        vm.mSearchKeyField2.set(mSearchKey);
        vm.mFoodType.set(foodType);
        return vm;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Posting defers the read until the view has been laid out, so getTop returns the real
        // offset instead of 0.
        binding.tvCityTitle.post(new Runnable() {
            @Override
            public void run() {
                headTop = binding.tvCityTitle.getTop();
            }
        });
    }

    private void initView() {
        initSearchRv();
        initRecommendRv();
        // Only hotel food (type 2) enables this text view.
        binding.tvSearchContent1.setEnabled(foodType == 2);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more compares the server total with whichever list is shown. The recommend
                // list is used when its view is visible, otherwise the search list. Example: totalCount 35
                // with 20 rows shown asks for the next page; with 35 shown it ends with "no more
                // data".
                int listSize = binding.nsvRecommend.getVisibility() == View.VISIBLE ? mRecommendList.size() : mSearchList.size();
                // 还有更多数据时加载下一页，否则提示没有更多数据
                if (viewModel.foodListLiveData.getValue() != null && viewModel.foodListLiveData.getValue().getTotalCount() > listSize) {
                    // 使用推荐接口，传递筛选条件
                    viewModel.loadRecommendList(viewModel.mSearchKeyField.get(), mAreaCode,
                            mBusinessAreaName, mPriceScopeId, mTopTagId, true, foodType);
                }else{
                    binding.srl.finishLoadMoreWithNoMoreData();
                }

            }

            // The boolean argument tells the load apart: false here for a refresh, true in
            // onLoadMore for the next page.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 使用推荐接口，传递筛选条件
                viewModel.loadRecommendList(viewModel.mSearchKeyField.get(), mAreaCode,
                        mBusinessAreaName, mPriceScopeId, mTopTagId, false, foodType);
            }
        });
        // 监听软键盘的搜索键
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search action and the unspecified action id start a search, so
                // keyboards or Enter keys that report no specific action still work.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Empty input still returns true below, so the action is consumed without
                    // searching.
                    if (!TextUtils.isEmpty(binding.etSearchContent.getText().toString())) {
                        mSearchKey = binding.etSearchContent.getText().toString();
                        // Both keyword fields are updated before the refresh, because onRefresh
                        // reads mSearchKeyField.
                        viewModel.mSearchKeyField.set(mSearchKey);
                        viewModel.mSearchKeyField2.set(mSearchKey);
                        // The keyboard is hidden before the refresh starts so the results are not
                        // covered.
                        SoftKeyboardUtil.hideSoftKeyboard(FmSearchResultActivity.this);
                        binding.srl.autoRefresh();
                    }
                    return true;
                }
                // Any other action is left to the default handling.
                return false;
            }
        });
    }

    private void initRecommendRv() {
        // The observer clears and appends to this same list object and then notifies
        // mRecommendAdapter, which was built with it.
        mRecommendList = new ArrayList<>();
        binding.rvRecommendHotel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecommendHotel.setHasFixedSize(true);
        // Scrolling for this list is driven through nsvRecommend, which the observer scrolls to
        // headTop on refresh.
        binding.rvRecommendHotel.setNestedScrollingEnabled(false);
        mRecommendAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mRecommendList);
        binding.rvRecommendHotel.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mRecommendList directly, which relies on it being the
                // adapter's data.
                RestaurantPageBean.RestaurantPageItemBean data = mRecommendList.get(position);
                gotoDetail(data.getShopId());
            }
        });
        // Banner taps hand over the bean itself, so no position lookup is needed.
        mRecommendAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean bean) {
                gotoDetail(bean.getShopId());
            }
        });
        // The divider is 2dp converted to pixels for the current screen density.
        binding.rvRecommendHotel.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(2, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9)));

    }

    private void initSearchRv() {
        // Like the recommend list, this list is mutated in place by the page observer and then the
        // adapter is notified.
        mSearchList = new ArrayList<>();
        binding.searchFragmentRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mSearchList);
        binding.searchFragmentRv.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mSearchList, the list this adapter was built with.
                RestaurantPageBean.RestaurantPageItemBean data = mSearchList.get(position);
                gotoDetail(data.getShopId());
            }
        });
        mSearchAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean bean) {
                gotoDetail(bean.getShopId());
            }
        });
        binding.searchFragmentRv.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(2, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9)));

    }

    /**
     * 进入详情
     *
     * @param shopId 商家id
     */
    private void gotoDetail(long shopId) {
        // The detail screen reads the shop id from the "shopId" extra as a long.
        Intent intent = new Intent(this, FmRestaurantDetailActivity.class);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_activity_search_result;
    }

    // 搜索列表用mSearchList 推荐列表用mRecommendList 进行区分
    private void initVmEvent() {
        // 位置区域选择
        viewModel.selectAreaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The analytics event fires on both open and close, since the event is also set to
                // false when the popup is dismissed.
                AnalyticsUtils.doEvent(FmSearchResultActivity.this, "list_food_hot_business_click");
                // When true the arrow points up and the label turns red; when false both are
                // reset.
                binding.ivSelectAreaArrow.setBackgroundResource(show ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterArea.setTextColor(ContextCompat.getColor(BaseApp.getContext(), show ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                if (show) {
                    // The popup opens after a 300 ms delay, first closing the other two. Their
                    // dismiss listeners then set their own events to false, which resets their
                    // arrows and colors.
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(0);
                            showSelectAreaPopup();
                        }
                    }, 300);
                }
            }
        });
        //美食类别选择
        viewModel.selectTypeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Same pattern as the area filter, for the cuisine-type popup at index 1.
                binding.ivSelectTypeArrow.setBackgroundResource(show ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterType.setTextColor(ContextCompat.getColor(BaseApp.getContext(), show ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                AnalyticsUtils.doEvent(FmSearchResultActivity.this, "list_food_cuisine_click");
                if (show) {
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(1);
                            showSelectTypePopup();
                        }
                    }, 300);
                }
            }
        });
        //价格选择
        viewModel.selectPriceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Same pattern again, for the price popup at index 2.
                binding.ivSelectPriceArrow.setBackgroundResource(show ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterPrice.setTextColor(ContextCompat.getColor(BaseApp.getContext(), show ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                AnalyticsUtils.doEvent(FmSearchResultActivity.this, "list_food_price_click");
                if (show) {
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(2);
                            showSelectPricePopup();
                        }
                    }, 300);
                }
            }
        });
        //筛选项列表获取成功，触发加载商家列表
        viewModel.mFilterLiveData.observe(this, new Observer<RestaurantFilterBean>() {
            @Override
            public void onChanged(RestaurantFilterBean restaurantFilterBean) {
                // A null filter result leaves the filters unchanged and starts no refresh.
                if (restaurantFilterBean == null) {
                    return;
                }
                if (!ListUtil.isListNull(restaurantFilterBean.getAreaResList())) {
                    // The area code is taken even when the first area has no business areas. In
                    // that case the business area name is cleared and the label is reset.
                    mAreaCode = restaurantFilterBean.getAreaResList().get(0).getAreaCode();
                    mBusinessAreaName = null;
                    // The label is reset to the default text, and the popup is dropped so the next
                    // open creates a new one.
                    viewModel.mHotelFilterArea.set("位置区域");
                    mFoodAreaPopup = null;
                    if (!ListUtil.isListNull(restaurantFilterBean.getAreaResList().get(0).getBusinessAreaResList())) {
                        mBusinessAreaName = restaurantFilterBean.getAreaResList().get(0).getBusinessAreaResList().get(0).getBusinessAreaName();
                    }
                }
                if (!ListUtil.isListNull(restaurantFilterBean.getFrontendCategoryList())) {
                    // The first category becomes the default type, with its label reset to the
                    // default text.
                    mTopTagId = restaurantFilterBean.getFrontendCategoryList().get(0).getId();
                    viewModel.mHotelFilterType.set("全部美食");
                    mFoodTypePop = null;
                }
                if (!ListUtil.isListNull(restaurantFilterBean.getPriceScopeList())) {
                    // The first price range becomes the default, with its label reset.
                    mPriceScopeId = restaurantFilterBean.getPriceScopeList().get(0).getId();
                    viewModel.mHotelFilterPrice.set("人均价格");
                    mFoodPricePop = null;
                }
                // This starts the first list load, and any reload after a city change, only once
                // the defaults are in place.
                binding.srl.autoRefresh();
            }
        });
        // 是否是加载更多
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // Closes whichever indicator matches the request that just finished.
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });
        //列表获取成功
        viewModel.foodListLiveData.observe(this, new Observer<RestaurantPageBean>() {
            @Override
            public void onChanged(RestaurantPageBean restaurantPageBean) {
                if (restaurantPageBean != null) {
                    // The empty view is attached once, on the first page received, so no empty
                    // message shows before any response.
                    if (!mSearchAdapter.hasEmptyView()) {
                        View emptyView = LayoutInflater.from(FmSearchResultActivity.this).inflate(R.layout.cmm_view_empty, binding.searchFragmentRv, false);
                        ((TextView) emptyView.findViewById(R.id.tv_empty_content)).setText("抱歉，未找到符合条件的商家");
                        mSearchAdapter.setEmptyView(emptyView);
                    }
                    // Non-empty searchRows select recommend mode; otherwise getRows feeds the
                    // plain search list. For example, a page with 10 searchRows shows nsvRecommend
                    // and hides searchFragmentRv.
                    List<RestaurantPageBean.RestaurantPageItemBean> showRows = restaurantPageBean.getSearchRows();
                    //展示推荐列表
                    if (!ListUtil.isListNull(showRows)) {
                        binding.nsvRecommend.setVisibility(View.VISIBLE);
                        binding.searchFragmentRv.setVisibility(View.GONE);
                        //判断是 加载 还是 刷新
                        if (!viewModel.loadMoreEvent.getValue()) {
                            mRecommendList.clear();
                            binding.nsvRecommend.smoothScrollTo(0, headTop);
                        }
                        mRecommendList.addAll(showRows);
                        mRecommendAdapter.notifyDataSetChanged();
                    } else {
                        //搜索列表
                        binding.nsvRecommend.setVisibility(View.GONE);
                        binding.searchFragmentRv.setVisibility(View.VISIBLE);
                        if (!viewModel.loadMoreEvent.getValue()) {
                            // Refresh replaces the list and scrolls the search list back to the top.
                            mSearchList.clear();
                            binding.searchFragmentRv.scrollToPosition(0);
                        }
                        // A load-more page is appended to rows already shown, so the load-more
                        // count in onLoadMore grows with each page.
                        mSearchList.addAll(restaurantPageBean.getRows());
                        mSearchAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
        // 触发刷新
        viewModel.mRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission of mRefreshEvent, true or false, runs a full refresh with the
                // current filters.
                if (binding.srl != null) {
                    binding.srl.autoRefresh();
                }
            }
        });
        // 社会美食时展示搜索热词弹窗
        viewModel.mSearchKeyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only social food (type 1) opens the hot-word popup, seeded with the current
                // keyword.
                if (foodType == 1)
                    MallImpl.getInstance().startSearchKeyPopup(2, viewModel.mSearchKeyField.get(), FmSearchResultActivity.this, FmSearchResultActivity.this);
            }
        });

        viewModel.mSelectCity.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Request code 1001 routes the picked city back to onActivityResult. fromSubType
                // is chosen from the food type.
                ARouter.getInstance().build("/mallmodule/cityPick")
                        .withString("cityName", currentCityName)
                        .withInt("fromType", 2)
                        .withString("fromSubType", 1 == foodType ? "SOCIAL_RESTAURANT" : "HOTEL_RESTAURANT")
                        .navigation(FmSearchResultActivity.this, 1001);

            }
        });
    }

    /**
     * The filter values below are sent with every list request. They are set to defaults from
     * mFilterLiveData and then replaced by popup events.
     */
    private int mTopTagId;
    private int mPriceScopeId;
    private String mAreaCode;
    private String mBusinessAreaName;
    /**
     * These values match the indexes that dismissPopup takes.
     */
    private final int index_area = 0, index_type = 1, index_price = 2;
    /**
     * Popups are created lazily and set back to null whenever new filter data arrives.
     */
    private FoodAreaPopup mFoodAreaPopup;
    private RestaurantTypeListPopup mFoodTypePop;
    private FoodPriceListPopup mFoodPricePop;
    private String currentCityName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the city-picker request is handled.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // A missing or empty city name leaves the current city and filters unchanged.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("city_name"))) {
                return;
            }
            //保存当前正式城市
            currentCityName = data.getStringExtra("city_name");
            viewModel.mCityNameField.set(currentCityName);
            // Reloading the filters resets area, type and price to their first options, and the
            // filter observer then refreshes the list.
            viewModel.loadRestaurantFilter(foodType);
        }
    }

    private void showSelectAreaPopup() {
        if (mFoodAreaPopup == null) {
            // mTag is handed to the popup so its change events can be matched in the @Subscribe
            // handlers below.
            mFoodAreaPopup = new FoodAreaPopup(FmSearchResultActivity.this, mTag);
            mFoodAreaPopup.setAlignBackground(true);
            mFoodAreaPopup.setAlignBackgroundGravity(Gravity.TOP);
            mFoodAreaPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal sets the event to false, which resets the arrow and color without
                    // reopening anything.
                    viewModel.selectAreaEvent.setValue(false);
                }
            });
        }
        // Fresh filter data is pushed on every show, including for a popup that is reused.
        mFoodAreaPopup.updateData(viewModel.mFilterLiveData.getValue());
        // Anchored to the condition bar, with the background aligned from the top.
        mFoodAreaPopup.showPopupWindow(R.id.llSelectCondition);
    }

    private void showSelectTypePopup() {
        if (mFoodTypePop == null) {
            mFoodTypePop = new RestaurantTypeListPopup(FmSearchResultActivity.this, mTag);
            mFoodTypePop.setAlignBackground(true);
            mFoodTypePop.setAlignBackgroundGravity(Gravity.TOP);
            mFoodTypePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectTypeEvent.setValue(false);
                }
            });
        }
        mFoodTypePop.updateData(viewModel.mFilterLiveData.getValue());
        mFoodTypePop.showPopupWindow(R.id.llSelectCondition);
    }

    private void showSelectPricePopup() {
        if (mFoodPricePop == null) {
            mFoodPricePop = new FoodPriceListPopup(FmSearchResultActivity.this, mTag);
            mFoodPricePop.setAlignBackground(true);
            mFoodPricePop.setAlignBackgroundGravity(Gravity.TOP);
            mFoodPricePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectPriceEvent.setValue(false);
                }
            });
        }
        mFoodPricePop.updateData(viewModel.mFilterLiveData.getValue());
        mFoodPricePop.showPopupWindow(R.id.llSelectCondition);
    }

    /**
     * 收起条件筛选弹窗
     * index  当前点击的下标，收起除该下标外的其余弹窗（0 区域，1 类型，2 价格）
     */
    private void dismissPopup(int index) {
        // Closes every created popup except the one at index; index 1, for example, closes only
        // the area and price popups.
        if (mFoodAreaPopup != null && index != 0) {
            mFoodAreaPopup.dismiss();
        }
        if (mFoodTypePop != null && index != 1) {
            mFoodTypePop.dismiss();
        }
        if (mFoodPricePop != null && index != 2) {
            mFoodPricePop.dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaChangeEvent event) {
        // Events whose tag differs from mTag are ignored, so only this screen's popup can change
        // its filters.
        if (!TextUtils.equals(event.getTag(), mTag)) {
            return;
        }
        // The label shows the business area name, and both the code and the name become filter
        // arguments for the refresh that follows.
        viewModel.mHotelFilterArea.set(event.getBusinessAreaName());
        mAreaCode = event.getAreaCode();
        mBusinessAreaName = event.getBusinessAreaName();
        binding.srl.autoRefresh();
    }

    /**
     * 美食类型切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TypeChangeEvent event) {
        // A mismatched tag or a missing bean leaves the type filter unchanged.
        if (!TextUtils.equals(mTag, event.getTag()) || event.getBean() == null) {
            return;
        }
        // The label takes the chosen name, and its id is sent as mTopTagId on the next request.
        viewModel.mHotelFilterType.set(event.getBean().getName());
        mTopTagId = event.getBean().getId();
        binding.srl.autoRefresh();
    }

    /**
     * 价格区间切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PriceChangeEvent event) {
        // Same tag and null checks as the type handler.
        if (!TextUtils.equals(mTag, event.getTag()) || event.getBean() == null) {
            return;
        }
        // The label shows the range description, and its id becomes mPriceScopeId for the refresh.
        viewModel.mHotelFilterPrice.set(event.getBean().getPriceScopeDesc());
        mPriceScopeId = event.getBean().getId();
        binding.srl.autoRefresh();
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the base activity treats this screen as an EventBus user; the three
        // @Subscribe handlers above depend on receiving filter-change events.
        return true;
    }

}
