/*
 * Binds the mall home screen layout to an MMFragmentHomeVM, along with an included load-status
 * pager that is bound to the same view model. The constructor maps the view tree into an 18-slot
 * array, keeps the views it needs and calls invalidateAll. Setters and observable callbacks then
 * OR bits into mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits to decide which views to update. Bit 0x1 means the view model's loadStatus field changed,
 * 0x2 means a new view model was set, and 0x4 means a full rebind.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmFragmentHomeBindingImpl extends MmFragmentHomeBinding  {

    /**
     * Tells mapBindings that slot 0's layout includes loadstatus_pager, whose binding is placed in
     * slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"loadstatus_pager"},
            new int[] {4},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // Maps view ids to their slots in the bindings array, so the constructor can fetch each
        // view by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.banner_parent, 7);
        sViewsWithIds.put(R.id.home_header_banner, 8);
        sViewsWithIds.put(R.id.average_icon_container, 9);
        sViewsWithIds.put(R.id.capsule_container, 10);
        sViewsWithIds.put(R.id.city, 11);
        sViewsWithIds.put(R.id.search_card_view, 12);
        sViewsWithIds.put(R.id.home_header_toolbar, 13);
        sViewsWithIds.put(R.id.ivToolbarTitle, 14);
        sViewsWithIds.put(R.id.home_city_tag_rv, 15);
        sViewsWithIds.put(R.id.NestedScrollView, 16);
        sViewsWithIds.put(R.id.fragment_home_parent, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included load-status pager; every invalidate, pending check, lifecycle owner
     * and execute pass is forwarded to it.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;
    // listeners
    private OnClickListenerImpl mMmFragmentHomeVMOnClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public MmFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 matches the size of sIncludes and the highest mapped slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MmFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only loadStatus,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.zalrovo.kitmodule.wedget.AverageIconContainer) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalrovo.kitmodule.wedget.CapsuleContainer) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.youth.banner.Banner) bindings[8]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.zalrovo.kitmodule.wedget.refresh.pull2Refresh.PtrMetialFrameLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag on each kept view once the view is held in a field.
        this.homeHeaderTosearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.srl.setTag(null);
        this.toolbarToserch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because 0x4 makes executeBindings run
                // every block (masks 0x6, 0x4 and 0x7 all include it).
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
        // Also reports pending work when only the included pager has unbound changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mmFragmentHomeVM variable is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (BR.mmFragmentHomeVM == variableId) {
            setMmFragmentHomeVM((com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMmFragmentHomeVM(@Nullable com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM MmFragmentHomeVM) {
        this.mMmFragmentHomeVM = MmFragmentHomeVM;
        synchronized(this) {
            // Bit 0x2 refreshes the click listeners, the pager's view model and the loadStatus
            // registration and visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mmFragmentHomeVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadStatus ObservableField that executeBindings registers, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMmFragmentHomeVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMmFragmentHomeVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> MmFragmentHomeVMLoadStatus, int fieldId) {
        // Only a whole-object change marks the binding dirty; other field ids return false and
        // trigger no rebind.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mmFragmentHomeEventId = null;
        boolean mmFragmentHomeVMLoadStatusIsNormal = false;
        com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM mmFragmentHomeVM = mMmFragmentHomeVM;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus mmFragmentHomeVMLoadStatusGet = null;
        int srlVisibility = 0;
        OnClickListenerImpl mmFragmentHomeVMOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> mmFragmentHomeVMLoadStatus = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener stays null, and both click listeners below are
            // cleared.
            if (mmFragmentHomeVM != null) {
                    // read MmFragmentHomeVM::onClick
                mmFragmentHomeVMOnClickAndroidViewViewOnClickListener = (((mMmFragmentHomeVMOnClickListener == null) ? (mMmFragmentHomeVMOnClickListener = new OnClickListenerImpl()) : mMmFragmentHomeVMOnClickListener).setValue(mmFragmentHomeVM));
            }
        }
        // The event id is only applied on a full rebind, and it stays null when
        // HotelEvent.getInstance() returns null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read HotelEvent.getInstance()
                com.zalrovo.kitmodule.statistics.HotelEvent hotelEventInstance = com.zalrovo.kitmodule.statistics.HotelEvent.getInstance();


                if (hotelEventInstance != null) {
                    // read HotelEvent.getInstance().HOTEL_SEARCH_CLICK
                    mmFragmentHomeEventId = "hotel_search_click";
                }
        }
        // Runs on any bit: registering loadStatus again also drops the watch on a previous view
        // model's field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mmFragmentHomeVM != null) {
                    // read MmFragmentHomeVM.loadStatus
                    mmFragmentHomeVMLoadStatus = mmFragmentHomeVM.loadStatus;
                }
            updateRegistration(0, mmFragmentHomeVMLoadStatus);


            if (mmFragmentHomeVMLoadStatus != null) {
                // read MmFragmentHomeVM.loadStatus.get()
                mmFragmentHomeVMLoadStatusGet = mmFragmentHomeVMLoadStatus.get();
            }

                // read LoadStatus.NORMAL == MmFragmentHomeVM.loadStatus.get()
                mmFragmentHomeVMLoadStatusIsNormal = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == mmFragmentHomeVMLoadStatusGet;

            if((dirtyFlags & 0x7L) != 0) {
                if(mmFragmentHomeVMLoadStatusIsNormal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read LoadStatus.NORMAL == MmFragmentHomeVM.loadStatus.get() ? View.VISIBLE : View.GONE
                srlVisibility = (mmFragmentHomeVMLoadStatusIsNormal) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.homeHeaderTosearch.setOnClickListener(mmFragmentHomeVMOnClickAndroidViewViewOnClickListener);
            this.mboundView01.setLoadStatusVM(mmFragmentHomeVM);
            this.toolbarToserch.setOnClickListener(mmFragmentHomeVMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.homeHeaderTosearch, mmFragmentHomeEventId);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.toolbarToserch, mmFragmentHomeEventId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.srl.setVisibility(srlVisibility);
        }
        // Runs the included pager's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM value;
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller set a null listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click on either search view to the view model's onClick, passing the
            // clicked view.
            this.value.onClick(arg0); 
        }
    }
}
