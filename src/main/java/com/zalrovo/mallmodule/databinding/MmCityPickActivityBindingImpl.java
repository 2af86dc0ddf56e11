/*
 * Connects the city picker views to a CityPickViewVM. The constructor maps 25 view slots from the
 * inflated tree, hands them to the base class, and schedules a first full bind. Setting the VM
 * raises flag 0x1 and requests a rebind; executeBindings then builds one shared click listener
 * that points at the VM and attaches it to three views. No observable fields are tracked, so the
 * views change only when the VM is replaced or the binding is invalidated.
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
import com.zalrovo.mallmodule.viewmodel.CityPickViewVM;

/**
 * Binds the city picker to a CityPickViewVM. The located-city row, the relocate button and the
 * open-permission text send their clicks to the VM's onClick; everything else is set by
 * CityPickActivity.
 */
public class MmCityPickActivityBindingImpl extends MmCityPickActivityBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound (tagged) views; the views below have ids only.
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array that the constructor reads; the 25 passed
        // to mapBindings must cover the highest slot, 24.
        sViewsWithIds.put(R.id.city_srl, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.header_collapsing, 6);
        sViewsWithIds.put(R.id.ll_header_layout, 7);
        sViewsWithIds.put(R.id.curent_ll, 8);
        sViewsWithIds.put(R.id.tv_current_city, 9);
        sViewsWithIds.put(R.id.ll_city_location, 10);
        sViewsWithIds.put(R.id.tv_location_city, 11);
        sViewsWithIds.put(R.id.ll_city_error, 12);
        sViewsWithIds.put(R.id.tv_error_info, 13);
        sViewsWithIds.put(R.id.iv_re_location, 14);
        sViewsWithIds.put(R.id.city_history, 15);
        sViewsWithIds.put(R.id.city_clearcity, 16);
        sViewsWithIds.put(R.id.history_rv, 17);
        sViewsWithIds.put(R.id.city_hot, 18);
        sViewsWithIds.put(R.id.hot_rv, 19);
        sViewsWithIds.put(R.id.changzhu_top, 20);
        sViewsWithIds.put(R.id.changzhu_under, 21);
        sViewsWithIds.put(R.id.usual_rv, 22);
        sViewsWithIds.put(R.id.side_bar, 23);
        sViewsWithIds.put(R.id.tv_dialog, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCityPickVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills the slots from tags and the ids above before the
     * private constructor casts them.
     */
    public MmCityPickActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MmCityPickActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the VM's onClick is read directly, and nothing is registered for
        // change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalrovo.kitmodule.wedget.SideBar) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Clearing the binding tags leaves these views' tags free for other code.
        this.llCityCorrect.setTag(null);
        this.llReLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpenPermissions.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets the full-rebind flag so the first pass runs even if no VM is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as a VM change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the VM by BR id; any other id returns false and nothing changes.
        if (BR.cityPickVm == variableId) {
            setCityPickVm((CityPickViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityPickVm(@Nullable CityPickViewVM CityPickVm) {
        this.mCityPickVm = CityPickVm;
        synchronized(this) {
            // Raises only the VM flag, under the same lock that executeBindings clears it with.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that cityPickVm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.cityPickVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a VM set during the pass raises flags
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl cityPickVmOnClickAndroidViewViewOnClickListener = null;
        CityPickViewVM cityPickVm = mCityPickVm;

        // Either flag (VM replaced or full rebind) rebuilds the listener. With a null VM it stays
        // null, and the three views lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is reused across binds; setValue points it at the current
                // VM and returns it.
                if (cityPickVm != null) {
                    // read cityPickVm::onClick
                    cityPickVmOnClickAndroidViewViewOnClickListener = (((mCityPickVmOnClickAndroidViewViewOnClickListener == null) ? (mCityPickVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCityPickVmOnClickAndroidViewViewOnClickListener).setValue(cityPickVm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llCityCorrect.setOnClickListener(cityPickVmOnClickAndroidViewViewOnClickListener);
            // The same listener instance serves all three views.
            this.llReLocation.setOnClickListener(cityPickVmOnClickAndroidViewViewOnClickListener);
            this.tvOpenPermissions.setOnClickListener(cityPickVmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Changeable target: because the instance is reused, any holder of it follows the newest
         * VM.
         */
        private CityPickViewVM value;
        public OnClickListenerImpl setValue(CityPickViewVM value) {
            this.value = value;
            // Returning null for a null VM lets the caller clear the click listener instead of
            // setting one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the VM's handler receives whichever of the three
            // views was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityPickVm
        flag 1 (0x2L): null
    flag mapping end*/
}
