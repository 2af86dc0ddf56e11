/*
 * Shows restaurants suitable for one product id, fetched page by page, with pull-down refresh and
 * pull-up loading. The view model publishes each page in mRestaurantSuitableBean and a
 * loadMoreEvent flag; observers use the flag to decide whether to append rows and which indicator
 * to close. Tapping a row opens the restaurant detail screen with the shop id and the fromAdv flag
 * from the arguments. Tapping the phone view in a row passes that row's telephone to
 * viewModel.callPhone.
 */
package com.zalrovo.food.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentRestaurantListBinding;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.food.ui.adapter.RestaurantListAdapter;
import com.zalrovo.food.viewmodel.FmRestaurantListFragmentVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 适用门店列表
 **/
public class FmRestaurantListFragment extends BaseBindingFragment<FmFragmentRestaurantListBinding, FmRestaurantListFragmentVM> {
    /**
     * Bundle keys read by initData: the product whose restaurants are listed, and a flag forwarded
     * unchanged to the detail screen.
     */
    public static final String S_PRODUCT_ID = "productId";
    public static final String S_FROM_ADV = "fromAdv";
    private RestaurantListAdapter mRestaurantListAdapter;
    private ArrayList<RestaurantSuitablePageBean.RestaurantBean> mRestaurantList;
    private int mProductId;
    private boolean fromAdv;
    /**
     * The page number is 1-based. It starts at 1, is reset to 1 by a refresh, and is incremented
     * before each load-more request.
     */
    private int mPageNum = 1;

    public static FmRestaurantListFragment getInstance(Bundle args) {
        FmRestaurantListFragment fmRestaurantListFragment = new FmRestaurantListFragment();
        if (args != null) {
            fmRestaurantListFragment.setArguments(args);
        }
        return fmRestaurantListFragment;
    }

    @Override
    protected int initVariableId() {
        return BR.fmRestaurantListVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_restaurant_list;
    }

    @Override
    protected void initBindingViews() {
        initData();
        initRecommendFoodRv();
        initVmEvent();
        // Runs after initVmEvent so the observers exist when the first page (page 1, not a load
        // more) arrives.
        viewModel.loadSuitableRestaurant(mProductId, mPageNum, false);
    }

    /**
     * Without arguments, mProductId stays 0 and fromAdv stays false.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProductId = bundle.getInt(S_PRODUCT_ID);
            fromAdv = bundle.getBoolean(S_FROM_ADV);
        }
    }

    private void initRecommendFoodRv() {
        mRestaurantList = new ArrayList<>();
        binding.rvRestaurantList.setHasFixedSize(true);
        binding.rvRestaurantList.setNestedScrollingEnabled(false);
        binding.rvRestaurantList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRestaurantListAdapter = new RestaurantListAdapter(R.layout.fm_item_restaurant_list, mRestaurantList);
        binding.rvRestaurantList.setAdapter(mRestaurantListAdapter);
        // The phone view must be registered here for the child-click listener below to receive its
        // clicks.
        mRestaurantListAdapter.addChildClickViewIds(R.id.ll_call_phone);
        //点击电话按钮
        mRestaurantListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_call_phone) {
                    // The position indexes mRestaurantList, the same list the adapter was built
                    // with.
                    viewModel.callPhone(mRestaurantList.get(position).getTelephone());
                }
            }
        });
        mRestaurantListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                gotoDetail(mRestaurantList.get(position).getShopId());
            }
        });
        //添加分割线
        CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayout.VERTICAL, Utility.dpToPx(1, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray));
        // The 1dp gray divider is inset 16dp on the left and right.
        cmmRecycleViewItemDiver.setMargin(Utility.dpToPx(16, BaseApp.getContext().getResources()),
                0, Utility.dpToPx(16, BaseApp.getContext().getResources()), 0);
        binding.rvRestaurantList.addItemDecoration(cmmRecycleViewItemDiver);

        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page loaded yet, so nothing is requested.
                RestaurantSuitablePageBean restaurantSuitablePageBean = viewModel.mRestaurantSuitableBean.getValue();
                if (restaurantSuitablePageBean == null) {
                    return;
                }
                // For example, a total of 12 with 10 rows shown requests the next page, while 10
                // of 10 marks the footer as having no more data.
                if (restaurantSuitablePageBean.getTotalCount() <= mRestaurantList.size()) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    mPageNum++;
                    viewModel.loadSuitableRestaurant(mProductId, mPageNum, true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with loadMore false, so the observer replaces the
                // list instead of appending.
                mPageNum = 1;
                viewModel.loadSuitableRestaurant(mProductId, mPageNum, false);
            }
        });
    }

    private void initVmEvent() {
        viewModel.mRestaurantSuitableBean.observe(this, new Observer<RestaurantSuitablePageBean>() {
            @Override
            public void onChanged(RestaurantSuitablePageBean restaurantSuitablePageBean) {
                // A null page is ignored and leaves the list unchanged.
                if (restaurantSuitablePageBean == null) return;
                // The loadMoreEvent value decides whether this page is added to the current rows
                // or replaces them after a clear.
                if (!viewModel.loadMoreEvent.getValue()) {
                    mRestaurantList.clear();
                }
                mRestaurantList.addAll(restaurantSuitablePageBean.getRows());
                mRestaurantListAdapter.notifyDataSetChanged();
            }
        });
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMore) {
                // true closes the load-more footer, and false closes the refresh header.
                if (loadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });
    }

    /**
     * fromAdv from the arguments is passed through, next to the shop id, for the detail activity
     * to read.
     */
    private void gotoDetail(long shopId) {
        Intent intent = new Intent(getActivity(), FmRestaurantDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("fromAdv", fromAdv);
        startActivity(intent);
    }
}
