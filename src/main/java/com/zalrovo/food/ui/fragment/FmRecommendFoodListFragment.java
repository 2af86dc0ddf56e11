/*
 * Shows a fixed list of speciality dishes passed in the arguments under S_CONTENT, with no
 * loading, paging or click handling. initData copies the serialized list into mFoodList before
 * initRecommendFoodRv hands it to the adapter, so that order is required.
 */
package com.zalrovo.food.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentRecommendFoodListBinding;
import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.food.ui.adapter.RecommendFoodListAdapter;
import com.zalrovo.food.viewmodel.FmRecommendFoodListFragmentVM;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐菜品列表
 **/
public class FmRecommendFoodListFragment extends BaseBindingFragment<FmFragmentRecommendFoodListBinding, FmRecommendFoodListFragmentVM> {
    /**
     * Bundle key for the serialized List of SpecialityListBean that initData reads.
     */
    public static final String S_CONTENT = "content";

    /**
     * Stays null when the fragment has no arguments, because initData creates it only inside the
     * bundle check.
     */
    private List<RestaurantDetailBean.SpecialityListBean> mFoodList;
    private RecommendFoodListAdapter mFoodListAdapter;


    /**
     * Null args are not set, so getArguments later returns null and initData skips filling the
     * list.
     */
    public static FmRecommendFoodListFragment getInstance(Bundle args) {
        FmRecommendFoodListFragment fmRecommendFoodListFragment = new FmRecommendFoodListFragment();
        if (args != null) {
            fmRecommendFoodListFragment.setArguments(args);
        }
        return fmRecommendFoodListFragment;
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_fragment_recommend_food_list;
    }

    @Override
    protected int initVariableId() {
        return BR.fmFoodListVM;
    }

    @Override
    protected void initBindingViews() {
        initData();
        initRecommendFoodRv();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFoodList = new ArrayList<>();
            // The stored Serializable is cast to a List of SpecialityListBean and copied into a
            // new ArrayList.
            mFoodList.addAll((List<RestaurantDetailBean.SpecialityListBean>) bundle.getSerializable(S_CONTENT));
        }
    }

    private void initRecommendFoodRv() {
        binding.rvFoodRecommend.setHasFixedSize(true);
        binding.rvFoodRecommend.setNestedScrollingEnabled(false);
        binding.rvFoodRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives mFoodList as filled by initData, which is why initData runs first
        // in initBindingViews.
        mFoodListAdapter = new RecommendFoodListAdapter(R.layout.fm_item_recommend_foot_list, mFoodList);
        // A 12dp white divider is added between rows after the adapter is set.
        binding.rvFoodRecommend.setAdapter(mFoodListAdapter);
        //添加分割线
        binding.rvFoodRecommend.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayout.VERTICAL, Utility.dpToPx(12, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)));
    }
}
