/*
 * Turns the viewModel variable into click handling for the bar's three views. setViewModel stores
 * the model, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the flags
 * under the lock, points one reused OnClickListenerImpl at the model and attaches it to all three
 * views. invalidateAll sets bit 0x2, which falls in the same 0x3 mask, so a full invalidate also
 * reattaches the listeners. The views are found by tags, not ids, which is why sViewsWithIds is
 * null.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.BR;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * Routes the clicks of llShowTop, llKefu and tvShowGoods to viewModel.onClick, where the page's
 * view model tells them apart by view id.
 */
public class CmmViewDetailBottomBindingImpl extends CmmViewDetailBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // The three bound views are found by their binding tags at slots 1–3; slot 0 is the root.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CmmViewDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmmViewDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the model itself is not observed, only replaced through
        // setViewModel. Slot 2 (llKefu) goes first, slot 1 (llShowTop) second and slot 3
        // (tvShowGoods) third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's binding tag after mapBindings has resolved it.
        this.llKefu.setTag(null);
        this.llShowTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowGoods.setTag(null);
        setRootTag(root);
        // The first pass runs even when no model has been set, and then it sets null listeners on
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. That loses nothing, because 0x2 selects the
                // same work in executeBindings.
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
        // Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR rather than assign, so bits set earlier but not yet bound are kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel hear about the change at once. The shared listener still
        // targets the old model until the scheduled pass calls setValue.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock. A setViewModel that arrives during the pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel viewModel = mViewModel;
        // viewModel::onClick
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // True when either the model changed (0x1) or a full invalidate happened (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // One listener serves all three views; a null model clears the clicks.
            this.llKefu.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llShowTop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvShowGoods.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Shared by all three views, so every click goes to the same model.
         */
        private BaseViewModel value;
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            // Returning null for a null model means the views get no listener, rather than one
            // that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here; this relies on setValue never handing out the
            // listener with a null model.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
