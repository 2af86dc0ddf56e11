/*
 * Declares the member pay-result screen's binding: handles for the tvAmount, tvSeePower and
 * tvShowOrder views, a PmMemberPayResultActivityVM slot, and static inflate and bind helpers fixed
 * to R.layout.pm_activity_member_pay_result. The subclass supplies setPayResultVM. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.zalrovo.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.R;
import com.zalrovo.pay.vm.PmMemberPayResultActivityVM;

public abstract class PmActivityMemberPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSeePower;

  @NonNull
  public final TextView tvShowOrder;

  /**
   * Returned unchanged by getPayResultVM, and null until setPayResultVM assigns it.
   */
  @Bindable
  protected PmMemberPayResultActivityVM mPayResultVM;

  /**
   * Stores the three view references the subclass resolved from the inflated layout, and passes
   * the observable-slot count to the base class.
   */
  protected PmActivityMemberPayResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvSeePower, TextView tvShowOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvSeePower = tvSeePower;
    this.tvShowOrder = tvShowOrder;
  }

  public abstract void setPayResultVM(@Nullable PmMemberPayResultActivityVM payResultVM);

  @Nullable
  public PmMemberPayResultActivityVM getPayResultVM() {
    return mPayResultVM;
  }

  @NonNull
  public static PmActivityMemberPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityMemberPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. The
    // other inflate pair always passes null and false.
    return DataBindingUtil.<PmActivityMemberPayResultBinding>inflate(inflater, R.layout.pm_activity_member_pay_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmActivityMemberPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmActivityMemberPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PmActivityMemberPayResultBinding>inflate(inflater, R.layout.pm_activity_member_pay_result, null, false, bindingComponent);
  }

  public static PmActivityMemberPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmActivityMemberPayResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding comes from DataBinderMapperImpl.getDataBinder. It throws
    // IllegalArgumentException unless the root's tag is layout/pm_activity_member_pay_result_0,
    // and RuntimeException if there is no tag at all.
    return (PmActivityMemberPayResultBinding)bind(bindingComponent, view, R.layout.pm_activity_member_pay_result);
  }
}
