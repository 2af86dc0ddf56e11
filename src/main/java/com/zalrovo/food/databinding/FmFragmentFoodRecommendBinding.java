/*
 * Declares the binding type for the fm_fragment_food_recommend layout. It exposes the scroll view,
 * recycler view and refresh layout found in that layout, and holds a bindable
 * FmRecommendFoodListFragmentVM whose setter a concrete subclass supplies. Every inflate overload
 * ends in DataBindingUtil with this layout id and uses the default component when none is passed,
 * and bind works on a view that is already inflated.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRecommendFoodListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmFragmentFoodRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFoodRecommend;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Protected so the concrete subclass can write it in its setter, while callers read it through
   * the getter, which returns null until it has been set.
   */
  @Bindable
  protected FmRecommendFoodListFragmentVM mFmFoodRecommendFragmentVM;

  protected FmFragmentFoodRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsv, RecyclerView rvFoodRecommend,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsv = nsv;
    this.rvFoodRecommend = rvFoodRecommend;
    this.srl = srl;
  }

  @Nullable
  public FmRecommendFoodListFragmentVM getFmFoodRecommendFragmentVM() {
    return mFmFoodRecommendFragmentVM;
  }

  /**
   * Abstract, so what storing the model does is left to the concrete binding.
   */
  public abstract void setFmFoodRecommendFragmentVM(
      @Nullable FmRecommendFoodListFragmentVM fmFoodRecommendFragmentVM);

  @NonNull
  public static FmFragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentFoodRecommendBinding>inflate(inflater, R.layout.fm_fragment_food_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FmFragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return DataBindingUtil.<FmFragmentFoodRecommendBinding>inflate(inflater, R.layout.fm_fragment_food_recommend, null, false, component);
  }

  public static FmFragmentFoodRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmFragmentFoodRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from fm_fragment_food_recommend; the cast relies on the view
    // coming from that layout.
    return (FmFragmentFoodRecommendBinding)bind(component, view, R.layout.fm_fragment_food_recommend);
  }
}
