/*
 * Concrete binding for the hotel set layout. It has no binding expressions: the view model is
 * stored only so getHotelSetVM can return it, and it drives no view. executeBindings therefore
 * just clears the dirty flags. The constructor pulls both views out of a two-slot array and
 * declares zero observed fields.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MmHotelSetFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MmFragmentHotelSetBindingImpl extends MmFragmentHotelSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_hotel_set takes slot 1 of the two-slot array; slot 0 is the root SmartRefreshLayout
        // passed as srl.
        sViewsWithIds.put(R.id.rv_hotel_set, 1);
    }

    // track field binding
    private long mDirtyFlags = -1L;

    public MmFragmentHotelSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two slots once from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MmFragmentHotelSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; onFieldChange below always returns false
        // to match.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // initialize components
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It triggers a pass that only clears flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only hotelSetVM is accepted; any other id returns false.
        if (BR.hotelSetVM == variableId) {
            setHotelSetVM((MmHotelSetFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelSetVM(@Nullable MmHotelSetFragmentVM HotelSetVM) {
        // Sets no dirty bit and requests no rebind, so swapping the view model starts no binding
        // pass and notifies no observer.
        this.mHotelSetVM = HotelSetVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): hotelSetVM
        flag 1 (0x2L): null
    flag mapping end*/
}
