/*
 * Holds typed, non-null references to the views of the fm_fragment_home layout, plus the bindable
 * FmHomeFragmentVM that a concrete subclass applies to them. The views include the app bar,
 * banner, toolbar, filter rows, lists and refresh container. The protected constructor only stores
 * what the subclass passes in after it maps the layout. Applying the view model is left to that
 * subclass, while the getter reads the stored field. The static inflate methods create the layout
 * and its binding through DataBindingUtil, with the default binding component or a supplied one,
 * and bind attaches to a view already inflated from this layout.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmHomeFragmentVM;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FmFragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout bannerParent;

    @NonNull
    public final FrameLayout flRestaurant;

    @NonNull
    public final Banner homeHeaderBanner;

    @NonNull
    public final CommonToolbar homeHeaderToolbar;

    @NonNull
    public final ImageView ivSelectCityArrow;

    @NonNull
    public final ImageView ivSelectPriceArrow;

    @NonNull
    public final ImageView ivSelectTypeArrow;

    @NonNull
    public final LinearLayout llCityName;

    @NonNull
    public final LinearLayout llSearchKey;

    @NonNull
    public final LinearLayout llSearchKey2;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llSelectCityNew;

    @NonNull
    public final LinearLayout llSelectCondition;

    @NonNull
    public final LinearLayout llSelectPrice;

    @NonNull
    public final LinearLayout llSelectType;

    @NonNull
    public final LinearLayout rlFoodHeader;

    @NonNull
    public final RecyclerView rvHeadAdv;

    @NonNull
    public final RecyclerView rvHeadItem;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvFoodCityName;

    @NonNull
    public final TextView tvRestaurantFilterCity;

    @NonNull
    public final TextView tvRestaurantFilterPrice;

    @NonNull
    public final TextView tvRestaurantFilterType;

    @Bindable
    protected FmHomeFragmentVM mFmHomeFragmentVM;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. The views arrive sorted by name, so callers must pass them in exactly this
     * order, because every slot is typed and several share the same type.
     */
    protected FmFragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout bannerParent, FrameLayout flRestaurant, Banner homeHeaderBanner, CommonToolbar homeHeaderToolbar, ImageView ivSelectCityArrow, ImageView ivSelectPriceArrow, ImageView ivSelectTypeArrow, LinearLayout llCityName, LinearLayout llSearchKey, LinearLayout llSearchKey2, LinearLayout llSelect, LinearLayout llSelectCityNew, LinearLayout llSelectCondition, LinearLayout llSelectPrice, LinearLayout llSelectType, LinearLayout rlFoodHeader, RecyclerView rvHeadAdv, RecyclerView rvHeadItem, SmartRefreshLayout srl, CollapsingToolbarLayout toolbarLayout, TextView tvFoodCityName, TextView tvRestaurantFilterCity, TextView tvRestaurantFilterPrice, TextView tvRestaurantFilterType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerParent = bannerParent;
        this.flRestaurant = flRestaurant;
        this.homeHeaderBanner = homeHeaderBanner;
        this.homeHeaderToolbar = homeHeaderToolbar;
        this.ivSelectCityArrow = ivSelectCityArrow;
        this.ivSelectPriceArrow = ivSelectPriceArrow;
        this.ivSelectTypeArrow = ivSelectTypeArrow;
        this.llCityName = llCityName;
        this.llSearchKey = llSearchKey;
        this.llSearchKey2 = llSearchKey2;
        this.llSelect = llSelect;
        this.llSelectCityNew = llSelectCityNew;
        this.llSelectCondition = llSelectCondition;
        this.llSelectPrice = llSelectPrice;
        this.llSelectType = llSelectType;
        this.rlFoodHeader = rlFoodHeader;
        this.rvHeadAdv = rvHeadAdv;
        this.rvHeadItem = rvHeadItem;
        this.srl = srl;
        this.toolbarLayout = toolbarLayout;
        this.tvFoodCityName = tvFoodCityName;
        this.tvRestaurantFilterCity = tvRestaurantFilterCity;
        this.tvRestaurantFilterPrice = tvRestaurantFilterPrice;
        this.tvRestaurantFilterType = tvRestaurantFilterType;
    }

    /**
     * Left abstract because pushing the model into the views belongs to the concrete binding.
     */
    public abstract void setFmHomeFragmentVM(@Nullable FmHomeFragmentVM fmHomeFragmentVM);

    @Nullable
    public FmHomeFragmentVM getFmHomeFragmentVM() {
        return mFmHomeFragmentVM;
    }

    @NonNull
    public static FmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fm_fragment_home, and adds the new view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<FmFragmentHomeBinding>inflate(inflater, R.layout.fm_fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // somewhere.
        return DataBindingUtil.<FmFragmentHomeBinding>inflate(inflater, R.layout.fm_fragment_home, null, false, bindingComponent);
    }
    public static FmFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FmFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the fm_fragment_home layout id so the concrete binding is chosen for a view
        // already inflated from that layout.
        return (FmFragmentHomeBinding)bind(bindingComponent, view, R.layout.fm_fragment_home);
    }
}
