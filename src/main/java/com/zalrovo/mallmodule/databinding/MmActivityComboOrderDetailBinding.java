/*
 * Gives typed access to the views of the combo order detail layout and to the ComboOrderDetailVm
 * bound to it. The static inflate and bind methods go through DataBindingUtil with the layout id
 * mm_activity_combo_order_detail and return an instance of a concrete subclass, whose constructor
 * passes every view here to be stored in a final field. The view model is held in mDetailVm. It is
 * written only through the abstract setDetailVm and read back by getDetailVm.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.zalrovo.kitmodule.wedget.NumberPickerView;
import com.zalrovo.kitmodule.wedget.kt.VipTagView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm;

/**
 * Being abstract, instances come only from the static inflate and bind methods or a subclass
 * constructor. Every view field is final and set once in the constructor, so it refers to the same
 * view for the binding's whole life.
 */
public abstract class MmActivityComboOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBlueBrotherInput;

  @NonNull
  public final EditText etOrderRemakes;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  /**
   * Typed as a plain View, so callers must cast it before using any type-specific method.
   */
  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivComboPayFootIcon;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBlueBrotherCombo;

  @NonNull
  public final LinearLayout llBlueBrotherInput;

  @NonNull
  public final LinearLayout llComboShop;

  @NonNull
  public final LinearLayout llContract;

  /**
   * This is the binding of an included layout rather than a view; the coupon views are reached
   * through its own fields.
   */
  @NonNull
  public final MmViewOrderCouponBinding llCoupon;

  @NonNull
  public final LinearLayout llGameRecharge;

  @NonNull
  public final LinearLayout llLifeCombo;

  @NonNull
  public final LinearLayout llRemakes;

  @NonNull
  public final LinearLayout llSelectGameName;

  @NonNull
  public final LinearLayout llSelectRechargeWay;

  @NonNull
  public final LinearLayout llSelectServiceArea;

  @NonNull
  public final LinearLayout llSelectServiceName;

  @NonNull
  public final NumberPickerView npvBetweenNum;

  @NonNull
  public final NumberPickerView npvPayNum;

  @NonNull
  public final RelativeLayout rlCancellationPolicy;

  @NonNull
  public final RelativeLayout rlComboShopList;

  /**
   * Typed as View despite its prefix, so a cast is needed for layout-specific calls.
   */
  @NonNull
  public final View rlVipInfo;

  @NonNull
  public final RecyclerView rvBetweenInfo;

  @NonNull
  public final RecyclerView rvBlueBrother;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvComboDiscount;

  @NonNull
  public final TextView tvComboPayFootPrice;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPaySubmit;

  @NonNull
  public final TextView tvRechargeWay;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final VipTagView vtvVip;

  @Bindable
  protected ComboOrderDetailVm mDetailVm;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks;
   * the other parameters arrive in the same order as the fields and are stored as they are.
   */
  protected MmActivityComboOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etBlueBrotherInput,
      EditText etOrderRemakes, EditText etUserName, EditText etUserPhone, View head,
      ImageView ivComboPayFootIcon, LinearLayout layoutAttention, LinearLayout llAccount,
      LinearLayout llBlueBrotherCombo, LinearLayout llBlueBrotherInput, LinearLayout llComboShop,
      LinearLayout llContract, MmViewOrderCouponBinding llCoupon, LinearLayout llGameRecharge,
      LinearLayout llLifeCombo, LinearLayout llRemakes, LinearLayout llSelectGameName,
      LinearLayout llSelectRechargeWay, LinearLayout llSelectServiceArea,
      LinearLayout llSelectServiceName, NumberPickerView npvBetweenNum, NumberPickerView npvPayNum,
      RelativeLayout rlCancellationPolicy, RelativeLayout rlComboShopList, View rlVipInfo,
      RecyclerView rvBetweenInfo, RecyclerView rvBlueBrother, TextView tvCancelDesc,
      TextView tvComboDiscount, TextView tvComboPayFootPrice, TextView tvGameName,
      TextView tvPaySubmit, TextView tvRechargeWay, TextView tvServiceArea,
      TextView tvServiceName, TextView tvShopNum, VipTagView vtvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBlueBrotherInput = etBlueBrotherInput;
    this.etOrderRemakes = etOrderRemakes;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.head = head;
    this.ivComboPayFootIcon = ivComboPayFootIcon;
    this.layoutAttention = layoutAttention;
    this.llAccount = llAccount;
    this.llBlueBrotherCombo = llBlueBrotherCombo;
    this.llBlueBrotherInput = llBlueBrotherInput;
    this.llComboShop = llComboShop;
    this.llContract = llContract;
    this.llCoupon = llCoupon;
    // Linking the included coupon binding to this one as its container lets its pending bindings
    // run along with this binding's.
    setContainedBinding(this.llCoupon);
    this.llGameRecharge = llGameRecharge;
    this.llLifeCombo = llLifeCombo;
    this.llRemakes = llRemakes;
    this.llSelectGameName = llSelectGameName;
    this.llSelectRechargeWay = llSelectRechargeWay;
    this.llSelectServiceArea = llSelectServiceArea;
    this.llSelectServiceName = llSelectServiceName;
    this.npvBetweenNum = npvBetweenNum;
    this.npvPayNum = npvPayNum;
    this.rlCancellationPolicy = rlCancellationPolicy;
    this.rlComboShopList = rlComboShopList;
    this.rlVipInfo = rlVipInfo;
    this.rvBetweenInfo = rvBetweenInfo;
    this.rvBlueBrother = rvBlueBrother;
    this.tvCancelDesc = tvCancelDesc;
    this.tvComboDiscount = tvComboDiscount;
    this.tvComboPayFootPrice = tvComboPayFootPrice;
    this.tvGameName = tvGameName;
    this.tvPaySubmit = tvPaySubmit;
    this.tvRechargeWay = tvRechargeWay;
    this.tvServiceArea = tvServiceArea;
    this.tvServiceName = tvServiceName;
    this.tvShopNum = tvShopNum;
    this.vtvVip = vtvVip;
  }

  /**
   * Null is accepted and clears the view model.
   */
  public abstract void setDetailVm(@Nullable ComboOrderDetailVm detailVm);

  /**
   * Returns the last value given to setDetailVm, or null if none was set yet.
   */
  @Nullable
  public ComboOrderDetailVm getDetailVm() {
    return mDetailVm;
  }

  /**
   * The default DataBindingComponent is null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static MmActivityComboOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout under root and adds it there only when attachToRoot is
    // true; the cast holds because this layout id maps to this binding type.
    return (MmActivityComboOrderDetailBinding)DataBindingUtil.<MmActivityComboOrderDetailBinding>inflate(inflater, R.layout.mm_activity_combo_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityComboOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false yields a detached view tree, so the caller must attach
    // getRoot() or set it as content.
    return (MmActivityComboOrderDetailBinding)DataBindingUtil.<MmActivityComboOrderDetailBinding>inflate(inflater, R.layout.mm_activity_combo_order_detail, null, false, component);
  }

  public static MmActivityComboOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityComboOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed along so the view is matched against mm_activity_combo_select_day's
    // sibling layout mm_activity_combo_order_detail only.
    return (MmActivityComboOrderDetailBinding)bind(component, view, R.layout.mm_activity_combo_order_detail);
  }
}
