/*
 * Builds the binding for the share-poster layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 12-slot array, using the id table
 * built in the static block. The private constructor then hands the typed views to the parent,
 * tags the root and schedules a first pass. mDirtyFlags is guarded by synchronizing on the
 * binding: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No
 * expression reads viewModel, so a pass only resets the flags and touches no view.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.BR;
import com.zalrovo.kitmodule.R;

/**
 * Resolves the poster views by id. The viewModel variable is declared by the layout but bound to
 * nothing, so executeBindings applies nothing.
 */
public class CmmSharePosterBindingImpl extends CmmSharePosterBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All eleven views are found by id at slots 1–11; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_poster, 1);
        sViewsWithIds.put(R.id.cv_head, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.rl_poster_card_bottom, 4);
        sViewsWithIds.put(R.id.tv_poster_card_title, 5);
        sViewsWithIds.put(R.id.tv_poster_card_sub_title, 6);
        sViewsWithIds.put(R.id.tv_poster_tag_1, 7);
        sViewsWithIds.put(R.id.tv_poster_tag_2, 8);
        sViewsWithIds.put(R.id.tv_share_title, 9);
        sViewsWithIds.put(R.id.tv_share_subtitle, 10);
        sViewsWithIds.put(R.id.iv_share_qr, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CmmSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in sViewsWithIds. A view added to that table needs
        // this count raised, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CmmSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts follow the order of the
        // parent's constructor parameters, not slot order: slot 2 (cv_head) is passed before slot
        // 1 (cv_poster).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it. setRootTag then stores this
        // binding on the root, so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only schedules the first pass through requestRebind; nothing is bound during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable, per the mapping below. Assigning rather
                // than OR-ing replaces the -1 set at construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because setViewModel
            // here never sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The layout binds no expression to viewModel, so setting it only stores it and schedules
     * nothing.
     */
    @Override
    public void setViewModel(@Nullable com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered no observable fields; every change is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, but nothing reads the copy, since
            // no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
