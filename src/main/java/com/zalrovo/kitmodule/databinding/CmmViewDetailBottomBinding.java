/*
 * Declares the typed handle for the detail bar's three views and the viewModel variable; the
 * subclass supplies variable handling. Instances come from an inflate overload, which inflates
 * R.layout.cmm_view_detail_bottom through DataBindingUtil, or from bind on a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once in the constructor.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * Binding for layout cmm_view_detail_bottom, the bottom bar of the detail pages (back to top,
 * customer service, buy). The three views route their clicks to the viewModel variable.
 */
public abstract class CmmViewDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llShowTop;

  @NonNull
  public final TextView tvShowGoods;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected CmmViewDetailBottomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llKefu, LinearLayout llShowTop, TextView tvShowGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKefu = llKefu;
    this.llShowTop = llShowTop;
    this.tvShowGoods = tvShowGoods;
  }

  /**
   * Each detail page passes its own view model; its onClick receives the bar's clicks.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CmmViewDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the bar's top view; with attachToRoot true, the
    // bar is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CmmViewDetailBottomBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CmmViewDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout_ attributes on the layout's top view are not applied until the
    // caller adds it to a container.
    return (CmmViewDetailBottomBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_detail_bottom, null, false, component);
  }

  public static CmmViewDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_view_detail_bottom layout.
   */
  public static CmmViewDetailBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (CmmViewDetailBottomBinding)bind(component, view, R.layout.cmm_view_detail_bottom);
  }
}
