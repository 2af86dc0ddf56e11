/*
 * Exposes the four views of stm_advice_activity with ids (confirm, main input, contact input and
 * the adviceNumber text) plus a bindable STMSettingActivityVM slot that the subclass fills through
 * setSettingVM. The inflate overloads and bind all go through DataBindingUtil with the layout id,
 * using the default component when none is given. Overloads without a parent inflate detached,
 * leaving the caller to attach the root.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

/**
 * Binding for stm_advice_activity, the feedback form.
 */
public abstract class StmAdviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView adviceConfirm;

  @NonNull
  public final EditText adviceEt;

  @NonNull
  public final EditText adviceEtContack;

  @NonNull
  public final TextView adviceNumber;

  /**
   * Stays null until setSettingVM is called, so getSettingVM can return null.
   */
  @Bindable
  protected STMSettingActivityVM mSettingVM;

  /**
   * The subclass passes the views already cast from its mapped array, in this parameter order.
   */
  protected StmAdviceActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView adviceConfirm, EditText adviceEt, EditText adviceEtContack,
      TextView adviceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceConfirm = adviceConfirm;
    this.adviceEt = adviceEt;
    this.adviceEtContack = adviceEtContack;
    this.adviceNumber = adviceNumber;
  }

  /**
   * Left to the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setSettingVM(@Nullable STMSettingActivityVM SettingVM);

  @Nullable
  public STMSettingActivityVM getSettingVM() {
    return mSettingVM;
  }

  @NonNull
  public static StmAdviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmAdviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding for the inflated root rather than the View itself.
    return DataBindingUtil.<StmAdviceActivityBinding>inflate(inflater, R.layout.stm_advice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StmAdviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmAdviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is not added to any container.
    return DataBindingUtil.<StmAdviceActivityBinding>inflate(inflater, R.layout.stm_advice_activity, null, false, component);
  }

  public static StmAdviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmAdviceActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the mapper which binding to build for view; the result is cast to this
    // type.
    return (StmAdviceActivityBinding)bind(component, view, R.layout.stm_advice_activity);
  }
}
