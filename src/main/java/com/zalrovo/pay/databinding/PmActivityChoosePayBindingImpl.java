/*
 * Implements the choose-pay binding: it maps the layout's seven views into slots, then keeps
 * payCoundownTime, roomBuyPay and tvShowWxPay in step with a PmChoosePayVM. Changes are recorded
 * as bits in mDirtyFlags under the instance lock: 0x1 means timeTip changed, 0x2 means the view
 * model was replaced, and 0x4 means full invalidation. executeBindings takes and clears those bits
 * and rewrites only the views they affect. The timeTip field is registered as local field 0, so
 * its change callbacks arrive in onFieldChange.
 */
package com.zalrovo.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.BR;
import com.zalrovo.pay.R;

public class PmActivityChoosePayBindingImpl extends PmActivityChoosePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id get slots 4 to 6. Slots 1 to 3 hold the views whose tags the
        // constructor later clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.pay_money_number, 5);
        sViewsWithIds.put(R.id.rv_pay_way, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChoosePayVMOnClickAndroidViewViewOnClickListener;

    public PmActivityChoosePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PmActivityChoosePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payCoundownTime.setTag(null);
        this.roomBuyPay.setTag(null);
        this.tvShowWxPay.setTag(null);
        setRootTag(root);
        // Starting with flag 0x4 set makes the first executeBindings pass write every bound view,
        // even before a view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.choosePayVM == variableId) {
            setChoosePayVM((com.zalrovo.pay.vm.PmChoosePayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChoosePayVM(@Nullable com.zalrovo.pay.vm.PmChoosePayVM ChoosePayVM) {
        this.mChoosePayVM = ChoosePayVM;
        synchronized (this) {
            // Bit 0x2 refreshes both the text and the click listeners on the next pass, since both
            // depend on which view model is bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choosePayVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChoosePayVMTimeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChoosePayVMTimeTip(androidx.databinding.ObservableField<java.lang.String> ChoosePayVMTimeTip, int fieldId) {
        // Only field id 0 (BR._all) marks the text dirty. A notification with any other field id
        // returns false and triggers no rebinding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets fresh bits and is handled by the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String ChoosePayVMTimeTipGet = null;
        com.zalrovo.pay.vm.PmChoosePayVM choosePayVM = mChoosePayVM;
        androidx.databinding.ObservableField<java.lang.String> choosePayVMTimeTip = null;
        android.view.View.OnClickListener choosePayVMOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created lazily and then reused across passes, pointed
                // each time at the current view model. With no view model the local stays null,
                // and both click listeners are cleared below.
                if (choosePayVM != null) {
                    // read choosePayVM::onClick
                    choosePayVMOnClickAndroidViewViewOnClickListener = (((mChoosePayVMOnClickAndroidViewViewOnClickListener == null) ? (mChoosePayVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChoosePayVMOnClickAndroidViewViewOnClickListener).setValue(choosePayVM));
                }
            }

                if (choosePayVM != null) {
                    // read choosePayVM.timeTip
                    choosePayVMTimeTip = choosePayVM.timeTip;
                }
                // Runs on every dirty pass so the observer follows whichever timeTip the current
                // model holds. With no model it registers null.
                updateRegistration(0, choosePayVMTimeTip);


                if (choosePayVMTimeTip != null) {
                    // read choosePayVM.timeTip.get()
                    ChoosePayVMTimeTipGet = choosePayVMTimeTip.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payCoundownTime, ChoosePayVMTimeTipGet);
        }
        // Example: a timeTip change alone gives flags 0x1. Since 0x1 & 0x6 is 0, the listeners are
        // left untouched while the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            this.roomBuyPay.setOnClickListener(choosePayVMOnClickAndroidViewViewOnClickListener);
            this.tvShowWxPay.setOnClickListener(choosePayVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalrovo.pay.vm.PmChoosePayVM value;

        public OnClickListenerImpl setValue(com.zalrovo.pay.vm.PmChoosePayVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
