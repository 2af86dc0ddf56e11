/*
 * Holds the typed view reference and the view-model slot for the recommended-dish list layout, and
 * offers static ways to create the binding. Every inflate overload ends in DataBindingUtil.inflate
 * with the same layout id, and both bind overloads end in ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills
 * rvFoodRecommend through the protected constructor and implements the setter.
 */
package com.zalrovo.food.databinding;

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

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRecommendFoodListFragmentVM;

/**
 * Base binding for fm_fragment_recommend_food_list, the list of a restaurant's recommended dishes.
 */
public abstract class FmFragmentRecommendFoodListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFoodRecommend;

  /**
   * Written only by setFmFoodListVM in the subclass. It stays null until a view model is set, and
   * the getter returns it as is.
   */
  @Bindable
  protected FmRecommendFoodListFragmentVM mFmFoodListVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the recommended-list
   * subclass passes 0.
   */
  protected FmFragmentRecommendFoodListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFoodRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFoodRecommend = rvFoodRecommend;
  }

  public abstract void setFmFoodListVM(@Nullable FmRecommendFoodListFragmentVM fmFoodListVM);

  @Nullable
  public FmRecommendFoodListFragmentVM getFmFoodListVM() {
    return mFmFoodListVM;
  }

  @NonNull
  public static FmFragmentRecommendFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRecommendFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRecommendFoodListBinding>inflate(inflater, R.layout.fm_fragment_recommend_food_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FmFragmentRecommendFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRecommendFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRecommendFoodListBinding>inflate(inflater, R.layout.fm_fragment_recommend_food_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FmFragmentRecommendFoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_fragment_recommend_food_list layout.
   */
  public static FmFragmentRecommendFoodListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmFragmentRecommendFoodListBinding)bind(component, view, R.layout.fm_fragment_recommend_food_list);
  }
}
