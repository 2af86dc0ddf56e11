/*
 * Binds the set-meal order detail screen's layout to a SetMealOrderDetailVM. Views found once at
 * construction are handed to the superclass as fields. Changes to the view model, its loadStatus
 * ObservableField or its orderGetPointPreLiveData set bits in mDirtyFlags: 0x1 load status, 0x2
 * point text, 0x4 view model, 0x8 full refresh. executeBindings then updates only the views whose
 * bits are set: one container's visibility, one TextView's text, and a shared click listener on
 * two views. The included load-status pager binding receives the same view model, lifecycle owner
 * and rebind passes.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM;

/**
 * Bound object indices 0 to 5 are views referenced directly by the binding and 6 is the included
 * pager. Indices 7 to 100 come from the view-id table below, so every array access in the
 * constructor falls in 0..100.
 */
public class UcmSetmealOrderDetailActivityBindingImpl extends UcmSetmealOrderDetailActivityBinding  {

    /**
     * Describes the single include: the pager layout lives inside the view at index 2 and its
     * binding is stored at index 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array, so the search fills slots 7
     * through 100 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 101 must equal the length of the bindings array passed to mapBindings and the
        // highest index used plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(101);
        // The first argument is the index of the parent view (the SwipeRefreshLayout at
        // bindings[2]); the arrays pair the include's tag name, its target slot 6 and its layout
        // resource.
        sIncludes.setIncludes(2
            , new String[] {"loadstatus_pager"}
            , new int[] {6}
            , new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_to_kefu, 8);
        sViewsWithIds.put(R.id.order_detail_orderstatus01, 9);
        sViewsWithIds.put(R.id.order_detail_orderstatus02, 10);
        sViewsWithIds.put(R.id.cardCombo1, 11);
        sViewsWithIds.put(R.id.layoutCombo1, 12);
        sViewsWithIds.put(R.id.tvTitle1, 13);
        sViewsWithIds.put(R.id.layoutPackageDetail1, 14);
        sViewsWithIds.put(R.id.tvProductName1, 15);
        sViewsWithIds.put(R.id.tvPackageMessage1, 16);
        sViewsWithIds.put(R.id.layoutRefund, 17);
        sViewsWithIds.put(R.id.tvRefundDesc, 18);
        sViewsWithIds.put(R.id.virtualProductAdv, 19);
        sViewsWithIds.put(R.id.virtualProductRl, 20);
        sViewsWithIds.put(R.id.productIv, 21);
        sViewsWithIds.put(R.id.tvProductName, 22);
        sViewsWithIds.put(R.id.tvCount, 23);
        sViewsWithIds.put(R.id.tvTotalAmount, 24);
        sViewsWithIds.put(R.id.virtualDetail, 25);
        sViewsWithIds.put(R.id.layoutSkuName, 26);
        sViewsWithIds.put(R.id.tvSkuName, 27);
        sViewsWithIds.put(R.id.layoutAccount, 28);
        sViewsWithIds.put(R.id.tvAccount, 29);
        sViewsWithIds.put(R.id.layoutGameName, 30);
        sViewsWithIds.put(R.id.tvGameName, 31);
        sViewsWithIds.put(R.id.layoutRegion, 32);
        sViewsWithIds.put(R.id.tvRegionName, 33);
        sViewsWithIds.put(R.id.layoutServerName, 34);
        sViewsWithIds.put(R.id.tvServerName, 35);
        sViewsWithIds.put(R.id.layoutType, 36);
        sViewsWithIds.put(R.id.tvType, 37);
        sViewsWithIds.put(R.id.llParams, 38);
        sViewsWithIds.put(R.id.cardPreMessage, 39);
        sViewsWithIds.put(R.id.tvInDate, 40);
        sViewsWithIds.put(R.id.tvRoomNum, 41);
        sViewsWithIds.put(R.id.tvPhoneNum, 42);
        sViewsWithIds.put(R.id.rvPassenger, 43);
        sViewsWithIds.put(R.id.card_shop_location, 44);
        sViewsWithIds.put(R.id.layout_shop_location, 45);
        sViewsWithIds.put(R.id.tv_shop_desc, 46);
        sViewsWithIds.put(R.id.tv_detail, 47);
        sViewsWithIds.put(R.id.iv_shop_location, 48);
        sViewsWithIds.put(R.id.layout_code_content, 49);
        sViewsWithIds.put(R.id.tv_code_count, 50);
        sViewsWithIds.put(R.id.tv_refund, 51);
        sViewsWithIds.put(R.id.tv_effect_time, 52);
        sViewsWithIds.put(R.id.rv_code_info, 53);
        sViewsWithIds.put(R.id.ll_code_info_more, 54);
        sViewsWithIds.put(R.id.tv_code_info_show_more, 55);
        sViewsWithIds.put(R.id.iv_code_info_arrow, 56);
        sViewsWithIds.put(R.id.rl_phone, 57);
        sViewsWithIds.put(R.id.tv_phone, 58);
        sViewsWithIds.put(R.id.tv_reserve_hint, 59);
        sViewsWithIds.put(R.id.llRights, 60);
        sViewsWithIds.put(R.id.llOrderSavePrice, 61);
        sViewsWithIds.put(R.id.tvOrderSavePrice, 62);
        sViewsWithIds.put(R.id.layoutPoint, 63);
        sViewsWithIds.put(R.id.tvPointExplain, 64);
        sViewsWithIds.put(R.id.tvOrderGetPoint, 65);
        sViewsWithIds.put(R.id.tvOpenVip, 66);
        sViewsWithIds.put(R.id.card_purchase_essential, 67);
        sViewsWithIds.put(R.id.rl_order_policy_describe, 68);
        sViewsWithIds.put(R.id.tv_order_notice_hint, 69);
        sViewsWithIds.put(R.id.view_sep_policy, 70);
        sViewsWithIds.put(R.id.rl_purch_essential, 71);
        sViewsWithIds.put(R.id.cardCombo2, 72);
        sViewsWithIds.put(R.id.layoutCombo2, 73);
        sViewsWithIds.put(R.id.tvTitle2, 74);
        sViewsWithIds.put(R.id.layoutPackageDetail2, 75);
        sViewsWithIds.put(R.id.tvProductName2, 76);
        sViewsWithIds.put(R.id.layout_special_container, 77);
        sViewsWithIds.put(R.id.tvPackageMessage2, 78);
        sViewsWithIds.put(R.id.layoutComboDesc, 79);
        sViewsWithIds.put(R.id.tv_buy_amount, 80);
        sViewsWithIds.put(R.id.tv_package_explain, 81);
        sViewsWithIds.put(R.id.order_detail_orderinfo, 82);
        sViewsWithIds.put(R.id.order_detail_ordernum_left, 83);
        sViewsWithIds.put(R.id.order_detail_ordernum, 84);
        sViewsWithIds.put(R.id.order_detail_ordercreatetime_left, 85);
        sViewsWithIds.put(R.id.order_detail_ordercreatetime, 86);
        sViewsWithIds.put(R.id.order_detail_count_left, 87);
        sViewsWithIds.put(R.id.order_detail_count, 88);
        sViewsWithIds.put(R.id.order_detail_order_cost_left, 89);
        sViewsWithIds.put(R.id.order_detail_order_cost, 90);
        sViewsWithIds.put(R.id.order_detail_order_sale_left, 91);
        sViewsWithIds.put(R.id.order_detail_order_sale, 92);
        sViewsWithIds.put(R.id.order_detail_order_paid_left, 93);
        sViewsWithIds.put(R.id.order_detail_order_paid, 94);
        sViewsWithIds.put(R.id.order_detail_bottom, 95);
        sViewsWithIds.put(R.id.tv_delete_order, 96);
        sViewsWithIds.put(R.id.tv_cancel_order, 97);
        sViewsWithIds.put(R.id.tv_refund_bottom, 98);
        sViewsWithIds.put(R.id.tvRefundRight, 99);
        sViewsWithIds.put(R.id.order_detail_xiaobei, 100);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding for the included pager; it is invalidated, rebound and given the lifecycle
     * owner together with this binding.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView2;
    /**
     * Container whose visibility follows the load status: VISIBLE only when the status is NORMAL,
     * otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the view model's orderGetPointPreLiveData value and is refreshed when bit 0x2 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cached listener, created on first use and retargeted to each new view model, so rebinding
     * never allocates a second instance.
     */
    private OnClickListenerImpl mOrderDetailVMOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once, using sIncludes and sViewsWithIds to fill a 101-slot
     * array, then delegates to the private constructor.
     */
    public UcmSetmealOrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    private UcmSetmealOrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for loadStatus and
        // slot 1 for orderGetPointPreLiveData, matching the ids used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[100]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Clearing the tags on the directly bound views removes the markers mapBindings used to
        // locate them, so the tags no longer show up at runtime.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[6];
        // Links the child binding to this one so that it follows this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderDetailSrl.setTag(null);
        this.rlOpenVip.setTag(null);
        this.toolbarClose.setTag(null);
        // Stores this binding on the root view, where later lookups of the root find it.
        setRootTag(root);
        // Requests the first full bind, so views show the initial state even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x8. That bit belongs to all three masks (0xd, 0xe,
     * 0xc), so the next executeBindings recomputes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated separately because its dirty state is kept in its own flags,
        // not in this mDirtyFlags.
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when either this binding or the included child still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.orderDetailVM is accepted and routes through setOrderDetailVM. Any other id returns
     * false without side effects. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetailVM == variableId) {
            setOrderDetailVM((SetMealOrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x4, which every mask includes. The next pass therefore
     * re-reads loadStatus and the LiveData from the new instance and moves both observer
     * registrations to it.
     */
    @Override
    public void setOrderDetailVM(@Nullable SetMealOrderDetailVM OrderDetailVM) {
        this.mOrderDetailVM = OrderDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own orderDetailVM property before the rebind runs.
        notifyPropertyChanged(BR.orderDetailVM);
        // Only schedules the work; views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to the child as well, so LiveData bindings in the included
     * layout observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration/updateLiveDataRegistration, and an unknown slot returns false, which
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeOrderDetailVMOrderGetPointPreLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; changes reported for any other field id
     * are ignored and return false.
     */
    private boolean onChangeOrderDetailVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> OrderDetailVMLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, which marks bit 0x2 so only the text binding is
     * recomputed.
     */
    private boolean onChangeOrderDetailVMOrderGetPointPreLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> OrderDetailVMOrderGetPointPreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind. Each block runs only if the snapshot of dirty bits intersects its
     * mask, so unrelated views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change that arrives while views are being updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOrderDetailVMOrderGetPointPreLiveDataGetValue = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> orderDetailVMLoadStatus = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus orderDetailVMLoadStatusGet = null;
        com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM orderDetailVM = mOrderDetailVM;
        boolean orderDetailVMLoadStatusGetNORMAL = false;
        int mboundView3VisibilityVfalseVviewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> orderDetailVMOrderGetPointPreLiveData = null;
        OnClickListenerImpl orderDetailVMOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xd covers load status, view model and full refresh. Example: a loadStatus change
        // alone gives dirtyFlags 0x1; 0x1 & 0xd is nonzero, while 0x1 & 0xe and 0x1 & 0xc are
        // zero, so only the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


                if (orderDetailVM != null) {
                    // read orderDetailVM.loadStatus
                    orderDetailVMLoadStatus = orderDetailVM.loadStatus;
                }
                // Re-registers slot 0 on the current ObservableField; if the view model or field
                // is null, null is passed and any earlier observer in that slot is dropped.
                updateRegistration(0, orderDetailVMLoadStatus);


                // A null view model or field leaves the status null, the NORMAL comparison false
                // and the container GONE.
                if (orderDetailVMLoadStatus != null) {
                    // read orderDetailVM.loadStatus.get()
                    orderDetailVMLoadStatusGet = orderDetailVMLoadStatus.get();
                }


                // read (BaseViewModel.LoadStatus.NORMAL) == (orderDetailVM.loadStatus.get())
                orderDetailVMLoadStatusGetNORMAL = (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) == (orderDetailVMLoadStatusGet);
            // Bits 0x20 and 0x10 record which branch of the visibility expression was taken; they
            // are set only on the local snapshot, not in mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(orderDetailVMLoadStatusGetNORMAL) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read orderDetailVMLoadStatusGetNORMAL ? View.VISIBLE : View.GONE
                mboundView3VisibilityVfalseVviewViewGONE = ((orderDetailVMLoadStatusGetNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xe covers the point text, view model and full refresh.
        if ((dirtyFlags & 0xeL) != 0) {


                if (orderDetailVM != null) {
                    // read orderDetailVM.orderGetPointPreLiveData
                    orderDetailVMOrderGetPointPreLiveData = orderDetailVM.getOrderGetPointPreLiveData();
                }
                // Observes through the lifecycle owner given to setLifecycleOwner; slot 1 is the
                // id that onFieldChange routes to the LiveData handler.
                updateLiveDataRegistration(1, orderDetailVMOrderGetPointPreLiveData);


                // With no view model or no LiveData, the text stays null and setText below
                // receives null.
                if (orderDetailVMOrderGetPointPreLiveData != null) {
                    // read orderDetailVM.orderGetPointPreLiveData.getValue()
                    javaLangStringOrderDetailVMOrderGetPointPreLiveDataGetValue = orderDetailVMOrderGetPointPreLiveData.getValue();
                }
        }
        // Mask 0xc is only view-model change or full refresh, since a value change inside the view
        // model never alters which object handles clicks.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the listener stays null, so the setOnClickListener calls
                // below clear the click handlers.
                if (orderDetailVM != null) {
                    // read orderDetailVM::onClick
                    orderDetailVMOnClickAndroidViewViewOnClickListener = (((mOrderDetailVMOnClickAndroidViewViewOnClickListener == null) ? (mOrderDetailVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderDetailVMOnClickAndroidViewViewOnClickListener).setValue(orderDetailVM));
                }
        }
        // The child pager gets the same view model as its load-status source. It only needs it
        // again when the view model itself changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setLoadStatusVM(orderDetailVM);
            // Both rlOpenVip and toolbarClose share one listener and forward to the view model's
            // onClick, which can tell them apart by the view argument.
            this.rlOpenVip.setOnClickListener(orderDetailVMOnClickAndroidViewViewOnClickListener);
            this.toolbarClose.setOnClickListener(orderDetailVMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only when a bit in 0xd is set, using the visibility value computed above in
            // this pass.
            this.mboundView3.setVisibility(mboundView3VisibilityVfalseVviewViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the binding adapter rather than TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringOrderDetailVMOrderGetPointPreLiveDataGetValue);
        }
        // Applies the child's pending bindings after this binding's own updates, so the included
        // layout is current in the same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; replaced on every rebind that touches the listener.
         */
        private com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM value;
        /**
         * Returns null for a null view model, so a caller setting it on a view clears the click
         * handler; otherwise it returns this same instance for reuse.
         */
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the view model's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
