/*
 * Declares the handles for one favourites tab: a list inside a SmartRefreshLayout named srl. It
 * also holds the slot for its UcmCollectFragmentVM and offers static factories that inflate
 * R.layout.ucm_fragment_collect or bind an existing tree. The concrete subclass locates both views
 * and passes them to the protected constructor. The view model enters through the abstract setter,
 * and the getter reads it back unchanged.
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
import com.zalrovo.usercentermodule.viewmodel.UcmCollectFragmentVM;

/**
 * Base binding for the ucm_fragment_collect layout: one favourites tab with pull to refresh.
 */
public abstract class UcmFragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected UcmCollectFragmentVM mCollectFragmentVm;

  /**
   * In the concrete binding srl is the layout's root view, so this field and getRoot refer to the
   * same object.
   */
  protected UcmFragmentCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCollect, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollect = rvCollect;
    this.srl = srl;
  }

  public abstract void setCollectFragmentVm(@Nullable UcmCollectFragmentVM collectFragmentVm);

  @Nullable
  public UcmCollectFragmentVM getCollectFragmentVm() {
    return mCollectFragmentVm;
  }

  @NonNull
  public static UcmFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because the layout id maps to this binding type. attachToRoot decides
    // whether the view is also added to root.
    return (UcmFragmentCollectBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the refresh layout's own layout params are not generated.
    return (UcmFragmentCollectBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_collect, null, false, component);
  }

  public static UcmFragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_fragment_collect layout.
   */
  public static UcmFragmentCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmFragmentCollectBinding)bind(component, view, R.layout.ucm_fragment_collect);
  }
}
