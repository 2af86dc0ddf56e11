/*
 * Declares the handles for the frequent guests page: its list and the SmartRefreshLayout named
 * srl. It also holds the slot for a NormalGuestVm and offers static factories that inflate
 * R.layout.ucm_fragment_guest or bind an existing tree. The concrete subclass supplies both views
 * through the protected constructor and implements the setter, which also pushes the model into an
 * included status layout. getNormalGuestVm returns whatever was last set, or null.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.NormalGuestVm;

/**
 * Base binding for the ucm_fragment_guest layout: the frequent hotel guests list.
 */
public abstract class UcmFragmentGuestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected NormalGuestVm mNormalGuestVm;

  /**
   * Both views are final and set only here.
   */
  protected UcmFragmentGuestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  public abstract void setNormalGuestVm(@Nullable NormalGuestVm normalGuestVm);

  @Nullable
  public NormalGuestVm getNormalGuestVm() {
    return mNormalGuestVm;
  }

  @NonNull
  public static UcmFragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id mapping to this binding type. With attachToRoot true, the
    // view is also added to root.
    return (UcmFragmentGuestBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_guest, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to generate the root's layout params from.
    return (UcmFragmentGuestBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_guest, null, false, component);
  }

  public static UcmFragmentGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_fragment_guest layout.
   */
  public static UcmFragmentGuestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout's id, so the binding built matches ucm_fragment_guest.
    return (UcmFragmentGuestBinding)bind(component, view, R.layout.ucm_fragment_guest);
  }
}
