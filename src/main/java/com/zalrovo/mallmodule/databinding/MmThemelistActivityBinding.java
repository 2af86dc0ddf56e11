/*
 * Declares the bound views and the model slot for the mm_themelist_activity layout, plus the
 * static entry points that inflate or bind it. Overloads without a component fall back to
 * DataBindingUtil's default component. Every path ends in DataBindingUtil, whose result is cast to
 * this type, and the model is supplied through the abstract setter.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMThemeListVM;

public abstract class MmThemelistActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout themeNodata;

  @NonNull
  public final RecyclerView themeRecyclerview;

  /**
   * Written by setMmThemeListVM in the implementing class and returned by getMmThemeListVM.
   */
  @Bindable
  protected MMThemeListVM mMmThemeListVM;

  /**
   * The views arrive already located and cast; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected MmThemelistActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout srl, LinearLayout themeNodata, RecyclerView themeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.themeNodata = themeNodata;
    this.themeRecyclerview = themeRecyclerview;
  }

  public abstract void setMmThemeListVM(@Nullable MMThemeListVM mVm);

  @Nullable
  public MMThemeListVM getMmThemeListVM() {
    return mMmThemeListVM;
  }

  @NonNull
  public static MmThemelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmThemelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmThemelistActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_themelist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MmThemelistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmThemelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view is neither attached nor given parent layout
    // parameters.
    return (MmThemelistActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_themelist_activity, null, false, component);
  }

  public static MmThemelistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmThemelistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an inflated mm_themelist_activity layout.
    return (MmThemelistActivityBinding)bind(component, view, R.layout.mm_themelist_activity);
  }
}
