/*
 * Base binding for the mm_fragment_home_new layout: it holds final references to that layout's
 * views and the bindable FragmentHomeNewVm. Instances come only from the static inflate and bind
 * methods, which go through DataBindingUtil and cast the result. A subclass must supply setHomeVm,
 * which is expected to store the view model in mHomeVm so that getHomeVm returns it.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrovo.kitmodule.wedget.AverageIconContainer;
import com.zalrovo.kitmodule.wedget.CapsuleContainer;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.FragmentHomeNewVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MmFragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AverageIconContainer averageIconContainer;

  @NonNull
  public final com.zalrovo.mallmodule.ui.widget.kt.HomeBanner banner;

  @NonNull
  public final CapsuleContainer capsuleContainer;

  @NonNull
  public final CommonToolbar homeHeaderToolbar;

  @NonNull
  public final LinearLayout llCapsuleContainer;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final LinearLayout llSearchKey;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvForMore;

  /**
   * Written by the subclass's setHomeVm and read back through getHomeVm; it stays null until a
   * view model is set.
   */
  @Bindable
  protected FragmentHomeNewVm mHomeVm;

  /**
   * The subclass resolves each view from the layout and passes it in; this class only stores the
   * references.
   */
  protected MmFragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AverageIconContainer averageIconContainer,
      com.zalrovo.mallmodule.ui.widget.kt.HomeBanner banner, CapsuleContainer capsuleContainer,
      CommonToolbar homeHeaderToolbar, LinearLayout llCapsuleContainer, LinearLayout llCityName,
      LinearLayout llSearchKey, RecyclerView rvCombo, SmartRefreshLayout srl,
      TextView tvForMore) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.averageIconContainer = averageIconContainer;
    this.banner = banner;
    this.capsuleContainer = capsuleContainer;
    this.homeHeaderToolbar = homeHeaderToolbar;
    this.llCapsuleContainer = llCapsuleContainer;
    this.llCityName = llCityName;
    this.llSearchKey = llSearchKey;
    this.rvCombo = rvCombo;
    this.srl = srl;
    this.tvForMore = tvForMore;
  }

  public abstract void setHomeVm(@Nullable FragmentHomeNewVm homeVm);

  @Nullable
  public FragmentHomeNewVm getHomeVm() {
    return mHomeVm;
  }

  @NonNull
  public static MmFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only if DataBindingUtil returns a subclass of this type for
    // mm_fragment_home_new; otherwise it throws ClassCastException.
    return (MmFragmentHomeNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mm_fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return (MmFragmentHomeNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mm_fragment_home_new, null, false, component);
  }

  public static MmFragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmFragmentHomeNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view that was inflated from mm_fragment_home_new, using the given binding
    // component.
    return (MmFragmentHomeNewBinding)bind(component, view, R.layout.mm_fragment_home_new);
  }
}
