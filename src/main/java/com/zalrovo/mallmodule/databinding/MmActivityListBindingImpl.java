/*
 * Binds a layout made of a root LinearLayout, a FrameLayout content area and a divider view, whose
 * visibility follows the Boolean held in the view model's showLineEvent. Setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind: 0x1 when showLineEvent reports a
 * change, 0x2 when a new view model is set, and 0x4 for a full invalidation. executeBindings later
 * takes and clears those bits under the object lock. If any of the three bits is set, it re-reads
 * the event and sets the divider's visibility.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmActivityListBindingImpl extends MmActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // fl_content goes to slot 2 of the three-slot bindings array. Slot 0 is the root and slot
        // 1 is the divider, and the constructor below depends on those positions.
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MmActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MmActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, matching the single slot 0 used for showLineEvent in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // This sets the first dirty bit so that the first binding pass applies the divider
        // visibility even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the 0x4 bit already covers every
                // expression.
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
        // listFragmentVm is the only variable accepted. Any other id leaves the binding untouched
        // and returns false.
        if (BR.listFragmentVm == variableId) {
            setListFragmentVm((com.zalrovo.mallmodule.viewmodel.MmListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListFragmentVm(@Nullable com.zalrovo.mallmodule.viewmodel.MmListActivityVM ListFragmentVm) {
        this.mListFragmentVm = ListFragmentVm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read showLineEvent from the new view model, or from
            // nothing if the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listFragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListFragmentVmShowLineEvent((com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFragmentVmShowLineEvent(com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent<java.lang.Boolean> ListFragmentVmShowLineEvent, int fieldId) {
        // Only a whole-object notification on slot 0 marks the divider dirty. Any other field id
        // is ignored and reported as no change.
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listFragmentVmShowLineEventViewVISIBLEViewGONE = 0;
        com.zalrovo.mallmodule.viewmodel.MmListActivityVM ListFragmentVm = mListFragmentVm;
        java.lang.Boolean listFragmentVmShowLineEventGetValue = null;
        boolean safeUnboxListFragmentVmShowLineEventGetValue = false;
        com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent<java.lang.Boolean> listFragmentVmShowLineEvent = null;

        // The mask 0x7 covers all three dirty bits (event changed, view model set, full
        // invalidation).
        if ((dirtyFlags & 0x7L) != 0) {

            if (ListFragmentVm != null) {
                // read listFragmentVm.showLineEvent
                listFragmentVmShowLineEvent = ListFragmentVm.showLineEvent;
            }
            // This points observation slot 0 at the current event, or at null when there is no
            // view model.
            updateLiveDataRegistration(0, listFragmentVmShowLineEvent);


            if (listFragmentVmShowLineEvent != null) {
                // read listFragmentVm.showLineEvent.getValue()
                listFragmentVmShowLineEventGetValue = listFragmentVmShowLineEvent.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(listFragmentVm.showLineEvent.getValue())
            safeUnboxListFragmentVmShowLineEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listFragmentVmShowLineEventGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null value into false, so a missing view model or an event
                // with no value gives GONE. For example, if a view model is set whose event holds
                // true, the flags are 0x2, the value unboxes to true and the result is VISIBLE.
                if(safeUnboxListFragmentVmShowLineEventGetValue) {
                        // Bits 0x10 and 0x8 record which branch of the VISIBLE/GONE choice was
                        // taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (showLineEvent value) ? (View.VISIBLE) : (View.GONE)
            listFragmentVmShowLineEventViewVISIBLEViewGONE = ((safeUnboxListFragmentVmShowLineEventGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewLine.setVisibility(listFragmentVmShowLineEventViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
