/*
 * Binds the order-detail screen to an OrderDetailDaolvVM. The static tables map view IDs and two
 * included layouts to slots in a 64-entry array that mapBindings fills from the inflated tree, and
 * the constructor passes those slots to the superclass and wires the two child bindings. A long
 * bitmask of dirty flags records which inputs changed: setOrderVM, invalidateAll and
 * observable-field callbacks set bits. executeBindings then takes and clears the mask, re-reads
 * only the affected fields, updates one visibility and two texts, and finally flushes both child
 * bindings. Each access to the mask in the methods shown is made inside synchronized(this).
 */
package com.zalrovo.usercentermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.OrderDetailDaolvVM;

public class UcmActivityDaolvorderDetailBindingImpl extends UcmActivityDaolvorderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 64 to match the slot count passed to mapBindings in the public constructor, since
        // includes are recorded by slot index; the two numbers must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The view in slot 1, the SwipeRefreshLayout, contains an included loadstatus_pager
        // layout, and its binding is placed in slot 7. The constructor reads it back from there as
        // mboundView00.
        sIncludes.setIncludes(1, 
            new String[] {"loadstatus_pager"},
            new int[] {7},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // The LinearLayout in slot 5 (llRefund) hosts ucm_view_refund, whose binding goes to slot
        // 6 and is passed to the superclass as the refund binding.
        sIncludes.setIncludes(5, 
            new String[] {"ucm_view_refund"},
            new int[] {6},
            new int[] {R.layout.ucm_view_refund});
        // Views that carry an ID but no expression. mapBindings stores each one at the slot given
        // here, and the constructor casts it back from that slot, for example R.id.toolbar to slot
        // 8 to the RelativeLayout cast from bindings[8]. Slots 0 to 7 are left for the root, the
        // views with expressions and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_close, 9);
        sViewsWithIds.put(R.id.tv_payment_hint, 10);
        sViewsWithIds.put(R.id.order_hotel_payamount, 11);
        sViewsWithIds.put(R.id.order_hotel_chargedetail, 12);
        sViewsWithIds.put(R.id.layout_cancel_able, 13);
        sViewsWithIds.put(R.id.tv_order_cancelable, 14);
        sViewsWithIds.put(R.id.tv_order_cancel_desc, 15);
        sViewsWithIds.put(R.id.order_detail_cancle, 16);
        sViewsWithIds.put(R.id.order_detail_confirm, 17);
        sViewsWithIds.put(R.id.cardVipPower, 18);
        sViewsWithIds.put(R.id.rlVip, 19);
        sViewsWithIds.put(R.id.tvVipPrice, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.layoutPoint, 22);
        sViewsWithIds.put(R.id.tvPointExplain, 23);
        sViewsWithIds.put(R.id.tvGrantTitle, 24);
        sViewsWithIds.put(R.id.tvGrantPoint, 25);
        sViewsWithIds.put(R.id.card_purchase_essential, 26);
        sViewsWithIds.put(R.id.rl_order_policy_describe, 27);
        sViewsWithIds.put(R.id.tv_order_notice_hint, 28);
        sViewsWithIds.put(R.id.view_sep_policy, 29);
        sViewsWithIds.put(R.id.order_policy_describe, 30);
        sViewsWithIds.put(R.id.layout_essentail, 31);
        sViewsWithIds.put(R.id.tv_first_title, 32);
        sViewsWithIds.put(R.id.tv_first_content, 33);
        sViewsWithIds.put(R.id.tv_second_title, 34);
        sViewsWithIds.put(R.id.tv_second_content, 35);
        sViewsWithIds.put(R.id.hotel_detail_ordernotice_todetail, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.to_hotel_detail, 38);
        sViewsWithIds.put(R.id.order_detail_hotel_name, 39);
        sViewsWithIds.put(R.id.hotel_address, 40);
        sViewsWithIds.put(R.id.order_detail_hotel_star_lever, 41);
        sViewsWithIds.put(R.id.hotel_location, 42);
        sViewsWithIds.put(R.id.ll_room_type_layout, 43);
        sViewsWithIds.put(R.id.order_detail_hotel_room_type, 44);
        sViewsWithIds.put(R.id.tv_room_detail, 45);
        sViewsWithIds.put(R.id.order_detail_hotel_room_info, 46);
        sViewsWithIds.put(R.id.order_detail_hotel_time_info, 47);
        sViewsWithIds.put(R.id.seperator_top_line, 48);
        sViewsWithIds.put(R.id.order_detail_guest_rv, 49);
        sViewsWithIds.put(R.id.ll_special_demand, 50);
        sViewsWithIds.put(R.id.order_detail_order_contact_left, 51);
        sViewsWithIds.put(R.id.order_detail_order_contact, 52);
        sViewsWithIds.put(R.id.remakesLayout, 53);
        sViewsWithIds.put(R.id.order_detail_order_remakes_left, 54);
        sViewsWithIds.put(R.id.order_detail_order_remakes, 55);
        sViewsWithIds.put(R.id.order_detail_orderinfo, 56);
        sViewsWithIds.put(R.id.order_detail_ordernum_left, 57);
        sViewsWithIds.put(R.id.order_detail_ordernum, 58);
        sViewsWithIds.put(R.id.order_detail_ordercreatetime_left, 59);
        sViewsWithIds.put(R.id.order_detail_ordercreatetime, 60);
        sViewsWithIds.put(R.id.order_detail_bottom, 61);
        sViewsWithIds.put(R.id.order_to_kefu, 62);
        sViewsWithIds.put(R.id.order_detail_xiaobei, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included load-status pager. It is invalidated, given the lifecycle owner and
     * flushed together with this binding, and it receives the whole view model rather than a
     * single field.
     */
    @Nullable
    private final LoadstatusPagerBinding mboundView00;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the 64-slot array that the private constructor
     * unpacks.
     */
    public UcmActivityDaolvorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly, because a mismatch fails only
     * at runtime. The 4 is the number of local observable slots, which are the ids 0 to 3 handled
     * in onFieldChange.
     */
    private UcmActivityDaolvorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[62]
            , (com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[29]
            );
        // Clears the tag that mapBindings used to find each view that has an expression, so the
        // views no longer carry binding markers.
        this.llRefund.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 comes from the sIncludes entry for slot 1. setContainedBinding links the child to
        // this binding so that its lifecycle and rebinds follow this one.
        this.mboundView00 = (LoadstatusPagerBinding) bindings[7];
        setContainedBinding(this.mboundView00);
        // This LinearLayout sits in slot 2, while slot 1 holds the SwipeRefreshLayout. Its
        // visibility follows the load status.
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.orderDetailOrderstatus01.setTag(null);
        this.orderDetailOrderstatus02.setTag(null);
        this.orderDetailSrl.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction so that the first pass binds every
        // value from the current view model, even if it is still null.
        invalidateAll();
    }

    /**
     * Writes 0x20, the mapping entry named null, instead of OR-ing bits. Every mask tested in
     * executeBindings (0x37, 0x31, 0x32, 0x34, 0x30) includes 0x20, so the next pass re-reads
     * everything, and overwriting other pending bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        refundLayout.invalidateAll();
        mboundView00.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if either child binding still has
     * unflushed changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refundLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.orderVM is accepted, and any other id returns false without changing state. A value
     * that is not an OrderDetailDaolvVM throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderVM == variableId) {
            setOrderVM((OrderDetailDaolvVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising flag 0x10. That bit is in the 0x31, 0x32, 0x34 and 0x30
     * masks, so the next pass reads and re-registers all three observable fields from the new
     * model and re-sets the pager model. It does not set the refund bit 0x8.
     */
    @Override
    public void setOrderVM(@Nullable OrderDetailDaolvVM OrderVM) {
        this.mOrderVM = OrderVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both child bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        refundLayout.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, where 0 to 2 are the view model's
     * fields registered in executeBindings and 3 is the refund binding. Returning true means the
     * change was recorded in mDirtyFlags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeOrderVMOrderStatus01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderVMOrderStatus02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRefundLayout((com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> OrderVMLoadStatus, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty. Any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVMOrderStatus01(androidx.databinding.ObservableField<java.lang.String> OrderVMOrderStatus01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVMOrderStatus02(androidx.databinding.ObservableField<java.lang.String> OrderVMOrderStatus02, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so that a pass runs. That pass always ends with executeBindingsOn for the refund
     * binding, which lets the child apply its own changes.
     */
    private boolean onChangeRefundLayout(com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding RefundLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in a single locked step, so a change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderVMOrderStatus01Get = null;
        java.lang.String orderVMOrderStatus02Get = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus orderVMLoadStatusGet = null;
        boolean orderVMLoadStatusEqual = false;
        int orderVMLoadStatusEqualViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> orderVMLoadStatus = null;
        androidx.databinding.ObservableField<java.lang.String> orderVMOrderStatus01 = null;
        androidx.databinding.ObservableField<java.lang.String> orderVMOrderStatus02 = null;
        com.zalrovo.usercentermodule.viewmodel.OrderDetailDaolvVM orderVM = mOrderVM;

        // 0x37 is the union of the three read masks below. It skips all field reads when only the
        // refund bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 combines the loadStatus bit 0x1, the view-model bit 0x10 and the
                // full-rebind bit 0x20.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (orderVM != null) {
                            // read orderVM.loadStatus
                            orderVMLoadStatus = orderVM.loadStatus;
                        }
                        // Switches the observer in slot 0 to the current field. When the view
                        // model is null it passes null, which leaves nothing observed in that
                        // slot.
                        updateRegistration(0, orderVMLoadStatus);

                        if (orderVMLoadStatus != null) {
                            // read orderVM.loadStatus.get()
                            orderVMLoadStatusGet = orderVMLoadStatus.get();
                        }


                        // read (orderVM.loadStatus.get()) == (BaseViewModel.LoadStatus.NORMAL)
                        orderVMLoadStatusEqual = (orderVMLoadStatusGet) == (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL);

                    if((dirtyFlags & 0x31L) != 0) {
                        if(orderVMLoadStatusEqual) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (orderVM.loadStatus.get()) == (BaseViewModel.LoadStatus.NORMAL) ? View.VISIBLE : View.GONE
                        orderVMLoadStatusEqualViewVISIBLEViewGONE = ((orderVMLoadStatusEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 is the orderStatus01 bit 0x2 plus 0x10 and 0x20. With a null model, or a
                // field that holds null, the text is set to null.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (orderVM != null) {
                            // read orderVM.orderStatus01
                            orderVMOrderStatus01 = orderVM.orderStatus01;
                        }
                        updateRegistration(1, orderVMOrderStatus01);

                        if (orderVMOrderStatus01 != null) {
                            // read orderVM.orderStatus01.get()
                            orderVMOrderStatus01Get = orderVMOrderStatus01.get();
                        }
                }
                // Same pattern for orderStatus02 with bit 0x4, registered in observer slot 2.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (orderVM != null) {
                            // read orderVM.orderStatus02
                            orderVMOrderStatus02 = orderVM.orderStatus02;
                        }
                        updateRegistration(2, orderVMOrderStatus02);

                        if (orderVMOrderStatus02 != null) {
                            // read orderVM.orderStatus02.get()
                            orderVMOrderStatus02Get = orderVMOrderStatus02.get();
                        }
                }
        }
        // 0x30 fires only when the model is replaced or on a full invalidate. A change to
        // loadStatus alone does not re-set the pager's model, because the pager observes the model
        // itself.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView00.setLoadStatusVM(orderVM);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, when loadStatus holds NORMAL the LinearLayout is shown. Any other
            // value, or a null model or field, makes the comparison false, so the view becomes
            // GONE.
            this.mboundView1.setVisibility(orderVMLoadStatusEqualViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailOrderstatus01, orderVMOrderStatus01Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailOrderstatus02, orderVMOrderStatus02Get);
        }
        // Both child bindings are flushed on every pass whatever the flags are, so their own
        // pending changes are applied in the same frame.
        executeBindingsOn(refundLayout);
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVM.loadStatus
        flag 1 (0x2L): orderVM.orderStatus01
        flag 2 (0x4L): orderVM.orderStatus02
        flag 3 (0x8L): refundLayout
        flag 4 (0x10L): orderVM
        flag 5 (0x20L): null
        flag 6 (0x40L): orderVM.loadStatus.get() == BaseViewModel.LoadStatus.NORMAL ? View.VISIBLE : View.GONE
        flag 7 (0x80L): orderVM.loadStatus.get() == BaseViewModel.LoadStatus.NORMAL ? View.VISIBLE : View.GONE
    flag mapping end*/
}
