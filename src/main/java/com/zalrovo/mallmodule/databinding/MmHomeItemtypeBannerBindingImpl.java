/*
 * Concrete binding for the home banner item layout. It keeps the root RelativeLayout and its two
 * id'd children, but binds no expressions. The stored MMFragmentHomeVM is only returned by the
 * getter, so executeBindings just clears the dirty flags. Setting the view model marks nothing and
 * asks for no rebind.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.wedget.viewpager.LooperViewPager;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;

public class MmHomeItemtypeBannerBindingImpl extends MmHomeItemtypeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner is slot 1 and dots is slot 2 of the three-slot array; slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.dots, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // track field binding
    private long mDirtyFlags = -1L;

    public MmHomeItemtypeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots from the inflated item tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MmHomeItemtypeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched; onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0, (LooperViewPager) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // initialize components
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit in the flag mapping; the pass it triggers only clears
            // flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only mmFragmentHomeVM is accepted; any other id returns false.
        if (BR.mmFragmentHomeVM == variableId) {
            setMmFragmentHomeVM((MMFragmentHomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMmFragmentHomeVM(@Nullable MMFragmentHomeVM MmFragmentHomeVM) {
        // Sets no bit and requests no rebind, so a new view model changes no view and notifies no
        // observer.
        this.mMmFragmentHomeVM = MmFragmentHomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is all the pass does; no view reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): mmFragmentHomeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
