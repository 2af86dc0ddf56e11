/*
 * Concrete binding for the tourism order layout that copies view model data into views and wires
 * click handling. Static tables tell mapBindings where the included coupon layout and the id'd
 * views sit among 24 binding slots; the constructor casts those slots into fields and forces a
 * first full bind. setTourismOrderVm and onFieldChange only set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits under the lock, clears them, and then reruns only
 * the groups whose masks match. Two LiveData fields of the view model are observed under local ids
 * 0 and 1, and the coupon binding is handled as id 2. The coupon binding receives the same view
 * model and lifecycle owner, and it is executed at the end of each pass.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm;

public class MmActivityTourismOrderBindingImpl extends MmActivityTourismOrderBinding  {

    /**
     * Slot 1, the LinearLayout mboundView1, hosts the include of mm_view_order_coupon; the root of
     * that include fills slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"mm_view_order_coupon"},
            new int[] {13},
            new int[] {R.layout.mm_view_order_coupon});
        // These views have ids but no expressions; their slots (11, 12, 14 to 23) are the indexes
        // the constructor casts into base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 11);
        sViewsWithIds.put(R.id.rlVipInfo, 12);
        sViewsWithIds.put(R.id.tvTourismTypeTitle, 14);
        sViewsWithIds.put(R.id.tvTourismTimeTitle, 15);
        sViewsWithIds.put(R.id.tvPurchaseLimit, 16);
        sViewsWithIds.put(R.id.npvPayNum, 17);
        sViewsWithIds.put(R.id.rvTraveler, 18);
        sViewsWithIds.put(R.id.etOrderUsername, 19);
        sViewsWithIds.put(R.id.etOrderUserPhone, 20);
        sViewsWithIds.put(R.id.llRemakes, 21);
        sViewsWithIds.put(R.id.etOrderRemakes, 22);
        sViewsWithIds.put(R.id.tvPayAmount, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Created lazily in executeBindings and then reused on every rebind, only re-pointed at the
     * current view model.
     */
    private OnClickListenerImpl mTourismOrderVmOnClickAndroidViewViewOnClickListener;

    public MmActivityTourismOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 24-slot array, using the include and id
        // tables to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MmActivityTourismOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; each
        // bindings[n] index must match the slot given in the static tables.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zalrovo.kitmodule.wedget.NumberPickerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[7]
            );
        // Views with expressions are located by their tags during mapping; their tags are cleared
        // once they have been captured.
        this.ivVipIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCancellationPolicy.setTag(null);
        this.tvPayBtn.setTag(null);
        this.vtvVip.setTag(null);
        // Tagging the root lets a later bind on the same root view find this existing binding.
        setRootTag(root);
        // Runs before any variable is set, so the first pass binds with a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 0x10, which is in every mask
                // that executeBindings tests. For example, 0x10 & 0x19 gives 0x10, so the text
                // group runs, and the event-id group, which is gated on 0x10 alone, runs only
                // after this call.
                mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed in full as well, because it has its own dirty state.
        llCoupon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the coupon binding still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.tourismOrderVm is accepted; any other id is ignored and returns false, so the caller
     * can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tourismOrderVm == variableId) {
            setTourismOrderVm((TourismOrderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourismOrderVm(@Nullable TourismOrderVm tourismOrderVm) {
        this.mTourismOrderVm = tourismOrderVm;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x1a and 0x18, so a new view model reruns text,
            // visibility and listener binding, but not the 0x10 event-id group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tourismOrderVm);
        // notifyPropertyChanged informs observers of the variable, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        llCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here match the first argument given to updateLiveDataRegistration in
        // executeBindings. An unknown id returns false, so no rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTourismOrderVmMPreOrderLiveData((androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean>) object, fieldId);
            case 1 :
                return onChangeTourismOrderVmMShowVipLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlCoupon((com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourismOrderVmMPreOrderLiveData(androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean> MPreOrderLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 selects only the text group, through mask
        // 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTourismOrderVmMShowVipLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MShowVipLiveData, int fieldId) {
        // Bit 0x2 selects only the VIP visibility group, through mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCoupon(com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding LlCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the group masks, so it makes hasPendingBindings true
                    // and leads only to the final executeBindingsOn(llCoupon).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tourismOrderVmMShowVipLiveDataViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTourismOrderVmMShowVipLiveDataInt0 = false;
        int tourismOrderVmMShowVipLiveDataViewGONEViewVISIBLE = 0;
        com.zalrovo.kitmodule.repository.bean.CancelPolicyBean tourismOrderVmMPreOrderLiveDataPolicyRspDTO = null;
        java.lang.String tourismOrderVmMPreOrderLiveDataCheckDateDesc = null;
        java.lang.Boolean tourismOrderVmMShowVipLiveDataGetValue = null;
        java.lang.String tourismOrderVmMPreOrderLiveDataProductInfoProductName = null;
        com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean tourismOrderVmMPreOrderLiveDataGetValue = null;
        java.lang.String tourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce = null;
        java.lang.String mboundView6AndroidStringMmComboCancelPolicyTitleTourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce = null;
        com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean.ProductInfoBean tourismOrderVmMPreOrderLiveDataProductInfo = null;
        java.lang.String tourismOrderVmMPreOrderLiveDataProductInfoSkuName = null;
        androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean> tourismOrderVmMPreOrderLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tourismOrderVmMShowVipLiveData = null;
        OnClickListenerImpl tourismOrderVmOnClickAndroidViewViewOnClickListener = null;
        com.zalrovo.kitmodule.statistics.ComboEvent comboEvent = null;
        com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm tourismOrderVm = mTourismOrderVm;
        java.lang.String CosPolicyEvent = null;
        java.lang.String CosVipEvent = null;
        java.lang.String CosBuyEvent = null;

        // Mask 0x1b covers bits 0, 1, 3 and 4, so the view model is read only when one of its
        // sources or a full invalidation is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {



                // Each level of the chain is read only if the level above it is non-null. A
                // missing value or missing productInfo leaves the matching strings null, and
                // setText then receives null.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (tourismOrderVm != null) {
                            // read tourismOrderVm.mPreOrderLiveData
                            tourismOrderVmMPreOrderLiveData = tourismOrderVm.getMPreOrderLiveData();
                        }
                        // This points the observer for slot 0 at the current LiveData, or drops it
                        // when the value is null, so later posts reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, tourismOrderVmMPreOrderLiveData);


                        if (tourismOrderVmMPreOrderLiveData != null) {
                            // read tourismOrderVm.mPreOrderLiveData.getValue()
                            tourismOrderVmMPreOrderLiveDataGetValue = tourismOrderVmMPreOrderLiveData.getValue();
                        }


                        if (tourismOrderVmMPreOrderLiveDataGetValue != null) {
                            // read tourismOrderVm.mPreOrderLiveData.getValue().checkDateDesc
                            tourismOrderVmMPreOrderLiveDataCheckDateDesc = tourismOrderVmMPreOrderLiveDataGetValue.getCheckDateDesc();
                            // read tourismOrderVm.mPreOrderLiveData.getValue().productInfo
                            tourismOrderVmMPreOrderLiveDataProductInfo = tourismOrderVmMPreOrderLiveDataGetValue.getProductInfo();
                            // read tourismOrderVm.mPreOrderLiveData.getValue().policyRspDTO
                            tourismOrderVmMPreOrderLiveDataPolicyRspDTO = tourismOrderVmMPreOrderLiveDataGetValue.getPolicyRspDTO();
                        }


                        if (tourismOrderVmMPreOrderLiveDataProductInfo != null) {
                            // read tourismOrderVm.mPreOrderLiveData.getValue().productInfo.skuName
                            tourismOrderVmMPreOrderLiveDataProductInfoSkuName = tourismOrderVmMPreOrderLiveDataProductInfo.getSkuName();
                            // read tourismOrderVm.mPreOrderLiveData.getValue().productInfo.productName
                            tourismOrderVmMPreOrderLiveDataProductInfoProductName = tourismOrderVmMPreOrderLiveDataProductInfo.getProductName();
                        }


                        // The cancel-policy title is built from
                        // R.string.mm_combo_cancel_policy_title even when cancelPolicyIntroduce
                        // stays null, because the getString call sits outside this check.
                        if (tourismOrderVmMPreOrderLiveDataPolicyRspDTO != null) {
                            // read tourismOrderVm.mPreOrderLiveData.getValue().policyRspDTO.cancelPolicyIntroduce
                            tourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce = tourismOrderVmMPreOrderLiveDataPolicyRspDTO.getCancelPolicyIntroduce();
                        }


                        // read @string/mm_combo_cancel_policy_title(tourismOrderVm.mPreOrderLiveData.getValue().policyRspDTO.cancelPolicyIntroduce)
                        mboundView6AndroidStringMmComboCancelPolicyTitleTourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce = mboundView6.getResources().getString(R.string.mm_combo_cancel_policy_title, tourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce);
                }

                // safeUnbox turns a null Boolean into false, so an unset mShowVipLiveData hides
                // ivVipIcon and shows rlVipInfo.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (tourismOrderVm != null) {
                            // read tourismOrderVm.mShowVipLiveData
                            tourismOrderVmMShowVipLiveData = tourismOrderVm.getMShowVipLiveData();
                        }
                        // Registers slot 1, which brings later posts back as onFieldChange id 1.
                        updateLiveDataRegistration(1, tourismOrderVmMShowVipLiveData);


                        if (tourismOrderVmMShowVipLiveData != null) {
                            // read tourismOrderVm.mShowVipLiveData.getValue()
                            tourismOrderVmMShowVipLiveDataGetValue = tourismOrderVmMShowVipLiveData.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tourismOrderVm.mShowVipLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxTourismOrderVmMShowVipLiveDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tourismOrderVmMShowVipLiveDataGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Bits 5 to 8 are set on the local copy only, to record which branch of
                        // the ternary applies.
                        if(androidxDatabindingViewDataBindingSafeUnboxTourismOrderVmMShowVipLiveDataInt0) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(tourismOrderVm.mShowVipLiveData.getValue()) ? View.VISIBLE : View.GONE
                        tourismOrderVmMShowVipLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTourismOrderVmMShowVipLiveDataInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tourismOrderVm.mShowVipLiveData.getValue()) ? View.GONE : View.VISIBLE
                        tourismOrderVmMShowVipLiveDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTourismOrderVmMShowVipLiveDataInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0x18 covers only a view-model change or a full invalidation, since the
                // listener depends on the view model itself and not on its LiveData values.
                if ((dirtyFlags & 0x18L) != 0) {



                        // With a null view model the local listener stays null, so the three click
                        // targets below get their listeners removed.
                        if (tourismOrderVm != null) {
                            // read com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm.onClick(android.view.View)
                            tourismOrderVmOnClickAndroidViewViewOnClickListener = (((mTourismOrderVmOnClickAndroidViewViewOnClickListener == null) ? (mTourismOrderVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTourismOrderVmOnClickAndroidViewViewOnClickListener).setValue(tourismOrderVm));
                        }
                }
        }
        // Bit 0x10 is set only by invalidateAll, so event ids are assigned once per full
        // invalidation rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {


                // read com.zalrovo.kitmodule.statistics.ComboEvent.getInstance()
                comboEvent = com.zalrovo.kitmodule.statistics.ComboEvent.getInstance();
            // comboEvent serves only as a null check; if getInstance returns null, the three ids
            // stay null and setEventId receives null.
            if (comboEvent != null) {


                // event ids reported for the policy, vip and buy clicks
                CosPolicyEvent = "order_travel_policy_click";
                CosVipEvent = "order_travel_vip_click";
                CosBuyEvent = "order_travel_buy_click";
            }
        }

        // The two views always take opposite states: a true value gives ivVipIcon VISIBLE and
        // rlVipInfo GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivVipIcon.setVisibility(tourismOrderVmMShowVipLiveDataViewVISIBLEViewGONE);
            this.rlVipInfo.setVisibility(tourismOrderVmMShowVipLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included coupon binding receives the same view model as this layout.
            this.llCoupon.setDetailVm(tourismOrderVm);
            // All three click targets share one listener, so TourismOrderVm.onClick has to tell
            // them apart by the View it receives.
            this.rlCancellationPolicy.setOnClickListener(tourismOrderVmOnClickAndroidViewViewOnClickListener);
            this.tvPayBtn.setOnClickListener(tourismOrderVmOnClickAndroidViewViewOnClickListener);
            this.vtvVip.setOnClickListener(tourismOrderVmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text groups follow mask 0x19, so they update on a pre-order post, a new view model
            // or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tourismOrderVmMPreOrderLiveDataProductInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tourismOrderVmMPreOrderLiveDataProductInfoSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tourismOrderVmMPreOrderLiveDataCheckDateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringMmComboCancelPolicyTitleTourismOrderVmMPreOrderLiveDataPolicyRspDTOCancelPolicyIntroduce);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each clickable view is tagged with its own event id through
            // CommonBindingAdapter.setEventId.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlCancellationPolicy, CosPolicyEvent);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.tvPayBtn, CosBuyEvent);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.vtvVip, CosVipEvent);
        }
        // Runs after setDetailVm above, so the coupon binding applies the new view model in this
        // same pass.
        executeBindingsOn(llCoupon);
    }
    /**
     * Forwards clicks to the current view model. One instance is reused across rebinds and only
     * its target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm value;
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all
            // instead of one with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // attaches the instance returned by setValue for a non-null view model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tourismOrderVm.mPreOrderLiveData
        flag 1 (0x2L): tourismOrderVm.mShowVipLiveData
        flag 2 (0x4L): llCoupon
        flag 3 (0x8L): tourismOrderVm
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): tourismOrderVm.mShowVipLiveData.getValue() is false
        flag 6 (0x40L), flag 8 (0x100L): tourismOrderVm.mShowVipLiveData.getValue() is true
    flag mapping end*/
}
