/*
 * Declares the typed view handle for pm_activity_pay_result and the static ways to obtain one.
 * Every inflate overload and bind goes through DataBindingUtil, falling back to its default
 * binding component when none is given. The object returned fills its final view fields once, in
 * the constructor, and later receives the model through setPayResultVM.
 */
package com.zalrovo.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.R;
import com.zalrovo.pay.vm.PmPayResultActivityVM;

/**
 * Typed view handle for pm_activity_pay_result: the welfare QR code, the paid-amount line, the
 * three buttons and the payResultVM model, which the subclass sets through setPayResultVM.
 */
public abstract class PmActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelfareQrCode;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvShowOrder;

  @NonNull
  public final TextView tvShowShop;

  /**
   * Bindable, so notifyPropertyChanged(BR.payResultVM) in the subclass signals observers of this
   * property; getPayResultVM reads it directly.
   */
  @Bindable
  protected PmPayResultActivityVM mPayResultVM;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * stored as given and never replaced.
   */
  protected PmActivityPayResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWelfareQrCode, TextView tvReservationTitle,
      TextView tvSaveQrCode, TextView tvShowOrder, TextView tvShowShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelfareQrCode = ivWelfareQrCode;
    this.tvReservationTitle = tvReservationTitle;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvShowOrder = tvShowOrder;
    this.tvShowShop = tvShowShop;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setPayResultVM(@Nullable PmPayResultActivityVM payResultVM);

  @Nullable
  public PmPayResultActivityVM getPayResultVM() {
    return mPayResultVM;
  }

  @NonNull
  public static PmActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<PmActivityPayResultBinding>inflate(inflater, R.layout.pm_activity_pay_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, for a caller that places the root view itself.
    return DataBindingUtil.<PmActivityPayResultBinding>inflate(inflater, R.layout.pm_activity_pay_result, null, false, bindingComponent);
  }

  public static PmActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmActivityPayResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (PmActivityPayResultBinding)bind(bindingComponent, view, R.layout.pm_activity_pay_result);
  }
}
