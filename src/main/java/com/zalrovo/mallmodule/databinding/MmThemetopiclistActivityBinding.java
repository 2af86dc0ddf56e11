/*
 * Declares the bound views and the model slot for the mm_themetopiclist_activity layout, plus
 * static helpers that inflate or bind it. It exposes swipe-refresh, no-data and recycler views
 * like the theme list binding, adds the NestedScrollView themeRecyclerviewParent and takes the
 * same MMThemeListVM type. Overloads without a component use DataBindingUtil's default component,
 * and each one returns DataBindingUtil's result cast to this type.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMThemeListVM;

public abstract class MmThemetopiclistActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout themeNodata;

  @NonNull
  public final RecyclerView themeRecyclerview;

  @NonNull
  public final NestedScrollView themeRecyclerviewParent;

  /**
   * Returned by getMmThemeListVM; the implementing class assigns it in setMmThemeListVM.
   */
  @Bindable
  protected MMThemeListVM mMmThemeListVM;

  /**
   * The views arrive already located and cast; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected MmThemetopiclistActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout srl, LinearLayout themeNodata,
      RecyclerView themeRecyclerview, NestedScrollView themeRecyclerviewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.themeNodata = themeNodata;
    this.themeRecyclerview = themeRecyclerview;
    this.themeRecyclerviewParent = themeRecyclerviewParent;
  }

  public abstract void setMmThemeListVM(@Nullable MMThemeListVM mVm);

  @Nullable
  public MMThemeListVM getMmThemeListVM() {
    return mMmThemeListVM;
  }

  @NonNull
  public static MmThemetopiclistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmThemetopiclistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return (MmThemetopiclistActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_themetopiclist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MmThemetopiclistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmThemetopiclistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return (MmThemetopiclistActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_themetopiclist_activity, null, false, component);
  }

  public static MmThemetopiclistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmThemetopiclistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an inflated mm_themetopiclist_activity layout.
    return (MmThemetopiclistActivityBinding)bind(component, view, R.layout.mm_themetopiclist_activity);
  }
}
