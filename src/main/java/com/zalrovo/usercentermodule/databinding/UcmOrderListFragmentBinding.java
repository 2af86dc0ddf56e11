/*
 * Holds typed references to one order tab's refresh layout and its RecyclerView, plus a bindable
 * slot for an OrderListFragmentVM. The inflate and bind overloads pass the ucm_order_list_fragment
 * layout id to DataBindingUtil and cast the result to this abstract type, so what comes back is a
 * subclass implementing setOrderListVM. Overloads without a component use the default one.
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
import com.zalrovo.usercentermodule.viewmodel.OrderListFragmentVM;

/**
 * Base binding for the ucm_order_list_fragment layout: one order status tab with pull to
 * refresh and paging.
 */
public abstract class UcmOrderListFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass found by id.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass setter writes this, marks it dirty and reports BR.orderListVM, and getOrderListVM
   * reads it.
   */
  @Bindable
  protected OrderListFragmentVM mOrderListVM;

  protected UcmOrderListFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrder, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srl = srl;
  }

  /**
   * A call schedules a rebind that hands the view model to the included status layout. It is not
   * applied immediately.
   */
  public abstract void setOrderListVM(@Nullable OrderListFragmentVM orderListVM);

  @Nullable
  public OrderListFragmentVM getOrderListVM() {
    return mOrderListVM;
  }

  @NonNull
  public static UcmOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters, which a fragment's
    // onCreateView needs so it can return the root unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UcmOrderListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_order_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UcmOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a root with no parent layout parameters.
    return (UcmOrderListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_order_list_fragment, null, false, component);
  }

  public static UcmOrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_order_list_fragment layout.
   */
  public static UcmOrderListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's protected bind with this layout id and casts to this type.
    return (UcmOrderListFragmentBinding)bind(component, view, R.layout.ucm_order_list_fragment);
  }
}
