/*
 * Declares the abstract binding type for the tourism order layout. It holds final references to
 * the layout's views that carry ids, plus one bindable TourismOrderVm that a subclass writes
 * through setTourismOrderVm. The static inflate and bind methods all call DataBindingUtil with
 * R.layout.mm_activity_tourism_order and cast the result to this type; when no
 * DataBindingComponent is passed, they use the default one. The constructor stores each view and
 * registers the included coupon binding with setContainedBinding.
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
import com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm;

public abstract class MmActivityTourismOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderRemakes;

  @NonNull
  public final EditText etOrderUserPhone;

  @NonNull
  public final EditText etOrderUsername;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * A nested binding for an included layout, not a plain view; it is typed as
   * MmViewOrderCouponBinding so callers can reach its own views and variables.
   */
  @NonNull
  public final MmViewOrderCouponBinding llCoupon;

  @NonNull
  public final LinearLayout llRemakes;

  @NonNull
  public final NumberPickerView npvPayNum;

  @NonNull
  public final RelativeLayout rlCancellationPolicy;

  @NonNull
  public final View rlVipInfo;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvPurchaseLimit;

  @NonNull
  public final TextView tvTourismTimeTitle;

  @NonNull
  public final TextView tvTourismTypeTitle;

  @NonNull
  public final VipTagView vtvVip;

  /**
   * Null until a subclass's setTourismOrderVm stores a view model; getTourismOrderVm only reads
   * it.
   */
  @Bindable
  protected TourismOrderVm mTourismOrderVm;

  protected MmActivityTourismOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etOrderRemakes, EditText etOrderUserPhone,
      EditText etOrderUsername, View head, ImageView ivVipIcon, MmViewOrderCouponBinding llCoupon,
      LinearLayout llRemakes, NumberPickerView npvPayNum, RelativeLayout rlCancellationPolicy,
      View rlVipInfo, RecyclerView rvTraveler, TextView tvPayAmount, TextView tvPayBtn,
      TextView tvPurchaseLimit, TextView tvTourismTimeTitle, TextView tvTourismTypeTitle,
      VipTagView vtvVip) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass's
    // field ids must stay below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderRemakes = etOrderRemakes;
    this.etOrderUserPhone = etOrderUserPhone;
    this.etOrderUsername = etOrderUsername;
    this.head = head;
    this.ivVipIcon = ivVipIcon;
    this.llCoupon = llCoupon;
    // Registering the included binding with setContainedBinding links it to this parent binding,
    // so the call must follow the assignment of llCoupon.
    setContainedBinding(this.llCoupon);
    this.llRemakes = llRemakes;
    this.npvPayNum = npvPayNum;
    this.rlCancellationPolicy = rlCancellationPolicy;
    this.rlVipInfo = rlVipInfo;
    this.rvTraveler = rvTraveler;
    this.tvPayAmount = tvPayAmount;
    this.tvPayBtn = tvPayBtn;
    this.tvPurchaseLimit = tvPurchaseLimit;
    this.tvTourismTimeTitle = tvTourismTimeTitle;
    this.tvTourismTypeTitle = tvTourismTypeTitle;
    this.vtvVip = vtvVip;
  }

  /**
   * Implementations must store the value in mTourismOrderVm and schedule a rebind; null is allowed
   * and clears the bound data.
   */
  public abstract void setTourismOrderVm(@Nullable TourismOrderVm tourismOrderVm);

  @Nullable
  public TourismOrderVm getTourismOrderVm() {
    return mTourismOrderVm;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MmActivityTourismOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets binding adapters resolve against it instead of the process-wide
   * default.
   */
  @NonNull
  public static MmActivityTourismOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (MmActivityTourismOrderBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_tourism_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container.
   */
  @NonNull
  public static MmActivityTourismOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityTourismOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MmActivityTourismOrderBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_tourism_order, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated mm_activity_tourism_order layout.
   */
  public static MmActivityTourismOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityTourismOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the lookup can check that the view came from this layout.
    return (MmActivityTourismOrderBinding)bind(component, view, R.layout.mm_activity_tourism_order);
  }
}
