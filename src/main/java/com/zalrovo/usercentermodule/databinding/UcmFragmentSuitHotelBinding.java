/*
 * Holds typed references to the views of the ucm_fragment_suit_hotel layout, such as the date
 * pickers, coupon texts, prompt views, the hotel list and the refresh container, together with a
 * SuitHotelVM variable. The concrete binding supplies the seventeen views once in the constructor
 * and implements setSuitHotelVM. The static inflate and bind overloads go through DataBindingUtil
 * with the default component or one given by the caller.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.SuitHotelVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields are public and final, so callers read views straight from the binding and cannot
 * replace them after construction.
 */
public abstract class UcmFragmentSuitHotelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromptIcon;

  @NonNull
  public final LinearLayout layoutCouponBg;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RecyclerView rvHotel;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNights;

  @NonNull
  public final TextView tvPromptTime;

  @NonNull
  public final TextView tvPromptTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStayNightDesc;

  /**
   * Holds whatever the subclass's setSuitHotelVM stored; the getter returns it unchanged, or null
   * before any call.
   */
  @Bindable
  protected SuitHotelVM mSuitHotelVM;

  /**
   * Each of the seventeen view arguments is assigned to the field of the same name, so a swapped
   * argument order in the subclass would put the wrong view behind a field.
   */
  protected UcmFragmentSuitHotelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromptIcon, LinearLayout layoutCouponBg,
      LinearLayout layoutExchange, LinearLayout llSelectDate, NestedScrollView nsv,
      RelativeLayout rlCouponInfo, RecyclerView rvHotel, SmartRefreshLayout srl,
      TextView tvCouponDesc, TextView tvCouponName, TextView tvEffectTime, TextView tvEndDate,
      TextView tvNights, TextView tvPromptTime, TextView tvPromptTitle, TextView tvStartDate,
      TextView tvStayNightDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromptIcon = ivPromptIcon;
    this.layoutCouponBg = layoutCouponBg;
    this.layoutExchange = layoutExchange;
    this.llSelectDate = llSelectDate;
    this.nsv = nsv;
    this.rlCouponInfo = rlCouponInfo;
    this.rvHotel = rvHotel;
    this.srl = srl;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvEffectTime = tvEffectTime;
    this.tvEndDate = tvEndDate;
    this.tvNights = tvNights;
    this.tvPromptTime = tvPromptTime;
    this.tvPromptTitle = tvPromptTitle;
    this.tvStartDate = tvStartDate;
    this.tvStayNightDesc = tvStayNightDesc;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setSuitHotelVM(@Nullable SuitHotelVM suitHotelVM);

  @Nullable
  public SuitHotelVM getSuitHotelVM() {
    return mSuitHotelVM;
  }

  @NonNull
  public static UcmFragmentSuitHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root, if present, only supplies layout parameters.
    return (UcmFragmentSuitHotelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentSuitHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and false, so the caller must add the returned root
    // view to a hierarchy.
    return (UcmFragmentSuitHotelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_hotel, null, false, component);
  }

  public static UcmFragmentSuitHotelBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmFragmentSuitHotelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the ucm_fragment_suit_hotel layout id to ViewDataBinding.bind, then casts the
    // returned binding to this type.
    return (UcmFragmentSuitHotelBinding)bind(component, view, R.layout.ucm_fragment_suit_hotel);
  }
}
