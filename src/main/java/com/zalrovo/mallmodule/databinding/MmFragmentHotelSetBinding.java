/*
 * Base binding for the hotel set fragment layout: it exposes the layout's RecyclerView and
 * SmartRefreshLayout and holds the MmHotelSetFragmentVM variable. The static inflate and bind
 * overloads all name the mm_fragment_hotel_set layout through DataBindingUtil. Those without a
 * component argument pass DataBindingUtil's default component. The concrete subclass supplies
 * setHotelSetVM.
 */
package com.zalrovo.mallmodule.databinding;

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

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MmHotelSetFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MmFragmentHotelSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHotelSet;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written only by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected MmHotelSetFragmentVM mHotelSetVM;

  protected MmFragmentHotelSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHotelSet, SmartRefreshLayout srl) {
    // The local field count is passed through to say how many observables the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotelSet = rvHotelSet;
    this.srl = srl;
  }

  public abstract void setHotelSetVM(@Nullable MmHotelSetFragmentVM hotelSetVM);

  @Nullable
  public MmHotelSetFragmentVM getHotelSetVM() {
    return mHotelSetVM;
  }

  @NonNull
  public static MmFragmentHotelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHotelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the binding class registered for it, typed
    // here as this base class.
    return DataBindingUtil.<MmFragmentHotelSetBinding>inflate(inflater, R.layout.mm_fragment_hotel_set, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentHotelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHotelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means no parent is used while inflating, and the result is
    // not attached anywhere.
    return DataBindingUtil.<MmFragmentHotelSetBinding>inflate(inflater, R.layout.mm_fragment_hotel_set, null, false, component);
  }

  public static MmFragmentHotelSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmFragmentHotelSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding ViewDataBinding finds or creates for a view inflated from
    // mm_fragment_hotel_set.
    return (MmFragmentHotelSetBinding)bind(component, view, R.layout.mm_fragment_hotel_set);
  }
}
