/*
 * Declares the two bean variables of the policy layout, a CancelPolicyBean and a SaleSettingsBean;
 * no view is exposed as a field, so every text is set through the subclass's bindings. The setters
 * are abstract, and the inflate and bind overloads all route to DataBindingUtil with
 * R.layout.fm_view_policy, using the default component when none is passed.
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

import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean;

/**
 * Base binding for fm_view_policy, the refund and booking policy line of a product.
 */
public abstract class FmViewPolicyBinding extends ViewDataBinding {
  /**
   * Nullable; the subclass shows its cancellation type description.
   */
  @Bindable
  protected CancelPolicyBean mCancelPolicy;

  /**
   * Nullable; the subclass shows its booking way description.
   */
  @Bindable
  protected SaleSettingsBean mSaleSetting;

  /**
   * There are no view parameters: the base class exposes no views, and the subclass keeps its
   * bound texts private.
   */
  protected FmViewPolicyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two setters are independent: setting one bean rebinds only its own text.
   */
  public abstract void setCancelPolicy(@Nullable CancelPolicyBean cancelPolicy);

  @Nullable
  public CancelPolicyBean getCancelPolicy() {
    return mCancelPolicy;
  }

  public abstract void setSaleSetting(@Nullable SaleSettingsBean saleSetting);

  @Nullable
  public SaleSettingsBean getSaleSetting() {
    return mSaleSetting;
  }

  @NonNull
  public static FmViewPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmViewPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmViewPolicyBinding>inflate(inflater, R.layout.fm_view_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FmViewPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmViewPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the caller must attach the returned root itself.
    return DataBindingUtil.<FmViewPolicyBinding>inflate(inflater, R.layout.fm_view_policy, null, false, component);
  }

  public static FmViewPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_view_policy layout.
   */
  public static FmViewPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmViewPolicyBinding)bind(component, view, R.layout.fm_view_policy);
  }
}
