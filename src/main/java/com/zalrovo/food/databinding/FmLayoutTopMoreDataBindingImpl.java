/*
 * Drives the more-data panel from a MoreDataVM: the root's visibility follows the model's
 * observable mIsShowMoreSetMeal, and the mantle and the close button share one click listener that
 * calls the model's onClick. A new model (bit 0x2), a change of the observed field (bit 0x1) or
 * invalidateAll (bit 0x4) marks the binding dirty. executeBindings takes the bits under the lock,
 * re-registers the field and recomputes the visibility, and rebuilds the listener only when the
 * model changed or everything was invalidated.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;

/**
 * Shows the root while viewModel.mIsShowMoreSetMeal is true and sends the mantle's and the close
 * button's clicks to viewModel.onClick.
 */
public class FmLayoutTopMoreDataBindingImpl extends FmLayoutTopMoreDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the tagged mantle and close button, 3 the list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FmLayoutTopMoreDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmLayoutTopMoreDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0: viewModel.mIsShowMoreSetMeal.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clearing the binding tags frees each view's tag for other code.
        this.ivMoreClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewMantle.setTag(null);
        setRootTag(root);
        // Only the invalidate bit is set, so the first pass registers the field, sets the
        // visibility and clears the listeners even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrovo.food.viewmodel.base.MoreDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrovo.food.viewmodel.base.MoreDataVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps any pending field-change or invalidate bit, so one pass covers them
            // all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so the cast matches what
                // updateRegistration(0, ...) stored.
                return onChangeViewModelMIsShowMoreSetMeal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowMoreSetMeal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsShowMoreSetMeal, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, sets the flag; any other
        // field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.food.viewmodel.base.MoreDataVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMIsShowMoreSetMeal = null;
        java.lang.Boolean viewModelMIsShowMoreSetMealGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowMoreSetMealGet = false;
        int viewModelMIsShowMoreSetMealViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7 covers any bit, because the visibility depends on both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsShowMoreSetMeal
                    viewModelMIsShowMoreSetMeal = viewModel.mIsShowMoreSetMeal;
                }
                // This runs even when the field is null: updateRegistration drops the listener on
                // the previous ObservableField and adds one to the new field, so swapping models
                // moves the observation with them.
                updateRegistration(0, viewModelMIsShowMoreSetMeal);

                if (viewModelMIsShowMoreSetMeal != null) {
                    // read viewModel.mIsShowMoreSetMeal.get()
                    viewModelMIsShowMoreSetMealGet = viewModelMIsShowMoreSetMeal.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsShowMoreSetMeal.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowMoreSetMealGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsShowMoreSetMealGet);
                // A null view model or value hides the panel.
                viewModelMIsShowMoreSetMealViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowMoreSetMealGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x6 means a new model or a full invalidate. Example: a set() gives dirtyFlags 0x1,
            // and 0x1 & 0x6 is 0, so the listener is left alone and only the visibility is
            // rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    // The single listener is created on first use and reused; setValue returns
                    // null for a null model, so the views get no listener.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same 0x6 test, so a field change never resets the listeners; with no
            // model they are set to null.
            this.ivMoreClose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.viewMantle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE also removes the panel from layout, unlike INVISIBLE.
            this.mboundView0.setVisibility(viewModelMIsShowMoreSetMealViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.food.viewmodel.base.MoreDataVM value;
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.base.MoreDataVM value) {
            this.value = value;
            // A null model yields null, so the views get no listener that would dereference it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, the mantle or the close button, to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsShowMoreSetMeal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
