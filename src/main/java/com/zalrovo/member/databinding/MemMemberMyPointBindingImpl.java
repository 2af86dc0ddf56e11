/*
 * Concrete binding for mem_member_my_point that locates its nine views and stores a MyPointVm, but
 * writes no value into any view. The constructor maps slots through sViewsWithIds, passes them to
 * the superclass, and schedules one pass. executeBindings only clears the dirty bits, and no
 * observable fields are registered.
 */
package com.zalrovo.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.member.BR;
import com.zalrovo.member.R;

public class MemMemberMyPointBindingImpl extends MemMemberMyPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are found by view id. Slot 0, the root LinearLayout, is not in this map and
        // is held in mboundView0 instead.
        sViewsWithIds.put(R.id.tvSaveTitle, 1);
        sViewsWithIds.put(R.id.ivPocket, 2);
        sViewsWithIds.put(R.id.tvTotalPoint, 3);
        sViewsWithIds.put(R.id.tvForDetail, 4);
        sViewsWithIds.put(R.id.imageLeft, 5);
        sViewsWithIds.put(R.id.imageRight, 6);
        sViewsWithIds.put(R.id.pointDescLayout, 7);
        sViewsWithIds.put(R.id.rvPointRule, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MemMemberMyPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemMemberMyPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) is the whole-refresh bit in the mapping below.
            mDirtyFlags = 0x2L;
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
        // Only BR.myPointVm is accepted, and any other id returns false; a non-null value of
        // another class fails at the cast.
        if (BR.myPointVm == variableId) {
            setMyPointVm((com.zalrovo.member.viewmodel.MyPointVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPointVm(@Nullable com.zalrovo.member.viewmodel.MyPointVm MyPointVm) {
        // Stores the value and nothing else: no dirty bit, no notifyPropertyChanged and no rebind.
        // getMyPointVm returns it at once, but no view changes.
        this.mMyPointVm = MyPointVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since no field slot is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings false after the first pass, and no view
            // is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPointVm
        flag 1 (0x2L): null
    flag mapping end*/
}
