/*
 * Lets callers inflate fm_layout_price_bottom, or wrap an existing view of it, through the
 * data-binding library, with no typed view fields and no variable to set. The three-argument and
 * one-argument inflate overloads, and the one-argument bind, substitute
 * DataBindingUtil.getDefaultComponent(). They then delegate to their component-taking forms, which
 * call DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.R;

/**
 * Base binding for fm_layout_price_bottom. The layout has neither id'd views nor variables.
 */
public abstract class FmLayoutPriceBottomBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since this binding keeps no views or variables of its own.
   */
  protected FmLayoutPriceBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmLayoutPriceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutPriceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmLayoutPriceBottomBinding>inflate(inflater, R.layout.fm_layout_price_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FmLayoutPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmLayoutPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmLayoutPriceBottomBinding>inflate(inflater, R.layout.fm_layout_price_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FmLayoutPriceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fm_layout_price_bottom layout.
   */
  public static FmLayoutPriceBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FmLayoutPriceBottomBinding)bind(component, view, R.layout.fm_layout_price_bottom);
  }
}
