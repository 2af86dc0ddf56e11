/*
 * Gives typed access to the one text view in the recommend-city layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it, both through
 * DataBindingUtil. The overloads without a component pass DataBindingUtil's default component to
 * the overload that takes one.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;

/**
 * Abstract so that inflate and bind can return whatever concrete binding DataBindingUtil maps to
 * R.layout.mm_home_recommend_city; every cast below depends on that mapping.
 */
public abstract class MmHomeRecommendCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeCategoryRvCityname;

  /**
   * A subclass passes in the text view it located in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected MmHomeRecommendCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView homeCategoryRvCityname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCategoryRvCityname = homeCategoryRvCityname;
  }

  @NonNull
  public static MmHomeRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHomeRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmHomeRecommendCityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_home_recommend_city, root, attachToRoot, component);
  }

  @NonNull
  public static MmHomeRecommendCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHomeRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the new root is added to no view group, and
    // LayoutInflater has no parent to resolve its layout params against.
    return (MmHomeRecommendCityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_home_recommend_city, null, false, component);
  }

  public static MmHomeRecommendCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmHomeRecommendCityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from this layout for the lookup to yield this binding
    // type.
    return (MmHomeRecommendCityBinding)bind(component, view, R.layout.mm_home_recommend_city);
  }
}
