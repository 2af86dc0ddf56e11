/*
 * Gives typed access to the message screen's seven id-tagged views, from the toolbar to the
 * refresh list and the tip close icon. They are final fields assigned once by the constructor,
 * alongside a UCMMsgVM slot that the concrete subclass fills. The inflate overloads all end in
 * DataBindingUtil.inflate with ucm_msg_activity, using the default component when none is given.
 * bind attaches to a view already inflated from that layout.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMMsgVM;

/**
 * Base binding for the ucm_msg_activity layout: the message list, the notification tip and
 * the empty view.
 */
public abstract class UcmMsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar droidkitToolbar;

  @NonNull
  public final TextView gobackHomeHotel;

  @NonNull
  public final LinearLayout msgNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RelativeLayout tip;

  @NonNull
  public final ImageView tipClose;

  /**
   * Written only through the subclass's setUcmMsgVM, so getUcmMsgVM returns null before that.
   */
  @Bindable
  protected UCMMsgVM mUcmMsgVM;

  /**
   * Each view argument must match the type the subclass casts from its slot; the count is the
   * number of observable fields watched.
   */
  protected UcmMsgActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonToolbar droidkitToolbar, TextView gobackHomeHotel,
      LinearLayout msgNodata, RecyclerView recyclerview, SwipeRefreshLayout srl, RelativeLayout tip,
      ImageView tipClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.droidkitToolbar = droidkitToolbar;
    this.gobackHomeHotel = gobackHomeHotel;
    this.msgNodata = msgNodata;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.tip = tip;
    this.tipClose = tipClose;
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind that hands the
   * model to the included status layout.
   */
  public abstract void setUcmMsgVM(@Nullable UCMMsgVM ucmMsgVM);

  @Nullable
  public UCMMsgVM getUcmMsgVM() {
    return mUcmMsgVM;
  }

  @NonNull
  public static UcmMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app set through DataBindingUtil.setDefaultComponent,
    // or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return (UcmMsgActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_msg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent the view stays unattached, and layout parameters that need a parent are not
    // produced.
    return (UcmMsgActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_msg_activity, null, false, component);
  }

  public static UcmMsgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_msg_activity layout.
   */
  public static UcmMsgActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // An already bound view yields its existing binding instead of a second one.
    return (UcmMsgActivityBinding)bind(component, view, R.layout.ucm_msg_activity);
  }
}
