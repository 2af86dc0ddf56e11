/*
 * Maps the search result layout into a 6-slot array and keeps a dirty-flag word whose bits mean
 * key field changed (0x1), VM changed (0x2) and full invalidation (0x4). A VM change or
 * invalidation rebuilds the two click listeners and re-reads the key; a change of the key field
 * alone re-reads only the text and the clear icon's visibility. The VM's mSearchKeyField is
 * watched in local slot 0 through updateRegistration, and its change notices come back through
 * onFieldChange.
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
import com.zalrovo.mallmodule.viewmodel.kt.HomeSearchResultVm;

/**
 * Binds the search result screen to a HomeSearchResultVm: the key text follows mSearchKeyField,
 * the close button and the key text send their clicks to the VM's onClick, and the clear icon,
 * shown only while there is a key, calls clearKey.
 */
public class MmActivityHomeSearchResultBindingImpl extends MmActivityHomeSearchResultBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // srl and rvRecommend carry no expressions, so they are found by id; slots 0 to 3 hold the
        // root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rvRecommend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSearchVmOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSearchVmClearKeyAndroidViewViewOnClickListener;

    public MmActivityHomeSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 to 5, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmActivityHomeSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the VM's mSearchKeyField.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.btnClose.setTag(null);
        this.ivDelContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchContent1.setTag(null);
        setRootTag(root);
        // Forces a first pass that runs both the listener branch and the text branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks 0x6 and 0x7, so an invalidation refreshes listeners,
                // text and visibility.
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
        // Only BR.searchVm (15) is accepted; any other id returns false and the value is ignored.
        if (BR.searchVm == variableId) {
            setSearchVm((HomeSearchResultVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVm(@Nullable HomeSearchResultVm SearchVm) {
        this.mSearchVm = SearchVm;
        synchronized(this) {
            // Marks only the VM bit; the key field bit 0x1 is set by change notices, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only registered field, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVmMSearchKeyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVmMSearchKeyField(androidx.databinding.ObservableField<java.lang.String> SearchVmMSearchKeyField, int fieldId) {
        // An ObservableField's set() reports id 0, BR._all; returning true tells the base class to
        // schedule a rebind.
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
        // Copied and cleared under the lock so a change arriving mid-pass sets a new bit and
        // queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl searchVmOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 searchVmClearKeyAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> searchVmMSearchKeyField = null;
        java.lang.String searchVmMSearchKeyFieldGet = null;
        boolean textUtilsIsEmptySearchVmMSearchKeyFieldGet = false;
        int textUtilsIsEmptySearchVmMSearchKeyFieldGetViewGONEViewVISIBLE = 0;
        HomeSearchResultVm searchVm = mSearchVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the VM, so a key change alone (bit 0x1) leaves them in
            // place.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (searchVm != null) {
                        // read searchVm::onClick
                        searchVmOnClickAndroidViewViewOnClickListener = (((mSearchVmOnClickAndroidViewViewOnClickListener == null) ? (mSearchVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchVmOnClickAndroidViewViewOnClickListener).setValue(searchVm));
                        // read searchVm::clearKey
                        searchVmClearKeyAndroidViewViewOnClickListener = (((mSearchVmClearKeyAndroidViewViewOnClickListener == null) ? (mSearchVmClearKeyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchVmClearKeyAndroidViewViewOnClickListener).setValue(searchVm));
                    }
            }

                // The field is re-read from the VM on every pass in this branch, so a VM that
                // swaps its field is followed too.
                if (searchVm != null) {
                    // read searchVm.mSearchKeyField
                    searchVmMSearchKeyField = searchVm.getMSearchKeyField();
                }
                // Replaces whatever field slot 0 observed before; passing null stops observing
                // when the VM is null.
                updateRegistration(0, searchVmMSearchKeyField);


                // A null VM or field leaves the text null, and isEmpty(null) is true, so the clear
                // icon is GONE; the key "shoes" gives VISIBLE, while "" gives GONE.
                if (searchVmMSearchKeyField != null) {
                    // read searchVm.mSearchKeyField.get()
                    searchVmMSearchKeyFieldGet = searchVmMSearchKeyField.get();
                }


                // read TextUtils.isEmpty(searchVm.mSearchKeyField.get())
                textUtilsIsEmptySearchVmMSearchKeyFieldGet = android.text.TextUtils.isEmpty(searchVmMSearchKeyFieldGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(textUtilsIsEmptySearchVmMSearchKeyFieldGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(searchVm.mSearchKeyField.get()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptySearchVmMSearchKeyFieldGetViewGONEViewVISIBLE = ((textUtilsIsEmptySearchVmMSearchKeyFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnClose.setOnClickListener(searchVmOnClickAndroidViewViewOnClickListener);
            // The clear icon alone goes to clearKey; clicks on the close button and the key text
            // share one onClick listener.
            this.ivDelContent.setOnClickListener(searchVmClearKeyAndroidViewViewOnClickListener);
            // Same listener instance as btnClose, so the VM's onClick has to tell the two apart by
            // the view it receives.
            this.tvSearchContent1.setOnClickListener(searchVmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivDelContent.setVisibility(textUtilsIsEmptySearchVmMSearchKeyFieldGetViewGONEViewVISIBLE);
            // The adapter leaves the TextView untouched when the new text equals what it already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchContent1, searchVmMSearchKeyFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSearchResultVm value;
        public OnClickListenerImpl setValue(HomeSearchResultVm value) {
            this.value = value;
            // A null VM yields a null listener, which removes the click handler from the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so the VM can tell the close button from the key text.
            this.value.onClick(arg0);
        }
    }
    /**
     * A separate listener class is needed because this one calls clearKey instead of onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeSearchResultVm value;
        public OnClickListenerImpl1 setValue(HomeSearchResultVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, since setValue returned null for a null VM.
            this.value.clearKey(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVm.mSearchKeyField
        flag 1 (0x2L): searchVm
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(searchVm.mSearchKeyField.get()) ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): TextUtils.isEmpty(searchVm.mSearchKeyField.get()) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
