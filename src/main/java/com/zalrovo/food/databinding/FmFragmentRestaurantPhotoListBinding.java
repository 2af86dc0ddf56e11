/*
 * Holds the typed photo-grid reference and the view-model slot for
 * fm_fragment_restaurant_photo_list, and offers static ways to create the binding. The inflate
 * overloads all reach DataBindingUtil.inflate with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Forms without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass passes rvPhoto through the protected constructor and implements setFmListVM.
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
import com.zalrovo.food.viewmodel.FmRestaurantPhotoListFragmentVM;

/**
 * Base binding for fm_fragment_restaurant_photo_list, the photo grid of a restaurant.
 */
public abstract class FmFragmentRestaurantPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Written only by setFmListVM. It is null until set, and getFmListVM returns it unchanged.
   */
  @Bindable
  protected FmRestaurantPhotoListFragmentVM mFmListVM;

  /**
   * The subclass passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected FmFragmentRestaurantPhotoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
  }

  public abstract void setFmListVM(@Nullable FmRestaurantPhotoListFragmentVM fmListVM);

  @Nullable
  public FmRestaurantPhotoListFragmentVM getFmListVM() {
    return mFmListVM;
  }

  @NonNull
  public static FmFragmentRestaurantPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantPhotoListBinding>inflate(inflater, R.layout.fm_fragment_restaurant_photo_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FmFragmentRestaurantPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentRestaurantPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentRestaurantPhotoListBinding>inflate(inflater, R.layout.fm_fragment_restaurant_photo_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FmFragmentRestaurantPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_fragment_restaurant_photo_list layout.
   */
  public static FmFragmentRestaurantPhotoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmFragmentRestaurantPhotoListBinding)bind(component, view, R.layout.fm_fragment_restaurant_photo_list);
  }
}
