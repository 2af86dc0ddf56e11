/*
 * Holds typed references to the restaurant list and its SmartRefreshLayout, plus the view-model
 * slot, and offers static ways to create the binding. Each inflate overload ends in
 * DataBindingUtil.inflate for fm_fragment_restaurant_list, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views through the
 * protected constructor and implements the setter.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRestaurantListFragmentVM;

/**
 * Base binding for fm_fragment_restaurant_list: the paged list of restaurants where a product can
 * be used, inside its refresh layout.
 */
public abstract class FmFragmentRestaurantListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRestaurantList;

  /**
   * The refresh container that wraps rvRestaurantList; in this layout it is also the root view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Set only through setFmRestaurantListVM. It is null until then, and the getter returns it as
   * is.
   */
  @Bindable
  protected FmRestaurantListFragmentVM mFmRestaurantListVM;

  /**
   * Argument order matters: the list comes before the refresh layout. The subclass casts its slots
   * 1 and 0 into these two places.
   */
  protected FmFragmentRestaurantListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRestaurantList, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRestaurantList = rvRestaurantList;
    this.srl = srl;
  }

  public abstract void setFmRestaurantListVM(@Nullable FmRestaurantListFragmentVM fmRestaurantListVM);

  @Nullable
  public FmRestaurantListFragmentVM getFmRestaurantListVM() {
    return mFmRestaurantListVM;
  }

  @NonNull
  public static FmFragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantListBinding>inflate(inflater, R.layout.fm_fragment_restaurant_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FmFragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantListBinding>inflate(inflater, R.layout.fm_fragment_restaurant_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static FmFragmentRestaurantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_fragment_restaurant_list layout.
   */
  public static FmFragmentRestaurantListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmFragmentRestaurantListBinding)bind(component, view, R.layout.fm_fragment_restaurant_list);
  }
}
