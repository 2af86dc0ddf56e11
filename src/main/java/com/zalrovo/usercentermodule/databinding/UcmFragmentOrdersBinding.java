/*
 * Holds typed references to the views of the ucm_fragment_orders layout and the OrdersFragmentVm
 * variable that the layout's expressions read. The static inflate and bind factories go through
 * DataBindingUtil, which builds the concrete subclass; that subclass fills every view field once
 * in the constructor and implements setOrderVM. Callers inflate or bind first, then set the view
 * model so the views can be refreshed from it.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is final and is assigned exactly once, in the constructor, so a maintainer can
 * read the views directly without lookups; the variable field is the only mutable state here.
 */
public abstract class UcmFragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductBar;

  @NonNull
  public final ImageView ivProductClose;

  @NonNull
  public final ImageView ivProductQr;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llProductPop;

  @NonNull
  public final LinearLayout llProductQr;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleIndicator;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQrInfo;

  @NonNull
  public final TextView tvProductTime;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewProductMantle;

  /**
   * Written only by the subclass's setOrderVM; getOrderVM returns it as stored, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected OrdersFragmentVm mOrderVM;

  /**
   * The order of the view parameters must match the order the subclass passes them in, because
   * each is assigned to the field of the same name; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected UcmFragmentOrdersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductBar, ImageView ivProductClose, ImageView ivProductQr,
      RelativeLayout llHead, LinearLayout llProductPop, LinearLayout llProductQr,
      MagicIndicator magicIndicator, RecyclerView rvProduct, ImageView toolbarClose,
      TextView toolbarTitle, ImageView toolbarTitleIndicator, TextView tvProductName,
      TextView tvProductQrInfo, TextView tvProductTime, TextView tvProductTitle,
      ViewPager viewPager, View viewProductMantle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductBar = ivProductBar;
    this.ivProductClose = ivProductClose;
    this.ivProductQr = ivProductQr;
    this.llHead = llHead;
    this.llProductPop = llProductPop;
    this.llProductQr = llProductQr;
    this.magicIndicator = magicIndicator;
    this.rvProduct = rvProduct;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleIndicator = toolbarTitleIndicator;
    this.tvProductName = tvProductName;
    this.tvProductQrInfo = tvProductQrInfo;
    this.tvProductTime = tvProductTime;
    this.tvProductTitle = tvProductTitle;
    this.viewPager = viewPager;
    this.viewProductMantle = viewProductMantle;
  }

  /**
   * Abstract here so that the concrete binding decides which dirty flags to raise and when to
   * request a rebind after storing the model.
   */
  public abstract void setOrderVM(@Nullable OrdersFragmentVm orderVM);

  @Nullable
  public OrdersFragmentVm getOrderVM() {
    return mOrderVM;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was installed with
   * setDefaultComponent.
   */
  @NonNull
  public static UcmFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null the inflated view is added to root; otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  public static UcmFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UcmFragmentOrdersBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static UcmFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no layout parameters from a parent are applied to the root
   * view.
   */
  @NonNull
  public static UcmFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (UcmFragmentOrdersBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_orders, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  public static UcmFragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the ucm_fragment_orders layout id to ViewDataBinding.bind, then casts the
   * result to this binding type.
   */
  public static UcmFragmentOrdersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmFragmentOrdersBinding)bind(component, view, R.layout.ucm_fragment_orders);
  }
}
