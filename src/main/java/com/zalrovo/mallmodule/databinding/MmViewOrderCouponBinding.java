/*
 * Abstract binding for the order-coupon layout mm_view_order_coupon: it holds four view references
 * and one CouponItemVm variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it, all through DataBindingUtil. A subclass implements
 * setDetailVm and the refresh logic, so callers get an instance from inflate or bind and then
 * assign the view model to populate the views.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.CouponItemVm;

public abstract class MmViewOrderCouponBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlComboCoupon;
    @NonNull
    public final TextView tvCouponInfo;
    @NonNull
    public final TextView tvGraintPointTitle;
    @NonNull
    public final TextView tvMemberIntegral;
    /**
     * Protected so the subclass can write it in setDetailVm; it stays null until a view model is
     * assigned, and getDetailVm returns it as stored.
     */
    @Bindable
    protected CouponItemVm mDetailVm;

    protected MmViewOrderCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlComboCoupon
        , TextView tvCouponInfo
        , TextView tvGraintPointTitle
        , TextView tvMemberIntegral
    ) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding; the subclass passes 2, one for each LiveData it watches.
        super(bindingComponent, root, localFieldCount);
        this.rlComboCoupon = rlComboCoupon;
        this.tvCouponInfo = tvCouponInfo;
        this.tvGraintPointTitle = tvGraintPointTitle;
        this.tvMemberIntegral = tvMemberIntegral;
    }
    public abstract void setDetailVm(@Nullable CouponItemVm detailVm);

    @Nullable
    public CouponItemVm getDetailVm() {
        return mDetailVm;
    }

    @NonNull
    public static MmViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so
        // every inflate path ends at the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MmViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MmViewOrderCouponBinding) DataBindingUtil.<MmViewOrderCouponBinding>inflate(inflater, R.layout.mm_view_order_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static MmViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MmViewOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (MmViewOrderCouponBinding)DataBindingUtil.<MmViewOrderCouponBinding>inflate(inflater, R.layout.mm_view_order_coupon, null, false, component);
    }
    public static MmViewOrderCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MmViewOrderCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from mm_view_order_coupon; bind attaches to an
        // existing hierarchy instead of creating one.
        return (MmViewOrderCouponBinding)bind(component, view, R.layout.mm_view_order_coupon);
    }
}
