/*
 * Abstract data-binding class for the home fragment layout. It exposes sixteen of the layout's
 * views as final public fields and one bindable MMFragmentHomeVM. The views cover an app bar with
 * a collapsing toolbar, a banner, a search entry, icon and capsule containers, a city tag list and
 * a pull-to-refresh frame. Static inflate and bind overloads create the binding for
 * mm_fragment_home, filling in DataBindingUtil.getDefaultComponent() when no component is given,
 * and a subclass supplies setMmFragmentHomeVM.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrovo.kitmodule.wedget.AverageIconContainer;
import com.zalrovo.kitmodule.wedget.CapsuleContainer;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.refresh.pull2Refresh.PtrMetialFrameLayout;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;
import com.youth.banner.Banner;

public abstract class MmFragmentHomeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setMmFragmentHomeVM. getMmFragmentHomeVM returns it unchanged
   * and may return null.
   */
  @Bindable
  protected MMFragmentHomeVM mMmFragmentHomeVM;

  /**
   * The field has the same name as its type. Inside this class, an expression that uses the simple
   * name NestedScrollView resolves to this field, so static members of the type must be reached
   * through the qualified class name.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AverageIconContainer averageIconContainer;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CapsuleContainer capsuleContainer;

  @NonNull
  public final LinearLayout city;

  @NonNull
  public final LinearLayout fragmentHomeParent;

  @NonNull
  public final RecyclerView homeCityTagRv;

  @NonNull
  public final Banner homeHeaderBanner;

  @NonNull
  public final CommonToolbar homeHeaderToolbar;

  @NonNull
  public final RelativeLayout homeHeaderTosearch;

  @NonNull
  public final ImageView ivToolbarTitle;

  @NonNull
  public final CardView searchCardView;

  /**
   * Here srl is a PtrMetialFrameLayout, while the combo-set binding's field of the same name is a
   * SmartRefreshLayout.
   */
  @NonNull
  public final PtrMetialFrameLayout srl;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarToserch;

  /**
   * The subclass must pass all sixteen views in exactly this order. Two LinearLayouts and two
   * ImageViews share a type, so swapping either pair still compiles but silently puts the wrong
   * view in a field.
   */
  protected MmFragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView NestedScrollView, AppBarLayout appBar,
      AverageIconContainer averageIconContainer, ConstraintLayout bannerParent,
      CapsuleContainer capsuleContainer, LinearLayout city, LinearLayout fragmentHomeParent,
      RecyclerView homeCityTagRv, Banner homeHeaderBanner, CommonToolbar homeHeaderToolbar,
      RelativeLayout homeHeaderTosearch, ImageView ivToolbarTitle, CardView searchCardView,
      PtrMetialFrameLayout srl, CollapsingToolbarLayout toolbarLayout, ImageView toolbarToserch) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.appBar = appBar;
    this.averageIconContainer = averageIconContainer;
    this.bannerParent = bannerParent;
    this.capsuleContainer = capsuleContainer;
    this.city = city;
    this.fragmentHomeParent = fragmentHomeParent;
    this.homeCityTagRv = homeCityTagRv;
    this.homeHeaderBanner = homeHeaderBanner;
    this.homeHeaderToolbar = homeHeaderToolbar;
    this.homeHeaderTosearch = homeHeaderTosearch;
    this.ivToolbarTitle = ivToolbarTitle;
    this.searchCardView = searchCardView;
    this.srl = srl;
    this.toolbarLayout = toolbarLayout;
    this.toolbarToserch = toolbarToserch;
  }

  public abstract void setMmFragmentHomeVM(@Nullable MMFragmentHomeVM mmFragmentHomeVM);

  @Nullable
  public MMFragmentHomeVM getMmFragmentHomeVM() {
    return mMmFragmentHomeVM;
  }

  @NonNull
  public static MmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false but root is given, root still supplies layout params for the
    // inflated view.
    return DataBindingUtil.<MmFragmentHomeBinding>inflate(inflater, R.layout.mm_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached and has no layout params from a
    // parent.
    return DataBindingUtil.<MmFragmentHomeBinding>inflate(inflater, R.layout.mm_fragment_home, null, false, component);
  }

  @NonNull
  public static MmFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmFragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from mm_fragment_home, casting the result from ViewDataBinding
    // to this type.
    return (MmFragmentHomeBinding)bind(component, view, R.layout.mm_fragment_home);
  }
}
