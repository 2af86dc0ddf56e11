/*
 * Gives typed access to fifteen views of the mm_pop_hotel_device layout and carries one bindable
 * property holding an MMHotelDetailBean. Callers get an instance through the static inflate or
 * bind methods. These defer to DataBindingUtil, which builds the concrete subclass for this layout
 * id and passes the found views to the protected constructor. The property is written through the
 * abstract setHotelDetail and read through getHotelDetail. The shortened inflate and bind
 * overloads supply the default DataBindingComponent and forward to the full ones.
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

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;

public abstract class MmPopHotelDeviceBinding extends ViewDataBinding {
  @Bindable
  protected MMHotelDetailBean mHotelDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHotelBg;

  @NonNull
  public final LinearLayout llHotelDecoration;

  @NonNull
  public final LinearLayout llHotelPenning;

  @NonNull
  public final LinearLayout llHotelRoom;

  @NonNull
  public final RelativeLayout rlHotelPhone;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvHotelDecorationHours;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelPenningHours;

  @NonNull
  public final TextView tvHotelPhone;

  @NonNull
  public final TextView tvHotelPhoneTitle;

  @NonNull
  public final TextView tvHotelRoomNumber;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFilling;

  /**
   * The views follow alphabetical field order, with several same-typed neighbours (seven TextViews
   * in a row). A subclass must keep each one in its exact position, because a swap compiles
   * silently.
   */
  protected MmPopHotelDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivHotelBg, LinearLayout llHotelDecoration,
      LinearLayout llHotelPenning, LinearLayout llHotelRoom, RelativeLayout rlHotelPhone,
      RecyclerView rvDeviceList, TextView tvDeviceTitle, TextView tvHotelDecorationHours,
      TextView tvHotelName, TextView tvHotelPenningHours, TextView tvHotelPhone,
      TextView tvHotelPhoneTitle, TextView tvHotelRoomNumber, View viewFilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHotelBg = ivHotelBg;
    this.llHotelDecoration = llHotelDecoration;
    this.llHotelPenning = llHotelPenning;
    this.llHotelRoom = llHotelRoom;
    this.rlHotelPhone = rlHotelPhone;
    this.rvDeviceList = rvDeviceList;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvHotelDecorationHours = tvHotelDecorationHours;
    this.tvHotelName = tvHotelName;
    this.tvHotelPenningHours = tvHotelPenningHours;
    this.tvHotelPhone = tvHotelPhone;
    this.tvHotelPhoneTitle = tvHotelPhoneTitle;
    this.tvHotelRoomNumber = tvHotelRoomNumber;
    this.viewFilling = viewFilling;
  }

  /**
   * Accepts null, as the annotation states. Each concrete subclass supplies the body, so callers
   * set the bean here rather than writing the field directly.
   */
  public abstract void setHotelDetail(@Nullable MMHotelDetailBean hotelDetail);

  @Nullable
  public MMHotelDetailBean getHotelDetail() {
    return mHotelDetail;
  }

  @NonNull
  public static MmPopHotelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopHotelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is detached and its XML layout parameters are ignored
    // until it is added somewhere.
    return (MmPopHotelDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_hotel_device, null, false, component);
  }

  @NonNull
  public static MmPopHotelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopHotelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return (MmPopHotelDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_hotel_device, root, attachToRoot, component);
  }

  public static MmPopHotelDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated mm_pop_hotel_device layout, since the binding is
   * looked up by that layout id.
   */
  public static MmPopHotelDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MmPopHotelDeviceBinding)bind(component, view, R.layout.mm_pop_hotel_device);
  }
}
