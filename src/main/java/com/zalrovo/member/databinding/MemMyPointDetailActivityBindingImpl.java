/*
 * Maps the point-detail layout's views into the abstract parent's fields. The constructor runs
 * mapBindings over the inflated tree, which fills a four-slot array (the root plus the three id'd
 * views) using sViewsWithIds. The entries are then cast and passed up in the order the parent
 * constructor expects. Dirty flags record pending work; a pass takes and clears them under the
 * object lock, and hasPendingBindings reports whether any are set.
 */
package com.zalrovo.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.member.BR;
import com.zalrovo.member.R;

/**
 * The layout binds no expressions. Only the views are mapped, and setting the view model updates
 * nothing on screen.
 */
public class MemMyPointDetailActivityBindingImpl extends MemMyPointDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out: it is the root, located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the bindings array. The constructor reads slot 1 as the
        // TextView, 2 as the indicator and 3 as the pager, so the ids and casts must stay matched.
        sViewsWithIds.put(R.id.tvTotalPoint, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MemMyPointDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemMyPointDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clearing the root's tag once it has been found, then setRootTag, leaves this binding
        // recorded on the root, where DataBindingUtil.getBinding finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, the full-rebind flag, not 0x1, the view-model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.myPointDetailVm returns false, so a caller setting
        // variables by id learns this layout lacks that one.
        if (BR.myPointDetailVm == variableId) {
            setMyPointDetailVm((com.zalrovo.member.viewmodel.MyPointDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPointDetailVm(@Nullable com.zalrovo.member.viewmodel.MyPointDetailVm MyPointDetailVm) {
        // Stores the model only: no view reads it.
        this.mMyPointDetailVm = MyPointDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the same lock invalidateAll takes, so
        // hasPendingBindings turns false once a pass has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPointDetailVm
        flag 1 (0x2L): null
    flag mapping end*/
}
