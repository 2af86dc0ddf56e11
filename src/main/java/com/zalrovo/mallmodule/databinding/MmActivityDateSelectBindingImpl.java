/*
 * Maps the date picker layout's views into an 18-slot array, passes them to the base binding, and
 * keeps a dirty-flag word that decides what executeBindings refreshes. Setting the VM raises flag
 * 0x1 and invalidateAll raises flag 0x2; either bit falls inside mask 0x3, so the next pass
 * rebuilds the cancel text's listener. No observable fields are watched, so only a new VM or an
 * invalidation causes a rebind. setVariable accepts only BR.mmDateSelectVM.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMDateSelectVM;

/**
 * Binds the date picker screen to an MMDateSelectVM. The only expression is the cancel text's
 * click, which goes to the VM's onClick.
 */
public class MmActivityDateSelectBindingImpl extends MmActivityDateSelectBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound cancel text; the views below have ids only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_reminder, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.tv_startDateDesc, 7);
        sViewsWithIds.put(R.id.tv_startDate, 8);
        sViewsWithIds.put(R.id.tv_startWeek, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_end, 11);
        sViewsWithIds.put(R.id.tv_endDateDesc, 12);
        sViewsWithIds.put(R.id.tv_endDate, 13);
        sViewsWithIds.put(R.id.tv_endWeek, 14);
        sViewsWithIds.put(R.id.tv_hintText, 15);
        sViewsWithIds.put(R.id.tv_clear, 16);
        sViewsWithIds.put(R.id.tv_ok, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMmDateSelectVMOnClickAndroidViewViewOnClickListener;

    public MmActivityDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, 0 to 17: the root, the bound cancel text and the sixteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MmActivityDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count, so no field registrations exist and onFieldChange never
        // receives a call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.toolbarMenuCancel.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass even when no VM has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, and 0x2 alone still falls inside the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work consists only of set dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id, for example BR.searchVm (15), returns false and the value is dropped.
        if (BR.mmDateSelectVM == variableId) {
            setMmDateSelectVM((MMDateSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMmDateSelectVM(@Nullable MMDateSelectVM MmDateSelectVM) {
        this.mMmDateSelectVM = MmDateSelectVM;
        synchronized(this) {
            // Marked under the lock so a concurrent executeBindings either sees the bit or clears
            // it after reading it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mmDateSelectVM);
        // Schedules executeBindings instead of running it now, so several sets in a row lead to
        // one pass.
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
            // Copied and cleared together, so a set made during the pass re-marks a bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mmDateSelectVMOnClickAndroidViewViewOnClickListener = null;
        MMDateSelectVM mmDateSelectVM = mMmDateSelectVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM the listener stays null and the cancel text's click handler is
                // removed.
                if (mmDateSelectVM != null) {
                    // read mmDateSelectVM::onClick
                    mmDateSelectVMOnClickAndroidViewViewOnClickListener = (((mMmDateSelectVMOnClickAndroidViewViewOnClickListener == null) ? (mMmDateSelectVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMmDateSelectVMOnClickAndroidViewViewOnClickListener).setValue(mmDateSelectVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.toolbarMenuCancel.setOnClickListener(mmDateSelectVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MMDateSelectVM value;
        /**
         * Returning null for a null VM lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(MMDateSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because setValue returned null
            // otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mmDateSelectVM
        flag 1 (0x2L): null
    flag mapping end*/
}
