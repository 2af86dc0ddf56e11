/*
 * Holds typed references to this screen's toolbar, back-home text, empty-state container and
 * staggered list, plus a bindable slot for a UCMMyGoodVM. Every static inflate and bind method
 * ends in DataBindingUtil with the ucm_mygood_activity layout id. Each casts the result to this
 * abstract type, so the object returned is a subclass that implements setUcmMyGoodVM. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.StaggerdRecyclerView;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMMyGoodVM;

/**
 * Base binding for the ucm_mygood_activity layout: the liked articles in two columns.
 */
public abstract class UcmMygoodActivityBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views the subclass found by id.
   * They do not change when the view model does.
   */
  @NonNull
  public final CommonToolbar droidkitToolbar;

  @NonNull
  public final TextView gobackHomeHotel;

  @NonNull
  public final LinearLayout goodMsgNodata;

  @NonNull
  public final StaggerdRecyclerView goodRecyclerview;

  /**
   * Read by getUcmMyGoodVM and written by the subclass setter, which also reports the change under
   * BR.ucmMyGoodVM.
   */
  @Bindable
  protected UCMMyGoodVM mUcmMyGoodVM;

  protected UcmMygoodActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonToolbar droidkitToolbar, TextView gobackHomeHotel,
      LinearLayout goodMsgNodata, StaggerdRecyclerView goodRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.droidkitToolbar = droidkitToolbar;
    this.gobackHomeHotel = gobackHomeHotel;
    this.goodMsgNodata = goodMsgNodata;
    this.goodRecyclerview = goodRecyclerview;
  }

  public abstract void setUcmMyGoodVM(@Nullable UCMMyGoodVM ucmMyGoodVM);

  @Nullable
  public UCMMyGoodVM getUcmMyGoodVM() {
    return mUcmMyGoodVM;
  }

  @NonNull
  public static UcmMygoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree. A null
    // root inflates without them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMygoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UcmMygoodActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_mygood_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmMygoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmMygoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters until the caller adds it.
    return (UcmMygoodActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_mygood_activity, null, false, component);
  }

  public static UcmMygoodActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_mygood_activity layout.
   */
  public static UcmMygoodActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding's protected bind with this layout id and casts to this type.
    return (UcmMygoodActivityBinding)bind(component, view, R.layout.ucm_mygood_activity);
  }
}
