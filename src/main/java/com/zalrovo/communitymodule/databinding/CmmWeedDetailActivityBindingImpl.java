/*
 * Binds the detail layout to a CMMWeedDetailVM. Setting the view model or changing its loadStatus
 * field sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under a lock and updates only the views each bit affects. The swipe-refresh container
 * is visible only while loadStatus is NORMAL. The close button forwards clicks to the view model's
 * back method, and the included load-status pager receives the same view model and is invalidated
 * and executed alongside this binding.
 */
package com.zalrovo.communitymodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.communitymodule.BR;
import com.zalrovo.communitymodule.R;

public class CmmWeedDetailActivityBindingImpl extends CmmWeedDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots. Slot 0 is the root and slots 1 to 3 are views with
        // expressions. Slot 4 holds the included loadstatus_pager inside the root, and slots 5 to
        // 12 are views that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"loadstatus_pager"},
            new int[] {4},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weed_detail_banner, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.weed_detail_user_name, 7);
        sViewsWithIds.put(R.id.weed_detail_user_weed_parent, 8);
        sViewsWithIds.put(R.id.weed_detail_user_weed, 9);
        sViewsWithIds.put(R.id.weed_detail_user_weed_attention, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.weed_detail_content, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;
    // listeners
    private OnClickListenerImpl mWeedDetailtVMBackAndroidViewViewOnClickListener;

    public CmmWeedDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array by those slot numbers, so the casts
        // in the private constructor depend on the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CmmWeedDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the view model's loadStatus.
        super(bindingComponent, root, 1
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.zalrovo.kitmodule.wedget.ImageViewWithBorder) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate views during mapping are cleared here, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.toolbarClose.setTag(null);
        this.weedDetailSrl.setTag(null);
        this.weedDetailUserHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, because each mask tested in executeBindings
                // (0x7, 0x6 and 0x4) includes it. Bit 0x1 marks a loadStatus change and 0x2 a new
                // view model. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // The included pager keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included pager also counts, so a caller waiting on this binding
        // waits for both.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the weedDetailtVM id is accepted; any other id returns false and changes nothing.
        if (BR.weedDetailtVM == variableId) {
            setWeedDetailtVM((com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWeedDetailtVM(@Nullable com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM WeedDetailtVM) {
        this.mWeedDetailtVM = WeedDetailtVM;
        synchronized(this) {
            // Bit 0x2 updates the listener, the included binding and the visibility, but not the
            // avatar image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weedDetailtVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through updateRegistration(0, ...) in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeedDetailtVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeedDetailtVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> WeedDetailtVMLoadStatus, int fieldId) {
        // Only a whole-object change of the ObservableField, reported as BR._all, sets bit 0x1;
        // other property ids return false.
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
        // Because the bits are copied and cleared under the lock, a change that arrives during the
        // rebind sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weedDetailtVMLoadStatusViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener weedDetailtVMBackAndroidViewViewOnClickListener = null;
        com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM weedDetailtVM = mWeedDetailtVM;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus weedDetailtVMLoadStatus = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> weedDetailtVMLoadStatus1 = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes visibility: a loadStatus change, a new view model
        // or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (weedDetailtVM != null) {
                    // read weedDetailtVM.loadStatus
                    weedDetailtVMLoadStatus1 = weedDetailtVM.loadStatus;
                }
                // Re-registering local field 0 moves the observer to the current view model's
                // loadStatus, or drops it when that field is null.
                updateRegistration(0, weedDetailtVMLoadStatus1);


                // A null view model or field leaves the status null, which is not NORMAL. For
                // example, NORMAL gives View.VISIBLE, while any other status or null gives
                // View.GONE.
                if (weedDetailtVMLoadStatus1 != null) {
                    // read weedDetailtVM.loadStatus.get()
                    weedDetailtVMLoadStatus = weedDetailtVMLoadStatus1.get();
                }


                // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == weedDetailtVM.loadStatus.get()
                boolean weedDetailtVMLoadStatusViewVISIBLEViewGONEWeedDetailtVMLoadStatusNORMALWeedDetailtVMLoadStatus = (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) == (weedDetailtVMLoadStatus);
            if((dirtyFlags & 0x7L) != 0) {
                if(weedDetailtVMLoadStatusViewVISIBLEViewGONEWeedDetailtVMLoadStatusNORMALWeedDetailtVMLoadStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read weedDetailtVM.loadStatus.get() == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL ? View.VISIBLE : View.GONE
                weedDetailtVMLoadStatusViewVISIBLEViewGONE = ((weedDetailtVMLoadStatusViewVISIBLEViewGONEWeedDetailtVMLoadStatusNORMALWeedDetailtVMLoadStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a new view model or a full invalidation rebuilds the click listener; a loadStatus
        // change alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance is reused and pointed at the current view model. When the
                // view model is null the local stays null, so the close button's listener is
                // cleared.
                if (weedDetailtVM != null) {
                    // read weedDetailtVM::back
                    weedDetailtVMBackAndroidViewViewOnClickListener = (((mWeedDetailtVMBackAndroidViewViewOnClickListener == null) ? (mWeedDetailtVMBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWeedDetailtVMBackAndroidViewViewOnClickListener).setValue(weedDetailtVM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setLoadStatusVM(weedDetailtVM);
            this.toolbarClose.setOnClickListener(weedDetailtVMBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.weedDetailSrl.setVisibility(weedDetailtVMLoadStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 0x4, that is after invalidateAll. It always passes a null URL, the
            // fixed argument 1 and no commands to CommonBindingAdapter.loadNetImg.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.loadNetImg(this.weedDetailUserHead, (java.lang.String) null, 1, (com.zalrovo.kitmodule.binding.command.BindingCommand) null, (com.zalrovo.kitmodule.binding.command.BindingCommand) null, (com.zalrovo.kitmodule.binding.command.BindingCommand) null, (com.zalrovo.kitmodule.binding.command.BindingCommand) null);
        }
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check. setValue returns null instead of this for a
         * null value, so the shown code never installs a listener holding null.
         */
        private com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM value;
        public OnClickListenerImpl setValue(com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
