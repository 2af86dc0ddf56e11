/*
 * Declares the typed binding for the cmm_weed_fragment layout. It exposes the layout's
 * LinearLayout and StaggerdRecyclerView as final fields and holds the bound CMMWeedFragmentVM in
 * mWeedVM. setWeedVM is left to the concrete binding and getWeedVM reads the field. The static
 * inflate and bind methods create or attach instances through DataBindingUtil.
 */
package com.zalrovo.communitymodule.databinding;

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

import com.zalrovo.communitymodule.R;
import com.zalrovo.communitymodule.viewmodel.CMMWeedFragmentVM;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.StaggerdRecyclerView;

public abstract class CmmWeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodMsgNodata;

  @NonNull
  public final StaggerdRecyclerView recyclerview;

  @Bindable
  protected CMMWeedFragmentVM mWeedVM;

  /**
   * The views are assigned once here and never change for the life of the binding.
   */
  protected CmmWeedFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goodMsgNodata, StaggerdRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodMsgNodata = goodMsgNodata;
    this.recyclerview = recyclerview;
  }

  public abstract void setWeedVM(@Nullable CMMWeedFragmentVM weedVM);

  @Nullable
  public CMMWeedFragmentVM getWeedVM() {
    return mWeedVM;
  }

  @NonNull
  public static CmmWeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload inflates and, when
    // attachToRoot is true, adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmWeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CmmWeedFragmentBinding)DataBindingUtil.<CmmWeedFragmentBinding>inflate(inflater, com.zalrovo.communitymodule.R.layout.cmm_weed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CmmWeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmWeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, leaving the root detached.
    return (CmmWeedFragmentBinding)DataBindingUtil.<CmmWeedFragmentBinding>inflate(inflater, com.zalrovo.communitymodule.R.layout.cmm_weed_fragment, null, false, component);
  }

  public static CmmWeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CmmWeedFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must carry this layout's tag, "layout/cmm_weed_fragment_0", or DataBinderMapperImpl
    // throws IllegalArgumentException.
    return (CmmWeedFragmentBinding)bind(component, view, com.zalrovo.communitymodule.R.layout.cmm_weed_fragment);
  }
}
