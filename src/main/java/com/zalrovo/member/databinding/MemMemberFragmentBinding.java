/*
 * Binds the mem_member_fragment layout to typed view references and one MemberFragmentVm variable,
 * so callers reach each view through a field instead of searching the view tree. The static
 * inflate and bind factories pass the layout id to the data-binding runtime, which creates the
 * concrete subclass and fills every final field through the protected constructor. The view model
 * is read through getMemberVm, but it can only be written through the abstract setMemberVm, which
 * a concrete subclass has to implement. A binding must be obtained from one of the factories
 * before any field is read.
 */
package com.zalrovo.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.member.R;
import com.zalrovo.member.viewmodel.MemberFragmentVm;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only from the data-binding runtime through inflate or bind. The
 * fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
public abstract class MemMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageViewWithBorder avatarImg;

  /**
   * Typed as the youth Banner widget rather than a platform view, so callers can use that
   * library's API on it directly.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomPointLayout;

  @NonNull
  public final TextView btnHotel;

  @NonNull
  public final TextView btnRestaurant;

  /**
   * Declared only as View, so the binding exposes just the base View API for it: visibility,
   * clicks and layout parameters.
   */
  @NonNull
  public final View couponNoVipView;

  /**
   * couponRvNoVip and couponRvVip are two separate RecyclerViews. Each needs its own adapter and
   * layout manager, because nothing in this class shares one between them.
   */
  @NonNull
  public final RecyclerView couponRvNoVip;

  @NonNull
  public final RecyclerView couponRvVip;

  @NonNull
  public final RelativeLayout detailInnerLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBackInstant;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivMemMainBg;

  @NonNull
  public final ImageView ivPower;

  /**
   * ivPower1 to ivPower4 make a numbered set of four, matched by ivVipPower1 to ivVipPower4. Code
   * that fills one set by index usually has to keep the other set in step.
   */
  @NonNull
  public final ImageView ivPower1;

  @NonNull
  public final ImageView ivPower2;

  @NonNull
  public final ImageView ivPower3;

  @NonNull
  public final ImageView ivPower4;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVipPower1;

  @NonNull
  public final ImageView ivVipPower2;

  @NonNull
  public final ImageView ivVipPower3;

  @NonNull
  public final ImageView ivVipPower4;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutComboMore;

  @NonNull
  public final LinearLayout layoutComboSection;

  @NonNull
  public final LinearLayout layoutCouponNoVip;

  @NonNull
  public final LinearLayout layoutCouponVip;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final RelativeLayout layoutMemTop;

  @NonNull
  public final LinearLayout layoutMyCoupon;

  @NonNull
  public final LinearLayout layoutNoMemberTop;

  @NonNull
  public final LinearLayout layoutOpenMemBottom;

  @NonNull
  public final LinearLayout layoutOpenMember;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final LinearLayout layoutSave;

  /**
   * The SwipeRefreshLayout owns the pull-to-refresh gesture. Whoever starts a refresh also has to
   * clear its refreshing state when the load finishes, or the spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout memSrf;

  @NonNull
  public final LinearLayout noVipDetailLayout;

  @NonNull
  public final View noVipDivider;

  /**
   * noVipSubLayout1 to noVipSubLayout4 are numbered like vipSubLayout1 to vipSubLayout4, and the
   * title, subtitle and power views below follow the same pattern. Slot 2, for example, is
   * noVipSubLayout2 beside vipSubLayout2.
   */
  @NonNull
  public final LinearLayout noVipSubLayout1;

  @NonNull
  public final LinearLayout noVipSubLayout2;

  @NonNull
  public final LinearLayout noVipSubLayout3;

  @NonNull
  public final LinearLayout noVipSubLayout4;

  /**
   * Typed as CoordinatorLayout, which lets appBar and the scrolling content below it coordinate
   * their scroll behaviour.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * Typed as the kit module's CommonToolbar, so its own methods can be called without a cast.
   */
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCouponVipSubTitle;

  @NonNull
  public final TextView tvCouponVipTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvForMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyCouponNum;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvNoVipCouponSubTitle;

  @NonNull
  public final TextView tvNoVipCouponTitle;

  @NonNull
  public final TextView tvOpenMemTop;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvOpenMemberBottom;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvShopSubTitle;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvSpecialComboSubTitle;

  @NonNull
  public final TextView tvSpecialComboTitle;

  /**
   * tvSubTitle1 to tvSubTitle4 pair by number with tvTitle1 to tvTitle4. The unnumbered tvTitle is
   * a separate view and is not part of that set.
   */
  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvSubTitle4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * tvVipSubTitle1 to tvVipSubTitle4 pair by number with tvVipTitle1 to tvVipTitle4, in the same
   * way as the unprefixed title set.
   */
  @NonNull
  public final TextView tvVipSubTitle1;

  @NonNull
  public final TextView tvVipSubTitle2;

  @NonNull
  public final TextView tvVipSubTitle3;

  @NonNull
  public final TextView tvVipSubTitle4;

  @NonNull
  public final TextView tvVipTitle1;

  @NonNull
  public final TextView tvVipTitle2;

  @NonNull
  public final TextView tvVipTitle3;

  @NonNull
  public final TextView tvVipTitle4;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout vipSubLayout1;

  @NonNull
  public final LinearLayout vipSubLayout2;

  @NonNull
  public final LinearLayout vipSubLayout3;

  @NonNull
  public final LinearLayout vipSubLayout4;

  @Bindable
  protected MemberFragmentVm mMemberVm;

  /**
   * Parameters come in the same order as the fields, and each one is stored unchanged. Adding or
   * removing a view in the layout therefore changes this signature, together with the field list
   * and the assignments.
   */
  protected MemMemberFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageViewWithBorder avatarImg, Banner banner,
      LinearLayout bottomPointLayout, TextView btnHotel, TextView btnRestaurant,
      View couponNoVipView, RecyclerView couponRvNoVip, RecyclerView couponRvVip,
      RelativeLayout detailInnerLayout, ImageView ivAgree, ImageView ivBackInstant,
      ImageView ivMainBg, ImageView ivMemMainBg, ImageView ivPower, ImageView ivPower1,
      ImageView ivPower2, ImageView ivPower3, ImageView ivPower4, ImageView ivToolBack,
      ImageView ivVipPower1, ImageView ivVipPower2, ImageView ivVipPower3, ImageView ivVipPower4,
      LinearLayout layoutBanner, LinearLayout layoutComboMore, LinearLayout layoutComboSection,
      LinearLayout layoutCouponNoVip, LinearLayout layoutCouponVip, LinearLayout layoutDetail,
      LinearLayout layoutExpand, RelativeLayout layoutMemTop, LinearLayout layoutMyCoupon,
      LinearLayout layoutNoMemberTop, LinearLayout layoutOpenMemBottom,
      LinearLayout layoutOpenMember, LinearLayout layoutPoint, LinearLayout layoutPower,
      LinearLayout layoutProtocol, LinearLayout layoutSave, SwipeRefreshLayout memSrf,
      LinearLayout noVipDetailLayout, View noVipDivider, LinearLayout noVipSubLayout1,
      LinearLayout noVipSubLayout2, LinearLayout noVipSubLayout3, LinearLayout noVipSubLayout4,
      CoordinatorLayout rootLayout, RecyclerView rvCombo, RecyclerView rvShop, CommonToolbar toolbar,
      RelativeLayout toolbarBack, TextView tvAgree, TextView tvCouponVipSubTitle,
      TextView tvCouponVipTitle, TextView tvExpireDate, TextView tvForMore, TextView tvMore,
      TextView tvMyCouponNum, TextView tvMyPoint, TextView tvNoVipCouponSubTitle,
      TextView tvNoVipCouponTitle, TextView tvOpenMemTop, TextView tvOpenMember,
      TextView tvOpenMemberBottom, TextView tvPower, TextView tvSave, TextView tvSaveMoney,
      TextView tvSaveTitle, TextView tvShopSubTitle, TextView tvShopTitle,
      TextView tvSpecialComboSubTitle, TextView tvSpecialComboTitle, TextView tvSubTitle1,
      TextView tvSubTitle2, TextView tvSubTitle3, TextView tvSubTitle4, TextView tvTitle,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvVipSubTitle1, TextView tvVipSubTitle2, TextView tvVipSubTitle3,
      TextView tvVipSubTitle4, TextView tvVipTitle1, TextView tvVipTitle2, TextView tvVipTitle3,
      TextView tvVipTitle4, View viewEmpty, LinearLayout vipSubLayout1, LinearLayout vipSubLayout2,
      LinearLayout vipSubLayout3, LinearLayout vipSubLayout4) {
    // The superclass gets the component, the root view and _localFieldCount before any view is
    // stored. It uses the count to size the observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight one-to-one assignments, with no checks and no copying. Each field keeps exactly the
    // reference the runtime passed in.
    this.appBar = appBar;
    this.avatarImg = avatarImg;
    this.banner = banner;
    this.bottomPointLayout = bottomPointLayout;
    this.btnHotel = btnHotel;
    this.btnRestaurant = btnRestaurant;
    this.couponNoVipView = couponNoVipView;
    this.couponRvNoVip = couponRvNoVip;
    this.couponRvVip = couponRvVip;
    this.detailInnerLayout = detailInnerLayout;
    this.ivAgree = ivAgree;
    this.ivBackInstant = ivBackInstant;
    this.ivMainBg = ivMainBg;
    this.ivMemMainBg = ivMemMainBg;
    this.ivPower = ivPower;
    this.ivPower1 = ivPower1;
    this.ivPower2 = ivPower2;
    this.ivPower3 = ivPower3;
    this.ivPower4 = ivPower4;
    this.ivToolBack = ivToolBack;
    this.ivVipPower1 = ivVipPower1;
    this.ivVipPower2 = ivVipPower2;
    this.ivVipPower3 = ivVipPower3;
    this.ivVipPower4 = ivVipPower4;
    this.layoutBanner = layoutBanner;
    this.layoutComboMore = layoutComboMore;
    this.layoutComboSection = layoutComboSection;
    this.layoutCouponNoVip = layoutCouponNoVip;
    this.layoutCouponVip = layoutCouponVip;
    this.layoutDetail = layoutDetail;
    this.layoutExpand = layoutExpand;
    this.layoutMemTop = layoutMemTop;
    this.layoutMyCoupon = layoutMyCoupon;
    this.layoutNoMemberTop = layoutNoMemberTop;
    this.layoutOpenMemBottom = layoutOpenMemBottom;
    this.layoutOpenMember = layoutOpenMember;
    this.layoutPoint = layoutPoint;
    this.layoutPower = layoutPower;
    this.layoutProtocol = layoutProtocol;
    this.layoutSave = layoutSave;
    this.memSrf = memSrf;
    this.noVipDetailLayout = noVipDetailLayout;
    this.noVipDivider = noVipDivider;
    this.noVipSubLayout1 = noVipSubLayout1;
    this.noVipSubLayout2 = noVipSubLayout2;
    this.noVipSubLayout3 = noVipSubLayout3;
    this.noVipSubLayout4 = noVipSubLayout4;
    this.rootLayout = rootLayout;
    this.rvCombo = rvCombo;
    this.rvShop = rvShop;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvAgree = tvAgree;
    this.tvCouponVipSubTitle = tvCouponVipSubTitle;
    this.tvCouponVipTitle = tvCouponVipTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvForMore = tvForMore;
    this.tvMore = tvMore;
    this.tvMyCouponNum = tvMyCouponNum;
    this.tvMyPoint = tvMyPoint;
    this.tvNoVipCouponSubTitle = tvNoVipCouponSubTitle;
    this.tvNoVipCouponTitle = tvNoVipCouponTitle;
    this.tvOpenMemTop = tvOpenMemTop;
    this.tvOpenMember = tvOpenMember;
    this.tvOpenMemberBottom = tvOpenMemberBottom;
    this.tvPower = tvPower;
    this.tvSave = tvSave;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSaveTitle = tvSaveTitle;
    this.tvShopSubTitle = tvShopSubTitle;
    this.tvShopTitle = tvShopTitle;
    this.tvSpecialComboSubTitle = tvSpecialComboSubTitle;
    this.tvSpecialComboTitle = tvSpecialComboTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvSubTitle4 = tvSubTitle4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvVipSubTitle1 = tvVipSubTitle1;
    this.tvVipSubTitle2 = tvVipSubTitle2;
    this.tvVipSubTitle3 = tvVipSubTitle3;
    this.tvVipSubTitle4 = tvVipSubTitle4;
    this.tvVipTitle1 = tvVipTitle1;
    this.tvVipTitle2 = tvVipTitle2;
    this.tvVipTitle3 = tvVipTitle3;
    this.tvVipTitle4 = tvVipTitle4;
    this.viewEmpty = viewEmpty;
    this.vipSubLayout1 = vipSubLayout1;
    this.vipSubLayout2 = vipSubLayout2;
    this.vipSubLayout3 = vipSubLayout3;
    this.vipSubLayout4 = vipSubLayout4;
  }

  public abstract void setMemberVm(@Nullable MemberFragmentVm memberVm);

  /**
   * Returns the stored reference as it is. The result is null until setMemberVm has been called
   * with a model, or after it has been called with null.
   */
  @Nullable
  public MemberFragmentVm getMemberVm() {
    return mMemberVm;
  }

  /**
   * Uses the default component and hands off to the four-argument overload, so both paths inflate
   * the same way.
   */
  @NonNull
  public static MemMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set as the app default.
    // That may be null, which the component parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static MemMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate inflates R.layout.mem_member_fragment and returns its binding. The
    // explicit cast assumes that binding is this class.
    return (MemMemberFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.mem_member_fragment, root, attachToRoot, component);
  }

  /**
   * A convenience overload with no parent. It delegates with the default component, so the view
   * comes back detached.
   */
  @NonNull
  public static MemMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented inflate, but it always passes root as null and attachToRoot as false.
   */
  @NonNull
  public static MemMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root the top-level view gets no layout parameters from a parent. The caller has
    // to supply them when it adds the view, for example in a fragment's onCreateView.
    return (MemMemberFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.mem_member_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static MemMemberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the view to be the root of a mem_member_fragment tree, because the layout id passed on
   * is fixed to that layout.
   */
  public static MemMemberFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the inherited static ViewDataBinding.bind with the component, the view and the layout
    // id, then casts the result to this class.
    return (MemMemberFragmentBinding)bind(component, view, R.layout.mem_member_fragment);
  }
}
