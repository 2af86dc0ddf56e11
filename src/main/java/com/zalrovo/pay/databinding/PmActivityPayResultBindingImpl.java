/*
 * Connects the pay-result screen's three buttons to a PmPayResultActivityVM. setVariable or
 * setPayResultVM stores the model, sets a dirty bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and gives the buttons a listener pointing at the model.
 * No field of the model is observed, so only a new model or invalidateAll leads to a rebind. The
 * QR image and the title are looked up but never written.
 */
package com.zalrovo.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.BR;
import com.zalrovo.pay.R;

/**
 * Dirty bits: 0x1 means the model was replaced and 0x2 means a full rebind. The three buttons call
 * payResultVM::onClick; the model has no observed fields here.
 */
public class PmActivityPayResultBindingImpl extends PmActivityPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views follow the root at 0 and the bound buttons at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reservation_title, 4);
        sViewsWithIds.put(R.id.iv_welfare_qr_code, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPayResultVMOnClickAndroidViewViewOnClickListener;

    public PmActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, tvShowShop 1, tvShowOrder 2, tvSaveQrCode 3 and the id-only views 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PmActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches the empty onFieldChange. The base takes its views in its own
        // parameter order, hence the reversed indexes: slot 5 is the QR image and slot 4 the
        // title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to find the views, so they are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.tvSaveQrCode.setTag(null);
        this.tvShowOrder.setTag(null);
        this.tvShowShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full rebind resets all three listeners.
            mDirtyFlags = 0x2L;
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
            setPayResultVM((com.zalrovo.pay.vm.PmPayResultActivityVM) variable);
        } else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayResultVM(@Nullable com.zalrovo.pay.vm.PmPayResultActivityVM PayResultVM) {
        this.mPayResultVM = PayResultVM;
        synchronized (this) {
            // Sets 0x1 even when the same model is passed again, so the listeners are reset every
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payResultVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every report is refused and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step lets a model change that arrives
            // during binding set them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.pay.vm.PmPayResultActivityVM payResultVM = mPayResultVM;
        android.view.View.OnClickListener payResultVMOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setPayResultVM(null) gives bit 0x1, this branch is skipped, the
                // listener stays null and the three buttons below lose their click handler. With a
                // model, the one cached OnClickListenerImpl is repointed at it and shared by all
                // three.
                if (payResultVM != null) {
                    // read payResultVM::onClick
                    payResultVMOnClickAndroidViewViewOnClickListener = (((mPayResultVMOnClickAndroidViewViewOnClickListener == null) ? (mPayResultVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayResultVMOnClickAndroidViewViewOnClickListener).setValue(payResultVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSaveQrCode.setOnClickListener(payResultVMOnClickAndroidViewViewOnClickListener);
            this.tvShowOrder.setOnClickListener(payResultVMOnClickAndroidViewViewOnClickListener);
            this.tvShowShop.setOnClickListener(payResultVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payResultVM
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalrovo.pay.vm.PmPayResultActivityVM value;

        public OnClickListenerImpl setValue(com.zalrovo.pay.vm.PmPayResultActivityVM value) {
            this.value = value;
            // Null comes back for a null model so the caller can clear click handling; otherwise
            // the same instance is returned.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Since all three buttons share this listener, the clicked view passed along is what
            // tells them apart.
            this.value.onClick(arg0);
        }
    }
}
