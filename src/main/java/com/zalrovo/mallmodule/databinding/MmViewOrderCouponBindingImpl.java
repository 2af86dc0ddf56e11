/*
 * Concrete binding that pushes a CouponItemVm into the order-coupon views. It sets the coupon text
 * from mCouponInfoLiveData, shows or hides a row from mVipLiveData, and routes clicks on two views
 * to the view model's onClick. Changes are recorded as bits in mDirtyFlags (0x1 coupon LiveData,
 * 0x2 vip LiveData, 0x4 view model, 0x8 full refresh), and executeBindings reads and clears those
 * bits to update only the affected views. setDetailVm or a LiveData change sets a bit and requests
 * a rebind, and the later pass re-registers observers on whatever LiveData the current view model
 * returns.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.CouponItemVm;

public class MmViewOrderCouponBindingImpl extends MmViewOrderCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMemberIntegral has an id but no expression, so it is looked up by id and lands at
        // index 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.tvMemberIntegral, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    private OnClickListenerImpl mDetailVmOnClickAndroidViewViewOnClickListener;

    public MmViewOrderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmViewOrderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two LiveData slots that onFieldChange and
        // updateLiveDataRegistration use (0 coupon info, 1 vip). The array indices follow the
        // layout order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so the bound views do not keep the binding's lookup tags.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlComboCoupon.setTag(null);
        this.tvCouponInfo.setTag(null);
        this.tvGraintPointTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xd, 0xe and 0xc), so the
                // first pass after construction or invalidation refreshes text, visibility and
                // listeners together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detailVm is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it did not apply.
        if (BR.detailVm == variableId) {
            setDetailVm((CouponItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVm(@Nullable CouponItemVm DetailVm) {
        this.mDetailVm = DetailVm;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model re-reads both LiveData objects and
            // rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is coupon info and 1 is
        // vip.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmMCouponInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailVmMVipLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVmMCouponInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DetailVmMCouponInfoLiveData, int fieldId) {
        // A LiveData change arrives as BR._all; any other fieldId returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmMVipLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmMVipLiveData, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailVmMCouponInfoLiveData = null;
        boolean detailVmMVipLiveDataGetValue = false;
        com.zalrovo.mallmodule.viewmodel.CouponItemVm detailVm = mDetailVm;
        java.lang.Boolean detailVmMVipLiveData = null;
        int viewIsVip = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmMVipLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detailVmMCouponInfoLiveData1 = null;
        OnClickListenerImpl detailVmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8. A vip-only change (0x2) skips this block, because 0x2 & 0xd
            // is 0, so the coupon text is not rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (detailVm != null) {
                        // read detailVm.mCouponInfoLiveData
                        detailVmMCouponInfoLiveData1 = detailVm.getMCouponInfoLiveData();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // left from a previous view model.
                    updateLiveDataRegistration(0, detailVmMCouponInfoLiveData1);


                    if (detailVmMCouponInfoLiveData1 != null) {
                        // read detailVm.mCouponInfoLiveData.getValue()
                        detailVmMCouponInfoLiveData = detailVmMCouponInfoLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (detailVm != null) {
                        // read detailVm.mVipLiveData
                        detailVmMVipLiveData1 = detailVm.getMVipLiveData();
                    }
                    updateLiveDataRegistration(1, detailVmMVipLiveData1);


                    if (detailVmMVipLiveData1 != null) {
                        // read detailVm.mVipLiveData.getValue()
                        detailVmMVipLiveData = detailVmMVipLiveData1.getValue();
                    }


                    // read safeUnbox(detailVm.mVipLiveData.getValue())
                    detailVmMVipLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmMVipLiveData);
                if((dirtyFlags & 0xeL) != 0) {
                    if(detailVmMVipLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read is vip? View.VISIBLE : View.GONE
                    viewIsVip = ((detailVmMVipLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (detailVm != null) {
                        // read detailVm::onClick
                        detailVmAndroidViewViewOnClickListener = (((mDetailVmOnClickAndroidViewViewOnClickListener == null) ? (mDetailVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailVmOnClickAndroidViewViewOnClickListener).setValue(detailVm));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: mVipLiveData set to true sets flag 0x2, which passes the 0xe test, so only
            // this visibility call runs with VISIBLE.
            this.mboundView3.setVisibility(viewIsVip);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views share one listener, so taps on either one reach the same
            // CouponItemVm.onClick.
            this.rlComboCoupon.setOnClickListener(detailVmAndroidViewViewOnClickListener);
            this.tvGraintPointTitle.setOnClickListener(detailVmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponInfo, detailVmMCouponInfoLiveData);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CouponItemVm value;
        /**
         * Returns itself only when a view model is present, so onClick is reached only through a
         * listener holding a non-null value.
         */
        public OnClickListenerImpl setValue(CouponItemVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVm.mCouponInfoLiveData
        flag 1 (0x2L): detailVm.mVipLiveData
        flag 2 (0x4L): detailVm
        flag 3 (0x8L): null
        flag 4 (0x10L): is vip? View.VISIBLE : View.GONE
        flag 5 (0x20L): is vip? View.VISIBLE : View.GONE
    flag mapping end*/
}
