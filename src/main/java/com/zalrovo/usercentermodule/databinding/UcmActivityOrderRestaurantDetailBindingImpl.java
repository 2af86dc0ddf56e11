/*
 * Connects the views of an order-detail layout to an OrderRestaurantDetailVM and keeps them in
 * step with it. The constructor pulls every view out of the inflated layout into a 98-slot array
 * and stores them in fields. executeBindings then reads the VM's loadStatus observable and its
 * mOrderDetailLiveData value to set the visibility of two containers, and points many views'
 * clicks at the VM's onClick through one shared listener. A bitmask of dirty flags carries state
 * between calls: setters and change callbacks set bits under a lock, and executeBindings takes a
 * snapshot, clears it, and updates only the sections whose bits are set. The nested load-status
 * pager binding is invalidated, checked, given the lifecycle owner and executed along with this
 * one.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * Concrete binding for the order detail screen; the view fields it fills and mOrderVM are declared
 * in the superclass it extends.
 */
public class UcmActivityOrderRestaurantDetailBindingImpl extends UcmActivityOrderRestaurantDetailBinding {

    /**
     * Describes the one included layout. The table is sized for 98 binding slots, numbered 0
     * through 97, which is also the size mapBindings is given in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are reached by id. Every entry below uses
     * slots 21 to 97, so no slot from 0 to 20 appears in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 98 must match the slot count passed to mapBindings; a smaller value would leave
        // the higher slot indexes without room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(98);
        // The view in slot 2 hosts an included loadstatus_pager layout, whose binding object is
        // put into slot 20 rather than into slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"loadstatus_pager"},
            new int[] {20},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // Each put pairs a resource id with a slot index; the constructor later reads bindings[n]
        // for the same n, so an id and its slot must stay paired.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_close, 22);
        sViewsWithIds.put(R.id.order_title, 23);
        sViewsWithIds.put(R.id.order_detail_title, 24);
        sViewsWithIds.put(R.id.order_detail_subTitle, 25);
        sViewsWithIds.put(R.id.order_detail_iv, 26);
        sViewsWithIds.put(R.id.order_detail_coupon_arrow, 27);
        sViewsWithIds.put(R.id.tv_order_detail_name, 28);
        sViewsWithIds.put(R.id.tv_coupon_tag_1, 29);
        sViewsWithIds.put(R.id.order_detail_coupon_numberleft, 30);
        sViewsWithIds.put(R.id.tv_order_detail_pay_number, 31);
        sViewsWithIds.put(R.id.tv_order_detail_price, 32);
        sViewsWithIds.put(R.id.order_detail_coupon_info, 33);
        sViewsWithIds.put(R.id.order_detail_coupon_info_number, 34);
        sViewsWithIds.put(R.id.order_detail_coupon_info_time, 35);
        sViewsWithIds.put(R.id.order_detail_coupon_info_refund, 36);
        sViewsWithIds.put(R.id.order_detail_coupon_info_rv, 37);
        sViewsWithIds.put(R.id.order_detail_coupon_info_check_more, 38);
        sViewsWithIds.put(R.id.tv_code_info_title, 39);
        sViewsWithIds.put(R.id.tv_code_info_time, 40);
        sViewsWithIds.put(R.id.ll_code_qr, 41);
        sViewsWithIds.put(R.id.iv_code_qr, 42);
        sViewsWithIds.put(R.id.iv_product_bar, 43);
        sViewsWithIds.put(R.id.tvCodeDesc, 44);
        sViewsWithIds.put(R.id.rv_code_info, 45);
        sViewsWithIds.put(R.id.tv_code_info_show_more, 46);
        sViewsWithIds.put(R.id.iv_code_info_arrow, 47);
        sViewsWithIds.put(R.id.powerLayout, 48);
        sViewsWithIds.put(R.id.layoutVipPrice, 49);
        sViewsWithIds.put(R.id.tv_rights_name, 50);
        sViewsWithIds.put(R.id.tvUseAndGainPoint, 51);
        sViewsWithIds.put(R.id.divider, 52);
        sViewsWithIds.put(R.id.layoutPointGrant, 53);
        sViewsWithIds.put(R.id.tv_vip_hint1, 54);
        sViewsWithIds.put(R.id.ivVipPointExplain, 55);
        sViewsWithIds.put(R.id.tvGrantTitle, 56);
        sViewsWithIds.put(R.id.tvGrantPoint, 57);
        sViewsWithIds.put(R.id.ll_whole_reservation, 58);
        sViewsWithIds.put(R.id.tv_reservation_product_name, 59);
        sViewsWithIds.put(R.id.tv_reservation_product_number, 60);
        sViewsWithIds.put(R.id.tv_reservation_user_name, 61);
        sViewsWithIds.put(R.id.tv_reservation_phone, 62);
        sViewsWithIds.put(R.id.tv_reservation_product_time, 63);
        sViewsWithIds.put(R.id.ll_user_notes, 64);
        sViewsWithIds.put(R.id.tv_reservation_remakes_title, 65);
        sViewsWithIds.put(R.id.tv_reservation_remakes, 66);
        sViewsWithIds.put(R.id.layoutMentionOpenVip, 67);
        sViewsWithIds.put(R.id.tvMentionOpenVip, 68);
        sViewsWithIds.put(R.id.card_suit_shop, 69);
        sViewsWithIds.put(R.id.rl_order_shop_list, 70);
        sViewsWithIds.put(R.id.tv_order_shop_title, 71);
        sViewsWithIds.put(R.id.view_line, 72);
        sViewsWithIds.put(R.id.tv_order_detail_shop_name, 73);
        sViewsWithIds.put(R.id.tv_order_detail_shop_address, 74);
        sViewsWithIds.put(R.id.ll_whole_set_meal, 75);
        sViewsWithIds.put(R.id.rv_setmeal_content, 76);
        sViewsWithIds.put(R.id.tv_content_show_more, 77);
        sViewsWithIds.put(R.id.iv_content_arrow, 78);
        sViewsWithIds.put(R.id.ll_whole_notice, 79);
        sViewsWithIds.put(R.id.rv_notice, 80);
        sViewsWithIds.put(R.id.tv_show_more, 81);
        sViewsWithIds.put(R.id.order_detail_orderinfo, 82);
        sViewsWithIds.put(R.id.tv_order_info_hint, 83);
        sViewsWithIds.put(R.id.tv_order_detail_time, 84);
        sViewsWithIds.put(R.id.tv_order_detail_amount, 85);
        sViewsWithIds.put(R.id.tv_order_detail_orderamount, 86);
        sViewsWithIds.put(R.id.tv_order_detail_saveamount, 87);
        sViewsWithIds.put(R.id.tv_pay_money, 88);
        sViewsWithIds.put(R.id.tv_order_detail_payamount, 89);
        sViewsWithIds.put(R.id.order_detail_bottom, 90);
        sViewsWithIds.put(R.id.order_detail_coupon_charge_detail_tv, 91);
        sViewsWithIds.put(R.id.preorder_charge_detail_iv, 92);
        sViewsWithIds.put(R.id.tv_redece_title_1, 93);
        sViewsWithIds.put(R.id.tv_redece_content_1, 94);
        sViewsWithIds.put(R.id.tv_redece_content_2, 95);
        sViewsWithIds.put(R.id.tv_redece_content_3, 96);
        sViewsWithIds.put(R.id.tv_redece_content_4, 97);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout from slot 19; it has no field in the superclass and only gets the shared click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Binding of the included pager layout, taken from slot 20 even though its name ends in 2.
     * Every invalidate, pending check, lifecycle and execute call on this binding is forwarded to
     * it.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView2;
    /**
     * LinearLayout from slot 3; it is shown only while the VM's load status equals
     * LoadStatus.NORMAL.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Listener created on first use in executeBindings and then reused; each rebind only swaps the
     * VM it forwards to.
     */
    private OnClickListenerImpl mOrderVMOnClickAndroidViewViewOnClickListener;

