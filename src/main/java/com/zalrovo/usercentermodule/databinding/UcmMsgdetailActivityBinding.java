/*
 * Gives typed access to the message detail screen's toolbar and three text views, held as final
 * fields set once in the constructor. It also holds a UCMMsgVM slot that only the concrete
 * subclass writes. The inflate overloads all reach DataBindingUtil.inflate with
 * ucm_msgdetail_activity, taking the default component when none is passed, and bind wraps a view
 * already inflated from that layout.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMMsgVM;

/**
 * Base binding for the ucm_msgdetail_activity layout: one message's title, time and text.
 */
public abstract class UcmMsgdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar droidkitToolbar;

  @NonNull
  public final TextView msgDetailContent;

  @NonNull
  public final TextView msgDetailTime;

  @NonNull
  public final TextView msgDetailTitle;

  /**
   * Filled only through the subclass's setUcmMsgVM, so getUcmMsgVM returns null before that call.
   */
  @Bindable
  protected UCMMsgVM mUcmMsgVM;

  /**
   * Each view argument must match the type the subclass casts from its mapped slot; the count is
   * how many observable fields are watched.
   */
  protected UcmMsgdetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonToolbar droidkitToolbar, TextView msgDetailContent,
      TextView msgDetailTime, TextView msgDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.droidkitToolbar = droidkitToolbar;
    this.msgDetailContent = msgDetailContent;
    this.msgDetailTime = msgDetailTime;
    this.msgDetailTitle = msgDetailTitle;
  }

  /**
   * How setting the model affects the views is left to the subclass.
   */
  public abstract void setUcmMsgVM(@Nullable UCMMsgVM ucmMsgVM);

  @Nullable
  public UCMMsgVM getUcmMsgVM() {
    return mUcmMsgVM;
  }

  @NonNull
  public static UcmMsgdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMsgdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters; with attachToRoot true the new view is also added to it.
    return (UcmMsgdetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_msgdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmMsgdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMsgdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is created detached and parent-dependent layout parameters are not
    // applied.
    return (UcmMsgdetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_msgdetail_activity, null, false, component);
  }

  public static UcmMsgdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_msgdetail_activity layout.
   */
  public static UcmMsgdetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A view that is already bound returns its existing binding instead of a new one.
    return (UcmMsgdetailActivityBinding)bind(component, view, R.layout.ucm_msgdetail_activity);
  }
}
