/*
 * Holds typed references to the views of the ucm_view_refund layout, which the field names group
 * into four steps. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.ucm_view_refund, and that call supplies the concrete
 * subclass. The overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;

/**
 * The class is abstract. Instances come from the factories below, which return the layout's
 * concrete binding cast to this type.
 */
public abstract class UcmViewRefundBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRefundStep1;

    @NonNull
    public final LinearLayout llRefundStep2;

    @NonNull
    public final LinearLayout llRefundStep3;

    @NonNull
    public final LinearLayout llRefundStep4;

    @NonNull
    public final RelativeLayout rlRefundStep4;

    @NonNull
    public final TextView tvRefundStep1Content;

    @NonNull
    public final TextView tvRefundStep1Time;

    @NonNull
    public final TextView tvRefundStep1Title;

    @NonNull
    public final TextView tvRefundStep2Content;

    @NonNull
    public final TextView tvRefundStep2Time;

    @NonNull
    public final TextView tvRefundStep2Title;

    @NonNull
    public final TextView tvRefundStep3Content;

    @NonNull
    public final TextView tvRefundStep3Time;

    @NonNull
    public final TextView tvRefundStep3Title;

    @NonNull
    public final TextView tvRefundStep4Content;

    @NonNull
    public final TextView tvRefundStep4Oval;

    @NonNull
    public final TextView tvRefundStep4Time;

    @NonNull
    public final TextView tvRefundStep4Title;

    @NonNull
    public final View viewLine3;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observable fields the
     * concrete subclass tracks. The view arguments are stored in the order given.
     */
    protected UcmViewRefundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llRefundStep1
        , LinearLayout llRefundStep2
        , LinearLayout llRefundStep3
        , LinearLayout llRefundStep4
        , RelativeLayout rlRefundStep4
        , TextView tvRefundStep1Content
        , TextView tvRefundStep1Time
        , TextView tvRefundStep1Title
        , TextView tvRefundStep2Content
        , TextView tvRefundStep2Time
        , TextView tvRefundStep2Title
        , TextView tvRefundStep3Content
        , TextView tvRefundStep3Time
        , TextView tvRefundStep3Title
        , TextView tvRefundStep4Content
        , TextView tvRefundStep4Oval
        , TextView tvRefundStep4Time
        , TextView tvRefundStep4Title
        , View viewLine3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRefundStep1 = llRefundStep1;
        this.llRefundStep2 = llRefundStep2;
        this.llRefundStep3 = llRefundStep3;
        this.llRefundStep4 = llRefundStep4;
        this.rlRefundStep4 = rlRefundStep4;
        this.tvRefundStep1Content = tvRefundStep1Content;
        this.tvRefundStep1Time = tvRefundStep1Time;
        this.tvRefundStep1Title = tvRefundStep1Title;
        this.tvRefundStep2Content = tvRefundStep2Content;
        this.tvRefundStep2Time = tvRefundStep2Time;
        this.tvRefundStep2Title = tvRefundStep2Title;
        this.tvRefundStep3Content = tvRefundStep3Content;
        this.tvRefundStep3Time = tvRefundStep3Time;
        this.tvRefundStep3Title = tvRefundStep3Title;
        this.tvRefundStep4Content = tvRefundStep4Content;
        this.tvRefundStep4Oval = tvRefundStep4Oval;
        this.tvRefundStep4Time = tvRefundStep4Time;
        this.tvRefundStep4Title = tvRefundStep4Title;
        this.viewLine3 = viewLine3;
    }

    @NonNull
    public static UcmViewRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root, or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmViewRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.ucm_view_refund being bound to a subclass of this type.
        return (UcmViewRefundBinding)DataBindingUtil.<UcmViewRefundBinding>inflate(inflater, R.layout.ucm_view_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UcmViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmViewRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add
        // binding.getRoot() to a view hierarchy.
        return (UcmViewRefundBinding)DataBindingUtil.<UcmViewRefundBinding>inflate(inflater, R.layout.ucm_view_refund, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from ucm_view_refund. Uses the default component.
     */
    public static UcmViewRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UcmViewRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (UcmViewRefundBinding)bind(bindingComponent, view, R.layout.ucm_view_refund);
    }
}