    /**
     * Lets mapBindings walk the inflated root and fill a 98-element array (one entry per slot),
     * using the include and id tables above.
     */
    public UcmActivityOrderRestaurantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of observed fields, matching the two local field ids 0 and 1 handled
     * in onFieldChange. Each bindings[n] is cast to the view type the superclass expects, so a
     * layout whose view in slot n has another type would fail here with ClassCastException.
     */
    private UcmActivityOrderRestaurantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.view.View) bindings[52]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[91]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[18]
            );
        // These views, and the others cleared below, were found through their tags during mapping;
        // setting the tag to null leaves getTag free for other code.
        this.llCodeInfoMore.setTag(null);
        this.llContentMore.setTag(null);
        this.llOrderPriceList.setTag(null);
        this.llRemakesMore.setTag(null);
        this.llWholeCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        // The included binding came back from mapBindings already built; it is cast to its
        // concrete type here.
        this.mboundView2 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[20];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orderDetailCancle.setTag(null);
        this.orderDetailChargeDetail.setTag(null);
        this.orderDetailConfirm.setTag(null);
        this.orderDetailCouponBusinessPhone.setTag(null);
        this.orderDetailRengongKefu.setTag(null);
        this.orderDetailSrl.setTag(null);
        this.rlOrderDetail.setTag(null);
        this.rlOrderShopInfo.setTag(null);
        this.tvCodeInfoRefund.setTag(null);
        this.tvOrderDetailBusinessUseful.setTag(null);
        this.tvOrderDetailNumber.setTag(null);
        this.viewReduceMantle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every listener and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside every section mask used in executeBindings (0xd, 0xc,
                // 0xe and 0xf), so this one bit makes all sections run. A plain assignment is
                // enough because 0x8 already covers what the other bits would.
                mDirtyFlags = 0x8L;
        }
        // The included pager is invalidated as well, so it re-binds in the same pass.
        mboundView2.invalidateAll();
        // Schedules a rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; only if none are set does the
        // check go on to the included binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.orderVM is accepted. Any other id returns false and the value is ignored, while
        // a wrong object type for orderVM throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.orderVM == variableId) {
            setOrderVM((com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderVM(@Nullable com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM OrderVM) {
        // The field is written before the lock is taken; executeBindings reads it once into a
        // local, so one pass always uses a single VM.
        this.mOrderVM = OrderVM;
        synchronized(this) {
            // Flag 2 (0x4) is inside masks 0xd, 0xc and 0xe, so a new VM refreshes the load-status
            // visibility, the click listeners and the code-section visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone observing this binding itself that its orderVM property changed; the view
        // rebind is requested separately on the next line.
        notifyPropertyChanged(BR.orderVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its own LiveData observers follow
        // the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration calls in executeBindings: id 0 is loadStatus and
        // id 1 is mOrderDetailLiveData. A true result means a field of this binding changed; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeOrderVMMOrderDetailLiveData((androidx.lifecycle.MutableLiveData<com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> OrderVMLoadStatus, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other property id on the
        // same observable returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVMMOrderDetailLiveData(androidx.lifecycle.MutableLiveData<com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean> OrderVMMOrderDetailLiveData, int fieldId) {
        // Sets flag 1 (0x2), which only mask 0xe contains, so a new order detail value
        // re-evaluates llWholeCode's visibility and nothing else.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults unless their section runs; a view is only updated in a
        // pass where its section also computed the value.
        int orderVMLoadStatusSuccessViewVISIBLEViewGONE = 0;
        com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM orderVM = mOrderVM;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> orderVMLoadStatus = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus orderVMLoadStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean> orderVMMOrderDetailLiveData = null;
        boolean orderVMLoadStatusEqualLoadStatusNORMAL = false;
        com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean orderVMMOrderDetailLiveDataValue = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus orderVMLoadStatusNORMAL = null;
        boolean orderVMMOrderDetailLiveDataValueIsCodeFlag = false;
        int orderVMMOrderDetailLiveDataValueIsCodeFlagViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener orderVMOnClickAndroidViewViewOnClickListener = null;

        // 0xf covers flags 0 to 3, so this block is skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is loadStatus (0x1), orderVM (0x4) or invalidate-all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null VM the observable stays null, get is never called, and the value
                    // compared with NORMAL below is null.
                    if (orderVM != null) {
                        // read orderVM.loadStatus
                        orderVMLoadStatus = orderVM.loadStatus;
                    }
                    // Observes the current loadStatus object under local id 0; a different object
                    // or null replaces the previous registration, so a new VM's status is the one
                    // watched.
                    updateRegistration(0, orderVMLoadStatus);


                    if (orderVMLoadStatus != null) {
                        // read orderVM.loadStatus.get()
                        orderVMLoadStatusGetValue = orderVMLoadStatus.get();
                    }
                    // read LoadStatus.NORMAL
                    orderVMLoadStatusNORMAL = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL;


                    // read orderVM.loadStatus.get() == LoadStatus.NORMAL
                    orderVMLoadStatusEqualLoadStatusNORMAL = (orderVMLoadStatusGetValue) == (orderVMLoadStatusNORMAL);
                // Records the outcome in the local copy of the flags: flag 7 (0x80) when the
                // status is NORMAL, flag 6 (0x40) otherwise, as listed in the flag mapping.
                if((dirtyFlags & 0xdL) != 0) {
                    if(orderVMLoadStatusEqualLoadStatusNORMAL) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read orderVM.loadStatus.get() == LoadStatus.NORMAL ? View.VISIBLE : View.GONE
                    orderVMLoadStatusSuccessViewVISIBLEViewGONE = ((orderVMLoadStatusEqualLoadStatusNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xc is orderVM (0x4) or invalidate-all (0x8). Because setValue returns null for
            // a null VM, every target view gets a null listener in that case.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read orderVM::onClick
                    orderVMOnClickAndroidViewViewOnClickListener = (((mOrderVMOnClickAndroidViewViewOnClickListener == null) ? (mOrderVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderVMOnClickAndroidViewViewOnClickListener).setValue(orderVM));
            }
            // Mask 0xe is the LiveData (0x2), orderVM (0x4) or invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // A null VM, a null LiveData or a null value all leave the code flag false,
                    // which hides llWholeCode.
                    if (orderVM != null) {
                        // read orderVM.mOrderDetailLiveData
                        orderVMMOrderDetailLiveData = orderVM.mOrderDetailLiveData;
                    }
                    // Observes the LiveData under local id 1, tied to the lifecycle owner set on
                    // this binding, so new values come back through onFieldChange.
                    updateLiveDataRegistration(1, orderVMMOrderDetailLiveData);


                    if (orderVMMOrderDetailLiveData != null) {
                        // read orderVM.mOrderDetailLiveData.getValue()
                        orderVMMOrderDetailLiveDataValue = orderVMMOrderDetailLiveData.getValue();
                    }


                    // Example: with a value whose isCodeFlag returns true, the result is
                    // View.VISIBLE; with a null value the flag stays false and the result is
                    // View.GONE.
                    if (orderVMMOrderDetailLiveDataValue != null) {
                        // read orderVM.mOrderDetailLiveData.getValue().isCodeFlag()
                        orderVMMOrderDetailLiveDataValueIsCodeFlag = orderVMMOrderDetailLiveDataValue.isCodeFlag();
                    }
                // Records flag 5 (0x20) when the code flag is true and flag 4 (0x10) when it is
                // false, in the local copy only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(orderVMMOrderDetailLiveDataValueIsCodeFlag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read orderVM.mOrderDetailLiveData.getValue().isCodeFlag() ? View.VISIBLE : View.GONE
                    orderVMMOrderDetailLiveDataValueIsCodeFlagViewVISIBLEViewGONE = ((orderVMMOrderDetailLiveDataValueIsCodeFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Every click target below shares the one listener, so the VM's onClick gets the clicked
        // view and must tell the targets apart itself. The included pager receives the same VM in
        // this section.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llCodeInfoMore.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.llContentMore.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.llOrderPriceList.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.llRemakesMore.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setLoadStatusVM(orderVM);
            this.orderDetailCancle.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.orderDetailChargeDetail.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.orderDetailConfirm.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.orderDetailCouponBusinessPhone.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.orderDetailRengongKefu.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.rlOrderDetail.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.rlOrderShopInfo.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.tvCodeInfoRefund.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.tvOrderDetailBusinessUseful.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.tvOrderDetailNumber.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
            this.viewReduceMantle.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
        }
        // Runs when the LiveData, the VM or everything is dirty, using the visibility worked out
        // above.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llWholeCode.setVisibility(orderVMMOrderDetailLiveDataValueIsCodeFlagViewVISIBLEViewGONE);
        }
        // Example: status NORMAL makes mboundView3 VISIBLE; any other status, a null status or a
        // null VM makes it GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(orderVMLoadStatusSuccessViewVISIBLEViewGONE);
        }

        // Runs the included binding's pending updates after this binding's own views are set, in
        // the same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * VM that receives the clicks; it is replaced on each rebind that touches the listener
         * section.
         */
        private com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM value;
        /**
         * Returns null rather than this for a null VM, so callers attach no listener at all
         * instead of one that would forward to null.
         */
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the VM's onClick; the listener does no filtering
            // of its own.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVM.loadStatus
        flag 1 (0x2L): orderVM.mOrderDetailLiveData
        flag 2 (0x4L): orderVM
        flag 3 (0x8L): null
        flag 4 (0x10L): orderVM.mOrderDetailLiveData.getValue().isCodeFlag() is false
        flag 5 (0x20L): orderVM.mOrderDetailLiveData.getValue().isCodeFlag() is true
        flag 6 (0x40L): orderVM.loadStatus.get() != LoadStatus.NORMAL
        flag 7 (0x80L): orderVM.loadStatus.get() == LoadStatus.NORMAL
    flag mapping end*/
}
