/*
 * Gives typed access to the cancel-policy row layout. It holds two bindable values, a title string
 * and a BaseViewModel, and each is read back through a getter and written only through an abstract
 * setter that the subclass implements. The static inflate and bind overloads all delegate to
 * DataBindingUtil with R.layout.mm_view_cancel_policy and use the default component when none is
 * given.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.mallmodule.R;

/**
 * Binding for R.layout.mm_view_cancel_policy, the cancel-policy row of the combo and tourism
 * details. It declares the row's title and the view model that receives the row's click; it
 * exposes no views.
 */
public abstract class MmViewCancelPolicyBinding extends ViewDataBinding {
  /**
   * Nothing here checks the value, so a null title is stored and returned as is.
   */
  @Bindable
  protected String mTitle;

  /**
   * Typed as the base view model, so any BaseViewModel subclass can be assigned.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * There are no view fields, so only the observed-field count is forwarded.
   */
  protected MmViewCancelPolicyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MmViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects the binding made for this layout to be a subclass of this type.
    return (MmViewCancelPolicyBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_cancel_policy, root, attachToRoot, component);
  }

  @NonNull
  public static MmViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewCancelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the row is not attached and its XML layout params are not applied.
    return (MmViewCancelPolicyBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_cancel_policy, null, false, component);
  }

  public static MmViewCancelPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmViewCancelPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view tree that was inflated from R.layout.mm_view_cancel_policy.
    return (MmViewCancelPolicyBinding)bind(component, view, R.layout.mm_view_cancel_policy);
  }
}
