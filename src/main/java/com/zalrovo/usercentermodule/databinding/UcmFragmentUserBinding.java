/*
 * Holds typed references to the views of the ucm_fragment_user layout, plus a bindable
 * UCMFragmentUserVM, so callers can reach views without lookups by id. Instances come only from
 * the static inflate and bind factories, which go through DataBindingUtil or ViewDataBinding and
 * cast the result to this abstract type. Those factories use DataBindingUtil's default component
 * unless a component is passed. The concrete subclass they return supplies setUserVm, and
 * getUserVm reads back the shared mUserVm field.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.wedget.ImageViewWithBorder;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMFragmentUserVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract because setUserVm has no body here; the object a factory returns is the subclass that
 * implements it.
 */
public abstract class UcmFragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewWithBorder avatarImg;
    @NonNull
    public final ImageView ivAttentionIcon;
    @NonNull
    public final ImageView ivExchangeIcon;
    @NonNull
    public final ImageView ivOrderIcon;
    @NonNull
    public final ImageView ivTagVip1;
    @NonNull
    public final ImageView ivTagVip2;
    @NonNull
    public final ImageView ivTravelerIcon;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llUserWeed;
    @NonNull
    public final TextView loginTip;
    @NonNull
    public final Banner personBanner;
    @NonNull
    public final RelativeLayout rlFragmentUserInfo;
    @NonNull
    public final RelativeLayout rlUserAttention;
    @NonNull
    public final RelativeLayout rlUserExchange;
    @NonNull
    public final RelativeLayout rlUserHeader1;
    @NonNull
    public final LinearLayout rlUserHeader2;
    @NonNull
    public final RelativeLayout rlUserOrder;
    @NonNull
    public final RelativeLayout rlUserTraveler;
    @NonNull
    public final RecyclerView rvFunctions;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvVipCenter;
    @NonNull
    public final TextView tvVipContent;
    @NonNull
    public final LinearLayout userCard;
    @NonNull
    public final LinearLayout userCoupon;
    @Bindable
    protected UCMFragmentUserVM mUserVm;

    /**
     * The superclass receives the component, root view and local field count first, then each view
     * reference is copied into its final field, so no field can change after construction.
     */
    protected UcmFragmentUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageViewWithBorder avatarImg, ImageView ivAttentionIcon, ImageView ivExchangeIcon, ImageView ivOrderIcon, ImageView ivTagVip1, ImageView ivTagVip2, ImageView ivTravelerIcon, LinearLayout llBtn, LinearLayout llUserWeed, TextView loginTip, Banner personBanner, RelativeLayout rlFragmentUserInfo, RelativeLayout rlUserAttention, RelativeLayout rlUserExchange, RelativeLayout rlUserHeader1, LinearLayout rlUserHeader2, RelativeLayout rlUserOrder, RelativeLayout rlUserTraveler, RecyclerView rvFunctions, SmartRefreshLayout srl, TextView tvVipCenter, TextView tvVipContent, LinearLayout userCard, LinearLayout userCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.ivAttentionIcon = ivAttentionIcon;
        this.ivExchangeIcon = ivExchangeIcon;
        this.ivOrderIcon = ivOrderIcon;
        this.ivTagVip1 = ivTagVip1;
        this.ivTagVip2 = ivTagVip2;
        this.ivTravelerIcon = ivTravelerIcon;
        this.llBtn = llBtn;
        this.llUserWeed = llUserWeed;
        this.loginTip = loginTip;
        this.personBanner = personBanner;
        this.rlFragmentUserInfo = rlFragmentUserInfo;
        this.rlUserAttention = rlUserAttention;
        this.rlUserExchange = rlUserExchange;
        this.rlUserHeader1 = rlUserHeader1;
        this.rlUserHeader2 = rlUserHeader2;
        this.rlUserOrder = rlUserOrder;
        this.rlUserTraveler = rlUserTraveler;
        this.rvFunctions = rvFunctions;
        this.srl = srl;
        this.tvVipCenter = tvVipCenter;
        this.tvVipContent = tvVipContent;
        this.userCard = userCard;
        this.userCoupon = userCoupon;
    }

    /**
     * Abstract, so storing the model and reacting to it are left to the implementing subclass; a
     * null argument is allowed by the annotation.
     */
    public abstract void setUserVm(@Nullable UCMFragmentUserVM userVm);

    /**
     * Returns whatever is currently in mUserVm, which is null if no view model has been stored
     * yet.
     */
    @Nullable
    public UCMFragmentUserVM getUserVm() {
        return mUserVm;
    }

    /**
     * Same as the four-argument inflate, with the default DataBindingComponent filled in.
     */
    @NonNull
    public static UcmFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters. The cast holds only when DataBindingUtil maps R.layout.ucm_fragment_user
     * to this binding type.
     */
    @NonNull
    public static UcmFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UcmFragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_user, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument inflate, with the default component filled in.
     */
    @NonNull
    public static UcmFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the resulting root view is detached and
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static UcmFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (UcmFragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_user, null, false, component);
    }

    /**
     * For a view that is already inflated from ucm_fragment_user; uses the default component.
     */
    public static UcmFragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding's static bind with this layout's id, then casts the result to this
     * type.
     */
    public static UcmFragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (UcmFragmentUserBinding)bind(component, view, R.layout.ucm_fragment_user);
    }
}
