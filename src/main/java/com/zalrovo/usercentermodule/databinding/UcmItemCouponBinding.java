/*
 * Declares the abstract binding type for the ucm_item_coupon layout: twelve public view
 * references, each assigned once in the constructor, plus static factories. The inflate overloads
 * inflate R.layout.ucm_item_coupon through DataBindingUtil, using the default component when none
 * is given. The bind overloads wrap an already inflated view of that layout. Every factory casts
 * the DataBindingUtil result to this type.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;

public abstract class UcmItemCouponBinding extends ViewDataBinding {
  @NonNull
    public final ImageView ivArrowPrompt;

  @NonNull
    public final ImageView ivCouponStatus;

  @NonNull
    public final ImageView ivMoreBottom;

  @NonNull
    public final LinearLayout llCouponPrompt;

  @NonNull
    public final TextView tvCouponName;

  @NonNull
    public final TextView tvCouponPrice;

  @NonNull
    public final TextView tvCouponPromptContent;

  @NonNull
    public final TextView tvCouponPromptTitle;

  @NonNull
    public final TextView tvCouponSubmit;

  @NonNull
    public final TextView tvCouponTime;

  @NonNull
    public final TextView tvCouponType;

  @NonNull
    public final View viewLine;

  protected UcmItemCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowPrompt, ImageView ivCouponStatus, ImageView ivMoreBottom,
      LinearLayout llCouponPrompt, TextView tvCouponName, TextView tvCouponPrice,
      TextView tvCouponPromptContent, TextView tvCouponPromptTitle, TextView tvCouponSubmit,
      TextView tvCouponTime, TextView tvCouponType, View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for this
    // binding. The views arrive already cast and in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowPrompt = ivArrowPrompt;
    this.ivCouponStatus = ivCouponStatus;
    this.ivMoreBottom = ivMoreBottom;
    this.llCouponPrompt = llCouponPrompt;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPromptContent = tvCouponPromptContent;
    this.tvCouponPromptTitle = tvCouponPromptTitle;
    this.tvCouponSubmit = tvCouponSubmit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.viewLine = viewLine;
  }

  @NonNull
  public static UcmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that set none get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast fails with ClassCastException if the returned binding is not of this type.
    return (UcmItemCouponBinding) DataBindingUtil.inflate(inflater, R.layout.ucm_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static UcmItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return (UcmItemCouponBinding) DataBindingUtil.inflate(inflater, R.layout.ucm_item_coupon, null, false, component);
  }

  public static UcmItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the layout id, so the existing view is wrapped as this layout's binding rather than
    // inflated again.
    return (UcmItemCouponBinding)bind(component, view, R.layout.ucm_item_coupon);
  }
}
