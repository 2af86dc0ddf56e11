/*
 * Connects a BaseViewModel's onClick to three views of the suitable-restaurant layout.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind; executeBindings then takes
 * and clears the bits under the lock and, if either bit is set, gives all three views one shared
 * OnClickListenerImpl wrapping the current model, or null when there is none. No observable field
 * is watched, so changes inside the model never start a pass.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;

/**
 * Sends the clicks of the list header, the restaurant row and the call button to
 * viewModel.onClick; the shop texts and picture are set by the including page.
 */
public class FmLayoutSuitableRestaurantBindingImpl extends FmLayoutSuitableRestaurantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 3 the tagged clickable views, 4 to 7 the shop views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_icon, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_shop_time, 6);
        sViewsWithIds.put(R.id.tv_shop_address, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FmLayoutSuitableRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the clickable views are found by their binding tags, and the
        // four shop views by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmLayoutSuitableRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is read; these slot numbers must match the
        // id table and the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags that mapBindings used frees each view's tag for other code.
        this.llRvRestaurantList.setTag(null);
        this.llShopCallPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRestaurant.setTag(null);
        setRootTag(root);
        // Only the invalidate bit is set, so the first pass clears the click listeners even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing under the lock means a setViewModel that races this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers either bit. Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 is 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // One listener object is created lazily and reused; setValue swaps in the new
                // model and returns the listener, or null for a null model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the listener is null, which removes the click handler from all three
            // views.
            this.llRvRestaurantList.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llShopCallPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlRestaurant.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the views' listener instead of
            // installing one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the model learns which of the three views was
            // clicked.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
