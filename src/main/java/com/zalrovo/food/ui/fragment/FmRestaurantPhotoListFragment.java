/*
 * Shows a two-column grid of photos whose list of image strings arrives in the fragment arguments
 * under S_CONTENT. initBindingViews reads that list in initData and then builds the grid in
 * initRecommendFoodRv. The list must be read first because the adapter is created over that same
 * list object. Tapping a cell passes the whole list and the tapped position to MallImpl's photo
 * preview, so that preview can start at the tapped image.
 */
package com.zalrovo.food.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmFragmentRestaurantPhotoListBinding;
import com.zalrovo.food.ui.adapter.RestaurantPhotoListAdapter;
import com.zalrovo.food.viewmodel.FmRestaurantPhotoListFragmentVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FmRestaurantPhotoListFragment extends BaseBindingFragment<FmFragmentRestaurantPhotoListBinding, FmRestaurantPhotoListFragmentVM> {


    private RestaurantPhotoListAdapter mFoodListAdapter;
    /**
     * The adapter and the click listener both use this list, so a grid position is also an index
     * into the list handed to the preview.
     */
    private List<String> mPhotoList;


    /**
     * Argument key for the photo list; the stored value must be a serializable List of String for
     * the cast in initData to hold.
     */
    public static final String S_CONTENT = "content";

    /**
     * With a null bundle no arguments are set, and initData then falls back to an empty list,
     * which gives an empty grid.
     */
    public static FmRestaurantPhotoListFragment getInstance(Bundle bundle) {
        FmRestaurantPhotoListFragment fragment = new FmRestaurantPhotoListFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    protected int initVariableId() {
        return BR.fmListVM;
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.fm_fragment_restaurant_photo_list;
    }

    @Override
    protected void initBindingViews() {
        // The list must exist before the adapter is built over it.
        initData();
        initRecommendFoodRv();


    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unchecked cast: a value of another type stored under S_CONTENT fails here or when
            // items are read.
            mPhotoList = (List<String>) arguments.getSerializable(S_CONTENT);
        } else {
            mPhotoList = new ArrayList<>();
        }
    }

    private void initRecommendFoodRv() {

        // Two cells per row, filled row by row.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mFoodListAdapter = new RestaurantPhotoListAdapter(R.layout.fm_item_restaurant_photo_list, mPhotoList);

        binding.rvPhoto.setAdapter(mFoodListAdapter);
        CMMGridItemDecoration build = new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setHorizontalSpan(R.dimen.fm_restaurant_photo_horizontal_span)
                .setVerticalSpan(R.dimen.fm_restaurant_photo_vertical_span)
                .setColorResource(R.color.fm_bg_gray_2)
                .setShowLastLine(false)
                .build();
        binding.rvPhoto.addItemDecoration(build);
        mFoodListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is valid for mPhotoList because the adapter shows that exact list.
                MallImpl.getInstance().startPreviewPhoto(mPhotoList, position);
            }
        });


    }

}
