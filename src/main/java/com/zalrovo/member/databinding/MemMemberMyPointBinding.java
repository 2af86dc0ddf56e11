/*
 * Declares the binding for the mem_member_my_point layout: eight views exposed as final fields and
 * a bindable MyPointVm with a getter and an abstract setter. Every static inflate and bind method
 * resolves through DataBindingUtil or ViewDataBinding with R.layout.mem_member_my_point, so the
 * object returned is the binding class mapped to that layout and cast to this type.
 */
package com.zalrovo.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.member.R;
import com.zalrovo.member.viewmodel.MyPointVm;

public abstract class MemMemberMyPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivPocket;

  @NonNull
  public final LinearLayout pointDescLayout;

  @NonNull
  public final RecyclerView rvPointRule;

  @NonNull
  public final TextView tvForDetail;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Held for subclasses; how setting it affects the views is left to setMyPointVm.
   */
  @Bindable
  protected MyPointVm mMyPointVm;

  /**
   * _localFieldCount tells the superclass how many observable field slots the subclass will
   * register. The views arrive already located in the inflated tree and are only stored here.
   */
  protected MemMemberMyPointBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ImageView ivPocket, LinearLayout pointDescLayout,
      RecyclerView rvPointRule, TextView tvForDetail, TextView tvSaveTitle, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.ivPocket = ivPocket;
    this.pointDescLayout = pointDescLayout;
    this.rvPointRule = rvPointRule;
    this.tvForDetail = tvForDetail;
    this.tvSaveTitle = tvSaveTitle;
    this.tvTotalPoint = tvTotalPoint;
  }

  /**
   * Each concrete binding decides whether storing the view model also marks dirty bits and
   * schedules a rebind.
   */
  public abstract void setMyPointVm(@Nullable MyPointVm myPointVm);

  @Nullable
  public MyPointVm getMyPointVm() {
    return mMyPointVm;
  }

  @NonNull
  public static MemMemberMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemMemberMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemMemberMyPointBinding>inflate(inflater, R.layout.mem_member_my_point, root, attachToRoot, component);
  }

  @NonNull
  public static MemMemberMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant passes a null parent and attachToRoot false, so the inflated view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemMemberMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemMemberMyPointBinding>inflate(inflater, R.layout.mem_member_my_point, null, false, component);
  }

  public static MemMemberMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemMemberMyPointBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from mem_member_my_point; the layout id selects the binding
    // class, and the result is cast to this type.
    return (MemMemberMyPointBinding)ViewDataBinding.bind(component, view, R.layout.mem_member_my_point);
  }
}
