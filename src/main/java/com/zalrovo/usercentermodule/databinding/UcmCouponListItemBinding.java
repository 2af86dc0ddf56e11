/*
 * Declares the row binding for one coupon in the list. It exposes no view handles, only the
 * CouponListItemVM slot and static factories that inflate R.layout.ucm_coupon_list_item or bind an
 * existing row. The concrete subclass implements the setter. Each row's binding holds its own item
 * view model, which getCouponItemVM reads back.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.item.CouponListItemVM;

/**
 * Base binding for the ucm_coupon_list_item layout, one row of the coupon list adapter.
 */
public abstract class UcmCouponListItemBinding extends ViewDataBinding {
  /**
   * Null until setCouponItemVM runs for this row.
   */
  @Bindable
  protected CouponListItemVM mCouponItemVM;

  /**
   * Only the root is passed up, because the row layout has no views with ids to expose.
   */
  protected UcmCouponListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCouponItemVM(@Nullable CouponListItemVM couponItemVM);

  @Nullable
  public CouponListItemVM getCouponItemVM() {
    return mCouponItemVM;
  }

  @NonNull
  public static UcmCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // For list rows, pass the parent with attachToRoot false. The row then takes layout params
    // from the parent without being added to it, and RecyclerView attaches it itself.
    return (UcmCouponListItemBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UcmCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so layout params on the row root are not applied.
    return (UcmCouponListItemBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_item, null, false, component);
  }

  public static UcmCouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_coupon_list_item layout.
   */
  public static UcmCouponListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmCouponListItemBinding)bind(component, view, R.layout.ucm_coupon_list_item);
  }
}
