/*
 * Binds one settings view model to a three-view layout: the root LinearLayout, a TextView that
 * shows settingVM.phoneNum, and a LinearLayout whose clicks go to the view model's
 * onloginOutAccountClick. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the same lock, then pushes
 * only the affected values to the views. The phoneNum field is registered again on every pass that
 * touches it, so after a view-model swap, observation moves to the new model's field.
 */
package com.zalrovo.settingmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

public class StmSafeActivityBindingImpl extends StmSafeActivityBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id-mapped
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mSettingVMOnloginOutAccountClickAndroidViewViewOnClickListener;

    public StmSafeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array indexed 0 to 2, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StmSafeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single id 0 used for
        // settingVM.phoneNum in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings uses the tag to find the view; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of both masks, 0x7 and 0x6, in
                // executeBindings, so every view is rewritten on the next pass even with no view
                // model set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-refresh bit from construction, means a change
            // has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingVM id is accepted; any other id returns false and leaves all state
        // unchanged.
        if (BR.settingVM == variableId) {
            setSettingVM((STMSettingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingVM(@Nullable STMSettingActivityVM SettingVM) {
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which selects both the phoneNum
            // text branch and the click-listener branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the settingVM.phoneNum field registered in executeBindings, and
                // the cast holds because only that field is registered under id 0.
                return onChangeSettingVMPhoneNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVMPhoneNum(ObservableField<java.lang.String> SettingVMPhoneNum, int fieldId) {
        // Only a BR._all event marks the text dirty. Returning true tells the base class to
        // schedule a rebind, while false ignores the event.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingVMPhoneNumGet = null;
        com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM settingVM = mSettingVM;
        ObservableField<java.lang.String> settingVMPhoneNum = null;
        android.view.View.OnClickListener settingVMOnloginOutAccountClickAndroidViewViewOnClickListener = null;

        // 0x7 covers a phoneNum change, a new view model, or a full refresh. For example, after
        // only phoneNum.set, dirtyFlags is 0x1: this branch and the setText branch run, and both
        // 0x6 listener branches are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (settingVM != null) {
                    // read settingVM.phoneNum
                    settingVMPhoneNum = settingVM.phoneNum;
                }
                // This is called even when the field is null, so that the field observed before
                // stops being watched and id 0 follows the current view model.
                updateRegistration(0, settingVMPhoneNum);


                if (settingVMPhoneNum != null) {
                    // read settingVM.phoneNum.get()
                    settingVMPhoneNumGet = settingVMPhoneNum.get();
                }
        }
        // With a null view model the local listener stays null, so mboundView2 ends up with no
        // click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (settingVM) != null
            boolean settingVMAndroidDatabindingViewDataBindingSafeUnboxSettingVM = false;
            // read settingVM != null
            settingVMAndroidDatabindingViewDataBindingSafeUnboxSettingVM = (settingVM) != (null);
            if (settingVMAndroidDatabindingViewDataBindingSafeUnboxSettingVM) {
                    // One listener object is reused across rebinds, and setValue just points it at
                    // the current view model.
                    if (this.mSettingVMOnloginOutAccountClickAndroidViewViewOnClickListener == null) {
                        this.mSettingVMOnloginOutAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    settingVMOnloginOutAccountClickAndroidViewViewOnClickListener = this.mSettingVMOnloginOutAccountClickAndroidViewViewOnClickListener.setValue(settingVM);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text receives null when either the view model or its phoneNum field is null.
            TextViewBindingAdapter.setText(this.mboundView1, settingVMPhoneNumGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(settingVMOnloginOutAccountClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This field is set only through setValue, and executeBindings calls setValue only with a
         * non-null view model.
         */
        private STMSettingActivityVM value;
        public OnClickListenerImpl setValue(STMSettingActivityVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all,
            // rather than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the view model's handler.
            this.value.onloginOutAccountClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingVM.phoneNum
        flag 1 (0x2L): settingVM
        flag 2 (0x4L): null
    flag mapping end*/
}
