/*
 * Holds typed references to the views of the mm_search_list_fragment layout, plus a bindable
 * MMSearchListFragmentVM. The views are a refresh layout, a search result list, and a
 * NestedScrollView recommendation section with its own list and titles. Callers create it through
 * the static inflate or bind methods, which go through DataBindingUtil with this layout id. They
 * then pass the view model to setSearchListVM, whose body a subclass provides.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMSearchListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MmSearchListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nsvRecommend;
    @NonNull
    public final RecyclerView rvRecommendHotel;
    @NonNull
    public final RecyclerView searchFragmentRv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvCityTitle;
    @NonNull
    public final TextView tvRecommendTitle;
    /**
     * Returned by getSearchListVM; it stays null until something assigns it.
     */
    @Bindable
    protected MMSearchListFragmentVM mSearchListVM;
    /**
     * The view fields are final and set once from the views a subclass resolves.
     */
    protected MmSearchListFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, NestedScrollView nsvRecommend, RecyclerView rvRecommendHotel, RecyclerView searchFragmentRv, SmartRefreshLayout srl, TextView tvCityTitle, TextView tvRecommendTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvRecommend = nsvRecommend;
        this.rvRecommendHotel = rvRecommendHotel;
        this.searchFragmentRv = searchFragmentRv;
        this.srl = srl;
        this.tvCityTitle = tvCityTitle;
        this.tvRecommendTitle = tvRecommendTitle;
    }
    public abstract void setSearchListVM(@Nullable MMSearchListFragmentVM searchListVM);
    @Nullable
    public MMSearchListFragmentVM getSearchListVM() {
        return mSearchListVM;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static MmSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MmSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MmSearchListFragmentBinding>inflate(inflater, R.layout.mm_search_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MmSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static MmSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MmSearchListFragmentBinding>inflate(inflater, R.layout.mm_search_list_fragment, null, false, bindingComponent);
    }
    public static MmSearchListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an mm_search_list_fragment layout; the result is cast to this
     * type.
     */
    public static MmSearchListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MmSearchListFragmentBinding)bind(bindingComponent, view, R.layout.mm_search_list_fragment);
    }
}
