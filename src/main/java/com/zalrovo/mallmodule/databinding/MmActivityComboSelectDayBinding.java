/*
 * Holds typed references to the views of the combo day selection layout (a calendar inside a
 * CalendarLayout, two lists, a scroll view and a pay button) and to the ComboSelectDayVm bound to
 * them. Static inflate and bind methods go through DataBindingUtil with
 * mm_activity_combo_select_day and return the concrete MmActivityComboSelectDayBindingImpl, whose
 * constructor passes each view here. The view model is written only through setSelectVm and read
 * back by getSelectVm.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm;

public abstract class MmActivityComboSelectDayBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as a plain View, so it needs a cast before any type-specific call.
   */
  @NonNull
  public final View head;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvSelectCombo;

  @NonNull
  public final RecyclerView rvSelectMonth;

  @NonNull
  public final TextView tvPay;

  /**
   * Set by MmActivityComboSelectDayBindingImpl.setSelectVm; while it is null the pay button gets
   * no click listener.
   */
  @Bindable
  protected ComboSelectDayVm mSelectVm;

  /**
   * Each view is stored unchanged; the Impl passes 0 for _localFieldCount because it watches no
   * observable fields.
   */
  protected MmActivityComboSelectDayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, View head,
      NestedScrollView nsv, RecyclerView rvSelectCombo, RecyclerView rvSelectMonth,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.head = head;
    this.nsv = nsv;
    this.rvSelectCombo = rvSelectCombo;
    this.rvSelectMonth = rvSelectMonth;
    this.tvPay = tvPay;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setSelectVm(@Nullable ComboSelectDayVm selectVm);

  @Nullable
  public ComboSelectDayVm getSelectVm() {
    // Null until setSelectVm has been called.
    return mSelectVm;
  }

  @NonNull
  public static MmActivityComboSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmActivityComboSelectDayBinding)DataBindingUtil.<MmActivityComboSelectDayBinding>inflate(inflater, R.layout.mm_activity_combo_select_day, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityComboSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false gives a detached tree that the caller must attach.
    return (MmActivityComboSelectDayBinding)DataBindingUtil.<MmActivityComboSelectDayBinding>inflate(inflater, R.layout.mm_activity_combo_select_day, null, false, component);
  }

  public static MmActivityComboSelectDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityComboSelectDayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a view inflated from mm_activity_combo_select_day fits here; the result is cast to this
    // abstract type.
    return (MmActivityComboSelectDayBinding)bind(component, view, R.layout.mm_activity_combo_select_day);
  }
}
