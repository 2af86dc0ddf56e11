/*
 * Binds the list screen to a UcmListActivityVM, and its only expression is the click listener on
 * rlSelectCity, which forwards clicks to the model's onClick. Two dirty bits drive it: 0x1 is set
 * when the model is replaced, and 0x2 forces a full rebind. executeBindings takes and clears them
 * under the lock, then builds or reuses one OnClickListenerImpl pointed at the current model and
 * installs it. No observable fields are registered, so the only state changes come through
 * setUcmListVm and invalidateAll.
 */
package com.zalrovo.usercentermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM;

public class UcmActivityListBindingImpl extends UcmActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no expressions take slots 3 to 6. Slot 0 is the root, and slots 1 and
        // 2 are the two header RelativeLayouts that carry tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.tv_current_city, 4);
        sViewsWithIds.put(R.id.iv_city_pop, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUcmListVmOnClickAndroidViewViewOnClickListener;

    public UcmActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must cover the highest slot index used above, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UcmActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFoodHeader.setTag(null);
        this.rlSelectCity.setTag(null);
        setRootTag(root);
        // Forces the first pass so that rlSelectCity receives its listener, or a cleared one when
        // the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings includes it.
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
        if (BR.ucmListVm == variableId) {
            setUcmListVm((UcmListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUcmListVm(@Nullable UcmListActivityVM UcmListVm) {
        this.mUcmListVm = UcmListVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ucmListVm);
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
        com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM ucmListVm = mUcmListVm;
        android.view.View.OnClickListener ucmListVmOnClickAndroidViewViewOnClickListener1 = null;

        // Either bit triggers work. Setting a new model (0x1) or invalidating (0x2) both rebuild
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused, and only its target changes.
                // With a null model the local variable stays null, so rlSelectCity's listener is
                // removed.
                if (ucmListVm != null) {
                    // read ucmListVm::onClick

                    if (mUcmListVmOnClickAndroidViewViewOnClickListener == null) {
                        mUcmListVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mUcmListVmOnClickAndroidViewViewOnClickListener.setValue(ucmListVm);
                    ucmListVmOnClickAndroidViewViewOnClickListener1 = mUcmListVmOnClickAndroidViewViewOnClickListener;
                }
        }
        // Same 0x3 mask as the read above, so the listener is installed whenever it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlSelectCity.setOnClickListener(ucmListVmOnClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind rather than
         * by creating a new listener.
         */
        private com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM value;
        /**
         * Returns null for a null model so callers can treat that as no listener. In this file it
         * is only called with a non-null model, and the return value is not used.
         */
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null model, so the model
            // is present when onClick runs.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ucmListVm
        flag 1 (0x2L): null
    flag mapping end*/
}
