/*
 * Binds the refund-steps layout for Android Data Binding, using view lookup only: it has no
 * variables and no observed fields, so no binding expressions are evaluated. The static table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor passes
 * those slots to the base class fields. The same dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll sets the flag, and executeBindings clears
 * it. Each of these methods reads or writes the flag only while holding the instance lock.
 */
package com.zalrovo.usercentermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.R;

public class UcmViewRefundBindingImpl extends UcmViewRefundBinding {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 19. The array size
        // passed to mapBindings must therefore be one more than the highest slot: 19 + 1 = 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_refund_step_1, 1);
        sViewsWithIds.put(R.id.tv_refund_step_1_time, 2);
        sViewsWithIds.put(R.id.tv_refund_step_1_title, 3);
        sViewsWithIds.put(R.id.tv_refund_step_1_content, 4);
        sViewsWithIds.put(R.id.ll_refund_step_2, 5);
        sViewsWithIds.put(R.id.tv_refund_step_2_time, 6);
        sViewsWithIds.put(R.id.tv_refund_step_2_title, 7);
        sViewsWithIds.put(R.id.tv_refund_step_2_content, 8);
        sViewsWithIds.put(R.id.ll_refund_step_3, 9);
        sViewsWithIds.put(R.id.view_line_3, 10);
        sViewsWithIds.put(R.id.tv_refund_step_3_time, 11);
        sViewsWithIds.put(R.id.tv_refund_step_3_title, 12);
        sViewsWithIds.put(R.id.tv_refund_step_3_content, 13);
        sViewsWithIds.put(R.id.rl_refund_step_4, 14);
        sViewsWithIds.put(R.id.ll_refund_step_4, 15);
        sViewsWithIds.put(R.id.tv_refund_step_4_oval, 16);
        sViewsWithIds.put(R.id.tv_refund_step_4_time, 17);
        sViewsWithIds.put(R.id.tv_refund_step_4_title, 18);
        sViewsWithIds.put(R.id.tv_refund_step_4_content, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public UcmViewRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and stores each view whose id is in sViewsWithIds
        // at its mapped slot. The resulting 20-element array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UcmViewRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. The casts follow the base constructor's parameter order, not slot order; for
        // example, slot 4 comes before slot 2. Reordering them would hand views to the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root view. Its tag is cleared after mapping, and setRootTag then
        // associates this binding with the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which replaces the all-ones initial flag
        // value with just bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the flag mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
