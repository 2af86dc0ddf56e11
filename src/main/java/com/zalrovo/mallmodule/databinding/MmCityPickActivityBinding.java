/*
 * Declares the abstract binding type for the city pick layout. It exposes final references to that
 * layout's id'd views (app bar, collapsing header, swipe refresh layout, three RecyclerViews, a
 * SideBar, and text and container views) plus one bindable CityPickViewVM. The static inflate and
 * bind overloads all call DataBindingUtil with R.layout.mm_city_pick_activity, using the default
 * DataBindingComponent when none is given, and cast the result to this type. Unlike the tourism
 * order binding, the constructor only stores views and registers no contained binding.
 */
package com.zalrovo.mallmodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrovo.kitmodule.wedget.SideBar;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.CityPickViewVM;

/**
 * Subclasses must pass every view in constructor order and implement setCityPickVm.
 */
public abstract class MmCityPickActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout changzhuTop;

  @NonNull
  public final RelativeLayout changzhuUnder;

  @NonNull
  public final TextView cityClearcity;

  @NonNull
  public final RelativeLayout cityHistory;

  @NonNull
  public final LinearLayout cityHot;

  /**
   * citySrl wraps scrolling content in a SwipeRefreshLayout, so pull-to-refresh gestures are
   * handled by this view.
   */
  @NonNull
  public final SwipeRefreshLayout citySrl;

  @NonNull
  public final LinearLayout curentLl;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsing;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final ImageView ivReLocation;

  @NonNull
  public final LinearLayout llCityCorrect;

  @NonNull
  public final LinearLayout llCityError;

  @NonNull
  public final LinearLayout llCityLocation;

  @NonNull
  public final RelativeLayout llHeaderLayout;

  @NonNull
  public final LinearLayout llReLocation;

  /**
   * A custom widget from the kit module that is held here only as a plain view reference.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvOpenPermissions;

  @NonNull
  public final RecyclerView usualRv;

  /**
   * Null until setCityPickVm runs in a subclass; getCityPickVm returns whatever was stored last.
   */
  @Bindable
  protected CityPickViewVM mCityPickVm;

  protected MmCityPickActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RelativeLayout changzhuTop,
      RelativeLayout changzhuUnder, TextView cityClearcity, RelativeLayout cityHistory,
      LinearLayout cityHot, SwipeRefreshLayout citySrl, LinearLayout curentLl,
      CollapsingToolbarLayout headerCollapsing, RecyclerView historyRv, RecyclerView hotRv,
      ImageView ivReLocation, LinearLayout llCityCorrect, LinearLayout llCityError,
      LinearLayout llCityLocation, RelativeLayout llHeaderLayout, LinearLayout llReLocation,
      SideBar sideBar, TextView tvCurrentCity, TextView tvDialog, TextView tvErrorInfo,
      TextView tvLocationCity, TextView tvOpenPermissions, RecyclerView usualRv) {
    // _localFieldCount is the number of observable slots the subclass tracks; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.changzhuTop = changzhuTop;
    this.changzhuUnder = changzhuUnder;
    this.cityClearcity = cityClearcity;
    this.cityHistory = cityHistory;
    this.cityHot = cityHot;
    this.citySrl = citySrl;
    this.curentLl = curentLl;
    this.headerCollapsing = headerCollapsing;
    this.historyRv = historyRv;
    this.hotRv = hotRv;
    this.ivReLocation = ivReLocation;
    this.llCityCorrect = llCityCorrect;
    this.llCityError = llCityError;
    this.llCityLocation = llCityLocation;
    this.llHeaderLayout = llHeaderLayout;
    this.llReLocation = llReLocation;
    this.sideBar = sideBar;
    this.tvCurrentCity = tvCurrentCity;
    this.tvDialog = tvDialog;
    this.tvErrorInfo = tvErrorInfo;
    this.tvLocationCity = tvLocationCity;
    this.tvOpenPermissions = tvOpenPermissions;
    this.usualRv = usualRv;
  }

  /**
   * Implementations store the value in mCityPickVm and schedule a rebind; null is accepted.
   */
  public abstract void setCityPickVm(@Nullable CityPickViewVM cityPickVm);

  @Nullable
  public CityPickViewVM getCityPickVm() {
    return mCityPickVm;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static MmCityPickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmCityPickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (MmCityPickActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_city_pick_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static MmCityPickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmCityPickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MmCityPickActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_city_pick_activity, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated mm_city_pick_activity layout.
   */
  public static MmCityPickActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmCityPickActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the lookup can confirm that the view came from this layout.
    return (MmCityPickActivityBinding)bind(component, view, R.layout.mm_city_pick_activity);
  }
}
