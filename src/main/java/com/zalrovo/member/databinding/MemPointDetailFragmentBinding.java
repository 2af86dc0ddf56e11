/*
 * Gives typed access to one point-history page. The static inflate and bind methods resolve
 * R.layout.mem_point_detail_fragment through DataBindingUtil, which returns the concrete subclass
 * with the three view fields already filled. The fields are final and set only in the constructor.
 * The PointDetailFragmentVm field is written only through the abstract setter. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil's default component.
 */
package com.zalrovo.member.databinding;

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

import com.zalrovo.member.R;
import com.zalrovo.member.viewmodel.PointDetailFragmentVm;

/**
 * Holds the views of one point-history page that have ids, plus the PointDetailFragmentVm
 * variable: the refresh layout with its list, and the empty view shown over it.
 */
public abstract class MemPointDetailFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller can toggle its visibility but gets no subclass methods
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Returned by the getter as last stored by setPointDetailFragmentVm, and null until then.
   */
  @Bindable
  protected PointDetailFragmentVm mPointDetailFragmentVm;

  /**
   * The subclass supplies the views in the order emptyView, recyclerView, srl, which may differ
   * from their order in the layout.
   */
  protected MemPointDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  public abstract void setPointDetailFragmentVm(@Nullable PointDetailFragmentVm pointDetailFragmentVm);

  @Nullable
  public PointDetailFragmentVm getPointDetailFragmentVm() {
    return mPointDetailFragmentVm;
  }

  @NonNull
  public static MemPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemPointDetailFragmentBinding>inflate(inflater, R.layout.mem_point_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached, as a fragment's onCreateView would
    // return it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemPointDetailFragmentBinding>inflate(inflater, R.layout.mem_point_detail_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding is built around the existing views
   * instead of new ones.
   */
  public static MemPointDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemPointDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects this binding class, which is why the result can be cast to it.
    return (MemPointDetailFragmentBinding)bind(component, view, R.layout.mem_point_detail_fragment);
  }
}
