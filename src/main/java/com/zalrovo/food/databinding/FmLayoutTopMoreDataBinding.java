/*
 * Declares the close button, the list and the mantle view of the more-data panel, plus a
 * MoreDataVM variable; the subclass implements setViewModel and drives the visibility and the
 * clicks. Every inflate overload funnels into DataBindingUtil.inflate with
 * R.layout.fm_layout_top_more_data and fills in the default component when none is passed. The
 * bind overloads wrap a root that is already inflated.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.base.MoreDataVM;

/**
 * Base binding for fm_layout_top_more_data, the "all items" panel over the set meal and voucher
 * pagers. It shows while viewModel.mIsShowMoreSetMeal is true.
 */
public abstract class FmLayoutTopMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewMantle;

  /**
   * Held for the subclass, which observes this model's mIsShowMoreSetMeal field to set the
   * visibility.
   */
  @Bindable
  protected MoreDataVM mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array; the subclass passes 1 local
   * field for the one observed flag.
   */
  protected FmLayoutTopMoreDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivMoreClose, RecyclerView rvList, View viewMantle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreClose = ivMoreClose;
    this.rvList = rvList;
    this.viewMantle = viewMantle;
  }

  /**
   * The subclass's setter marks the model dirty and queues a rebind rather than binding at once.
   */
  public abstract void setViewModel(@Nullable MoreDataVM viewModel);

  @Nullable
  public MoreDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmLayoutTopMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutTopMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmLayoutTopMoreDataBinding>inflate(inflater, R.layout.fm_layout_top_more_data, root, attachToRoot, component);
  }

  @NonNull
  public static FmLayoutTopMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutTopMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the caller must add the returned root to a container itself.
    return DataBindingUtil.<FmLayoutTopMoreDataBinding>inflate(inflater, R.layout.fm_layout_top_more_data, null, false, component);
  }

  public static FmLayoutTopMoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_layout_top_more_data layout.
   */
  public static FmLayoutTopMoreDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmLayoutTopMoreDataBinding)bind(component, view, R.layout.fm_layout_top_more_data);
  }
}
