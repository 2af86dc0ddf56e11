/*
 * Base binding for the home banner item layout: it exposes the LooperViewPager banner and the
 * LinearLayout dots and holds an MMFragmentHomeVM variable. The static inflate and bind overloads
 * all name mm_home_itemtype_banner through DataBindingUtil. Those without a component argument
 * pass the default component. The concrete subclass supplies setMmFragmentHomeVM.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.wedget.viewpager.LooperViewPager;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;

public abstract class MmHomeItemtypeBannerBinding extends ViewDataBinding {
  @NonNull
  public final LooperViewPager banner;

  @NonNull
  public final LinearLayout dots;

  /**
   * Set only through the subclass setter; the getter returns null until then.
   */
  @Bindable
  protected MMFragmentHomeVM mMmFragmentHomeVM;

  protected MmHomeItemtypeBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LooperViewPager banner, LinearLayout dots) {
    // The local field count is forwarded for the subclass's observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dots = dots;
  }

  public abstract void setMmFragmentHomeVM(@Nullable MMFragmentHomeVM mmFragmentHomeVM);

  @Nullable
  public MMFragmentHomeVM getMmFragmentHomeVM() {
    return mMmFragmentHomeVM;
  }

  @NonNull
  public static MmHomeItemtypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the item view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHomeItemtypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the banner layout and returns its registered binding, typed as this
    // base class.
    return DataBindingUtil.<MmHomeItemtypeBannerBinding>inflate(inflater, R.layout.mm_home_itemtype_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MmHomeItemtypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHomeItemtypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false means no parent is used while inflating, and nothing is attached.
    return DataBindingUtil.<MmHomeItemtypeBannerBinding>inflate(inflater, R.layout.mm_home_itemtype_banner, null, false, component);
  }

  public static MmHomeItemtypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmHomeItemtypeBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding ViewDataBinding finds or creates for a view inflated from
    // mm_home_itemtype_banner.
    return (MmHomeItemtypeBannerBinding)bind(component, view, R.layout.mm_home_itemtype_banner);
  }
}
