/*
 * Keeps one room row in step with its MMHotelDetailListItemVM. Setting the item raises flag 0x2.
 * executeBindings then reads item.productName, registers it in observed slot 0, and writes its
 * current string into the text view, while a reused listener sends row clicks to onItemTypeClick.
 * A later change to productName raises flag 0x1 through onFieldChange, which re-reads the text and
 * leaves the listener alone; invalidateAll raises 0x4, which covers both paths.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.viewmodel.item.MMHotelDetailListItemVM;

/**
 * Shows the room's productName and sends a click on the row to the item's onItemTypeClick.
 */
public class MmClassifyhotellistItemBindingImpl extends MmClassifyhotellistItemBinding  {

    /**
     * No includes and no id-only views: slot 0 is the root and slot 1 the text view, both found by
     * tag.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mMallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener;

    /**
     * Two slots, one for each tagged view.
     */
    public MmClassifyhotellistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MmClassifyhotellistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the item's productName.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass uses whatever item is set by then; with none, the text is null and the
        // row has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x7, so everything is rebound.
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
        if (BR.mallDetailListItemVM == variableId) {
            setMallDetailListItemVM((MMHotelDetailListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallDetailListItemVM(@Nullable MMHotelDetailListItemVM MallDetailListItemVM) {
        this.mMallDetailListItemVM = MallDetailListItemVM;
        synchronized(this) {
            // 0x2 falls inside 0x6 and 0x7, so both the listener and the text are derived again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mallDetailListItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the productName field registered in executeBindings; no other slot exists
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeMallDetailListItemVMProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMallDetailListItemVMProductName(androidx.databinding.ObservableField<java.lang.String> MallDetailListItemVMProductName, int fieldId) {
        // Only BR._all marks the text dirty; ObservableField.set notifies with that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so changes made during the pass raise flags for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> mallDetailListItemVMProductName = null;
        java.lang.String mallDetailListItemVMProductNameGet = null;
        MMHotelDetailListItemVM mallDetailListItemVM = mMallDetailListItemVM;

        // Mask 0x7: a change of the item, of its text, or a full rebind re-reads productName.
        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new item or a full rebind (0x6) rebuilds the listener; a text change alone
            // (0x1) skips this step.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mallDetailListItemVM != null) {
                        // read mallDetailListItemVM::onItemTypeClick
                        mallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener = (((mMallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener == null) ? (mMallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener).setValue(mallDetailListItemVM));
                    }
            }

                if (mallDetailListItemVM != null) {
                    // read mallDetailListItemVM.productName
                    mallDetailListItemVMProductName = mallDetailListItemVM.productName;
                }
                // Moves slot 0 to the current field and drops the old one, so a replaced item's
                // productName no longer triggers rebinds; with a null item the slot is
                // unregistered.
                updateRegistration(0, mallDetailListItemVMProductName);


                // A null field leaves the text null, which empties the view.
                if (mallDetailListItemVMProductName != null) {
                    // read mallDetailListItemVM.productName.get()
                    mallDetailListItemVMProductNameGet = mallDetailListItemVMProductName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mallDetailListItemVMOnItemTypeClickAndroidViewViewOnClickListener);
        }
        // For example, setting an item raises 0x2, so both the listener and the text are updated;
        // a later productName.set raises only 0x1, so only this text branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mallDetailListItemVMProductNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MMHotelDetailListItemVM value;
        /**
         * The instance is reused for every item this row shows; each bind points it at the current
         * one.
         */
        public OnClickListenerImpl setValue(MMHotelDetailListItemVM value) {
            this.value = value;
            // Null for a null item, so the row's click listener is cleared rather than left
            // pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the row view to the item's handler.
            this.value.onItemTypeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mallDetailListItemVM.productName
        flag 1 (0x2L): mallDetailListItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
