/*
 * Holds the travel list screen's two mapped views as final fields, plus a slot for a
 * NormalTravelVm that the concrete subclass sets. Every inflate overload resolves to
 * DataBindingUtil.inflate with the ucm_fragment_travel layout, taking the default component when
 * none is given. bind wraps a view that was already inflated from that layout.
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
import com.zalrovo.usercentermodule.viewmodel.kt.NormalTravelVm;

/**
 * Base binding for the ucm_fragment_travel layout: the frequent travellers list.
 */
public abstract class UcmFragmentTravelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written only by the subclass setter, so getNormalTravelVm returns null until that setter has
   * run.
   */
  @Bindable
  protected NormalTravelVm mNormalTravelVm;

  /**
   * The view arguments must match the types the subclass casts out of its mapped slots; the count
   * is the number of observable fields to watch.
   */
  protected UcmFragmentTravelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, which is how the
   * value reaches the included status layout.
   */
  public abstract void setNormalTravelVm(@Nullable NormalTravelVm normalTravelVm);

  @Nullable
  public NormalTravelVm getNormalTravelVm() {
    return mNormalTravelVm;
  }

  @NonNull
  public static UcmFragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters; attachToRoot decides whether the new view is also added to
    // it.
    return (UcmFragmentTravelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_travel, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is created detached and parent-dependent layout parameters are not
    // produced.
    return (UcmFragmentTravelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_travel, null, false, component);
  }

  public static UcmFragmentTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_fragment_travel layout.
   */
  public static UcmFragmentTravelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A view that is already bound yields its existing binding instead of a second one.
    return (UcmFragmentTravelBinding)bind(component, view, R.layout.ucm_fragment_travel);
  }
}
