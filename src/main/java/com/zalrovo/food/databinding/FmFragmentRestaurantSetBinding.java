/*
 * Holds typed references to the restaurant set list and its SmartRefreshLayout, plus the
 * view-model slot, and offers static ways to build the binding. Each inflate overload ends in
 * DataBindingUtil.inflate for fm_fragment_restaurant_set, and each bind overload ends in
 * ViewDataBinding.bind. The overloads lacking a component substitute
 * DataBindingUtil.getDefaultComponent(). The subclass supplies both views through the protected
 * constructor and implements setRestaurantSetVM.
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
import com.zalrovo.food.viewmodel.FmRestaurantSetFragmentVM;

/**
 * Base binding for fm_fragment_restaurant_set: the paged restaurant set list inside its refresh
 * layout.
 */
public abstract class FmFragmentRestaurantSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRestaurantSet;

  /**
   * The refresh container around rvRestaurantSet, which is also the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Set only through setRestaurantSetVM. It stays null until then, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected FmRestaurantSetFragmentVM mRestaurantSetVM;

  /**
   * Order matters: the list comes first, then the refresh layout. The subclass fills them from
   * slots 1 and 0.
   */
  protected FmFragmentRestaurantSetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRestaurantSet, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRestaurantSet = rvRestaurantSet;
    this.srl = srl;
  }

  public abstract void setRestaurantSetVM(@Nullable FmRestaurantSetFragmentVM restaurantSetVM);

  @Nullable
  public FmRestaurantSetFragmentVM getRestaurantSetVM() {
    return mRestaurantSetVM;
  }

  @NonNull
  public static FmFragmentRestaurantSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantSetBinding>inflate(inflater, R.layout.fm_fragment_restaurant_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FmFragmentRestaurantSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantSetBinding>inflate(inflater, R.layout.fm_fragment_restaurant_set, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static FmFragmentRestaurantSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_fragment_restaurant_set layout.
   */
  public static FmFragmentRestaurantSetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmFragmentRestaurantSetBinding)bind(component, view, R.layout.fm_fragment_restaurant_set);
  }
}
