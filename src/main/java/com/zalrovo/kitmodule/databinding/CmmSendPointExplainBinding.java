/*
 * Gives typed access to five views of the cmm_send_point_explain layout, a close icon, three text
 * views and a use-now text view, with no bindable variables. The static inflate and bind factories
 * pass that layout id to DataBindingUtil or to the base bind and cast the result to this type.
 * Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class CmmSendPointExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvUseNow;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected CmmSendPointExplainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tv1, TextView tv2, TextView tv3,
      TextView tvUseNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvUseNow = tvUseNow;
  }

  @NonNull
  public static CmmSendPointExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSendPointExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Adds the new view to root only when attachToRoot is true.
    return (CmmSendPointExplainBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_send_point_explain, root, attachToRoot, component);
  }

  @NonNull
  public static CmmSendPointExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSendPointExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view with no parent layout parameters; the caller must add it to a
    // parent.
    return (CmmSendPointExplainBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_send_point_explain, null, false, component);
  }

  public static CmmSendPointExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CmmSendPointExplainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from cmm_send_point_explain, or the base bind cannot match it to this
    // layout.
    return (CmmSendPointExplainBinding)bind(component, view, R.layout.cmm_send_point_explain);
  }
}
