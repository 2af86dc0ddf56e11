/*
 * Abstract data-binding class for the combo-set fragment layout. It keeps the layout's
 * RecyclerView and SmartRefreshLayout as final fields, along with a bindable ComboSetVm, and
 * offers static factories that either inflate mm_fragment_combo_set or bind a view that is already
 * inflated. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, so each path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id. The subclass supplies setComboSetVm and decides
 * what a new view model does to the views.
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
import com.zalrovo.mallmodule.viewmodel.kt.ComboSetVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MmFragmentComboSetBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and getComboSetVm returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected ComboSetVm mComboSetVm;

  @NonNull
  public final RecyclerView rvComboSet;

  @NonNull
  public final SmartRefreshLayout srl;

  protected MmFragmentComboSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvComboSet, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComboSet = rvComboSet;
    this.srl = srl;
  }

  public abstract void setComboSetVm(@Nullable ComboSetVm comboSetVm);

  @Nullable
  public ComboSetVm getComboSetVm() {
    return mComboSetVm;
  }

  @NonNull
  public static MmFragmentComboSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MmFragmentComboSetBinding>inflate(inflater, R.layout.mm_fragment_combo_set, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentComboSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return DataBindingUtil.<MmFragmentComboSetBinding>inflate(inflater, R.layout.mm_fragment_combo_set, null, false, component);
  }

  @NonNull
  public static MmFragmentComboSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentComboSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MmFragmentComboSetBinding)bind(component, view, R.layout.mm_fragment_combo_set);
  }
}
