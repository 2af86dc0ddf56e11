/*
 * Declares the typed handle for the search result layout: one final field per view that the
 * bindings or other code use, plus the SearchListVM variable that feeds them. The static inflate
 * and bind methods go through DataBindingUtil with R.layout.fm_activity_search_result, which
 * yields the concrete subclass that fills these fields and implements setSearchVm. Callers inflate
 * or bind first, then set the view model. Until then getSearchVm returns null and bound values are
 * computed from a null view model.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.SearchListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that only the subclass knows which slot of the view lookup holds which view; every
 * view field is assigned once in the constructor and never reassigned.
 */
public abstract class FmActivitySearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView ivDelContent;

    @NonNull
    public final ImageView ivSelectAreaArrow;

    @NonNull
    public final ImageView ivSelectPriceArrow;

    @NonNull
    public final ImageView ivSelectTypeArrow;

    @NonNull
    public final LinearLayout llSearchKey;

    @NonNull
    public final LinearLayout llSelectArea;

    @NonNull
    public final LinearLayout llSelectCondition;

    @NonNull
    public final LinearLayout llSelectPrice;

    @NonNull
    public final LinearLayout llSelectType;

    @NonNull
    public final NestedScrollView nsvRecommend;

    @NonNull
    public final RelativeLayout rlResult;

    @NonNull
    public final RecyclerView rvRecommendHotel;

    @NonNull
    public final RecyclerView searchFragmentRv;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvCitySelect;

    @NonNull
    public final TextView tvCityTitle;

    @NonNull
    public final TextView tvHotelFilterArea;

    @NonNull
    public final TextView tvHotelFilterPrice;

    @NonNull
    public final TextView tvHotelFilterType;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final TextView tvSearchContent1;

    @NonNull
    public final TextView tvSearchContent2;

    @Bindable
    protected SearchListVM mSearchVm;

    /**
     * _localFieldCount is how many observable registration slots the subclass may use (it passes
     * 7); the view arguments are stored exactly as the subclass supplies them from its lookup
     * array.
     */
    protected FmActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnClose, EditText etSearchContent, ImageView ivDelContent, ImageView ivSelectAreaArrow,
        ImageView ivSelectPriceArrow, ImageView ivSelectTypeArrow, LinearLayout llSearchKey,
        LinearLayout llSelectArea, LinearLayout llSelectCondition, LinearLayout llSelectPrice,
        LinearLayout llSelectType, NestedScrollView nsvRecommend, RelativeLayout rlResult,
        RecyclerView rvRecommendHotel, RecyclerView searchFragmentRv, LinearLayout searchLl, SmartRefreshLayout srl,
        TextView tvCitySelect, TextView tvCityTitle, TextView tvHotelFilterArea, TextView tvHotelFilterPrice,
        TextView tvHotelFilterType, TextView tvRecommendTitle, TextView tvSearchContent1, TextView tvSearchContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.etSearchContent = etSearchContent;
        this.ivDelContent = ivDelContent;
        this.ivSelectAreaArrow = ivSelectAreaArrow;
        this.ivSelectPriceArrow = ivSelectPriceArrow;
        this.ivSelectTypeArrow = ivSelectTypeArrow;
        this.llSearchKey = llSearchKey;
        this.llSelectArea = llSelectArea;
        this.llSelectCondition = llSelectCondition;
        this.llSelectPrice = llSelectPrice;
        this.llSelectType = llSelectType;
        this.nsvRecommend = nsvRecommend;
        this.rlResult = rlResult;
        this.rvRecommendHotel = rvRecommendHotel;
        this.searchFragmentRv = searchFragmentRv;
        this.searchLl = searchLl;
        this.srl = srl;
        this.tvCitySelect = tvCitySelect;
        this.tvCityTitle = tvCityTitle;
        this.tvHotelFilterArea = tvHotelFilterArea;
        this.tvHotelFilterPrice = tvHotelFilterPrice;
        this.tvHotelFilterType = tvHotelFilterType;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvSearchContent1 = tvSearchContent1;
        this.tvSearchContent2 = tvSearchContent2;
    }

    public abstract void setSearchVm(@Nullable SearchListVM searchVm);

    @Nullable
    public SearchListVM getSearchVm() {
        return mSearchVm;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the new view tree is added
     * to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FmActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id, and
        // this layout id maps to this binding type.
        return (FmActivitySearchResultBinding)DataBindingUtil.<FmActivitySearchResultBinding>inflate(inflater, R.layout.fm_activity_search_result, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the new root view is not attached and takes no layout parameters
     * from a parent; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FmActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FmActivitySearchResultBinding)DataBindingUtil.<FmActivitySearchResultBinding>inflate(inflater, R.layout.fm_activity_search_result, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fm_activity_search_result instead of
     * inflating a new one; the view must come from that layout for the cast to hold.
     */
    public static FmActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FmActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FmActivitySearchResultBinding)bind(component, view, R.layout.fm_activity_search_result);
    }

}
