/*
 * Holds non-null references to sixteen views of the mm_pop_combo_top layout, among them a
 * CommonToolbar and three RecyclerView lists. Instances are produced by the static inflate and
 * bind methods. These hand the layout id to DataBindingUtil, which builds the matching concrete
 * subclass and fills these fields through the protected constructor. Overloads without a
 * DataBindingComponent take the default one and forward, so each entry point ends at either
 * DataBindingUtil.inflate or ViewDataBinding.bind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.mallmodule.R;

public abstract class MmPopComboTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * Bound to the view with id iv_re_location; the field name is spelled differently from that id.
   */
  @NonNull
  public final ImageView ivReLocation;

  @NonNull
  public final LinearLayout llComboCity;

  @NonNull
  public final LinearLayout llComboLocation;

  @NonNull
  public final LinearLayout llReLocation;

  @NonNull
  public final RelativeLayout rlLocationCity;

  @NonNull
  public final RecyclerView rvComboCharacteristic;

  @NonNull
  public final RecyclerView rvComboCity;

  @NonNull
  public final RecyclerView rvComboDay;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvOpenPermissions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the view with id tv_tool_right, so search the layout by that id, not by this field
   * name.
   */
  @NonNull
  public final TextView tvToolRight;

  /**
   * A plain View with no widget type, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Views are taken in alphabetical field order. Several adjacent parameters share a type (three
   * ImageViews, three RecyclerViews, four TextViews), so a subclass that swaps two of them would
   * still compile but wire the wrong view.
   */
  protected MmPopComboTopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLocationIcon, ImageView ivReLocation,
      LinearLayout llComboCity, LinearLayout llComboLocation, LinearLayout llReLocation,
      RelativeLayout rlLocationCity, RecyclerView rvComboCharacteristic, RecyclerView rvComboCity,
      RecyclerView rvComboDay, CommonToolbar toolbar, TextView tvLocationCity,
      TextView tvOpenPermissions, TextView tvTitle, TextView tvToolRight, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLocationIcon = ivLocationIcon;
    this.ivReLocation = ivReLocation;
    this.llComboCity = llComboCity;
    this.llComboLocation = llComboLocation;
    this.llReLocation = llReLocation;
    this.rlLocationCity = rlLocationCity;
    this.rvComboCharacteristic = rvComboCharacteristic;
    this.rvComboCity = rvComboCity;
    this.rvComboDay = rvComboDay;
    this.toolbar = toolbar;
    this.tvLocationCity = tvLocationCity;
    this.tvOpenPermissions = tvOpenPermissions;
    this.tvTitle = tvTitle;
    this.tvToolRight = tvToolRight;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static MmPopComboTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopComboTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the returned root is detached, and the layout parameters written on it in
    // XML are dropped.
    return (MmPopComboTopBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_combo_top, null, false, component);
  }

  @NonNull
  public static MmPopComboTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopComboTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot only has an effect when root is non-null. A parent given without attaching
    // still supplies layout parameters to the returned root.
    return (MmPopComboTopBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_combo_top, root, attachToRoot, component);
  }

  public static MmPopComboTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view that is the root of an inflated mm_pop_combo_top layout, since the lookup
   * uses that layout id.
   */
  public static MmPopComboTopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MmPopComboTopBinding)bind(component, view, R.layout.mm_pop_combo_top);
  }
}
