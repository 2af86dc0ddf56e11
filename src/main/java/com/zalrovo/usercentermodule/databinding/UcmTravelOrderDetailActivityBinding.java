/*
 * Gives typed access to every view with an id in the ucm_travel_order_detail_activity layout, plus
 * one bindable TravelOrderDetailVM variable, all on top of the data binding ViewDataBinding base.
 * Callers get an instance from one of the static inflate or bind factories. Each factory resolves
 * a DataBindingComponent, using the default one when none is given, and hands off to
 * DataBindingUtil or ViewDataBinding with this layout's resource id. The concrete subclass that
 * those calls return fills every final view field through the protected constructor. It also
 * implements setOrderDetailVM, which stores the view model that getOrderDetailVM later reads back.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM;

/**
 * Turns off every compiler warning for this class, so unchecked casts and unused members here
 * raise no diagnostics.
 */
@SuppressWarnings("ALL")
public abstract class UcmTravelOrderDetailActivityBinding extends ViewDataBinding{
    @NonNull
    public final CardView cardContactMessage;
    @NonNull
    public final CardView cardPreMessage;
    @NonNull
    public final CardView cardPurchaseEssential;
    @NonNull
    public final CardView cardTravelDetail;
    @NonNull
    public final View contactDivider;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivToDetail;
    @NonNull
    public final ImageView ivToKefu;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout layoutPoint;
    @NonNull
    public final LinearLayout layoutRefund;
    @NonNull
    public final LinearLayout llOrderSavePrice;
    @NonNull
    public final LinearLayout llRights;
    @NonNull
    public final RelativeLayout orderDetailBottom;
    @NonNull
    public final TextView orderDetailCount;
    @NonNull
    public final TextView orderDetailCountLeft;
    @NonNull
    public final TextView orderDetailOrderCost;
    @NonNull
    public final TextView orderDetailOrderCostLeft;
    @NonNull
    public final TextView orderDetailOrderPaid;
    @NonNull
    public final TextView orderDetailOrderPaidLeft;
    @NonNull
    public final TextView orderDetailOrderSale;
    @NonNull
    public final TextView orderDetailOrderSaleLeft;
    @NonNull
    public final TextView orderDetailOrdercreatetime;
    @NonNull
    public final TextView orderDetailOrdercreatetimeLeft;
    @NonNull
    public final CardView orderDetailOrderinfo;
    @NonNull
    public final TextView orderDetailOrdernum;
    @NonNull
    public final TextView orderDetailOrdernumLeft;
    @NonNull
    public final TextView orderDetailOrderstatus01;
    @NonNull
    public final TextView orderDetailOrderstatus02;
    @NonNull
    public final SwipeRefreshLayout orderDetailSrl;
    @NonNull
    public final TextView orderDetailXiaobei;
    @NonNull
    public final View preDivider;
    @NonNull
    public final RelativeLayout rlDetail;
    @NonNull
    public final RelativeLayout rlOpenVip;
    @NonNull
    public final RelativeLayout rlOrderPolicyDescribe;
    /**
     * The binding only holds this list reference; nothing in this class attaches an adapter or
     * layout manager to it.
     */
    @NonNull
    public final RecyclerView rlPurchEssential;
    @NonNull
    public final RecyclerView rvPassenger;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarClose;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactNameTitle;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvContactPhoneTitle;
    @NonNull
    public final TextView tvContactTitle;
    @NonNull
    public final TextView tvDeleteOrder;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndDateDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvOrderGetPoint;
    @NonNull
    public final TextView tvOrderNoticeHint;
    @NonNull
    public final TextView tvOrderSavePrice;
    @NonNull
    public final TextView tvPointExplain;
    @NonNull
    public final TextView tvPreTitle;
    @NonNull
    public final TextView tvRefundBottom;
    @NonNull
    public final TextView tvRefundBottomRight;
    @NonNull
    public final TextView tvRefundDesc;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartDesc;
    @NonNull
    public final TextView tvTimeLast;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTravelCountTitle;
    @NonNull
    public final TextView tvTravelSku;
    @NonNull
    public final TextView tvTravelerCount;
    @NonNull
    public final TextView tvTravelerPassenger;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewSepPolicy;
    @Bindable
    protected TravelOrderDetailVM mOrderDetailVM;

