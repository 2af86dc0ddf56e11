/*
 * Holds typed references to the refund list's RecyclerView and its SmartRefreshLayout, plus a
 * bindable slot for a UcmTravelRefundListVm. Every inflate and bind overload hands the
 * ucm_refund_list layout id to DataBindingUtil and casts to this abstract type, so the result is a
 * subclass that implements setRefundListVm. Overloads without a component pass the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundListVm;

/**
 * Base binding for the ucm_refund_list layout: an order's refunds with pull to refresh.
 */
public abstract class UcmRefundListBinding extends ViewDataBinding {
  /**
   * Both views are final and assigned once in the constructor, in the order rvRefund then
   * smartRefresh.
   */
  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Protected so only the subclass's setRefundListVm writes it. getRefundListVm returns it
   * unchanged, null until set.
   */
  @Bindable
  protected UcmTravelRefundListVm mRefundListVm;

  protected UcmRefundListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRefund, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRefund = rvRefund;
    this.smartRefresh = smartRefresh;
  }

  /**
   * A subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setRefundListVm(@Nullable UcmTravelRefundListVm refundListVm);

  @Nullable
  public UcmTravelRefundListVm getRefundListVm() {
    return mRefundListVm;
  }

  @NonNull
  public static UcmRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters, and a null root gives
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UcmRefundListBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_refund_list, root, attachToRoot, component);
  }

  @NonNull
  public static UcmRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return (UcmRefundListBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_refund_list, null, false, component);
  }

  public static UcmRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_refund_list layout.
   */
  public static UcmRefundListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding's protected bind with this layout id and casts the result to
    // this type.
    return (UcmRefundListBinding)bind(component, view, R.layout.ucm_refund_list);
  }
}
