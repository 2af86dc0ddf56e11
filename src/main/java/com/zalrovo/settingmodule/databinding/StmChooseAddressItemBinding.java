/*
 * Data-binding base for one row of the address chooser: it holds the row's item view model and
 * offers inflate and bind factories. Every inflate overload ends in DataBindingUtil.inflate with
 * stm_choose_address_item, and both bind overloads end in bind with the same layout; overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The getter reads back whatever
 * mAddressItemVM holds.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM;

/**
 * Binding of one row of the address chooser. Subclasses implement setAddressItemVM. The mapper
 * creates StmChooseAddressItemBindingImpl for views tagged "layout/stm_choose_address_item_0".
 */
public abstract class StmChooseAddressItemBinding extends ViewDataBinding {
  @Bindable
  protected MMAddressListItemVM mAddressItemVM;

  protected StmChooseAddressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * May return null, before any view model is set.
   */
  @Nullable
  public MMAddressListItemVM getAddressItemVM() {
    return mAddressItemVM;
  }

  public abstract void setAddressItemVM(@Nullable MMAddressListItemVM addressItemVM);

  /**
   * With attachToRoot true, the inflated row is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static StmChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (StmChooseAddressItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stm_choose_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static StmChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the row gets no layout params from a container and stays detached until
    // a caller adds it.
    return (StmChooseAddressItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stm_choose_address_item, null, false, component);
  }

  public static StmChooseAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmChooseAddressItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from stm_choose_address_item with its root tag intact. Otherwise the
    // mapper throws instead of returning a binding.
    return (StmChooseAddressItemBinding)bind(component, view, R.layout.stm_choose_address_item);
  }
}
