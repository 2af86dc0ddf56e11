/*
 * Gives typed access to the views of a date selection screen and to the MMDateSelectVM bound to
 * them. The views are a toolbar with title and cancel text, a list, text views named for start and
 * end dates with their weekdays and descriptions, and clear and confirm buttons. Instances come
 * from the static inflate and bind methods, which go through DataBindingUtil with
 * mm_activity_date_select and return a concrete subclass that passes every view to the
 * constructor. The view model is written only through the abstract setMmDateSelectVM and read by
 * getMmDateSelectVM.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMDateSelectVM;

/**
 * Being abstract, instances come only from the static factories or a subclass constructor, and
 * every view field is final and set once.
 */
public abstract class MmActivityDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarMenuCancel;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateDesc;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateDesc;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MMDateSelectVM mMmDateSelectVM;

  /**
   * _localFieldCount goes to the base class as the number of observable fields tracked; the views
   * are stored in parameter order, unchanged.
   */
  protected MmActivityDateSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, LinearLayout llEnd, RecyclerView rv,
      RelativeLayout toolbar, TextView toolbarMenuCancel, TextView toolbarTitle, TextView tvClear,
      TextView tvEndDate, TextView tvEndDateDesc, TextView tvEndWeek, TextView tvHintText,
      TextView tvOk, TextView tvReminder, TextView tvStartDate, TextView tvStartDateDesc,
      TextView tvStartWeek, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.llEnd = llEnd;
    this.rv = rv;
    this.toolbar = toolbar;
    this.toolbarMenuCancel = toolbarMenuCancel;
    this.toolbarTitle = toolbarTitle;
    this.tvClear = tvClear;
    this.tvEndDate = tvEndDate;
    this.tvEndDateDesc = tvEndDateDesc;
    this.tvEndWeek = tvEndWeek;
    this.tvHintText = tvHintText;
    this.tvOk = tvOk;
    this.tvReminder = tvReminder;
    this.tvStartDate = tvStartDate;
    this.tvStartDateDesc = tvStartDateDesc;
    this.tvStartWeek = tvStartWeek;
    this.tvTime = tvTime;
  }

  /**
   * Null is accepted and clears the view model.
   */
  public abstract void setMmDateSelectVM(@Nullable MMDateSelectVM mmDateSelectVM);

  /**
   * Returns the last value given to setMmDateSelectVM, or null if none was set.
   */
  @Nullable
  public MMDateSelectVM getMmDateSelectVM() {
    return mMmDateSelectVM;
  }

  @NonNull
  public static MmActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view tree is added to root only when attachToRoot is true; the cast holds because this
    // layout id maps to this binding type.
    return (MmActivityDateSelectBinding)DataBindingUtil.<MmActivityDateSelectBinding>inflate(inflater, R.layout.mm_activity_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must attach
    // getRoot() or set it as content.
    return (MmActivityDateSelectBinding)DataBindingUtil.<MmActivityDateSelectBinding>inflate(inflater, R.layout.mm_activity_date_select, null, false, component);
  }

  public static MmActivityDateSelectBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one; unlike inflate it is not
    // marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityDateSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from mm_activity_date_select for the cast to this type to hold.
    return (MmActivityDateSelectBinding)bind(component, view, R.layout.mm_activity_date_select);
  }
}
