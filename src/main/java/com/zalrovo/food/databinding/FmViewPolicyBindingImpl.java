/*
 * Fills two texts of the policy layout from two beans that are set independently. Each setter sets
 * its own dirty bit and requests a rebind; executeBindings takes the bits under the lock and
 * re-reads a bean's description only when that bean's bit or the invalidate bit is set, so
 * changing one bean leaves the other text untouched. The beans are read once per pass and not
 * observed, so later edits to a bean show only after it is set again or the binding is
 * invalidated.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;

/**
 * Writes cancelPolicy.cancellationPolicyTypeDesc and saleSetting.buyAppointmentWayDesc into the two
 * value texts; a null bean leaves its text empty.
 */
public class FmViewPolicyBindingImpl extends FmViewPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the tagged value texts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FmViewPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by binding tag; there is no id table, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmViewPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This starts with the invalidate bit 0x4, which falls in both masks, so the first pass
        // writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops the bean bits, which 0x4 already covers
                // through both masks.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a bean of the wrong type fails the cast.
        if (BR.cancelPolicy == variableId) {
            setCancelPolicy((com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean) variable);
        }
        else if (BR.saleSetting == variableId) {
            setSaleSetting((com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelPolicy(@Nullable com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean CancelPolicy) {
        this.mCancelPolicy = CancelPolicy;
        synchronized(this) {
            // Or-ing keeps the other pending bits, so setting both beans before a frame costs one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelPolicy);
        super.requestRebind();
    }
    public void setSaleSetting(@Nullable com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean SaleSetting) {
        // Bit 0x2 reaches only the second text, through the 0x6 mask.
        this.mSaleSetting = SaleSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saleSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean cancelPolicy = mCancelPolicy;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean saleSetting = mSaleSetting;
        java.lang.String cancelPolicyCancellationPolicyTypeDesc = null;
        java.lang.String saleSettingBuyAppointmentWayDesc = null;

        // 0x5 is the cancelPolicy bit or the invalidate bit. Example: after setSaleSetting alone
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so this read and the first text update are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (cancelPolicy != null) {
                    // read cancelPolicy.cancellationPolicyTypeDesc
                    cancelPolicyCancellationPolicyTypeDesc = cancelPolicy.getCancellationPolicyTypeDesc();
                }
        }
        // 0x6 is the saleSetting bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (saleSetting != null) {
                    // read saleSetting.buyAppointmentWayDesc
                    saleSettingBuyAppointmentWayDesc = saleSetting.getBuyAppointmentWayDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the one
            // shown, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cancelPolicyCancellationPolicyTypeDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, saleSettingBuyAppointmentWayDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelPolicy
        flag 1 (0x2L): saleSetting
        flag 2 (0x4L): null
    flag mapping end*/
}
