/*
 * Declares typed, public handles to the views of the ucm_setmeal_order_detail_activity layout,
 * plus one bindable view-model slot, and leaves the binding logic to a concrete subclass. That
 * subclass finds each view and passes it to the protected constructor, which stores it in a final
 * field, so the handles stay fixed for the life of the binding. Callers get an instance from the
 * static inflate overloads, which build the view tree from the layout, or from bind, which wraps a
 * tree already inflated from it. The view model is set through the abstract setter the subclass
 * implements and is read back through getOrderDetailVM.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM;

/**
 * Extends ViewDataBinding, which owns dirty tracking and rebinding; this class adds only view
 * handles, the view-model field and factory methods, so any change to how data reaches the views
 * belongs in the subclass.
 */
public abstract class UcmSetmealOrderDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCombo1;
    @NonNull
    public final androidx.cardview.widget.CardView cardCombo2;
    @NonNull
    public final androidx.cardview.widget.CardView cardPreMessage;
    @NonNull
    public final androidx.cardview.widget.CardView cardPurchaseEssential;
    @NonNull
    public final androidx.cardview.widget.CardView cardShopLocation;
    /**
     * The three ImageView handles; nothing in this class sets their images or click handling, so
     * that is up to whatever code holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ivCodeInfoArrow;
    @NonNull
    public final android.widget.ImageView ivShopLocation;
    @NonNull
    public final android.widget.ImageView ivToKefu;
    /**
     * LinearLayout containers; fields are declared in name order, and that order matches the
     * constructor's parameter order, which the subclass relies on when it passes the views by
     * position.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAccount;
    @NonNull
    public final android.widget.LinearLayout layoutCodeContent;
    @NonNull
    public final android.widget.LinearLayout layoutCombo1;
    @NonNull
    public final android.widget.LinearLayout layoutCombo2;
    @NonNull
    public final android.widget.LinearLayout layoutComboDesc;
    @NonNull
    public final android.widget.LinearLayout layoutGameName;
    @NonNull
    public final android.widget.LinearLayout layoutPackageDetail1;
    @NonNull
    public final android.widget.LinearLayout layoutPackageDetail2;
    @NonNull
    public final android.widget.LinearLayout layoutPoint;
    @NonNull
    public final android.widget.LinearLayout layoutRefund;
    @NonNull
    public final android.widget.LinearLayout layoutRegion;
    @NonNull
    public final android.widget.LinearLayout layoutServerName;
    @NonNull
    public final android.widget.LinearLayout layoutShopLocation;
    @NonNull
    public final android.widget.LinearLayout layoutSkuName;
    @NonNull
    public final android.widget.LinearLayout layoutSpecialContainer;
    @NonNull
    public final android.widget.LinearLayout layoutType;
    /**
     * llCodeInfoMore is a RelativeLayout although the other ll fields are LinearLayouts; code that
     * casts it or builds layout params for its children must use the RelativeLayout type declared
     * here.
     */
    @NonNull
    public final android.widget.RelativeLayout llCodeInfoMore;
    @NonNull
    public final android.widget.LinearLayout llOrderSavePrice;
    @NonNull
    public final android.widget.LinearLayout llParams;
    @NonNull
    public final android.widget.LinearLayout llRights;
    /**
     * orderDetailBottom is also a RelativeLayout, like rlOpenVip, rlOrderPolicyDescribe, rlPhone
     * and virtualProductRl.
     */
    @NonNull
    public final android.widget.RelativeLayout orderDetailBottom;
    /**
     * Most orderDetail TextViews come in pairs with a matching Left field, for example
     * orderDetailCount and orderDetailCountLeft; each is a separate handle, so code that fills one
     * side of a pair must set the other itself.
     */
    @NonNull
    public final android.widget.TextView orderDetailCount;
    @NonNull
    public final android.widget.TextView orderDetailCountLeft;
    @NonNull
    public final android.widget.TextView orderDetailOrderCost;
    @NonNull
    public final android.widget.TextView orderDetailOrderCostLeft;
    @NonNull
    public final android.widget.TextView orderDetailOrderPaid;
    @NonNull
    public final android.widget.TextView orderDetailOrderPaidLeft;
    @NonNull
    public final android.widget.TextView orderDetailOrderSale;
    @NonNull
    public final android.widget.TextView orderDetailOrderSaleLeft;
    @NonNull
    public final android.widget.TextView orderDetailOrdercreatetime;
    @NonNull
    public final android.widget.TextView orderDetailOrdercreatetimeLeft;
    /**
     * orderDetailOrderinfo is a CardView, not a TextView like the neighbouring orderDetail fields.
     */
    @NonNull
    public final androidx.cardview.widget.CardView orderDetailOrderinfo;
    @NonNull
    public final android.widget.TextView orderDetailOrdernum;
    @NonNull
    public final android.widget.TextView orderDetailOrdernumLeft;
    @NonNull
    public final android.widget.TextView orderDetailOrderstatus01;
    @NonNull
    public final android.widget.TextView orderDetailOrderstatus02;
    /**
     * orderDetailSrl is the one SwipeRefreshLayout; this class sets no refresh listener or spinner
     * state on it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout orderDetailSrl;
    @NonNull
    public final android.widget.TextView orderDetailXiaobei;
    /**
     * productIv is the third ImageView, declared apart from the iv-prefixed ones because of name
     * order.
     */
    @NonNull
    public final android.widget.ImageView productIv;
    @NonNull
    public final android.widget.RelativeLayout rlOpenVip;
    @NonNull
    public final android.widget.RelativeLayout rlOrderPolicyDescribe;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    /**
     * rlPurchEssential is a RecyclerView despite the rl prefix that rlOpenVip and rlPhone use for
     * RelativeLayouts; it, rvCodeInfo and rvPassenger each need an adapter and a layout manager
     * from the holder of the binding before they show any items, as nothing here sets them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPurchEssential;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCodeInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPassenger;
    /**
     * toolbar is a plain RelativeLayout, not a toolbar widget, so toolbar-specific methods are not
     * available on it.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.ImageView toolbarClose;
    /**
     * The tv fields are all TextViews; this class writes no text to any of them, so their content
     * comes from whatever code sets it through these handles.
     */
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvBuyAmount;
    @NonNull
    public final android.widget.TextView tvCancelOrder;
    @NonNull
    public final android.widget.TextView tvCodeCount;
    @NonNull
    public final android.widget.TextView tvCodeInfoShowMore;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDeleteOrder;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvEffectTime;
    @NonNull
    public final android.widget.TextView tvGameName;
    @NonNull
    public final android.widget.TextView tvInDate;
    @NonNull
    public final android.widget.TextView tvOpenVip;
    @NonNull
    public final android.widget.TextView tvOrderGetPoint;
    /**
     * tvOrderNoticeHint, like every tv field from here to tvType, is a plain TextView reference
     * passed in by the subclass.
     */
    @NonNull
    public final android.widget.TextView tvOrderNoticeHint;
    @NonNull
    public final android.widget.TextView tvOrderSavePrice;
    @NonNull
    public final android.widget.TextView tvPackageExplain;
    @NonNull
    public final android.widget.TextView tvPackageMessage1;
    @NonNull
    public final android.widget.TextView tvPackageMessage2;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneNum;
    @NonNull
    public final android.widget.TextView tvPointExplain;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductName1;
    @NonNull
    public final android.widget.TextView tvProductName2;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvRefundBottom;
    @NonNull
    public final android.widget.TextView tvRefundDesc;
    @NonNull
    public final android.widget.TextView tvRefundRight;
    @NonNull
    public final android.widget.TextView tvRegionName;
    @NonNull
    public final android.widget.TextView tvReserveHint;
    @NonNull
    public final android.widget.TextView tvRoomNum;
    @NonNull
    public final android.widget.TextView tvServerName;
    @NonNull
    public final android.widget.TextView tvShopDesc;
    @NonNull
    public final android.widget.TextView tvSkuName;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * viewSepPolicy is typed as a bare View, so only View methods such as setVisibility apply to
     * it without a cast.
     */
    @NonNull
    public final android.view.View viewSepPolicy;
    /**
     * virtualDetail and virtualProductAdv are CardViews, while virtualProductRl below is a
     * RelativeLayout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView virtualDetail;
    @NonNull
    public final androidx.cardview.widget.CardView virtualProductAdv;
    @NonNull
    public final android.widget.RelativeLayout virtualProductRl;
    @Bindable
    protected SetMealOrderDetailVM mOrderDetailVM;

    /**
     * Called only by subclasses, which pass the views they mapped from the layout; the arguments
     * are positional and unchecked, so two arguments of the same type swapped would still compile
     * and silently land in each other's fields.
     */
    protected UcmSetmealOrderDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCombo1
        , androidx.cardview.widget.CardView cardCombo2
        , androidx.cardview.widget.CardView cardPreMessage
        , androidx.cardview.widget.CardView cardPurchaseEssential
        , androidx.cardview.widget.CardView cardShopLocation
        , android.widget.ImageView ivCodeInfoArrow
        , android.widget.ImageView ivShopLocation
        , android.widget.ImageView ivToKefu
        , android.widget.LinearLayout layoutAccount
        , android.widget.LinearLayout layoutCodeContent
        , android.widget.LinearLayout layoutCombo1
        , android.widget.LinearLayout layoutCombo2
        , android.widget.LinearLayout layoutComboDesc
        , android.widget.LinearLayout layoutGameName
        , android.widget.LinearLayout layoutPackageDetail1
        , android.widget.LinearLayout layoutPackageDetail2
        , android.widget.LinearLayout layoutPoint
        , android.widget.LinearLayout layoutRefund
        , android.widget.LinearLayout layoutRegion
        , android.widget.LinearLayout layoutServerName
        , android.widget.LinearLayout layoutShopLocation
        , android.widget.LinearLayout layoutSkuName
        , android.widget.LinearLayout layoutSpecialContainer
        , android.widget.LinearLayout layoutType
        , android.widget.RelativeLayout llCodeInfoMore
        , android.widget.LinearLayout llOrderSavePrice
        , android.widget.LinearLayout llParams
        , android.widget.LinearLayout llRights
        , android.widget.RelativeLayout orderDetailBottom
        , android.widget.TextView orderDetailCount
        , android.widget.TextView orderDetailCountLeft
        , android.widget.TextView orderDetailOrderCost
        , android.widget.TextView orderDetailOrderCostLeft
        , android.widget.TextView orderDetailOrderPaid
        , android.widget.TextView orderDetailOrderPaidLeft
        , android.widget.TextView orderDetailOrderSale
        , android.widget.TextView orderDetailOrderSaleLeft
        , android.widget.TextView orderDetailOrdercreatetime
        , android.widget.TextView orderDetailOrdercreatetimeLeft
        , androidx.cardview.widget.CardView orderDetailOrderinfo
        , android.widget.TextView orderDetailOrdernum
        , android.widget.TextView orderDetailOrdernumLeft
        , android.widget.TextView orderDetailOrderstatus01
        , android.widget.TextView orderDetailOrderstatus02
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout orderDetailSrl
        , android.widget.TextView orderDetailXiaobei
        , android.widget.ImageView productIv
        , android.widget.RelativeLayout rlOpenVip
        , android.widget.RelativeLayout rlOrderPolicyDescribe
        , android.widget.RelativeLayout rlPhone
        , androidx.recyclerview.widget.RecyclerView rlPurchEssential
        , androidx.recyclerview.widget.RecyclerView rvCodeInfo
        , androidx.recyclerview.widget.RecyclerView rvPassenger
        , android.widget.RelativeLayout toolbar
        , android.widget.ImageView toolbarClose
        , android.widget.TextView tvAccount
        , android.widget.TextView tvBuyAmount
        , android.widget.TextView tvCancelOrder
        , android.widget.TextView tvCodeCount
        , android.widget.TextView tvCodeInfoShowMore
        , android.widget.TextView tvCount
        , android.widget.TextView tvDeleteOrder
        , android.widget.TextView tvDetail
        , android.widget.TextView tvEffectTime
        , android.widget.TextView tvGameName
        , android.widget.TextView tvInDate
        , android.widget.TextView tvOpenVip
        , android.widget.TextView tvOrderGetPoint
        , android.widget.TextView tvOrderNoticeHint
        , android.widget.TextView tvOrderSavePrice
        , android.widget.TextView tvPackageExplain
        , android.widget.TextView tvPackageMessage1
        , android.widget.TextView tvPackageMessage2
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPhoneNum
        , android.widget.TextView tvPointExplain
        , android.widget.TextView tvProductName
        , android.widget.TextView tvProductName1
        , android.widget.TextView tvProductName2
        , android.widget.TextView tvRefund
        , android.widget.TextView tvRefundBottom
        , android.widget.TextView tvRefundDesc
        , android.widget.TextView tvRefundRight
        , android.widget.TextView tvRegionName
        , android.widget.TextView tvReserveHint
        , android.widget.TextView tvRoomNum
        , android.widget.TextView tvServerName
        , android.widget.TextView tvShopDesc
        , android.widget.TextView tvSkuName
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvType
        , android.view.View viewSepPolicy
        , androidx.cardview.widget.CardView virtualDetail
        , androidx.cardview.widget.CardView virtualProductAdv
        , android.widget.RelativeLayout virtualProductRl
    ) {
        // _localFieldCount tells the base class how many observable fields to track with change
        // listeners; the rest of the constructor only stores each view.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCombo1 = cardCombo1;
        this.cardCombo2 = cardCombo2;
        this.cardPreMessage = cardPreMessage;
        this.cardPurchaseEssential = cardPurchaseEssential;
        this.cardShopLocation = cardShopLocation;
        this.ivCodeInfoArrow = ivCodeInfoArrow;
        this.ivShopLocation = ivShopLocation;
        this.ivToKefu = ivToKefu;
        this.layoutAccount = layoutAccount;
        this.layoutCodeContent = layoutCodeContent;
        this.layoutCombo1 = layoutCombo1;
        this.layoutCombo2 = layoutCombo2;
        this.layoutComboDesc = layoutComboDesc;
        this.layoutGameName = layoutGameName;
        this.layoutPackageDetail1 = layoutPackageDetail1;
        this.layoutPackageDetail2 = layoutPackageDetail2;
        this.layoutPoint = layoutPoint;
        this.layoutRefund = layoutRefund;
        this.layoutRegion = layoutRegion;
        this.layoutServerName = layoutServerName;
        this.layoutShopLocation = layoutShopLocation;
        this.layoutSkuName = layoutSkuName;
        this.layoutSpecialContainer = layoutSpecialContainer;
        this.layoutType = layoutType;
        this.llCodeInfoMore = llCodeInfoMore;
        this.llOrderSavePrice = llOrderSavePrice;
        this.llParams = llParams;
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
        this.productIv = productIv;
        this.rlOpenVip = rlOpenVip;
        this.rlOrderPolicyDescribe = rlOrderPolicyDescribe;
        this.rlPhone = rlPhone;
        this.rlPurchEssential = rlPurchEssential;
        this.rvCodeInfo = rvCodeInfo;
        this.rvPassenger = rvPassenger;
        this.toolbar = toolbar;
        this.toolbarClose = toolbarClose;
        this.tvAccount = tvAccount;
        this.tvBuyAmount = tvBuyAmount;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCodeCount = tvCodeCount;
        this.tvCodeInfoShowMore = tvCodeInfoShowMore;
        this.tvCount = tvCount;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvDetail = tvDetail;
        this.tvEffectTime = tvEffectTime;
        this.tvGameName = tvGameName;
        this.tvInDate = tvInDate;
        this.tvOpenVip = tvOpenVip;
        this.tvOrderGetPoint = tvOrderGetPoint;
        this.tvOrderNoticeHint = tvOrderNoticeHint;
        this.tvOrderSavePrice = tvOrderSavePrice;
        this.tvPackageExplain = tvPackageExplain;
        this.tvPackageMessage1 = tvPackageMessage1;
        this.tvPackageMessage2 = tvPackageMessage2;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPointExplain = tvPointExplain;
        this.tvProductName = tvProductName;
        this.tvProductName1 = tvProductName1;
        this.tvProductName2 = tvProductName2;
        this.tvRefund = tvRefund;
        this.tvRefundBottom = tvRefundBottom;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundRight = tvRefundRight;
        this.tvRegionName = tvRegionName;
        this.tvReserveHint = tvReserveHint;
        this.tvRoomNum = tvRoomNum;
        this.tvServerName = tvServerName;
        this.tvShopDesc = tvShopDesc;
        this.tvSkuName = tvSkuName;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTotalAmount = tvTotalAmount;
        this.tvType = tvType;
        this.viewSepPolicy = viewSepPolicy;
        this.virtualDetail = virtualDetail;
        this.virtualProductAdv = virtualProductAdv;
        this.virtualProductRl = virtualProductRl;
    }

    /**
     * Implemented by the concrete binding class; this class gives it no behaviour, so whether a
     * set triggers a rebind depends entirely on that implementation.
     */
    public abstract void setOrderDetailVM(@Nullable SetMealOrderDetailVM orderDetailVM);

    @Nullable
    public SetMealOrderDetailVM getOrderDetailVM() {
        return mOrderDetailVM;
    }

    @NonNull
    public static UcmSetmealOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmSetmealOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UcmSetmealOrderDetailActivityBinding)DataBindingUtil.<UcmSetmealOrderDetailActivityBinding>inflate(inflater, R.layout.ucm_setmeal_order_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UcmSetmealOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcmSetmealOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UcmSetmealOrderDetailActivityBinding)DataBindingUtil.<UcmSetmealOrderDetailActivityBinding>inflate(inflater, R.layout.ucm_setmeal_order_detail_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static UcmSetmealOrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UcmSetmealOrderDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding.bind with this layout's id; the cast assumes the view was inflated
        // from ucm_setmeal_order_detail_activity.
        return (UcmSetmealOrderDetailActivityBinding)bind(bindingComponent, view, R.layout.ucm_setmeal_order_detail_activity);
    }
}
