/*
 * Gives typed access to the three views of a classify-list item layout (an image, a title TextView
 * and a FlexboxLayout of tags) and to the item's view-model variable. Every static inflate and
 * bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.mm_classifylist_item. Those without a component argument pass DataBindingUtil's default
 * component. A subclass implements the setter, and the getter returns the last stored view model,
 * or null before one is set.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM;

public abstract class MmClassifylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mmItemTitle;

  @NonNull
  public final FlexboxLayout tags;

  @Bindable
  protected MMClassifyListItemVM mBaseProductListItemVM;

  /**
   * _localFieldCount is the number of observable registration slots the subclass reserves for this
   * layout's bindings.
   */
  protected MmClassifylistItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView mmItemTitle, FlexboxLayout tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mmItemTitle = mmItemTitle;
    this.tags = tags;
  }

  public abstract void setBaseProductListItemVM(
      @Nullable MMClassifyListItemVM baseProductListItemVM);

  @Nullable
  public MMClassifyListItemVM getBaseProductListItemVM() {
    // Returns null until the subclass setter has stored a view model.
    return mBaseProductListItemVM;
  }

  @NonNull
  public static MmClassifylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // For list rows, passing the parent with attachToRoot false lets the parent supply layout
    // parameters while leaving attachment to the list container.
    return DataBindingUtil.<MmClassifylistItemBinding>inflate(inflater, R.layout.mm_classifylist_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MmClassifylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmClassifylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return DataBindingUtil.<MmClassifylistItemBinding>inflate(inflater, R.layout.mm_classifylist_item, null, false, bindingComponent);
  }

  public static MmClassifylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmClassifylistItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding machinery which binding to create for a view already
    // inflated from this layout, and the result is cast to this type.
    return (MmClassifylistItemBinding)bind(bindingComponent, view, R.layout.mm_classifylist_item);
  }
}
