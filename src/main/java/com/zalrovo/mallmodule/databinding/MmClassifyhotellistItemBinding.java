/*
 * Gives typed access to the room row layout. The static inflate and bind overloads route to
 * DataBindingUtil with R.layout.mm_classifyhotellist_item, use the default component when none is
 * given, and cast the result to this type. The row's item model lives in a protected field that
 * the getter reads and that only the abstract setter, implemented by the subclass, writes.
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

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.item.MMHotelDetailListItemVM;

/**
 * Binding for R.layout.mm_classifyhotellist_item, one room row of MMHotelDetailVM's adapter, bound
 * through BR.mallDetailListItemVM. It exposes no views.
 */
public abstract class MmClassifyhotellistItemBinding extends ViewDataBinding {
  @Bindable
  protected MMHotelDetailListItemVM mMallDetailListItemVM;

  /**
   * There are no view fields, so the constructor only forwards the observed-field count.
   */
  protected MmClassifyhotellistItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMallDetailListItemVM(@Nullable MMHotelDetailListItemVM mallDetailListItemVM);

  @Nullable
  public MMHotelDetailListItemVM getMallDetailListItemVM() {
    return mMallDetailListItemVM;
  }

  @NonNull
  public static MmClassifyhotellistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifyhotellistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter must pass
    // false because RecyclerView adds item views itself.
    return (MmClassifyhotellistItemBinding)DataBindingUtil.inflate(inflater, R.layout.mm_classifyhotellist_item, root, attachToRoot, component);
  }

  @NonNull
  public static MmClassifyhotellistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifyhotellistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the layout params declared on the row's XML root are not applied.
    return (MmClassifyhotellistItemBinding)DataBindingUtil.inflate(inflater, R.layout.mm_classifyhotellist_item, null, false, component);
  }

  public static MmClassifyhotellistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmClassifyhotellistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view tree that was inflated from R.layout.mm_classifyhotellist_item.
    return (MmClassifyhotellistItemBinding)bind(component, view, R.layout.mm_classifyhotellist_item);
  }
}
