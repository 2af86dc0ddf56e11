/*
 * Loads pages of restaurants for one set id, taken from the arguments, into a pull-to-refresh
 * list. Refresh and load-more both call viewModel.loadSet(setId, isLoadMore). Each page comes back
 * through uiLiveData, which either replaces or extends mRestaurantList. loadMoreEvent then closes
 * the matching refresh or load-more indicator. Tapping a row or its banner opens
 * FmRestaurantDetailActivity with the shop id, setId and fromAdv. initBindingViews creates the
 * list in initRv before initVmEvent registers the observers that write to it, and only then starts
 * the first refresh.
 */
package com.zalrovo.food.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentRestaurantSetBinding;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.food.viewmodel.FmRestaurantSetFragmentVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 类描述：美食详情 套餐折扣列表
 */
public class FmRestaurantSetFragment extends BaseBindingFragment<FmFragmentRestaurantSetBinding, FmRestaurantSetFragmentVM> {


    /**
     * Read from the arguments and only forwarded to the detail screen.
     */
    private boolean fromAdv;
    private static final String FROM_ADV = "fromAdv";
    private RestaurantAdapter mRestaurantAdapter;
    private ArrayList<RestaurantPageBean.RestaurantPageItemBean> mRestaurantList;
    /**
     * Set id sent with every page request; it stays 0 when the arguments lack it or are absent.
     */
    private int setId;


    public static final String S_TAG_SET_ID = "setId";


    @Override
    protected int initVariableId() {
        return BR.restaurantSetVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_restaurant_set;
    }

    public static FmRestaurantSetFragment getInstance(Bundle bundle) {

        FmRestaurantSetFragment fragment = new FmRestaurantSetFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initBindingViews() {

        initData();
        initRv();
        initVmEvent();
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Stops paging once the loaded rows reach the total from the last response. With a
                // total of 25, holding 25 rows shows no more data, while holding 20 loads the next
                // page. Before any response arrives the request is always made.
                if (viewModel.uiLiveData.getValue() != null && mRestaurantList.size() >= viewModel.uiLiveData.getValue().getTotalCount()) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    viewModel.loadSet(setId, true);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadSet(setId, false);
            }
        });
        // The 500 ms delayed auto refresh goes through onRefresh, so the first page loads as a
        // refresh with isLoadMore false.
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);

    }

    private void initVmEvent() {
        viewModel.uiLiveData.observe(this, new Observer<RestaurantPageBean>() {
            @Override
            public void onChanged(RestaurantPageBean restaurantPageBean) {


                if (restaurantPageBean == null) {
                    return;
                }
                // A refresh replaces the rows, while a load-more appends the new page after those
                // already shown.
                if (!viewModel.isLoadMoreField.get()) {
                    //不加载更多的时候，就是刷新，清空集合
                    mRestaurantList.clear();
                }

                mRestaurantList.addAll(restaurantPageBean.getRows());
                mRestaurantAdapter.notifyDataSetChanged();
                // The empty view is installed only after the first response, so it cannot show
                // while the first page is still loading, and it is inflated only once.
                if (!mRestaurantAdapter.hasEmptyView()) {
                    View empty = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.cmm_view_empty, binding.rvRestaurantSet, false);
                    TextView mTvEmpty = empty.findViewById(R.id.tv_empty_content);
                    mTvEmpty.setText("当前暂无适用美食...");
                    mRestaurantAdapter.setEmptyView(empty);
                }
            }
        });

        //加载更多
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // True closes the load-more footer and false closes the refresh header; the
                // spinner stays up until this event arrives.
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });


    }


    private void initRv() {

        // This list is shared with the adapter by reference, so the observer changes it in place
        // and then calls notifyDataSetChanged instead of replacing it.
        mRestaurantList = new ArrayList<>();


        // Vertical gap of 12 dp between rows, drawn in the light gray background color.
        CMMRecycleViewItemDiver decoration = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                DividerItemDecoration.VERTICAL, Utility.dpToPx(12, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvRestaurantSet.addItemDecoration(decoration);

        binding.rvRestaurantSet.setLayoutManager(new LinearLayoutManager(getContext()));

        mRestaurantAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mRestaurantList);
        binding.rvRestaurantSet.setAdapter(mRestaurantAdapter);
        mRestaurantAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean itemBean) {
                gotoDetail(itemBean.getShopId());
            }
        });

        mRestaurantAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexes mRestaurantList directly, relying on adapter positions matching the
                // list.
                gotoDetail(mRestaurantList.get(position).getShopId());
            }
        });


    }


    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 0 when the key is missing; fromAdv falls back to false.
            setId = arguments.getInt(S_TAG_SET_ID, 0);
            fromAdv = arguments.getBoolean(FROM_ADV);
        }
    }


    /**
     * Passes setId and fromAdv along with the shop id so that the detail screen receives the same
     * set and source flags.
     */
    private void gotoDetail(long shopId) {
        Intent intent = new Intent(getActivity(), FmRestaurantDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra(FROM_ADV, fromAdv);
        intent.putExtra(S_TAG_SET_ID, setId);
        startActivity(intent);
    }
}
