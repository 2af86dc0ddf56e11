/*
 * Holds typed references to the views of the classify-list screen layout and to the screen's
 * view-model variable, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument forward to the ones
 * that take one, passing DataBindingUtil's default component. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.mm_classifylist_activity. The
 * concrete subclass maps the views and implements the setter, and callers set the view model after
 * creating the binding so that texts and clicks get bound.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMClassifyListVM;

/**
 * Each public view field is final and assigned once by the constructor from the mapped layout, so
 * it refers to the same view for the binding's whole lifetime.
 */
public abstract class MmClassifylistActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDelContent;

  @NonNull
  public final ImageView ivSelectAddressArrow;

  @NonNull
  public final ImageView ivSelectSortArrow;

  @NonNull
  public final ImageView ivSelectStarArrow;

  @NonNull
  public final LinearLayout llDefaultSearch;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectCondition;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectSort;

  @NonNull
  public final LinearLayout llSelectStar;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvHotelFilterAddress;

  @NonNull
  public final TextView tvHotelFilterSort;

  @NonNull
  public final TextView tvHotelFilterStar;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MMClassifyListVM mMmClassifyListVM;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve; the
   * subclass passes one slot per observed view-model field.
   */
  protected MmClassifylistActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, FrameLayout flContent, ImageView ivDelContent,
      ImageView ivSelectAddressArrow, ImageView ivSelectSortArrow, ImageView ivSelectStarArrow,
      LinearLayout llDefaultSearch, LinearLayout llSelectAddress, LinearLayout llSelectCondition,
      LinearLayout llSelectDate, LinearLayout llSelectSort, LinearLayout llSelectStar,
      LinearLayout rlSearch, LinearLayout searchLl, TextView tvCheckInDate, TextView tvCheckOutDate,
      TextView tvHotelFilterAddress, TextView tvHotelFilterSort, TextView tvHotelFilterStar,
      TextView tvSearchContent, TextView tvSelectCity, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.flContent = flContent;
    this.ivDelContent = ivDelContent;
    this.ivSelectAddressArrow = ivSelectAddressArrow;
    this.ivSelectSortArrow = ivSelectSortArrow;
    this.ivSelectStarArrow = ivSelectStarArrow;
    this.llDefaultSearch = llDefaultSearch;
    this.llSelectAddress = llSelectAddress;
    this.llSelectCondition = llSelectCondition;
    this.llSelectDate = llSelectDate;
    this.llSelectSort = llSelectSort;
    this.llSelectStar = llSelectStar;
    this.rlSearch = rlSearch;
    this.searchLl = searchLl;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvHotelFilterAddress = tvHotelFilterAddress;
    this.tvHotelFilterSort = tvHotelFilterSort;
    this.tvHotelFilterStar = tvHotelFilterStar;
    this.tvSearchContent = tvSearchContent;
    this.tvSelectCity = tvSelectCity;
    this.viewLine = viewLine;
  }

  /**
   * In the shown subclass, a new view model marks every dependent binding dirty, so texts, dates
   * and click listeners are recomputed from the new object on the next pass.
   */
  public abstract void setMmClassifyListVM(@Nullable MMClassifyListVM mmClassifyListVM);

  @Nullable
  public MMClassifyListVM getMmClassifyListVM() {
    return mMmClassifyListVM;
  }

  @NonNull
  public static MmClassifylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers without a custom component: it forwards with the default component and keeps the
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.<MmClassifylistActivityBinding>inflate(inflater, R.layout.mm_classifylist_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MmClassifylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself, for example through setContentView.
    return DataBindingUtil.<MmClassifylistActivityBinding>inflate(inflater, R.layout.mm_classifylist_activity, null, false, bindingComponent);
  }

  public static MmClassifylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmClassifylistActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding machinery which binding to create for an existing view, and
    // the result is cast to this type.
    return (MmClassifylistActivityBinding)bind(bindingComponent, view, R.layout.mm_classifylist_activity);
  }
}
