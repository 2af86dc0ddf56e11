/*
 * Binds the new home-page fragment layout to a FragmentHomeNewVm: five observable string fields
 * fill five text views, and one shared click listener plus statistics event ids go on the city and
 * search rows. Each change is one bit in mDirtyFlags: bits 0x1 to 0x10 are the five fields, 0x20
 * is the view model reference, and 0x40 is a full refresh. Setters and onFieldChange only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under the lock, rereads
 * only the marked values, re-registers on the current field objects, and writes them to the views.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.CommonBindingAdapter;
import com.zalrovo.kitmodule.wedget.AverageIconContainer;
import com.zalrovo.kitmodule.wedget.CapsuleContainer;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.widget.kt.HomeBanner;
import com.zalrovo.mallmodule.viewmodel.kt.FragmentHomeNewVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MmFragmentHomeNewBindingImpl extends MmFragmentHomeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression. Each value is the view's slot in the
        // 17-slot bindings array (slots 9 to 16), after the slots used by the views the binding
        // touches directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_header_toolbar, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.average_icon_container, 12);
        sViewsWithIds.put(R.id.llCapsuleContainer, 13);
        sViewsWithIds.put(R.id.capsuleContainer, 14);
        sViewsWithIds.put(R.id.tvForMore, 15);
        sViewsWithIds.put(R.id.rvCombo, 16);
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private OnClickListenerImpl mHomeVmOnClickAndroidViewViewOnClickListener;

    // track field binding
    private long mDirtyFlags = -1L;

    public MmFragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MmFragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, one for each
        // updateRegistration id 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[10], (AverageIconContainer) bindings[12]
                , (HomeBanner) bindings[11], (CapsuleContainer) bindings[14], (CommonToolbar) bindings[9]
                , (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[16]
                , (SmartRefreshLayout) bindings[0], (TextView) bindings[15]
        );
        // initialize components
        this.llCityName.setTag(null);
        // Each bound view's tag is cleared once the view is held in a field.
        this.llSearchKey.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.srl.setTag(null);
        // setRootTag stores this binding on the root view, so bind calls on that view find it
        // again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is part of every mask tested in
            // executeBindings. For example, 0x40 & 0x61 = 0x40, which is non-zero, so every group
            // runs.
            mDirtyFlags = 0x40L;
        }
        // Only schedules a later executeBindings pass; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only homeVm belongs to this layout; any other id returns false and is left alone.
        if (BR.homeVm == variableId) {
            setHomeVm((FragmentHomeNewVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable FragmentHomeNewVm HomeVm) {
        // The reference is written outside the lock; only the flag update is synchronized.
        this.mHomeVm = HomeVm;
        synchronized (this) {
            // 0x20 is in every field mask (0x61 to 0x70) and in 0x60, so a new view model rereads
            // all five fields and rebinds the click listener. It is not in the 0x40-only work, so
            // the event ids and hint are not redone.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own @Bindable homeVm property, separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 city name, 1 banner subtitle, 2
        // recommend title, 3 recommend subtitle, 4 banner title. Unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVmCityNameField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHomeVmBannerSubTitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHomeVmRecommendTitleField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHomeVmRecommendSubTitleField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHomeVmBannerTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeVmCityNameField(ObservableField<String> HomeVmCityNameField, int fieldId) {
        // An ObservableField's set reports its change under BR._all. Other ids return false and
        // set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is picked up by mask 0x61, which rereads the city name into mboundView2.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmBannerSubTitleField(ObservableField<String> HomeVmBannerSubTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 feeds mask 0x62, the banner subtitle shown in mboundView6.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmRecommendTitleField(ObservableField<String> HomeVmRecommendTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x64, the recommend title shown in mboundView7.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmRecommendSubTitleField(ObservableField<String> HomeVmRecommendSubTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0x68, the recommend subtitle shown in mboundView8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmBannerTitleField(ObservableField<String> HomeVmBannerTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 feeds mask 0x70, the banner title shown in mboundView5.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null when their group is skipped. Each view is written only under the same
        // mask that loaded its value, so skipped values never overwrite a view.
        ObservableField<String> homeVmCityNameField = null;
        FragmentHomeNewVm homeVm = mHomeVm;
        String homeVmCityNameFieldGet = null;
        String homeVmBannerSubTitleFieldGet = null;
        String homeVmRecommendTitleFieldGet = null;
        String homeVmRecommendSubTitleFieldGet = null;
        String homeVmBannerTitleFieldGet = null;
        String cityClickEventId = null;
        String searchClickEventId = null;
        OnClickListenerImpl homeVmOnClickAndroidViewViewOnClickListener = null;
        ObservableField<String> homeVmRecommendSubTitleField = null;
        ObservableField<String> homeVmBannerSubTitleField = null;
        ObservableField<String> homeVmRecommendTitleField = null;
        ObservableField<String> homeVmBannerTitleField = null;

        // The event ids are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            // event ids are only assigned while the statistics instance exists
            HotelEvent instance = HotelEvent.getInstance();
            // With no HotelEvent instance, both ids stay null and null is handed to setEventId
            // below.
            if (instance != null) {
                searchClickEventId = "homepage_search_click";
                cityClickEventId = "homepage_city_click";
            }
        }

        // 0x7f covers all seven bits, so when none is set every field read is skipped at once.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only the city name changes, dirtyFlags is 0x1. Then 0x1 & 0x61 is
            // non-zero while the other four masks give zero, so only the city name is reread and
            // only mboundView2 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.cityNameField
                        homeVmCityNameField = homeVm.getCityNameField();
                    }
                    // Moves the change listener to the field object homeVm returns now, so a later
                    // set on it reaches onFieldChange with id 0. A null field, as when homeVm is
                    // null, drops the earlier registration.
                    updateRegistration(0, homeVmCityNameField);


                    // A null field leaves the text null, and mboundView2 is set to null text.
                    if (homeVmCityNameField != null) {
                        // read homeVm.cityNameField.get()
                        homeVmCityNameFieldGet = homeVmCityNameField.get();
                    }
            }
            // Same pattern as the city name, with id 1 and bit 0x2 for the banner subtitle.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.bannerSubTitleField
                        homeVmBannerSubTitleField = homeVm.getBannerSubTitleField();
                    }
                    updateRegistration(1, homeVmBannerSubTitleField);


                    if (homeVmBannerSubTitleField != null) {
                        // read homeVm.bannerSubTitleField.get()
                        homeVmBannerSubTitleFieldGet = homeVmBannerSubTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.recommendTitleField
                        homeVmRecommendTitleField = homeVm.getRecommendTitleField();
                    }
                    updateRegistration(2, homeVmRecommendTitleField);


                    if (homeVmRecommendTitleField != null) {
                        // read homeVm.recommendTitleField.get()
                        homeVmRecommendTitleFieldGet = homeVmRecommendTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.recommendSubTitleField
                        homeVmRecommendSubTitleField = homeVm.getRecommendSubTitleField();
                    }
                    updateRegistration(3, homeVmRecommendSubTitleField);


                    if (homeVmRecommendSubTitleField != null) {
                        // read homeVm.recommendSubTitleField.get()
                        homeVmRecommendSubTitleFieldGet = homeVmRecommendSubTitleField.get();
                    }
            }
            // Same pattern with id 4 and bit 0x10. The banner title goes to mboundView5, so the id
            // order differs from the view order.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.bannerTitleField
                        homeVmBannerTitleField = homeVm.getBannerTitleField();
                    }
                    updateRegistration(4, homeVmBannerTitleField);


                    if (homeVmBannerTitleField != null) {
                        // read homeVm.bannerTitleField.get()
                        homeVmBannerTitleFieldGet = homeVmBannerTitleField.get();
                    }
            }
        }


        // The click listener depends only on homeVm, so it needs just bits 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

                // read homeVm::onClick

                // null check
                if (homeVm != null) {
                    // Created once and kept, so each new view model retargets the same listener
                    // object.
                    if (mHomeVmOnClickAndroidViewViewOnClickListener == null) {
                        mHomeVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model, so the rows below get no click
                    // listener in that case.
                    homeVmOnClickAndroidViewViewOnClickListener = mHomeVmOnClickAndroidViewViewOnClickListener.setValue(homeVm);
                }    }
        // Both rows share one listener. The view model's onClick receives the clicked view to tell
        // the rows apart.
        if ((dirtyFlags & 0x60L) != 0) {

            this.llCityName.setOnClickListener(homeVmOnClickAndroidViewViewOnClickListener);
            this.llSearchKey.setOnClickListener(homeVmOnClickAndroidViewViewOnClickListener);
        }
        // The hint text and event ids do not depend on homeVm, so they are written only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            CommonBindingAdapter.setEventId(this.llCityName, cityClickEventId);
            CommonBindingAdapter.setEventId(this.llSearchKey, searchClickEventId);
            // The hint comes from a string resource, resolved through mboundView4's own resources.
            TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.cmm_search_home_hint));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, homeVmCityNameFieldGet);
        }
        // Each view is written under the same mask that loaded its text, so a skipped field keeps
        // its current text.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, homeVmBannerTitleFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, homeVmBannerSubTitleFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, homeVmRecommendTitleFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, homeVmRecommendSubTitleFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on every setValue.
         */
        private FragmentHomeNewVm value;
        /**
         * Returns this listener for a non-null view model and null otherwise, so the caller can
         * pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(FragmentHomeNewVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged to the view model's onClick.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeVm.cityNameField
        flag 1 (0x2L): homeVm.bannerSubTitleField
        flag 2 (0x4L): homeVm.recommendTitleField
        flag 3 (0x8L): homeVm.recommendSubTitleField
        flag 4 (0x10L): homeVm.bannerTitleField
        flag 5 (0x20L): homeVm
        flag 6 (0x40L): null
    flag mapping end*/
}
