/*
 * Declares the typed view handles and the one bindable view model for the order-detail layout,
 * along with the factory methods that create them. Each inflate overload and each bind overload
 * resolves to DataBindingUtil with R.layout.ucm_activity_other_order_detail. The cast succeeds
 * because the data binding library returns the concrete subclass registered for that layout id. A
 * subclass fills every final field through the protected constructor and implements setOtherVm.
 * getOtherVm only reads mOtherVm, so it returns null until a view model has been set.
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

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UcmActivityOtherOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCopyNumber;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivToKefu;
    @NonNull
    public final LinearLayout llPayWay;
    @NonNull
    public final LinearLayout llRefund;
    /**
     * This is the binding of the included refund layout rather than a plain view, so it has its
     * own variables and its own pending-binding state.
     */
    @NonNull
    public final UcmViewRefundBinding refundLayout;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final ImageView toolbarClose;
    @NonNull
    public final TextView tvLeftBtn;
    @NonNull
    public final TextView tvOrderActualPrice;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderStatusSubTitle;
    @NonNull
    public final TextView tvOrderStatusTitle;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderTimeTilte;
    @NonNull
    public final TextView tvOrderTotalPrice;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPayAmountTitle;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRightBtn;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleActuallyPaid;
    @Bindable
    protected OtherOrderDetailVm mOtherVm;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register. The view arguments arrive in the order of these parameters, not in layout order.
     */
    protected UcmActivityOtherOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCopyNumber, ImageView ivIcon, ImageView ivToKefu, LinearLayout llPayWay,
            LinearLayout llRefund, UcmViewRefundBinding refundLayout, RelativeLayout rlBottom,
            RelativeLayout rlHead, SmartRefreshLayout srl, ImageView toolbarClose, TextView tvLeftBtn,
            TextView tvOrderActualPrice, TextView tvOrderNum, TextView tvOrderStatusSubTitle,
            TextView tvOrderStatusTitle, TextView tvOrderTime, TextView tvOrderTimeTilte,
            TextView tvOrderTotalPrice, TextView tvPayAmount, TextView tvPayAmountTitle, TextView tvPayWay,
            TextView tvPrice, TextView tvRightBtn, TextView tvTitle, TextView tvTitleActuallyPaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopyNumber = ivCopyNumber;
        this.ivIcon = ivIcon;
        this.ivToKefu = ivToKefu;
        this.llPayWay = llPayWay;
        this.llRefund = llRefund;
        this.refundLayout = refundLayout;
        // Registers refundLayout as contained in this binding, so rebind requests from the
        // included layout are scheduled through this parent rather than on their own.
        setContainedBinding(this.refundLayout);
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.srl = srl;
        this.toolbarClose = toolbarClose;
        this.tvLeftBtn = tvLeftBtn;
        this.tvOrderActualPrice = tvOrderActualPrice;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatusSubTitle = tvOrderStatusSubTitle;
        this.tvOrderStatusTitle = tvOrderStatusTitle;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeTilte = tvOrderTimeTilte;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvPayAmount = tvPayAmount;
        this.tvPayAmountTitle = tvPayAmountTitle;
        this.tvPayWay = tvPayWay;
        this.tvPrice = tvPrice;
        this.tvRightBtn = tvRightBtn;
        this.tvTitle = tvTitle;
        this.tvTitleActuallyPaid = tvTitleActuallyPaid;
    }

    /**
     * This is abstract so the subclass can set its dirty bit and request a rebind in the same call
     * that stores the value.
     */
    public abstract void setOtherVm(@Nullable OtherOrderDetailVm otherVm);

    @Nullable
    public OtherOrderDetailVm getOtherVm() {
        return mOtherVm;
    }

    @NonNull
    public static UcmActivityOtherOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmActivityOtherOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UcmActivityOtherOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_other_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static UcmActivityOtherOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static UcmActivityOtherOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (UcmActivityOtherOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_other_order_detail, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static UcmActivityOtherOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UcmActivityOtherOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (UcmActivityOtherOrderDetailBinding)bind(component, view, R.layout.ucm_activity_other_order_detail);
    }
}
