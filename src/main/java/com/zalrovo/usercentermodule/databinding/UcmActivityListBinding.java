/*
 * Base type for the list screen's binding, holding typed references to six views, the bindable
 * UcmListActivityVM and static factories. The inflate and bind methods route through
 * DataBindingUtil, which returns the concrete implementation for R.layout.ucm_activity_list. The
 * setter is left abstract so that the implementation can raise its dirty flags and request a
 * rebind when the model changes.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM;

public abstract class UcmActivityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivCityPop;

  @NonNull
  public final RelativeLayout rlFoodHeader;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final TextView tvCurrentCity;

  /**
   * Written only through setUcmListVm in the subclass. The getter returns the last value set, or
   * null before any model is set.
   */
  @Bindable
  protected UcmListActivityVM mUcmListVm;

  /**
   * _localFieldCount is the number of observable slots the subclass needs, and the implementation
   * passes 0.
   */
  protected UcmActivityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View head, ImageView ivCityPop, RelativeLayout rlFoodHeader,
      RelativeLayout rlSelectCity, TextView tvCurrentCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.head = head;
    this.ivCityPop = ivCityPop;
    this.rlFoodHeader = rlFoodHeader;
    this.rlSelectCity = rlSelectCity;
    this.tvCurrentCity = tvCurrentCity;
  }

  public abstract void setUcmListVm(@Nullable UcmListActivityVM ucmListVm);

  @Nullable
  public UcmListActivityVM getUcmListVm() {
    return mUcmListVm;
  }

  /**
   * Overloads without a component argument use DataBindingUtil's default component.
   */
  @NonNull
  public static UcmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.ucm_activity_list producing this binding type, and it throws
    // ClassCastException otherwise.
    return (UcmActivityListBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static UcmActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // parent itself.
    return (UcmActivityListBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_list, null, false, component);
  }

  /**
   * Binds a view already inflated from ucm_activity_list instead of inflating a new one.
   */
  public static UcmActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmActivityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmActivityListBinding)bind(component, view, R.layout.ucm_activity_list);
  }
}
