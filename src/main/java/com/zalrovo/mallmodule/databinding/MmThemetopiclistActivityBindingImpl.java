/*
 * Keeps the theme topic list screen in step with an MMThemeListVM through bits in mDirtyFlags.
 * setMmThemeListVM, invalidateAll and changes of the observed loadStatus field set bits and ask
 * for a rebind. executeBindings later takes and clears those bits, sets srl's visibility and hands
 * the VM to the included pager. The included pager binding also receives this binding's
 * invalidation, lifecycle owner and pending-binding checks, so the two are refreshed together.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.viewmodel.MMThemeListVM;

/**
 * Binds the theme topic list screen to an MMThemeListVM, as the theme list binding does: srl shows
 * only while the load status is NORMAL, and the included load-status pager gets the same VM.
 */
public class MmThemetopiclistActivityBindingImpl extends MmThemetopiclistActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is srl (found by tag), 2 is the pager include, and 3 to 5
        // are the scroll view, the list and the empty view mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"loadstatus_pager"},
            new int[] {2},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_recyclerview_parent, 3);
        sViewsWithIds.put(R.id.theme_recyclerview, 4);
        sViewsWithIds.put(R.id.theme_nodata, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;

    public MmThemetopiclistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are looked up once here; the 6 must match the slot count of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmThemetopiclistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: loadStatus, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to find the views leaves them free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.srl.setTag(null);
        setRootTag(root);
        // Ends the constructor with every bit set, so the first pass binds both the pager and srl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all. Because 0x4 falls inside both the 0x6 and 0x7 masks,
                // the next pass redoes every binding.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pager include counts as pending too, since its bindings run inside executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mmThemeListVM == variableId) {
            setMmThemeListVM((MMThemeListVM) variable);
        }
        else {
            // Any other variable id is reported as not set, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMmThemeListVM(@Nullable MMThemeListVM mmThemeListVM) {
        this.mMmThemeListVM = mmThemeListVM;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks: a new VM redoes the pager's VM and
            // srl's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mmThemeListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The pager gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMmThemeListVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMmThemeListVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls inside 0x7 but not 0x6. A status change therefore recomputes
                    // only srl's visibility and leaves the pager's VM alone.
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
            // Taking the bits and clearing them under the lock means a change made while binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mmThemeListVMLoadStatusVMLoadStatusGoneThemeListVMLoadStatusVISIBLEViewGONE = 0;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus mmThemeListVMLoadStatusGet = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> mmThemeListVMLoadStatus = null;
        com.zalrovo.mallmodule.viewmodel.MMThemeListVM mmThemeListVM = mMmThemeListVM;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus mmThemeListVMLoadStatusVMLoadStatusNORMAL = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (mmThemeListVM != null) {
                        // read mmThemeListVM.loadStatus
                        mmThemeListVMLoadStatus = mmThemeListVM.loadStatus;
                    }
                    // Watches the current loadStatus field and drops the old one when the VM
                    // changed. When the VM is null this passes null, so nothing is watched.
                    updateRegistration(0, mmThemeListVMLoadStatus);


                    // A null VM or field leaves the status null. Null is not NORMAL, so srl
                    // becomes GONE.
                    if (mmThemeListVMLoadStatus != null) {
                        // read mmThemeListVM.loadStatus.get()
                        mmThemeListVMLoadStatusGet = mmThemeListVMLoadStatus.get();
                    }


                    // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL
                    mmThemeListVMLoadStatusVMLoadStatusNORMAL = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL;

                boolean mmThemeListVMLoadStatusVMLoadStatusNORMALMmThemeListVMLoadStatusGet = false;


                    // read (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == mmThemeListVMLoadStatusGet)
                    mmThemeListVMLoadStatusVMLoadStatusNORMALMmThemeListVMLoadStatusGet = (mmThemeListVMLoadStatusVMLoadStatusNORMAL == mmThemeListVMLoadStatusGet);
                if ((dirtyFlags & 0x7L) != 0) {
                    // Records in 0x10 or 0x8 which side of the comparison held.
                    if (mmThemeListVMLoadStatusVMLoadStatusNORMALMmThemeListVMLoadStatusGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == mmThemeListVMLoadStatusGet) ? View.VISIBLE : View.GONE
                    mmThemeListVMLoadStatusVMLoadStatusGoneThemeListVMLoadStatusVISIBLEViewGONE = ((mmThemeListVMLoadStatusVMLoadStatusNORMALMmThemeListVMLoadStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setMmThemeListVM(vm) sets 0x2, and 0x2 & 0x6 is non-zero, so the pager
            // receives vm. A later status change sets only 0x1, and 0x1 & 0x6 is 0, so the pager
            // is skipped.
            this.mboundView01.setLoadStatusVM(mmThemeListVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loadStatus set to NORMAL gives VISIBLE. Any other value, or null, gives
            // GONE, which hides the list while the pager shows its state.
            this.srl.setVisibility(mmThemeListVMLoadStatusVMLoadStatusGoneThemeListVMLoadStatusVISIBLEViewGONE);
        }
        // Runs last, so the pager's bindings see the VM that was just passed to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mmThemeListVM.loadStatus
        flag 1 (0x2L): mmThemeListVM
        flag 2 (0x4L): null
        flag 3 (0x8L): com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == mmThemeListVM.loadStatus.get() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == mmThemeListVM.loadStatus.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
