/*
 * Declares the typed handle to the inflated coupon-restaurant screen. Its six child views are
 * final fields, assigned once by the constructor, and a view-model slot is written only by the
 * concrete subclass through setSuitRestaurantVM. Every inflate overload ends in
 * DataBindingUtil.inflate with the ucm_fragment_suit_restaurant layout id. The bind overloads
 * attach to a view that is already inflated, and both paths use the default component when none is
 * passed.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.SuitRestaurantVM;

/**
 * Base binding for the ucm_fragment_suit_restaurant layout: the restaurants a coupon can be
 * used in.
 */
public abstract class UcmFragmentSuitRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RecyclerView rvRestaurant;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvPromptTime;

  @NonNull
  public final TextView tvPromptTitle;

  /**
   * Read back by getSuitRestaurantVM, which returns null until a view model has been set.
   */
  @Bindable
  protected SuitRestaurantVM mSuitRestaurantVM;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive in whatever order the subclass passes them after casting its mapped array.
   */
  protected UcmFragmentSuitRestaurantBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsv, RelativeLayout rlCouponInfo,
      RecyclerView rvRestaurant, SmartRefreshLayout srl, TextView tvPromptTime,
      TextView tvPromptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsv = nsv;
    this.rlCouponInfo = rlCouponInfo;
    this.rvRestaurant = rvRestaurant;
    this.srl = srl;
    this.tvPromptTime = tvPromptTime;
    this.tvPromptTitle = tvPromptTitle;
  }

  /**
   * The subclass decides what setting does beyond storing the reference, such as whether it marks
   * anything dirty.
   */
  public abstract void setSuitRestaurantVM(@Nullable SuitRestaurantVM suitRestaurantVM);

  @Nullable
  public SuitRestaurantVM getSuitRestaurantVM() {
    return mSuitRestaurantVM;
  }

  @NonNull
  public static UcmFragmentSuitRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component installed through
    // DataBindingUtil.setDefaultComponent, or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (UcmFragmentSuitRestaurantBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentSuitRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so the view is left unattached and root attributes that need a
    // parent's LayoutParams are not applied.
    return (UcmFragmentSuitRestaurantBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_restaurant, null, false, component);
  }

  public static UcmFragmentSuitRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_fragment_suit_restaurant layout.
   */
  public static UcmFragmentSuitRestaurantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding already tagged on the view if there is one; otherwise it builds one for
    // this layout.
    return (UcmFragmentSuitRestaurantBinding)bind(component, view, R.layout.ucm_fragment_suit_restaurant);
  }
}
