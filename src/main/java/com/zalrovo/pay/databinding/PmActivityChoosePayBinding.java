/*
 * Declares the view handles and the view-model slot for the choose-pay screen, plus static entry
 * points that create a binding for that layout or attach one to an existing view. Pushing
 * PmChoosePayVM data into the views is left to the subclass through setChoosePayVM. Every inflate
 * and bind overload ends in a DataBindingUtil or ViewDataBinding call on
 * R.layout.pm_activity_choose_pay, supplying the default component when none is given.
 */
package com.zalrovo.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.pay.R;
import com.zalrovo.pay.vm.PmChoosePayVM;

public abstract class PmActivityChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView payCoundownTime;

  @NonNull
  public final TextView payMoneyNumber;

  @NonNull
  public final Button roomBuyPay;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvShowWxPay;

  /**
   * Read back unchanged by getChoosePayVM, and null until a setter assigns it.
   */
  @Bindable
  protected PmChoosePayVM mChoosePayVM;

  /**
   * Assigns the view references the subclass resolved from the inflated layout. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected PmActivityChoosePayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView payCoundownTime,
      TextView payMoneyNumber, Button roomBuyPay, RecyclerView rvPayWay, TextView tvShowWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.payCoundownTime = payCoundownTime;
    this.payMoneyNumber = payMoneyNumber;
    this.roomBuyPay = roomBuyPay;
    this.rvPayWay = rvPayWay;
    this.tvShowWxPay = tvShowWxPay;
  }

  public abstract void setChoosePayVM(@Nullable PmChoosePayVM choosePayVM);

  @Nullable
  public PmChoosePayVM getChoosePayVM() {
    return mChoosePayVM;
  }

  @NonNull
  public static PmActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PmActivityChoosePayBinding>inflate(inflater, R.layout.pm_activity_choose_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a binding whose root is detached, ready for
    // the caller to add to a hierarchy later.
    return DataBindingUtil.<PmActivityChoosePayBinding>inflate(inflater, R.layout.pm_activity_choose_pay, null, false, bindingComponent);
  }

  public static PmActivityChoosePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmActivityChoosePayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding comes from DataBinderMapperImpl.getDataBinder, which throws
    // IllegalArgumentException unless the root's tag is layout/pm_activity_choose_pay_0.
    return (PmActivityChoosePayBinding)bind(bindingComponent, view, R.layout.pm_activity_choose_pay);
  }
}
