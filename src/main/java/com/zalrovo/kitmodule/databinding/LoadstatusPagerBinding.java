package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * Binding for layout loadstatus_pager, the loading / net-error / no-data page that screens include
 * over their content. It has no views with ids; everything is driven by the loadStatusVM variable.
 */
public abstract class LoadstatusPagerBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mLoadStatusVM;

  protected LoadstatusPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Any page view model can be set here; the layout reads only the members of BaseViewModel.
   */
  public abstract void setLoadStatusVM(@Nullable BaseViewModel loadStatusVM);

  @Nullable
  public BaseViewModel getLoadStatusVM() {
    return mLoadStatusVM;
  }

  @NonNull
  public static LoadstatusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadstatusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LoadstatusPagerBinding)DataBindingUtil.inflate(inflater, R.layout.loadstatus_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LoadstatusPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadstatusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LoadstatusPagerBinding)DataBindingUtil.inflate(inflater, R.layout.loadstatus_pager, null, false, component);
  }

  public static LoadstatusPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated loadstatus_pager layout.
   */
  public static LoadstatusPagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LoadstatusPagerBinding)bind(component, view, R.layout.loadstatus_pager);
  }
}