    /**
     * Receives the inflated root and every located child view from a subclass, in the same order
     * as the fields are declared. Adding or removing an id in the layout therefore changes this
     * parameter list, and the assignments below must change with it.
     */
    protected UcmTravelOrderDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardContactMessage, CardView cardPreMessage, CardView cardPurchaseEssential, CardView cardTravelDetail, View contactDivider, View divider, ImageView ivToDetail, ImageView ivToKefu, LinearLayout layoutDate, LinearLayout layoutPoint, LinearLayout layoutRefund, LinearLayout llOrderSavePrice, LinearLayout llRights, RelativeLayout orderDetailBottom, TextView orderDetailCount, TextView orderDetailCountLeft, TextView orderDetailOrderCost, TextView orderDetailOrderCostLeft, TextView orderDetailOrderPaid, TextView orderDetailOrderPaidLeft, TextView orderDetailOrderSale, TextView orderDetailOrderSaleLeft, TextView orderDetailOrdercreatetime, TextView orderDetailOrdercreatetimeLeft, CardView orderDetailOrderinfo, TextView orderDetailOrdernum, TextView orderDetailOrdernumLeft, TextView orderDetailOrderstatus01, TextView orderDetailOrderstatus02, SwipeRefreshLayout orderDetailSrl, TextView orderDetailXiaobei, View preDivider, RelativeLayout rlDetail, RelativeLayout rlOpenVip, RelativeLayout rlOrderPolicyDescribe, RecyclerView rlPurchEssential, RecyclerView rvPassenger, RelativeLayout toolbar, ImageView toolbarClose, TextView tvCancelOrder, TextView tvContactName, TextView tvContactNameTitle, TextView tvContactPhone, TextView tvContactPhoneTitle, TextView tvContactTitle, TextView tvDeleteOrder, TextView tvEndDate, TextView tvEndDateDesc, TextView tvName, TextView tvOpenVip, TextView tvOrderGetPoint, TextView tvOrderNoticeHint, TextView tvOrderSavePrice, TextView tvPointExplain, TextView tvPreTitle, TextView tvRefundBottom, TextView tvRefundBottomRight, TextView tvRefundDesc, TextView tvStartDate, TextView tvStartDesc, TextView tvTimeLast, TextView tvTitle, TextView tvTravelCountTitle, TextView tvTravelSku, TextView tvTravelerCount, TextView tvTravelerPassenger, TextView tvType, View viewSepPolicy) {
        // Hands the component, the root view and the count of observable local fields to
        // ViewDataBinding, which uses them to set up change tracking before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one stores with no null checks here, so the @NonNull promise on each field
        // depends on the caller passing real views.
        this.cardContactMessage = cardContactMessage;
        this.cardPreMessage = cardPreMessage;
        this.cardPurchaseEssential = cardPurchaseEssential;
        this.cardTravelDetail = cardTravelDetail;
        this.contactDivider = contactDivider;
        this.divider = divider;
        this.ivToDetail = ivToDetail;
        this.ivToKefu = ivToKefu;
        this.layoutDate = layoutDate;
        this.layoutPoint = layoutPoint;
        this.layoutRefund = layoutRefund;
        this.llOrderSavePrice = llOrderSavePrice;
        this.llRights = llRights;
        this.orderDetailBottom = orderDetailBottom;
        this.orderDetailCount = orderDetailCount;
        this.orderDetailCountLeft = orderDetailCountLeft;
        this.orderDetailOrderCost = orderDetailOrderCost;
        this.orderDetailOrderCostLeft = orderDetailOrderCostLeft;
        this.orderDetailOrderPaid = orderDetailOrderPaid;
        this.orderDetailOrderPaidLeft = orderDetailOrderPaidLeft;
        this.orderDetailOrderSale = orderDetailOrderSale;
        this.orderDetailOrderSaleLeft = orderDetailOrderSaleLeft;
        this.orderDetailOrdercreatetime = orderDetailOrdercreatetime;
        this.orderDetailOrdercreatetimeLeft = orderDetailOrdercreatetimeLeft;
        this.orderDetailOrderinfo = orderDetailOrderinfo;
        this.orderDetailOrdernum = orderDetailOrdernum;
        this.orderDetailOrdernumLeft = orderDetailOrdernumLeft;
        this.orderDetailOrderstatus01 = orderDetailOrderstatus01;
        this.orderDetailOrderstatus02 = orderDetailOrderstatus02;
        this.orderDetailSrl = orderDetailSrl;
        this.orderDetailXiaobei = orderDetailXiaobei;
        this.preDivider = preDivider;
        this.rlDetail = rlDetail;
        this.rlOpenVip = rlOpenVip;
        this.rlOrderPolicyDescribe = rlOrderPolicyDescribe;
        this.rlPurchEssential = rlPurchEssential;
        this.rvPassenger = rvPassenger;
        this.toolbar = toolbar;
        this.toolbarClose = toolbarClose;
        this.tvCancelOrder = tvCancelOrder;
        this.tvContactName = tvContactName;
        this.tvContactNameTitle = tvContactNameTitle;
        this.tvContactPhone = tvContactPhone;
        this.tvContactPhoneTitle = tvContactPhoneTitle;
        this.tvContactTitle = tvContactTitle;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvEndDate = tvEndDate;
        this.tvEndDateDesc = tvEndDateDesc;
        this.tvName = tvName;
        this.tvOpenVip = tvOpenVip;
        this.tvOrderGetPoint = tvOrderGetPoint;
        this.tvOrderNoticeHint = tvOrderNoticeHint;
        this.tvOrderSavePrice = tvOrderSavePrice;
        this.tvPointExplain = tvPointExplain;
        this.tvPreTitle = tvPreTitle;
        this.tvRefundBottom = tvRefundBottom;
        this.tvRefundBottomRight = tvRefundBottomRight;
        this.tvRefundDesc = tvRefundDesc;
        this.tvStartDate = tvStartDate;
        this.tvStartDesc = tvStartDesc;
        this.tvTimeLast = tvTimeLast;
        this.tvTitle = tvTitle;
        this.tvTravelCountTitle = tvTravelCountTitle;
        this.tvTravelSku = tvTravelSku;
        this.tvTravelerCount = tvTravelerCount;
        this.tvTravelerPassenger = tvTravelerPassenger;
        this.tvType = tvType;
        this.viewSepPolicy = viewSepPolicy;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored in mOrderDetailVM
     * and pushed to the views. Passing null is allowed by the annotation, for example to clear the
     * binding.
     */
    public abstract void setOrderDetailVM(@Nullable TravelOrderDetailVM orderDetailVM);

    /**
     * Returns whatever view model was last set, or null if none has been set yet.
     */
    @Nullable
    public TravelOrderDetailVM getOrderDetailVM() {
        return mOrderDetailVM;
    }

    /**
     * Convenience overload that fills in the default DataBindingComponent. A call
     * inflate(inflater, parent, false) becomes inflate(inflater, parent, false, defaultComponent).
     */
    @NonNull
    public static UcmTravelOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmTravelOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent, when present, supplies layout parameters for the inflated root. With
        // attachToRoot true the root is also added to that parent. The cast narrows the generic
        // result to this binding type for this layout id.
        return (UcmTravelOrderDetailActivityBinding)DataBindingUtil.<UcmTravelOrderDetailActivityBinding>inflate(inflater, R.layout.ucm_travel_order_detail_activity, root, attachToRoot, component);
    }
    /**
     * Overload for inflating without any parent, for example as an activity's content view. It
     * resolves the default component and delegates to the two-argument form.
     */
    @NonNull
    public static UcmTravelOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmTravelOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root is not attached to anything and gets no
        // layout parameters from a parent. The caller must add binding.getRoot() to a window or
        // container itself.
        return (UcmTravelOrderDetailActivityBinding)DataBindingUtil.<UcmTravelOrderDetailActivityBinding>inflate(inflater, R.layout.ucm_travel_order_detail_activity, null, false, component);
    }
    /**
     * Binds to a view that has already been inflated from this layout, using the default component
     * instead of inflating a new tree.
     */
    public static UcmTravelOrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UcmTravelOrderDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Routes through the protected ViewDataBinding.bind with this layout's id, so the returned
        // binding wraps the given view's existing children rather than creating new ones.
        return (UcmTravelOrderDetailActivityBinding)bind(component, view, R.layout.ucm_travel_order_detail_activity);
    }
}
