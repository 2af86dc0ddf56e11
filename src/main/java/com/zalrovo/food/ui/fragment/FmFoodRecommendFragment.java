/*
 * Shows a paged list of restaurants filtered by area code, business area name, phone code, price
 * scope and food type, loading each page through the view model and redrawing when its LiveData
 * changes. Filters start from the fragment arguments and are later replaced by EventBus events
 * whose tag matches this fragment's event tag. Each filter change reloads with loadMore false, so
 * the result replaces the list instead of extending it. The uiData observer fills mData, the list
 * handed to the adapter. The loadMore observer either closes the pull-up footer or, after a fresh
 * load, posts RefreshFoodEndEvent.
 */
package com.zalrovo.food.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentFoodRecommendBinding;
import com.zalrovo.food.repository.event.AreaChangeEvent;
import com.zalrovo.food.repository.event.FoodRefreshFoodEvent;
import com.zalrovo.food.repository.event.PriceChangeEvent;
import com.zalrovo.food.repository.event.RefreshFoodEndEvent;
import com.zalrovo.food.repository.event.TypeChangeEvent;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.food.viewmodel.FmRecommendFoodListFragmentVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美食推荐Fragment
 **/
public class FmFoodRecommendFragment extends BaseBindingFragment<FmFragmentFoodRecommendBinding, FmRecommendFoodListFragmentVM> {
    /**
     * Bundle keys that initData reads; callers of newInstance put the starting filters under these
     * names.
     */
    public static final String S_TEL_CODE = "telCode";
    public static final String FOOD_TYPE = "foodType";
    public static final String S_PRICE_SCOPE = "priceScope";
    public static final String S_EVENT_TAG = "eventTag";
    public static final String S_AREA_CODE = "areaCode";
    public static final String S_BUSINESS_AREA_NAME = "businessAreaName";
    /**
     * Current filter values sent with every loadRecommendList call; event handlers overwrite them,
     * and the next reload uses the new values.
     */
    public String mTelCode;
    public int mTopTagId;
    public int mPriceScopeId;
    public String mAreaCode;
    public String mBusinessAreaName;
    /**
     * Compared with each event's tag so that only events addressed to this instance change its
     * filters.
     */
    private String mEventTag;

    /**
     * Rows on screen: replaced on a fresh load, extended on a load more, and cleared when a page
     * comes back empty.
     */
    private List<RestaurantPageBean.RestaurantPageItemBean> mData;
    private RestaurantAdapter mRecommendAdapter;

