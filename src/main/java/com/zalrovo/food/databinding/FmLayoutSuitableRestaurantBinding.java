/*
 * Declares the seven views of the suitable-restaurant layout as public final fields, plus a
 * BaseViewModel variable whose setter is left to the subclass that wires the clicks. Every inflate
 * overload goes to DataBindingUtil.inflate with R.layout.fm_layout_suitable_restaurant and uses
 * the default component when none is passed. The bind overloads wrap a root that is already
 * inflated.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * Base binding for fm_layout_suitable_restaurant, the "suitable restaurant" card of the set meal and
 * voucher pages. The including page fills the shop views; the three clickable views send their
 * clicks to viewModel.onClick.
 */
public abstract class FmLayoutSuitableRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llRvRestaurantList;

  @NonNull
  public final LinearLayout llShopCallPhone;

  @NonNull
  public final RelativeLayout rlRestaurant;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTime;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array; _localFieldCount sizes the
   * table of observed fields, and the subclass passes 0 because it observes nothing.
   */
  protected FmLayoutSuitableRestaurantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivShopIcon, LinearLayout llRvRestaurantList, LinearLayout llShopCallPhone, RelativeLayout rlRestaurant, TextView tvShopAddress, TextView tvShopName, TextView tvShopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon = ivShopIcon;
    this.llRvRestaurantList = llRvRestaurantList;
    this.llShopCallPhone = llShopCallPhone;
    this.rlRestaurant = rlRestaurant;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopTime = tvShopTime;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the listeners change
   * on the next pass and not at once.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmLayoutSuitableRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutSuitableRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding class tied to this layout id, so the returned object is
    // the subclass already bound to the new views.
    return DataBindingUtil.<FmLayoutSuitableRestaurantBinding>inflate(inflater, R.layout.fm_layout_suitable_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static FmLayoutSuitableRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutSuitableRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root gets no layout params from one, and the caller must add it to a
    // container itself.
    return DataBindingUtil.<FmLayoutSuitableRestaurantBinding>inflate(inflater, R.layout.fm_layout_suitable_restaurant, null, false, component);
  }

  public static FmLayoutSuitableRestaurantBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_layout_suitable_restaurant layout.
   */
  public static FmLayoutSuitableRestaurantBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmLayoutSuitableRestaurantBinding)bind(component, view, R.layout.fm_layout_suitable_restaurant);
  }
}
