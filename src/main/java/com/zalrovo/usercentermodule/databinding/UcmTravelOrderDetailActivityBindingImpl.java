/*
 * Binds the travel order detail screen's views to a TravelOrderDetailVM. setOrderDetailVM stores
 * the view model and sets a dirty bit, and two observed sources set their own bits through
 * onFieldChange: the loadStatus ObservableField and the orderGetPointPreLiveData LiveData.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * inputs changed. Load status drives content visibility, the LiveData drives the point text, and
 * the view model itself drives the click listeners and the included load-status pager. The
 * included pager binding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;

/**
 * Dirty bits: 0x1 means load status changed, 0x2 means the point LiveData changed, 0x4 means the
 * view model was replaced, and 0x8 means full invalidation. 0x10 and 0x20 only record which
 * visibility branch a pass took.
 */
public class UcmTravelOrderDetailActivityBindingImpl extends UcmTravelOrderDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 72 slots cover every view index used below, 0 to 71. Slot 2, the SwipeRefreshLayout,
        // contains the included loadstatus_pager layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        sIncludes.setIncludes(2, 
            new String[] {"loadstatus_pager"},
            new int[] {6},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // Maps layout view ids to slots 7 to 71 so mapBindings can place views known only by id.
        // Slots 0 to 5 are not listed here and are located through the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.toolbar, 7);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.iv_to_kefu, 8);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_orderstatus01, 9);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_orderstatus02, 10);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.cardTravelDetail, 11);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.rlDetail, 12);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTitle, 13);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.layoutDate, 14);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvStartDesc, 15);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvStartDate, 16);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTimeLast, 17);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvEndDateDesc, 18);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvEndDate, 19);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.divider, 20);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.ivToDetail, 21);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvName, 22);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTravelSku, 23);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvType, 24);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.layoutRefund, 25);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvRefundDesc, 26);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.cardPreMessage, 27);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvPreTitle, 28);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.preDivider, 29);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTravelCountTitle, 30);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTravelerCount, 31);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvTravelerPassenger, 32);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.rvPassenger, 33);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.cardContactMessage, 34);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvContactTitle, 35);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.contactDivider, 36);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvContactNameTitle, 37);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvContactName, 38);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvContactPhoneTitle, 39);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvContactPhone, 40);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.llRights, 41);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.llOrderSavePrice, 42);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvOrderSavePrice, 43);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.layoutPoint, 44);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvPointExplain, 45);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvOrderGetPoint, 46);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tvOpenVip, 47);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.card_purchase_essential, 48);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.rl_order_policy_describe, 49);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tv_order_notice_hint, 50);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.view_sep_policy, 51);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.rl_purch_essential, 52);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_orderinfo, 53);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_ordernum_left, 54);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_ordernum, 55);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_ordercreatetime_left, 56);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_ordercreatetime, 57);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_count_left, 58);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_count, 59);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_cost_left, 60);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_cost, 61);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_sale_left, 62);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_sale, 63);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_paid_left, 64);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_order_paid, 65);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_bottom, 66);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tv_delete_order, 67);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tv_cancel_order, 68);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tv_refund_bottom, 69);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.tv_refund_bottom_right, 70);
        sViewsWithIds.put(com.zalrovo.usercentermodule.R.id.order_detail_xiaobei, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the included pager in slot 6. This binding forwards its invalidation, pending
     * check, lifecycle owner and execution to it.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding loadStatusPager;
    /**
     * Slot 3 layout, shown only while the load status is NORMAL and otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Slot 4 text view whose text follows orderGetPointPreLiveData.
     */
    @NonNull
    private final android.widget.TextView pointPreTextView;
    // listeners
    private OnClickListenerImpl orderDetailVMOnClickListenerImpl;

    /**
     * mapBindings walks the inflated tree once and fills a 72-slot array from the tags, the
     * include table and the id table. The private constructor then reads that array by index.
     */
    public UcmTravelOrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private UcmTravelOrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields (0 is loadStatus, 1 is
        // orderGetPointPreLiveData), followed by the views the superclass exposes, each cast from
        // its slot.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[51]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on slots 0 to 5 were only needed to locate the views during mapBindings, so
        // each is cleared once the reference is held. The same applies to the setTag(null) calls
        // below.
        this.rootLayout.setTag(null);
        this.loadStatusPager = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[6];
        // Registers the included pager binding as a child of this binding.
        setContainedBinding(this.loadStatusPager);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.pointPreTextView = (android.widget.TextView) bindings[4];
        this.pointPreTextView.setTag(null);
        this.orderDetailSrl.setTag(null);
        this.rlOpenVip.setTag(null);
        this.toolbarClose.setTag(null);
        // Attaches this binding to the root view so a later DataBindingUtil lookup on root can
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches all three section masks (0xd, 0xe and
                // 0xc), so it already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        loadStatusPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's bits or the included pager still hold
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadStatusPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // orderDetailVM is the only variable this binding accepts. Any other id returns false and
        // the value is ignored.
        if (BR.orderDetailVM == variableId) {
            setOrderDetailVM((com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailVM(@Nullable com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM OrderDetailVM) {
        this.mOrderDetailVM = OrderDetailVM;
        synchronized(this) {
            // All three section masks in executeBindings include 0x4, so replacing the view model
            // recomputes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding see that the variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.orderDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes its LiveData expressions with
        // this screen's lifecycle.
        loadStatusPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateRegistration and updateLiveDataRegistration: 0
        // for loadStatus and 1 for the point LiveData. Unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeOrderDetailVMOrderGetPointPreLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> OrderDetailVMLoadStatus, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1. A notification for any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMOrderGetPointPreLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> OrderDetailVMOrderGetPointPreLiveData, int fieldId) {
        // Follows the same rule for the LiveData, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderDetailVMLoadStatusI = 0;
        com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM orderDetailVM = mOrderDetailVM;
        java.lang.String orderDetailVMOrderGetPointPreLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> orderDetailVMOrderGetPointPreLiveData = null;
        boolean orderDetailVMLoadStatusNORMALJavaLangObjectNull = false;
        android.view.View.OnClickListener orderDetailVMOnClickListener = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> orderDetailVMLoadStatus = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus orderDetailVMLoadStatusJavaObjectLoadStatus = null;

        // Runs for 0x1, 0x4 or 0x8. Example: if only loadStatus changed, dirtyFlags is 0x1. 0x1 &
        // 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only contentLayout visibility
        // is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model every derived value stays null. The NORMAL comparison below
                // is then false and the content becomes GONE.
                if (orderDetailVM != null) {
                    // read orderDetailVM.loadStatus
                    orderDetailVMLoadStatus = orderDetailVM.loadStatus;
                }
                // Points field 0 at the current ObservableField, or at null without a view model,
                // replacing the previous registration. A replaced view model therefore stops
                // driving this binding.
                updateRegistration(0, orderDetailVMLoadStatus);


                if (orderDetailVMLoadStatus != null) {
                    // read orderDetailVM.loadStatus.get()
                    orderDetailVMLoadStatusJavaObjectLoadStatus = orderDetailVMLoadStatus.get();
                }


                // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == orderDetailVM.loadStatus.get()
                orderDetailVMLoadStatusNORMALJavaLangObjectNull = (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) == (orderDetailVMLoadStatusJavaObjectLoadStatus);
            if((dirtyFlags & 0xdL) != 0) {
                if(orderDetailVMLoadStatusNORMALJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == orderDetailVM.loadStatus.get() ? View.VISIBLE : View.GONE
                orderDetailVMLoadStatusI = ((orderDetailVMLoadStatusNORMALJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for 0x2, 0x4 or 0x8: when the point LiveData emits, when the view model is
        // replaced, or when everything is invalidated.
        if ((dirtyFlags & 0xeL) != 0) {



                if (orderDetailVM != null) {
                    // read orderDetailVM.orderGetPointPreLiveData
                    orderDetailVMOrderGetPointPreLiveData = orderDetailVM.getOrderGetPointPreLiveData();
                }
                // The LiveData is observed through the lifecycle owner given in setLifecycleOwner.
                updateLiveDataRegistration(1, orderDetailVMOrderGetPointPreLiveData);


                // A LiveData with no value yet yields null text.
                if (orderDetailVMOrderGetPointPreLiveData != null) {
                    // read orderDetailVM.orderGetPointPreLiveData.getValue()
                    orderDetailVMOrderGetPointPreLiveDataJavaLangString = orderDetailVMOrderGetPointPreLiveData.getValue();
                }
        }
        // Runs only for 0x4 or 0x8, because the listeners depend on the view model object and not
        // on its observed fields.
        if ((dirtyFlags & 0xcL) != 0) {



                // One OnClickListenerImpl is created lazily and reused, retargeted to the current
                // view model on every pass. With a null view model the listener stays null.
                if (orderDetailVM != null) {
                    // read (orderDetailVM::onClick)
                    orderDetailVMOnClickListener = (((orderDetailVMOnClickListenerImpl == null) ? (orderDetailVMOnClickListenerImpl = new OnClickListenerImpl()) : orderDetailVMOnClickListenerImpl).setValue(orderDetailVM));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the same view model to the included pager's setLoadStatusVM.
            this.loadStatusPager.setLoadStatusVM(orderDetailVM);
            // Both views share one listener, so orderDetailVM.onClick receives the clicked view as
            // its argument.
            this.rlOpenVip.setOnClickListener(orderDetailVMOnClickListener);
            this.toolbarClose.setOnClickListener(orderDetailVMOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Holds either VISIBLE or GONE, as computed in the load-status section above.
            this.contentLayout.setVisibility(orderDetailVMLoadStatusI);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPreTextView, orderDetailVMOrderGetPointPreLiveDataJavaLangString);
        }
        // Runs the included pager's bindings in the same pass, after its view model was set above.
        executeBindingsOn(loadStatusPager);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each setValue call.
         */
        private com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM value;
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM value) {
            this.value = value;
            // Returning null for a null view model leaves the bound views with no click listener,
            // rather than one that calls a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click together with the clicked view.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
