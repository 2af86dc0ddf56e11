/*
 * Declares typed handles for the views of the travel refund layout and one bindable
 * UcmTravelRefundVm. Factory methods inflate or bind R.layout.ucm_activity_travel_refund through
 * DataBindingUtil. The protected constructor receives every view from a subclass, and
 * setTravelRefundVm is left abstract for that subclass to implement. getTravelRefundVm reads
 * mTravelRefundVm directly, so it returns null until a model is stored. The included refund layout
 * is kept as its own binding and attached to this one when the object is constructed.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundVm;

public abstract class UcmActivityTravelRefundBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPassenger;
    @NonNull
    public final LinearLayout llRefund;
    /**
     * This is a nested binding for the included refund view, with its own variables and
     * pending-binding state.
     */
    @NonNull
    public final UcmViewRefundBinding refundLayout;
    @NonNull
    public final RecyclerView rvPassenger;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCancelDesc;
    @NonNull
    public final TextView tvPassengerTitle;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvRefundFee;
    @NonNull
    public final TextView tvServerFee;
    @NonNull
    public final TextView tvTravelSku;
    /**
     * It is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewPassenger;
    @Bindable
    protected UcmTravelRefundVm mTravelRefundVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * views arrive in the order of these parameters.
     */
    protected UcmActivityTravelRefundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutPassenger, LinearLayout llRefund, UcmViewRefundBinding refundLayout,
            RecyclerView rvPassenger, ScrollView scrollView, TextView tvCancelDesc, TextView tvPassengerTitle,
            TextView tvPayAmount, TextView tvProductName, TextView tvRefund, TextView tvRefundFee,
            TextView tvServerFee, TextView tvTravelSku, View viewPassenger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPassenger = layoutPassenger;
        this.llRefund = llRefund;
        this.refundLayout = refundLayout;
        // Registers refundLayout as contained in this binding, so the included layout's rebind
        // requests are scheduled through this parent.
        setContainedBinding(this.refundLayout);
        this.rvPassenger = rvPassenger;
        this.scrollView = scrollView;
        this.tvCancelDesc = tvCancelDesc;
        this.tvPassengerTitle = tvPassengerTitle;
        this.tvPayAmount = tvPayAmount;
        this.tvProductName = tvProductName;
        this.tvRefund = tvRefund;
        this.tvRefundFee = tvRefundFee;
        this.tvServerFee = tvServerFee;
        this.tvTravelSku = tvTravelSku;
        this.viewPassenger = viewPassenger;
    }

    public abstract void setTravelRefundVm(@Nullable UcmTravelRefundVm travelRefundVm);

    @Nullable
    public UcmTravelRefundVm getTravelRefundVm() {
        return mTravelRefundVm;
    }

    @NonNull
    public static UcmActivityTravelRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default DataBindingComponent, which is null unless the app
        // has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmActivityTravelRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UcmActivityTravelRefundBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_travel_refund, root, attachToRoot, component);
    }
    @NonNull
    public static UcmActivityTravelRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmActivityTravelRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return (UcmActivityTravelRefundBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_travel_refund, null, false, component);
    }
    public static UcmActivityTravelRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UcmActivityTravelRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the library returning the subclass registered for this layout id.
        return (UcmActivityTravelRefundBinding)bind(component, view, R.layout.ucm_activity_travel_refund);
    }
}
