/*
 * Holds direct, non-null references to ten views of the mm_pop_combo_pay layout, so callers reach
 * them without looking each one up by id. Instances come only from the static inflate and bind
 * methods, which route through DataBindingUtil. The library picks the concrete subclass for this
 * layout id and passes the views it located into the protected constructor. The shorter inflate
 * and bind overloads fill in the default DataBindingComponent and forward to the full ones, so
 * every path ends at the same two library calls.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.mallmodule.R;

public abstract class MmPopComboPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComboPayFootIcon;

  @NonNull
  public final RelativeLayout rlComboPayFoot;

  @NonNull
  public final RelativeLayout rlComboPayHead;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlVipInfo;

  @NonNull
  public final RecyclerView rvCombotPay;

  @NonNull
  public final TextView tvComboDiscount;

  @NonNull
  public final TextView tvComboPayFootPrice;

  @NonNull
  public final TextView tvComboPayMarketPrice;

  @NonNull
  public final TextView tvComboSubmit;

  /**
   * The views after _localFieldCount arrive in alphabetical field order, not layout order. A
   * subclass must pass each view in the matching position, and swapping two TextViews would still
   * compile.
   */
  protected MmPopComboPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivComboPayFootIcon,
      RelativeLayout rlComboPayFoot, RelativeLayout rlComboPayHead, View rlVipInfo,
      RecyclerView rvCombotPay, TextView tvComboDiscount, TextView tvComboPayFootPrice,
      TextView tvComboPayMarketPrice, TextView tvComboSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivComboPayFootIcon = ivComboPayFootIcon;
    this.rlComboPayFoot = rlComboPayFoot;
    this.rlComboPayHead = rlComboPayHead;
    this.rlVipInfo = rlVipInfo;
    this.rvCombotPay = rvCombotPay;
    this.tvComboDiscount = tvComboDiscount;
    this.tvComboPayFootPrice = tvComboPayFootPrice;
    this.tvComboPayMarketPrice = tvComboPayMarketPrice;
    this.tvComboSubmit = tvComboSubmit;
  }

  @NonNull
  public static MmPopComboPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopComboPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and its XML
    // layout parameters are not applied until the caller adds it to a parent.
    return (MmPopComboPayBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_combo_pay, null, false, component);
  }

  @NonNull
  public static MmPopComboPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmPopComboPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmPopComboPayBinding)DataBindingUtil.inflate(inflater, R.layout.mm_pop_combo_pay, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated mm_pop_combo_pay layout, because the lookup
   * is keyed by that layout id.
   */
  public static MmPopComboPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmPopComboPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MmPopComboPayBinding)bind(component, view, R.layout.mm_pop_combo_pay);
  }
}
