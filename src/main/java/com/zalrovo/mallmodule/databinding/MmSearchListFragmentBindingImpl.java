/*
 * Binds the search-list fragment layout to an MMSearchListFragmentVM. The RelativeLayout container
 * is shown only while the model's loadStatus equals LoadStatus.NORMAL. tvCityTitle shows the
 * mm_hotel_recommend_empty string formatted with the model's city-name LiveData, and the included
 * loadstatus_pager binding receives the same model. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. The include is invalidated, given the lifecycle
 * owner and executed together with this binding, so both stay in step.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.viewmodel.MMSearchListFragmentVM;

public class MmSearchListFragmentBindingImpl extends MmSearchListFragmentBinding  {

    /**
     * Tells mapBindings that the view at binding index 0, the root LinearLayout, holds one
     * loadstatus_pager include, whose binding is stored at index 3 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"loadstatus_pager"},
            new int[] {3},
            new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
        // Views that have ids but no expressions are found by id and placed in the fixed slots 4
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.searchFragmentRv, 5);
        sViewsWithIds.put(R.id.nsvRecommend, 6);
        sViewsWithIds.put(R.id.tvRecommendTitle, 7);
        sViewsWithIds.put(R.id.rvRecommendHotel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included loadstatus_pager layout; this class forwards invalidation, pending
     * checks, the lifecycle owner and execution to it.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MmSearchListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-element array indexed as
        // declared in sIncludes and sViewsWithIds; indexes 0 to 2 are the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MmSearchListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 for loadStatus and 1 for the
        // city-name LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[3];
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCityTitle.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x8, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own flag is set or if the include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.searchListVM is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.searchListVM == variableId) {
            setSearchListVM((MMSearchListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchListVM(@Nullable MMSearchListFragmentVM SearchListVM) {
        // Stores the new model before marking flag 2 (0x4). That bit falls in masks 0xd, 0xe and
        // 0xc, so a replaced model rereads loadStatus and the city name, re-registers both
        // listeners and is handed to the include.
        this.mSearchListVM = SearchListVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeSearchListVMMCityNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> object, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 (0x1); notifications for any other
        // property id are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListVMMCityNameField(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Same rule for the city-name LiveData, which sets flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views update set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVMLoadStatusVMLoadStatusGoneViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchListVMMCityNameField = null;
        com.zalrovo.mallmodule.viewmodel.MMSearchListFragmentVM searchListVM = mSearchListVM;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus searchListVMLoadStatusGet = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus viewVMLoadStatusVMLoadStatusNORMAL = null;
        java.lang.String tvCityTitleResourcesGetStringMCityNameFieldGetValue = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> searchListVMLoadStatus = null;
        java.lang.String searchListVMMCityNameFieldGetValue = null;

        // 0xf covers flags 0 to 3; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loadStatus (0x1) | model (0x4) | invalidate-all (0x8). For example, after
            // setSearchListVM only 0x4 is set, and 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchListVM != null) {
                        // read searchListVM.loadStatus
                        searchListVMLoadStatus = searchListVM.loadStatus;
                    }
                    // Points listener slot 0 at the current loadStatus field, or clears it when
                    // the model is null, so later changes to that field reach onFieldChange.
                    updateRegistration(0, searchListVMLoadStatus);


                    if (searchListVMLoadStatus != null) {
                        // read searchListVM.loadStatus.get()
                        searchListVMLoadStatusGet = searchListVMLoadStatus.get();
                    }


                    // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL
                    viewVMLoadStatusVMLoadStatusNORMAL = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL;

                // A null model or a null status never equals NORMAL, so in those cases the
                // container becomes GONE.
                boolean viewVMLoadStatusVMLoadStatusNORMALSearchListVMLoadStatusGet = false;


                    // read (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == searchListVMLoadStatusGet)
                    viewVMLoadStatusVMLoadStatusNORMALSearchListVMLoadStatusGet = (viewVMLoadStatusVMLoadStatusNORMAL == searchListVMLoadStatusGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewVMLoadStatusVMLoadStatusNORMALSearchListVMLoadStatusGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == searchListVMLoadStatusGet) ? View.VISIBLE : View.GONE
                    viewVMLoadStatusVMLoadStatusGoneViewVISIBLEViewGONE = ((viewVMLoadStatusVMLoadStatusNORMALSearchListVMLoadStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is city name (0x2) | model (0x4) | invalidate-all (0x8). A loadStatus-only
            // change (0x1) skips this branch and leaves tvCityTitle as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (searchListVM != null) {
                        // read searchListVM.mCityNameField
                        searchListVMMCityNameField = searchListVM.mCityNameField;
                    }
                    // LiveData listener in slot 1; it receives updates through the lifecycle owner
                    // set on this binding.
                    updateLiveDataRegistration(1, searchListVMMCityNameField);


                    if (searchListVMMCityNameField != null) {
                        // read searchListVM.mCityNameField.getValue()
                        searchListVMMCityNameFieldGetValue = searchListVMMCityNameField.getValue();
                    }


                    // The city value, which may be null, is passed as the format argument of the
                    // resource string.
                    tvCityTitleResourcesGetStringMCityNameFieldGetValue = tvCityTitle.getResources().getString(R.string.mm_hotel_recommend_empty, searchListVMMCityNameFieldGetValue);
            }
        }
        // 0xc is model | invalidate-all, so the include gets the model only when the model is
        // replaced or everything is refreshed, not on a loadStatus or city-name change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setLoadStatusVM(searchListVM);
        }
        // Each view is written under the same mask that computed its value, so a default 0 or null
        // is never applied without a real computation.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewVMLoadStatusVMLoadStatusGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityTitle, tvCityTitleResourcesGetStringMCityNameFieldGetValue);
        }
        // Runs the include's own pending bindings after it has received the model above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchListVM.loadStatus
        flag 1 (0x2L): searchListVM.mCityNameField
        flag 2 (0x4L): searchListVM
        flag 3 (0x8L): null
        flag 4 (0x10L): com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == searchListVM.loadStatus.get() ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL == searchListVM.loadStatus.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
