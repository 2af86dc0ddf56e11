/*
 * Declares the binding type for fm_activity_list, with its toolbar and content frame as final
 * fields. Each inflate and bind overload either takes a DataBindingComponent or uses
 * DataBindingUtil's default one, and all of them end in DataBindingUtil.inflate or bind with this
 * layout id.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmListFragmentVM;

/**
 * Base binding for fm_activity_list: the toolbar and the frame the list fragments go into. The
 * view model variable is only stored.
 */
public abstract class FmActivityListBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once from the mapped slots before any caller sees the binding.
   */
  @NonNull
  public final Toolbar droidkitToolbar;

  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected FmListFragmentVM mFmListVM;

  /**
   * Views arrive already cast from the mapped slot array; _localFieldCount is how many observables
   * the subclass may register.
   */
  protected FmActivityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar droidkitToolbar, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.droidkitToolbar = droidkitToolbar;
    this.flContent = flContent;
  }

  /**
   * The subclass decides whether setting this schedules a rebind.
   */
  public abstract void setFmListVM(@Nullable FmListFragmentVM fmListVM);

  @Nullable
  public FmListFragmentVM getFmListVM() {
    return mFmListVM;
  }

  @NonNull
  public static FmActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, so any adapters registered through it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root still supplies
    // the root view's layout parameters.
    return DataBindingUtil.<FmActivityListBinding>inflate(inflater, R.layout.fm_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root's layout_* attributes are not applied until the caller adds it to a
    // container.
    return DataBindingUtil.<FmActivityListBinding>inflate(inflater, R.layout.fm_activity_list, null, false, component);
  }

  public static FmActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_activity_list layout.
   */
  public static FmActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id is mapped to this binding type.
    return (FmActivityListBinding)bind(component, view, R.layout.fm_activity_list);
  }
}
