/*
 * Declares the typed binding for the stm_service_phone_activity layout, holding the
 * STMServicePhoneVM variable and offering static factories. The inflate overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component on. Every inflate path inflates
 * that same layout, either into a parent or standalone, and bind wraps a view already inflated
 * from it. Subclasses implement setServicePhoneVM to decide how a new view model reaches the
 * views.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.STMServicePhoneVM;

public abstract class StmServicePhoneActivityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected STMServicePhoneVM mServicePhoneVM;

  /**
   * localFieldCount is the number of observable fields the subclass will register with the base
   * class.
   */
  protected StmServicePhoneActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setServicePhoneVM(@Nullable STMServicePhoneVM ServicePhoneVM);

  @Nullable
  public STMServicePhoneVM getServicePhoneVM() {
    return mServicePhoneVM;
  }

  @NonNull
  public static StmServicePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmServicePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<StmServicePhoneActivityBinding>inflate(inflater, R.layout.stm_service_phone_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StmServicePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmServicePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the hierarchy without attaching it to any
    // container.
    return DataBindingUtil.<StmServicePhoneActivityBinding>inflate(inflater, R.layout.stm_service_phone_activity, null, false, bindingComponent);
  }

  public static StmServicePhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmServicePhoneActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from stm_service_phone_activity.
    return (StmServicePhoneActivityBinding)bind(bindingComponent, view, R.layout.stm_service_phone_activity);
  }
}