    public static Fragment newInstance(Bundle args) {
        FmFoodRecommendFragment fragment = new FmFoodRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initBindingViews() {
        // initData must run first because the loadRecommendList call at the end of this method
        // uses the filters it reads.
        initData();
        initViewModelEvent();
        mData = new ArrayList<>();
        binding.srl.setEnableLoadMore(true);
        // Only pull-up paging is enabled; fresh reloads come from the filter and refresh events
        // instead of a pull-down gesture.
        binding.srl.setEnableRefresh(false);
        binding.rvFoodRecommend.setHasFixedSize(true);
        binding.rvFoodRecommend.setNestedScrollingEnabled(false);
        binding.rvFoodRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecommendAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mData);
        binding.rvFoodRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The click position indexes mData directly, which works because mData is the list
                // given to the adapter.
                gotoDetail(mData.get(position).getShopId());
            }
        });
        mRecommendAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean bannerItemBean) {
                gotoDetail(bannerItemBean.getShopId());
            }
        });
        binding.rvFoodRecommend.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayout.VERTICAL, Utility.dpToPx(2, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9)));
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for another page only when a page is already held and its total exceeds the
                // rows shown. For example, a total of 25 with 20 rows requests more, while 20 of
                // 20 or no page at all marks the footer as having no more data.
                if (viewModel.uiData.getValue() != null && viewModel.uiData.getValue().getTotalCount() > mData.size()) {
                    viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, true);
                } else {
                    binding.srl.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The first load is a fresh one (loadMore false), so its rows replace whatever mData
        // holds.
        viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, false);

    }

    private void initViewModelEvent() {
        viewModel.uiData.observe(this, new Observer<RestaurantPageBean>() {
            @Override
            public void onChanged(RestaurantPageBean restaurantPageBean) {
                // A null page or empty rows clears the list even during a load more. The empty
                // view is built only once, thanks to the hasEmptyView check, and its image gets a
                // 70dp top margin. The footer is then marked as having no more data.
                if (restaurantPageBean == null || ListUtil.isListNull(restaurantPageBean.getRows())) {
                    mData.clear();
                    mRecommendAdapter.notifyDataSetChanged();
                    if (!mRecommendAdapter.hasEmptyView()) {
                        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.cmm_view_empty, binding.rvFoodRecommend, false);
                        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_empty.getLayoutParams();
                        layoutParams.topMargin = Utility.dpToPx(70, BaseApp.getContext().getResources());
                        ((TextView) emptyView.findViewById(R.id.tv_empty_content)).setText("没有符合条件的门店哦");
                        mRecommendAdapter.setEmptyView(emptyView);
                    }
                    binding.srl.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The view model's loadMore flag decides whether this page is appended to the rows
                // or replaces them.
                if (viewModel.loadMore.getValue()) {
                    mData.addAll(restaurantPageBean.getRows());
                } else {
                    mData.clear();
                    mData.addAll(restaurantPageBean.getRows());
                }

                // Re-enables pull-up loading after an earlier no-more-data state, but only while
                // rows remain. For example, a total of 30 with 20 rows held resets it.
                if (restaurantPageBean.getTotalCount() > mData.size()) {
                    binding.srl.resetNoMoreData();
                }
                mRecommendAdapter.notifyDataSetChanged();
                // After a fresh, non-empty load, the nested scroll view jumps to the top so the
                // new filter results begin at the first row.
                if (!viewModel.loadMore.getValue() && !ListUtil.isListNull(mData)) {
                    binding.nsv.scrollTo(0, 0);
                }
            }
        });
        viewModel.loadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means a page append has finished, so the footer is closed. false means a
                // fresh load has finished, and other subscribers are told through
                // RefreshFoodEndEvent.
                if (aBoolean) {
                    binding.srl.finishLoadMore();
                } else {
                    EventBus.getDefault().post(new RefreshFoodEndEvent());
                }
            }
        });
    }

    /**
     * Records the click event, then opens the detail screen with the shop id as a long extra named
     * "shopId".
     */
    private void gotoDetail(long shopId) {
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_shop_click", "click");
        Intent intent = new Intent(getActivity(), FmRestaurantDetailActivity.class);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    private void initData() {
        // A phone code, type or price already set (non-empty or non-zero) is kept; only unset
        // values fall back to the arguments.
        mTelCode = !TextUtils.isEmpty(mTelCode) ? mTelCode : getArguments().getString(S_TEL_CODE);
        mTopTagId = mTopTagId == 0 ? getArguments().getInt(FOOD_TYPE) : mTopTagId;
        mPriceScopeId = mPriceScopeId == 0 ? getArguments().getInt(S_PRICE_SCOPE) : mPriceScopeId;
        // The event tag, area code and business area name are always taken from the arguments.
        mEventTag = getArguments().getString(S_EVENT_TAG);
        mAreaCode = getArguments().getString(S_AREA_CODE);
        mBusinessAreaName = getArguments().getString(S_BUSINESS_AREA_NAME);
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_food_recommend;
    }

    @Override
    protected int initVariableId() {
        return BR.fmFoodRecommendFragmentVM;
    }

    @Override
    protected FmRecommendFoodListFragmentVM initViewModel() {
        return createViewModel(this, FmRecommendFoodListFragmentVM.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Acts only when the tag matches and the bean is present. The bean id becomes the type filter,
     * and the list reloads from the start with the other filters kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TypeChangeEvent event) {
        if (TextUtils.equals(mEventTag, event.getTag()) && event.getBean() != null) {
            mTopTagId = event.getBean().getId();
            viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, false);
        }
    }

    /**
     * Same pattern as the type event, but the bean id replaces the price scope filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PriceChangeEvent event) {
        if (TextUtils.equals(mEventTag, event.getTag()) && event.getBean() != null) {
            mPriceScopeId = event.getBean().getId();
            viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, false);
        }
    }

    /**
     * Carries no tag check, so every live instance reloads with its current filters; the null
     * check skips instances without a view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FoodRefreshFoodEvent event) {
        if (viewModel != null)
            viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AreaChangeEvent event) {
        // TextUtils.equals treats two nulls as equal, so an instance with no event tag reacts to
        // area events that also carry no tag.
        if (!TextUtils.equals(event.getTag(), mEventTag)) {
            return;
        }
        mAreaCode = event.getAreaCode();
        mBusinessAreaName = event.getBusinessAreaName();
        if (viewModel != null)  //刷新推荐列表数据
            viewModel.loadRecommendList(mAreaCode, mBusinessAreaName, mTelCode, mPriceScopeId, mTopTagId, false);
    }
}
