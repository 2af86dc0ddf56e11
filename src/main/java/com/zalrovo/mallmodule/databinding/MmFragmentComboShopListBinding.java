/*
 * Abstract data-binding class for the combo shop list layout. It holds the layout's RecyclerView
 * and the TextView tvComboShopNum as final fields, plus a bindable ComboShopListFragmentVm. Static
 * inflate and bind overloads let callers create the binding from a LayoutInflater or attach it to
 * a view that already exists. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. The concrete
 * subclass implements setComboShopListVm, and getComboShopListVm returns whatever the subclass
 * last stored.
 */
package com.zalrovo.mallmodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.ComboShopListFragmentVm;

public abstract class MmFragmentComboShopListBinding extends ViewDataBinding {
  @Bindable
  protected ComboShopListFragmentVm mComboShopListVm;

  @NonNull
  public final RecyclerView rvComboShop;

  @NonNull
  public final TextView tvComboShopNum;

  /**
   * Both views are assigned once here and stay fixed for the life of the binding. The subclass
   * passes them in this order after resolving them from the mapped view array.
   */
  protected MmFragmentComboShopListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvComboShop, TextView tvComboShopNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComboShop = rvComboShop;
    this.tvComboShopNum = tvComboShopNum;
  }

  public abstract void setComboShopListVm(@Nullable ComboShopListFragmentVm comboShopListVm);

  @Nullable
  public ComboShopListFragmentVm getComboShopListVm() {
    return mComboShopListVm;
  }

  @NonNull
  public static MmFragmentComboShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, a non-null
    // root only supplies layout params.
    return DataBindingUtil.<MmFragmentComboShopListBinding>inflate(inflater, R.layout.mm_fragment_combo_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentComboShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MmFragmentComboShopListBinding>inflate(inflater, R.layout.mm_fragment_combo_shop_list, null, false, component);
  }

  @NonNull
  public static MmFragmentComboShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboShopListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MmFragmentComboShopListBinding)bind(component, view, R.layout.mm_fragment_combo_shop_list);
  }
}
