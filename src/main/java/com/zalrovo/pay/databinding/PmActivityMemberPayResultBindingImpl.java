/*
 * Keeps the member pay-result screen's views in step with a PmMemberPayResultActivityVM. Callers
 * hand in the model through setVariable or setPayResultVM, which set dirty bits and schedule a
 * rebind; a change inside the observed payAmount field comes in through onFieldChange instead.
 * executeBindings later takes the bits under the lock, clears them, and rewrites only the views
 * those bits reach. mDirtyFlags is the state all of these methods share, guarded by synchronizing
 * on the binding.
 */
package com.zalrovo.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.BR;

/**
 * Dirty bits: 0x1 means payAmount contents changed, 0x2 means the model was replaced, and 0x4
 * means a full rebind. tvAmount shows payResultVM.payAmount; both buttons call
 * payResultVM::onClick.
 */
public class PmActivityMemberPayResultBindingImpl extends PmActivityMemberPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPayResultVMOnClickAndroidViewViewOnClickListener;

    public PmActivityMemberPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, tvAmount 1, tvSeePower 2, tvShowOrder 3, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PmActivityMemberPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, payAmount, held in local slot 0; onFieldChange and
        // updateRegistration use that same index.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate the views, so each is cleared once its view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvSeePower.setTag(null);
        this.tvShowOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 falls inside both the 0x7 and 0x6 masks in
            // executeBindings, so a full rebind redoes the text and both listeners.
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
        if (BR.payResultVM == variableId) {
            setPayResultVM((com.zalrovo.pay.vm.PmMemberPayResultActivityVM) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayResultVM(@Nullable com.zalrovo.pay.vm.PmMemberPayResultActivityVM PayResultVM) {
        this.mPayResultVM = PayResultVM;
        synchronized (this) {
            // 0x2 covers the listeners and a fresh read of payAmount; notifyPropertyChanged then
            // tells observers of the bindable payResultVM property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payResultVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayResultVMPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayResultVMPayAmount(androidx.databinding.ObservableField<java.lang.String> PayResultVMPayAmount, int fieldId) {
        // ObservableField reports its changes under BR._all, so only those mark payAmount dirty;
        // any other id returns false and causes no rebind.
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
            // Taking and zeroing the bits in one locked step means a change that lands while views
            // are being set marks the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payResultVMPayAmountGet = null;
        com.zalrovo.pay.vm.PmMemberPayResultActivityVM payResultVM = mPayResultVM;
        androidx.databinding.ObservableField<java.lang.String> payResultVMPayAmount = null;
        android.view.View.OnClickListener payResultVMOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: payAmount.set("9.90") alone gives bits 0x1, so this block is skipped, the
            // listener is left as it is, and only tvAmount's text is refreshed below.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no model the listener stays null, so both buttons lose their click handler;
                // otherwise the one cached OnClickListenerImpl is repointed at the new model and
                // shared by both buttons.
                if (payResultVM != null) {
                    // read payResultVM::onClick
                    payResultVMOnClickAndroidViewViewOnClickListener = (((mPayResultVMOnClickAndroidViewViewOnClickListener == null) ? (mPayResultVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayResultVMOnClickAndroidViewViewOnClickListener).setValue(payResultVM));
                }
            }

                if (payResultVM != null) {
                    // read payResultVM.payAmount
                    payResultVMPayAmount = payResultVM.payAmount;
                }
                // Moves slot 0's watch onto the current payAmount, or drops it when that is null,
                // so a field left behind by a replaced model no longer triggers this binding.
                updateRegistration(0, payResultVMPayAmount);


                if (payResultVMPayAmount != null) {
                    // read payResultVM.payAmount.get()
                    payResultVMPayAmountGet = payResultVMPayAmount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, payResultVMPayAmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSeePower.setOnClickListener(payResultVMOnClickAndroidViewViewOnClickListener);
            this.tvShowOrder.setOnClickListener(payResultVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payResultVM.payAmount
        flag 1 (0x2L): payResultVM
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalrovo.pay.vm.PmMemberPayResultActivityVM value;

        public OnClickListenerImpl setValue(com.zalrovo.pay.vm.PmMemberPayResultActivityVM value) {
            this.value = value;
            // Returns null for a null model so the caller can clear click handling; otherwise
            // returns this instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
