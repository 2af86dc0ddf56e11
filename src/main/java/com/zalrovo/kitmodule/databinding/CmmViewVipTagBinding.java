/*
 * Declares the typed handle for the VIP tag layout's background image and discount text. Instances
 * come from inflate overloads that go through DataBindingUtil with R.layout.cmm_view_vip_tag, or
 * from bind on a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and set once in the
 * constructor.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;

/**
 * Binding for layout cmm_view_vip_tag, the member-price tag of VipTagView: a background image
 * and the discount text over it. No variables.
 */
public abstract class CmmViewVipTagBinding extends ViewDataBinding {
  /**
   * The binding sets no image here; the owner of the binding must set it.
   */
  @NonNull
  public final ImageView ivVipDesc;

  /**
   * The binding writes no text here, so the discount text comes only from the caller.
   */
  @NonNull
  public final TextView tvMemberDiscount;

  /**
   * The implementation passes 0 for _localFieldCount because nothing is observed.
   */
  protected CmmViewVipTagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVipDesc, TextView tvMemberDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipDesc = ivVipDesc;
    this.tvMemberDiscount = tvMemberDiscount;
  }

  @NonNull
  public static CmmViewVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true, the tag is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CmmViewVipTagBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_vip_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CmmViewVipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the layout_ attributes on the RelativeLayout root are not
    // applied until the view is added to a container.
    return (CmmViewVipTagBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_vip_tag, null, false, component);
  }

  public static CmmViewVipTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_view_vip_tag layout.
   */
  public static CmmViewVipTagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (CmmViewVipTagBinding)bind(component, view, R.layout.cmm_view_vip_tag);
  }
}
