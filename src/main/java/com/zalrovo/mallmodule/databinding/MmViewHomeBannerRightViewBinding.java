/*
 * Exposes the right-hand item layout's three views, a picture, a progress ring and a text, as
 * public final fields. It offers static factories that inflate the layout or bind a view that
 * already exists. Overloads that take no component use DataBindingUtil's default component. Every
 * factory goes through DataBindingUtil and casts its result to this type.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.widget.RoundProgressView;

/**
 * Binding for R.layout.mm_view_home_banner_right_view, one right-hand item of the home banner: its
 * picture, its text and the progress ring of the item on show. It declares no variables.
 */
public abstract class MmViewHomeBannerRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundProgressView rxRoundPd;

  @NonNull
  public final TextView tvContent;

  protected MmViewHomeBannerRightViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RoundProgressView rxRoundPd, TextView tvContent) {
    // All three views are set in the constructor, so callers can use them as soon as a binding is
    // returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rxRoundPd = rxRoundPd;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MmViewHomeBannerRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does in LayoutInflater: if true, the layout is added to root. If
    // false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewHomeBannerRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MmViewHomeBannerRightViewBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_home_banner_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static MmViewHomeBannerRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmViewHomeBannerRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing. The caller must add the returned root to a
    // container itself.
    return (MmViewHomeBannerRightViewBinding)DataBindingUtil.inflate(inflater, R.layout.mm_view_home_banner_right_view, null, false, component);
  }

  public static MmViewHomeBannerRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmViewHomeBannerRightViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated mm_view_home_banner_right_view layout for the cast
    // to this type to hold.
    return (MmViewHomeBannerRightViewBinding)bind(component, view, R.layout.mm_view_home_banner_right_view);
  }
}
