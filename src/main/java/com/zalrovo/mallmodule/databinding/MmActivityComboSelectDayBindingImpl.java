/*
 * Implements the day selection binding. It maps the inflated layout into an array of views, then
 * tracks pending work in a dirty mask: 0x1 when a new ComboSelectDayVm is set and 0x2 for a full
 * refresh. setSelectVm and invalidateAll set a bit and request a rebind, and executeBindings later
 * reads and clears the mask under the same lock. That pass wires the pay button's click listener
 * to the view model and, on a full refresh, sets its event id. One reusable OnClickListenerImpl
 * forwards clicks to the current view model.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.statistics.ComboEvent;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmActivityComboSelectDayBindingImpl extends MmActivityComboSelectDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 7 of the bindings array. Slot 0 is the root and slot 1
        // the pay button, which has no entry here and is found by its binding tag.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.rvSelectCombo, 4);
        sViewsWithIds.put(R.id.rvSelectMonth, 5);
        sViewsWithIds.put(R.id.calendarLayout, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.zalrovo.mallmodule.databinding.MmActivityComboSelectDayBindingImpl.OnClickListenerImpl mSelectVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MmActivityComboSelectDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MmActivityComboSelectDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only to find bound views during mapping are cleared once the views sit in
        // fields.
        this.mboundView0.setTag(null);
        this.tvPay.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full binding, so the pay button gets its listener and event id
        // without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask drops to the full-refresh
                // bit; a pending 0x1 is still covered because 0x2 also passes the 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the selectVm id is accepted; any other id returns false and changes nothing.
        if (BR.selectVm == variableId) {
            setSelectVm((com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set and the rebind requested, so executeBindings reads
     * the new value; null clears the click listener on the next pass.
     */
    public void setSelectVm(@Nullable com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm SelectVm) {
        this.mSelectVm = SelectVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers of this binding, separately from the view
        // rebind.
        notifyPropertyChanged(BR.selectVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a setSelectVm arriving during
            // the pass sets a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidViewViewLabel = null;
        com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm selectVm = mSelectVm;
        com.zalrovo.mallmodule.databinding.MmActivityComboSelectDayBindingImpl.OnClickListenerImpl selectVmOnClickAndroidViewViewOn = null;

        // 0x3 covers both bits, so either a new view model or a full refresh rebuilds the
        // listener. For example, after setSelectVm the mask is 0x1: 0x1 & 0x3 is nonzero, so this
        // runs, while the 0x2 blocks below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectVm != null) {
                    // read selectVm::onClick
                    if (mSelectVmOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused, so each rebind only swaps the view model it
                        // points to.
                        mSelectVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // When selectVm is null this branch is skipped and the local listener stays
                    // null.
                    selectVmOnClickAndroidViewViewOn = mSelectVmOnClickAndroidViewViewOnClickListener.setValue(selectVm);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The label is set only when ComboEvent.getInstance returns non-null; otherwise
                // null is passed on below.
                ComboEvent comboEvent = ComboEvent.getInstance();
                if (comboEvent != null) {
                    androidViewViewLabel = "date_travel_bottombuy_click";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // May pass null, which removes an earlier listener after the view model is cleared.
            this.tvPay.setOnClickListener(selectVmOnClickAndroidViewViewOn);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, so replacing the view model does not reset the event
            // id.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.tvPay, androidViewViewLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm value;
        /**
         * Returning null for a null value means the caller sets no listener instead of one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
}
