/*
 * Declares the typed binding for the cmm_weed_detail_activity layout. Its public final fields
 * expose the layout's views, and mWeedDetailtVM holds the bound CMMWeedDetailVM. The static
 * inflate and bind methods create or attach an instance through DataBindingUtil. The concrete
 * subclass supplies the views to the constructor and implements setWeedDetailtVM, which is how the
 * view model reaches the layout; getWeedDetailtVM only reads the stored field.
 */
package com.zalrovo.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.communitymodule.R;
import com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.youth.banner.Banner;

public abstract class CmmWeedDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Banner weedDetailBanner;

  @NonNull
  public final TextView weedDetailContent;

  @NonNull
  public final SwipeRefreshLayout weedDetailSrl;

  @NonNull
  public final ImageViewWithBorder weedDetailUserHead;

  @NonNull
  public final TextView weedDetailUserName;

  @NonNull
  public final ImageView weedDetailUserWeed;

  @NonNull
  public final TextView weedDetailUserWeedAttention;

  @NonNull
  public final RelativeLayout weedDetailUserWeedParent;

  @Bindable
  protected CMMWeedDetailVM mWeedDetailtVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 1. Each view argument is assigned once to its matching final field, so the fields never
   * change for the binding's lifetime.
   */
  protected CmmWeedDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonToolbar toolbar, ImageView toolbarClose, TextView toolbarTitle,
      Banner weedDetailBanner, TextView weedDetailContent, SwipeRefreshLayout weedDetailSrl,
      ImageViewWithBorder weedDetailUserHead, TextView weedDetailUserName,
      ImageView weedDetailUserWeed, TextView weedDetailUserWeedAttention,
      RelativeLayout weedDetailUserWeedParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.weedDetailBanner = weedDetailBanner;
    this.weedDetailContent = weedDetailContent;
    this.weedDetailSrl = weedDetailSrl;
    this.weedDetailUserHead = weedDetailUserHead;
    this.weedDetailUserName = weedDetailUserName;
    this.weedDetailUserWeed = weedDetailUserWeed;
    this.weedDetailUserWeedAttention = weedDetailUserWeedAttention;
    this.weedDetailUserWeedParent = weedDetailUserWeedParent;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind; the
   * annotation allows null.
   */
  public abstract void setWeedDetailtVM(@Nullable CMMWeedDetailVM weedDetailtVM);

  @Nullable
  public CMMWeedDetailVM getWeedDetailtVM() {
    return mWeedDetailtVM;
  }

  @NonNull
  public static CmmWeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmWeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. The cast holds because
    // DataBinderMapperImpl builds a CmmWeedDetailActivityBindingImpl for this layout.
    return (CmmWeedDetailActivityBinding)DataBindingUtil.<CmmWeedDetailActivityBinding>inflate(inflater, com.zalrovo.communitymodule.R.layout.cmm_weed_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CmmWeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmWeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (CmmWeedDetailActivityBinding)DataBindingUtil.<CmmWeedDetailActivityBinding>inflate(inflater, com.zalrovo.communitymodule.R.layout.cmm_weed_detail_activity, null, false, component);
  }

  public static CmmWeedDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CmmWeedDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view of this layout that is already inflated. The view's tag must be
    // "layout/cmm_weed_detail_activity_0", or DataBinderMapperImpl throws.
    return (CmmWeedDetailActivityBinding)bind(component, view, com.zalrovo.communitymodule.R.layout.cmm_weed_detail_activity);
  }
}
