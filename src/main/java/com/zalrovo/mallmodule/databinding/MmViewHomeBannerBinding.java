/*
 * Exposes the banner layout's two views as public final fields and offers static factories for the
 * binding. The factories either inflate the layout, with or without a parent and attach flag, or
 * bind a view that already exists. Overloads that take no component pass DataBindingUtil's default
 * component, and all of them go through DataBindingUtil and cast the result to this type.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.zalrovo.mallmodule.R;

/**
 * Binding for R.layout.mm_view_home_banner, the home banner of HomeBanner: the picture banner and
 * the column of right-hand items. It declares no variables.
 */
public abstract class MmViewHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout llRightView;

  protected MmViewHomeBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, LinearLayout llRightView) {
    // The views are assigned in the constructor, so they are set before any subclass code reads
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llRightView = llRightView;
  }

  @NonNull
  public static MmViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: if true, the inflated layout is added to root.
    // If false, root is used only to build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmViewHomeBannerBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MmViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the root view get no
    // parent params to resolve against.
    return (MmViewHomeBannerBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_home_banner, null, false, component);
  }

  public static MmViewHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmViewHomeBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an inflated mm_view_home_banner layout for the cast
    // to this type to hold.
    return (MmViewHomeBannerBinding)bind(component, view, R.layout.mm_view_home_banner);
  }
}
