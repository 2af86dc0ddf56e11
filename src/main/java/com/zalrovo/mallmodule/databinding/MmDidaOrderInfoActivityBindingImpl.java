/*
 * Binds the hotel order-info screen's layout to an MMDidaOrderInfoVM view model and keeps three of
 * the view's parts in step with three observable fields of that model. The constructor maps the
 * inflated views into 96 slots, hands them to the parent binding, and marks everything dirty. Each
 * setter or field callback only ORs a bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later applies every pending change in one pass. That pass sets visibilities, one
 * shared click listener, and analytics event ids. An included load-status layout is driven as a
 * child binding: invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * it.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.CommonBindingAdapter;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

/**
 * Dirty-bit layout used throughout: 0x1 exChange changed, 0x2 loadStatus changed, 0x4 isCommodity
 * changed, 0x8 a new view model was set, 0x10 full invalidation. Bits 0x20 to 0x400 are only set
 * on the local copy inside executeBindings, to record which branch each boolean took.
 */
public class MmDidaOrderInfoActivityBindingImpl extends MmDidaOrderInfoActivityBinding  {

    /**
     * Describes the one included layout; its slot index must fit inside the 96-slot array passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression. These
     * are slots 11 and 13 to 95. Slots 0 to 10 are the tagged views that carry expressions, and
     * slot 12 holds the included layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 96 is the total slot count and must equal the size given to mapBindings in the public
        // constructor. Otherwise a slot index such as 95 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(96);
        // Within the root view in slot 0, the included status layout is stored in slot 12. The
        // constructor reads slot 12 as a LoadstatusPagerBinding, so the two indexes must stay in
        // step.
        sIncludes.setIncludes(0, 
            new String[] {"loadstatus_pager"},
            new int[] {12},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // Each put gives one id its slot. The constructor below casts that same slot to a fixed
        // view type, so changing a number here without changing the matching cast would throw
        // ClassCastException or bind the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUsePoint, 11);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.ida_order_starhotel_tag, 14);
        sViewsWithIds.put(R.id.dida_order_rommtype_name, 15);
        sViewsWithIds.put(R.id.dida_order_rommtype_tip, 16);
        sViewsWithIds.put(R.id.dida_order_rommtype_confirm, 17);
        sViewsWithIds.put(R.id.dida_order_rommtype_cancle_policy, 18);
        sViewsWithIds.put(R.id.tv_startDateDesc, 19);
        sViewsWithIds.put(R.id.dida_order_startDate, 20);
        sViewsWithIds.put(R.id.dida_order_night, 21);
        sViewsWithIds.put(R.id.tv_endDateDesc, 22);
        sViewsWithIds.put(R.id.dida_order_endDate, 23);
        sViewsWithIds.put(R.id.tvVipTag1, 24);
        sViewsWithIds.put(R.id.tvVipTag2, 25);
        sViewsWithIds.put(R.id.live_info_tip_tip, 26);
        sViewsWithIds.put(R.id.tv_room, 27);
        sViewsWithIds.put(R.id.tvExchangeRoomTitle, 28);
        sViewsWithIds.put(R.id.dida_order_choose_room_number, 29);
        sViewsWithIds.put(R.id.dida_order_etAmount_iv, 30);
        sViewsWithIds.put(R.id.dida_order_etAmoun_tip, 31);
        sViewsWithIds.put(R.id.dida_order_etAmount, 32);
        sViewsWithIds.put(R.id.choose_room_number_parent, 33);
        sViewsWithIds.put(R.id.choose_room_number_number1, 34);
        sViewsWithIds.put(R.id.choose_room_number_number2, 35);
        sViewsWithIds.put(R.id.choose_room_number_number3, 36);
        sViewsWithIds.put(R.id.choose_room_number_number4, 37);
        sViewsWithIds.put(R.id.choose_room_bottom_line, 38);
        sViewsWithIds.put(R.id.dida_order_live_people_rv, 39);
        sViewsWithIds.put(R.id.tv_contact, 40);
        sViewsWithIds.put(R.id.dida_order_live_phone, 41);
        sViewsWithIds.put(R.id.tv_extra, 42);
        sViewsWithIds.put(R.id.dida_order_special_request, 43);
        sViewsWithIds.put(R.id.card_favour, 44);
        sViewsWithIds.put(R.id.iv_favor_interest, 45);
        sViewsWithIds.put(R.id.tv_coupon_desc, 46);
        sViewsWithIds.put(R.id.tv_coupon_name, 47);
        sViewsWithIds.put(R.id.dividerExChange, 48);
        sViewsWithIds.put(R.id.layoutPointExChange, 49);
        sViewsWithIds.put(R.id.ivVipPointExplainExChange, 50);
        sViewsWithIds.put(R.id.tvGrantPointExChange, 51);
        sViewsWithIds.put(R.id.card_favour_no_exchange, 52);
        sViewsWithIds.put(R.id.dida_order_charge_ticket_name, 53);
        sViewsWithIds.put(R.id.dida_order_charge_no_ticket, 54);
        sViewsWithIds.put(R.id.dida_order_charge_ticket_price, 55);
        sViewsWithIds.put(R.id.dida_order_charge_ticket_arrow, 56);
        sViewsWithIds.put(R.id.divider, 57);
        sViewsWithIds.put(R.id.layoutPoint, 58);
        sViewsWithIds.put(R.id.tv_vip_hint1, 59);
        sViewsWithIds.put(R.id.ivVipPointExplain, 60);
        sViewsWithIds.put(R.id.tvGrantPoint, 61);
        sViewsWithIds.put(R.id.tv_essential_hint, 62);
        sViewsWithIds.put(R.id.order_policy_describe, 63);
        sViewsWithIds.put(R.id.layout_essentail, 64);
        sViewsWithIds.put(R.id.tv_first_title, 65);
        sViewsWithIds.put(R.id.tv_first_content, 66);
        sViewsWithIds.put(R.id.tv_second_title, 67);
        sViewsWithIds.put(R.id.tv_second_content, 68);
        sViewsWithIds.put(R.id.pre_order_chargedetail_dialog_bg, 69);
        sViewsWithIds.put(R.id.pre_order_chargedetail_dialog, 70);
        sViewsWithIds.put(R.id.dida_order_charge_dialog_cancle_rl, 71);
        sViewsWithIds.put(R.id.exchange_rl, 72);
        sViewsWithIds.put(R.id.iv_increase_logo, 73);
        sViewsWithIds.put(R.id.tv_increase_desc, 74);
        sViewsWithIds.put(R.id.normal_rl, 75);
        sViewsWithIds.put(R.id.tv_room_root_price_title, 76);
        sViewsWithIds.put(R.id.charge_total_price, 77);
        sViewsWithIds.put(R.id.charge_total_price_tip, 78);
        sViewsWithIds.put(R.id.dida_order_charge_room_rv, 79);
        sViewsWithIds.put(R.id.ll_exChange_coupon, 80);
        sViewsWithIds.put(R.id.exChange_coupon_name, 81);
        sViewsWithIds.put(R.id.ll_coupon_detail, 82);
        sViewsWithIds.put(R.id.tv_charge_coupon_text, 83);
        sViewsWithIds.put(R.id.charge_coupon_price, 84);
        sViewsWithIds.put(R.id.dida_order_charge_choosed_coupon_rv, 85);
        sViewsWithIds.put(R.id.tv_join_to_vip, 86);
        sViewsWithIds.put(R.id.room_buy_coupon_num_money_tip, 87);
        sViewsWithIds.put(R.id.room_buy_coupon_num, 88);
        sViewsWithIds.put(R.id.tvBottomPlus, 89);
        sViewsWithIds.put(R.id.tvUsePoint, 90);
        sViewsWithIds.put(R.id.increasePrice, 91);
        sViewsWithIds.put(R.id.preorder_charge_detail_tv, 92);
        sViewsWithIds.put(R.id.preorder_charge_detail_iv, 93);
        sViewsWithIds.put(R.id.pre_order_toolbar_close, 94);
        sViewsWithIds.put(R.id.pre_order_toolbar_name, 95);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Assigned from slot 12 in the constructor. Every lifecycle method below calls into it without
     * a null check, so it must be non-null once construction finishes.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView11;
    // listeners
    private com.zalrovo.mallmodule.databinding.MmDidaOrderInfoActivityBindingImpl.OnClickListenerImpl mDidaOrderInfoVMClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with
     * exactly 0x10 before the first pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated tree once and fills a 96-entry array
     * using sIncludes and sViewsWithIds, and the private constructor below consumes that array.
     */
    public MmDidaOrderInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 3 tells the parent how many observable fields this binding can register. It
     * matches the local field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
     */
    private MmDidaOrderInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parent constructor's parameter order
        // exactly. Each slot index comes from the tables above; for example, slot 44 is the id
        // mapped as card_favour.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[81]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.zalrovo.kitmodule.wedget.IncreasePriceView) bindings[91]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[49]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.TextView) bindings[63]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Views that carry binding expressions had marker tags set at inflation. Clearing them
        // here leaves their tag free for other use; only the expression-bearing views and the root
        // are cleared.
        this.cardEssential.setTag(null);
        this.cardExchange.setTag(null);
        this.checkRoomtypeTv.setTag(null);
        this.didaOrderChargeTicket.setTag(null);
        this.hotelDetailOrdernoticeTodetail.setTag(null);
        this.hotelToviph5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 holds the included layout's binding object, not a View, as recorded in
        // sIncludes. setContainedBinding then links it to this binding as its parent.
        this.mboundView11 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.orderSrl.setTag(null);
        this.preorderChargeDetail.setTag(null);
        this.rlBottomSubmit.setTag(null);
        this.roomBuyPreorder.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including the one-time analytics event ids
        // that only the 0x10 bit triggers.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10. Since 0x10 is part of every mask tested in
     * executeBindings, this single bit drives a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty state, so it is invalidated separately;
        // otherwise its views would keep stale values.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to snapshot and clear
        // them, so it never sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings finishes by
        // running that child's bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable id to the typed setter. Any id other than didaOrderInfoVM is
     * ignored and reported back as false, so callers can detect a variable this layout does not
     * declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.didaOrderInfoVM == variableId) {
            setDidaOrderInfoVM((com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing null is allowed. The next pass then unregisters all three observables, hides
     * cardExchange and orderSrl, shows hotelToviph5, and clears the click listeners.
     */
    @Override
    public void setDidaOrderInfoVM(@Nullable com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM DidaOrderInfoVM) {
        this.mDidaOrderInfoVM = DidaOrderInfoVM;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18. A new model therefore makes the
            // next pass reread all three observables and rebuild the click listener, but not the
            // event ids, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.didaOrderInfoVM);
        super.requestRebind();
    }

    /**
     * Pushes the same owner down to the included layout so both bindings use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 exChange, 1
     * loadStatus, 2 isCommodity. Any other id returns false, which tells the parent that no rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDidaOrderInfoVMExChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDidaOrderInfoVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 2 :
                return onChangeDidaOrderInfoVMIsCommodity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, signalled by BR._all as ObservableField.set raises it, marks bit
     * 0x1. Any other property id is ignored and reported as no change.
     */
    private boolean onChangeDidaOrderInfoVMExChange(androidx.databinding.ObservableField<java.lang.Boolean> DidaOrderInfoVMExChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the exChange handler, but marks bit 0x2 so the next pass recomputes orderSrl
     * visibility.
     */
    private boolean onChangeDidaOrderInfoVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> DidaOrderInfoVMLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the exChange handler, but marks bit 0x4 so the next pass recomputes
     * hotelToviph5 visibility.
     */
    private boolean onChangeDidaOrderInfoVMIsCommodity(androidx.databinding.ObservableField<java.lang.Boolean> DidaOrderInfoVMIsCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each pending change once. Every block first reads the model field, then re-registers it
     * under its local id so later set calls trigger onFieldChange, then derives a visibility.
     * Writes to the views happen after all reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the pass runs then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean didaOrderInfoVMExChangeGet = null;
        java.lang.Boolean didaOrderInfoVMIsCommodityGet = null;
        com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM didaOrderInfoVM = mDidaOrderInfoVM;
        boolean didaOrderInfoVMLoadStatusIsNormal = false;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus didaOrderInfoVMLoadStatusGet = null;
        int didaOrderInfoVMLoadStatusIsNormalViewVISIBLEViewGONE = 0;
        java.lang.String HotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringHotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringString = null;
        int didaOrderInfoVMIsCommodityGetViewGONEViewVISIBLE = 0;
        int didaOrderInfoVMExChangeGetViewVISIBLEViewGONE = 0;
        java.lang.String HotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringHotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> didaOrderInfoVMExChange = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> didaOrderInfoVMLoadStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> didaOrderInfoVMIsCommodity = null;
        boolean didaOrderInfoVMIsCommodityGetJavaLangBooleanFalse = false;
        com.zalrovo.mallmodule.databinding.MmDidaOrderInfoActivityBindingImpl.OnClickListenerImpl commonOnClick = null;
        com.zalrovo.kitmodule.statistics.HotelEvent hotelEventGetInstance = null;
        boolean didaOrderInfoVMExChangeGetJavaLangBooleanFalse = false;
        java.lang.String HotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringHotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringString = null;
        java.lang.String HotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringHotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringString = null;
        java.lang.String HotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringHotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringString = null;

        // 0x1f covers every input bit. If none is set, all reads are skipped and only the child
        // binding runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for exChange changes, a new model, or full invalidation. Example: after
            // setDidaOrderInfoVM the snapshot is 0x8, and 0x8 & 0x19 is 0x8, so exChange is
            // reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (didaOrderInfoVM != null) {
                        // read didaOrderInfoVM.exChange
                        didaOrderInfoVMExChange = didaOrderInfoVM.exChange;
                    }
                    // Called even when the field is null. Registering null drops any listener left
                    // on a previously bound model's field.
                    updateRegistration(0, didaOrderInfoVMExChange);


                    if (didaOrderInfoVMExChange != null) {
                        // read didaOrderInfoVM.exChange.get()
                        didaOrderInfoVMExChangeGet = didaOrderInfoVMExChange.get();
                    }


                    // read safeUnbox(didaOrderInfoVM.exChange.get())
                    didaOrderInfoVMExChangeGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(didaOrderInfoVMExChangeGet);
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(didaOrderInfoVMExChangeGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(didaOrderInfoVM.exChange.get()) ? View.VISIBLE : View.GONE
                    didaOrderInfoVMExChangeGetViewVISIBLEViewGONE = ((didaOrderInfoVMExChangeGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for loadStatus changes, a new model, or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (didaOrderInfoVM != null) {
                        // read didaOrderInfoVM.loadStatus
                        didaOrderInfoVMLoadStatus = didaOrderInfoVM.loadStatus;
                    }
                    updateRegistration(1, didaOrderInfoVMLoadStatus);


                    if (didaOrderInfoVMLoadStatus != null) {
                        // read didaOrderInfoVM.loadStatus.get()
                        didaOrderInfoVMLoadStatusGet = didaOrderInfoVMLoadStatus.get();
                    }


                    // read LoadStatus.NORMAL == didaOrderInfoVM.loadStatus.get()
                    didaOrderInfoVMLoadStatusIsNormal = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == didaOrderInfoVMLoadStatusGet;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(didaOrderInfoVMLoadStatusIsNormal) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read LoadStatus.NORMAL == didaOrderInfoVM.loadStatus.get() ? View.VISIBLE : View.GONE
                    didaOrderInfoVMLoadStatusIsNormalViewVISIBLEViewGONE = ((didaOrderInfoVMLoadStatusIsNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for isCommodity changes, a new model, or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (didaOrderInfoVM != null) {
                        // read didaOrderInfoVM.isCommodity
                        didaOrderInfoVMIsCommodity = didaOrderInfoVM.isCommodity;
                    }
                    updateRegistration(2, didaOrderInfoVMIsCommodity);


                    if (didaOrderInfoVMIsCommodity != null) {
                        // read didaOrderInfoVM.isCommodity.get()
                        didaOrderInfoVMIsCommodityGet = didaOrderInfoVMIsCommodity.get();
                    }


                    // read safeUnbox(didaOrderInfoVM.isCommodity.get())
                    didaOrderInfoVMIsCommodityGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(didaOrderInfoVMIsCommodityGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(didaOrderInfoVMIsCommodityGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(didaOrderInfoVM.isCommodity.get()) ? View.GONE : View.VISIBLE
                    didaOrderInfoVMIsCommodityGetViewGONEViewVISIBLE = ((didaOrderInfoVMIsCommodityGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listener is only rebuilt when the model changes or on full invalidation.
            // Observable field changes alone leave it as it is.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (didaOrderInfoVM != null) {
                        // read didaOrderInfoVM::onClick
                        if (mDidaOrderInfoVMClickListener == null) {
                            mDidaOrderInfoVMClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model. The views below would then
                        // receive a null listener instead of one that would fail on click.
                        commonOnClick = mDidaOrderInfoVMClickListener.setValue(didaOrderInfoVM);
                    }
            }
            // Only full invalidation resolves event ids. A new model or a field change never
            // reassigns them.
            if ((dirtyFlags & 0x10L) != 0) {
                        // read com.zalrovo.kitmodule.statistics.HotelEvent.getInstance()
                        hotelEventGetInstance = HotelEvent.getInstance();
                        // When getInstance returns null, all five ids stay null and are still
                        // passed to setEventId below.
                        if (hotelEventGetInstance != null) {
                            HotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringHotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringString = "order_hotel_submit_click";
                            HotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringHotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringString = "order_hotel_notice_click";
                            HotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringHotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringString = "order_hotel_coupon_click";
                            HotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringHotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringString = "order_hotel_roomdetails_click";
                            HotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringHotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringString = "order_hotel_price_click";
                        }
            }
        }

        // Every clickable tagged view except hotelDetailOrdernoticeTodetail gets the same
        // listener, so the model's onClick must tell the views apart by the View it receives.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cardEssential.setOnClickListener(commonOnClick);
            this.checkRoomtypeTv.setOnClickListener(commonOnClick);
            this.didaOrderChargeTicket.setOnClickListener(commonOnClick);
            this.hotelToviph5.setOnClickListener(commonOnClick);
            // The included status layout receives the same model object, so it can read the load
            // state directly.
            this.mboundView11.setLoadStatusVM(didaOrderInfoVM);
            this.preorderChargeDetail.setOnClickListener(commonOnClick);
            this.roomBuyPreorder.setOnClickListener(commonOnClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written only when isCommodity, the model, or full invalidation is dirty. Unrelated
            // changes leave the current visibility untouched.
            this.hotelToviph5.setVisibility(didaOrderInfoVMIsCommodityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.cardExchange.setVisibility(didaOrderInfoVMExChangeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.orderSrl.setVisibility(didaOrderInfoVMLoadStatusIsNormalViewVISIBLEViewGONE);
        }
        // Each of the five views that get an event id here keeps it until the next full
        // invalidation. hotelDetailOrdernoticeTodetail gets an id but, unlike the others, no click
        // listener from this class.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.setEventId(this.checkRoomtypeTv, HotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringHotelEventgetInstanceOrderHotelRoomdetailsClickEventIdAndroidStringString);
            CommonBindingAdapter.setEventId(this.didaOrderChargeTicket, HotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringHotelEventgetInstanceOrderHotelCouponClickEventIdAndroidStringString);
            CommonBindingAdapter.setEventId(this.hotelDetailOrdernoticeTodetail, HotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringHotelEventgetInstanceOrderHotelNoticeClickEventIdAndroidStringString);
            CommonBindingAdapter.setEventId(this.preorderChargeDetail, HotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringHotelEventgetInstanceOrderHotelPriceClickEventIdAndroidStringString);
            CommonBindingAdapter.setEventId(this.roomBuyPreorder, HotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringHotelEventgetInstanceOrderHotelSubmitClickEventIdAndroidStringString);
        }
        // Runs the included layout's own pending bindings after this pass. It therefore sees the
        // model just handed to it through setLoadStatusVM.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to. It is replaced by each setValue call and is never
         * cleared here.
         */
        private com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM value;
        /**
         * Returns this so the listener can be installed directly. Returning null for a null model
         * ensures views get no listener at all instead of a stale one.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. This instance is only installed when
            // value is non-null, because setValue returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
}
