/*
 * Gives typed access to the list screen layout. The constructor stores the frame and the divider
 * view that the subclass pulls out of the inflated tree. Every static inflate and bind overload
 * ends in DataBindingUtil with R.layout.mm_activity_list, and overloads without a component use
 * the default DataBindingComponent. The model field is read through the getter and written only by
 * subclasses through the abstract setter.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MmListActivityVM;

/**
 * Binding for R.layout.mm_activity_list: the frame that holds the list fragment and the line above
 * it, with an MmListActivityVM as the bindable model.
 */
public abstract class MmActivityListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated views and never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MmListActivityVM mListFragmentVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected MmActivityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.viewLine = viewLine;
  }

  public abstract void setListFragmentVm(@Nullable MmListActivityVM listFragmentVm);

  @Nullable
  public MmListActivityVM getListFragmentVm() {
    return mListFragmentVm;
  }

  @NonNull
  public static MmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects the binding made for this layout to be a subclass of this type.
    return (MmActivityListBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root is not attached and layout params from the XML root are not
    // applied.
    return (MmActivityListBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_list, null, false, component);
  }

  public static MmActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view tree that was inflated from R.layout.mm_activity_list.
    return (MmActivityListBinding)bind(component, view, R.layout.mm_activity_list);
  }
}
