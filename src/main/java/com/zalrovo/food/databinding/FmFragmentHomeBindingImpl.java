/*
 * Maps 25 slots with mapBindings, hands them to the base type, then clears the binding tags on the
 * root and the seven tagged views. Three flags drive the rebinds: 0x1 when the city-name field
 * changes, 0x2 when the view model is replaced and 0x4 on invalidateAll. executeBindings copies
 * and clears the flags under the lock, reads the city name and re-registers the observation of
 * that field, sets the listeners only for 0x2 or 0x4, then pushes the text.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;

/**
 * Binds fm_fragment_home to FmHomeFragmentVM: the city name text follows mCityNameField, and the
 * city, search and filter views send their clicks to the view model's onClick.
 */
public class FmFragmentHomeBindingImpl extends FmFragmentHomeBinding  {

    /**
     * No include appears in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is srl, the root; 1 to 7 the tagged views; 8 to 24 the views found by id.
        sIncludes = null;
        // Seventeen views found by id, in slots 8 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.rl_food_header, 10);
        sViewsWithIds.put(R.id.banner_parent, 11);
        sViewsWithIds.put(R.id.home_header_banner, 12);
        sViewsWithIds.put(R.id.rv_head_item, 13);
        sViewsWithIds.put(R.id.rv_head_adv, 14);
        sViewsWithIds.put(R.id.home_header_toolbar, 15);
        sViewsWithIds.put(R.id.ll_select, 16);
        sViewsWithIds.put(R.id.ll_select_condition, 17);
        sViewsWithIds.put(R.id.tv_restaurant_filter_city, 18);
        sViewsWithIds.put(R.id.iv_select_city_arrow, 19);
        sViewsWithIds.put(R.id.tv_restaurant_filter_type, 20);
        sViewsWithIds.put(R.id.iv_select_type_arrow, 21);
        sViewsWithIds.put(R.id.tv_restaurant_filter_price, 22);
        sViewsWithIds.put(R.id.iv_select_price_arrow, 23);
        sViewsWithIds.put(R.id.flRestaurant, 24);
    }
    // listeners
    private OnClickListenerImpl mFmHomeFragmentVMOnClickAndroidViewViewOnClickListener;

    public FmFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FmFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0: fmHomeFragmentVM.mCityNameField.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (com.youth.banner.Banner) bindings[12]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags on the eight tagged views, srl included, keeps them from being matched
        // again as binding views.
        this.llCityName.setTag(null);
        this.llSearchKey.setTag(null);
        this.llSearchKey2.setTag(null);
        this.llSelectCityNew.setTag(null);
        this.llSelectPrice.setTag(null);
        this.llSelectType.setTag(null);
        this.srl.setTag(null);
        this.tvFoodCityName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which every mask in executeBindings includes, so the first pass
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than ORing is harmless, since 0x4 alone already passes both the
                // 0x7 and 0x6 masks.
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
        // Only fmHomeFragmentVM is accepted; any other id returns false.
        if (BR.fmHomeFragmentVM == variableId) {
            setFmHomeFragmentVM((com.zalrovo.food.viewmodel.FmHomeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmHomeFragmentVM(@Nullable com.zalrovo.food.viewmodel.FmHomeFragmentVM FmHomeFragmentVM) {
        this.mFmHomeFragmentVM = FmHomeFragmentVM;
        synchronized(this) {
            // Flag 0x2 reruns both the text and the listener blocks, because a new view model may
            // carry a different field and needs a new listener target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fmHomeFragmentVM);
        // Schedules the pass instead of updating the views now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the city-name field that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeFmHomeFragmentVMMCityNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFmHomeFragmentVMMCityNameField(androidx.databinding.ObservableField<java.lang.String> FmHomeFragmentVMMCityNameField, int fieldId) {
        // An ObservableField set() notifies with BR._all, so only that id marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x1 set, 0x1 & 0x7 = 1 refreshes the text, while 0x1 & 0x6 = 0
                    // leaves the listeners as they are.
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
            // Copying and clearing under the lock means a change during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.food.viewmodel.FmHomeFragmentVM fmHomeFragmentVM = mFmHomeFragmentVM;
        // These stay null when the view model is null, which clears the text and the click
        // listeners.
        androidx.databinding.ObservableField<java.lang.String> fmHomeFragmentVMMCityNameField = null;
        java.lang.String fmHomeFragmentVMMCityNameFieldGet = null;
        android.view.View.OnClickListener fmHomeFragmentVMOnClickAndroidViewViewOnClickListener = null;

        // Runs for any of the three flags; for example, 0x2 after setFmHomeFragmentVM gives 0x2 &
        // 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fmHomeFragmentVM != null) {
                    // read fmHomeFragmentVM.mCityNameField
                    fmHomeFragmentVMMCityNameField = fmHomeFragmentVM.mCityNameField;
                }
                // Moves the observation to the current field, or drops it when the field is null,
                // so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, fmHomeFragmentVMMCityNameField);

                // A null field leaves the text null rather than failing.
                if (fmHomeFragmentVMMCityNameField != null) {
                    // read fmHomeFragmentVM.mCityNameField.get()
                    fmHomeFragmentVMMCityNameFieldGet = fmHomeFragmentVMMCityNameField.get();
                }
            // The listener is rebuilt only when the view model is replaced or everything is
            // invalidated, not when only the text changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // One OnClickListenerImpl is created on first use and reused; setValue points
                    // it at the current view model.
                    if (fmHomeFragmentVM != null) {
                        // read fmHomeFragmentVM::onClick
                        fmHomeFragmentVMOnClickAndroidViewViewOnClickListener = (((mFmHomeFragmentVMOnClickAndroidViewViewOnClickListener == null) ? (mFmHomeFragmentVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmHomeFragmentVMOnClickAndroidViewViewOnClickListener).setValue(fmHomeFragmentVM));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The seven views share one listener, so the view model's onClick must tell them apart
            // by the View it receives.
            this.llCityName.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.llSearchKey.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.llSearchKey2.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.llSelectCityNew.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.llSelectPrice.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.llSelectType.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
            this.tvFoodCityName.setOnClickListener(fmHomeFragmentVMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The data-binding TextView adapter leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodCityName, fmHomeFragmentVMMCityNameFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is replaced on each rebind that sets the
         * listeners.
         */
        private com.zalrovo.food.viewmodel.FmHomeFragmentVM value;
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.FmHomeFragmentVM value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fmHomeFragmentVM.mCityNameField
        flag 1 (0x2L): fmHomeFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
