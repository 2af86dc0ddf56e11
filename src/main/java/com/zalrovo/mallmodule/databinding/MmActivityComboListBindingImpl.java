/*
 * Fills the combo list screen from a ComboListVm and keeps it in step as the model's LiveData
 * values change. Each observed value owns one bit of a dirty mask. Bits 0–6 are the LiveData
 * slots, bit 7 is the model itself, and bit 8 is a full refresh. setComboVm, invalidateAll and the
 * LiveData callbacks set bits and ask for a rebind. executeBindings then takes and clears the
 * mask, rereads only the dirty values, re-registers the observers, and writes texts, delete-icon
 * visibility and one shared click listener. Clicks on the twelve clickable views all reach
 * ComboListVm.onClick through OnClickListenerImpl.
 */
package com.zalrovo.mallmodule.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmActivityComboListBindingImpl extends MmActivityComboListBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry an id but no expression the fixed slots 23–32 of the array that
     * mapBindings fills. The constructor reads views back by these same indices, so this table and
     * those casts must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.toolbar_layout, 24);
        sViewsWithIds.put(R.id.rlTop, 25);
        sViewsWithIds.put(R.id.llHead, 26);
        sViewsWithIds.put(R.id.ivSearchIcon, 27);
        sViewsWithIds.put(R.id.ivHeadRecommend, 28);
        sViewsWithIds.put(R.id.llComboFilter, 29);
        sViewsWithIds.put(R.id.homeHeaderToolbar, 30);
        sViewsWithIds.put(R.id.ivSearchIcon2, 31);
        sViewsWithIds.put(R.id.rvCombo, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN is the TextView stored in slot N of the bindings array; for example,
     * mboundView12 is bindings[12]. They are kept here because setText targets them and they have
     * no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mComboVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and returns an array of 33 slots, 0–32, that the private
     * constructor reads by index.
     */
    public MmActivityComboListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MmActivityComboListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the LiveData slots 0–6 handled in onFieldChange. The root view itself sits
        // in slot 0 and becomes srl.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that located these views while mapping are cleared once each view has been
        // captured.
        this.ivBack.setTag(null);
        this.ivBack2.setTag(null);
        this.ivDelContent.setTag(null);
        this.ivDelContent2.setTag(null);
        this.llComboAddress.setTag(null);
        this.llComboAddress2.setTag(null);
        this.llComboCharacteristic.setTag(null);
        this.llComboCharacteristic2.setTag(null);
        this.llComboDay.setTag(null);
        this.llComboDay2.setTag(null);
        this.llSearchKey.setTag(null);
        this.llSearchKey2.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.srl.setTag(null);
        this.tvHeadTitle1.setTag(null);
        // Stores this binding on the root view, so later lookups on the same root return this
        // object instead of building another one.
        setRootTag(root);
        // Sets bit 8 so that the first executeBindings runs every block, because each block's mask
        // includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x100 alone is enough because every mask tests it,
                // and any older bits would only repeat work that bit 8 already triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; there are no child bindings to ask as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.comboVm, returning true after storing it. Any other id returns false, and a
     * value that is not a ComboListVm fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comboVm == variableId) {
            setComboVm((com.zalrovo.mallmodule.viewmodel.kt.ComboListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComboVm(@Nullable com.zalrovo.mallmodule.viewmodel.kt.ComboListVm ComboVm) {
        // The model is stored before the bit is set, so a rebind that runs afterwards reads the
        // new object.
        this.mComboVm = ComboVm;
        synchronized(this) {
            // Bit 7 (0x80) is part of every block mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x180, 0x1c0), so a new model refreshes every text, every visibility and the
            // listener.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that getComboVm now returns a different model.
        notifyPropertyChanged(BR.comboVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComboVmMTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComboVmMSearchKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComboVmMCharacteristicNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComboVmMAddressNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComboVmMSubTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeComboVmMSelectDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeComboVmMSelectDay1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComboVmMTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMTitleLiveData, int fieldId) {
        // LiveData reports with BR._all, and a title change sets 0x1, which reruns the 0x181 block
        // and rewrites tvHeadTitle1. Any other field id leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMSearchKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMSearchKeyLiveData, int fieldId) {
        // Sets 0x2, which drives the 0x182 block: both search texts and both delete-icon
        // visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMCharacteristicNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMCharacteristicNameLiveData, int fieldId) {
        // Sets 0x4, which refreshes mboundView10 and mboundView20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMAddressNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMAddressNameLiveData, int fieldId) {
        // Sets 0x8, which refreshes mboundView8 and mboundView18.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMSubTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMSubTitleLiveData, int fieldId) {
        // Sets 0x10, which refreshes mboundView6 only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMSelectDay(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMSelectDay, int fieldId) {
        // Sets 0x20, which refreshes mboundView22 from slot 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComboVmMSelectDay1(androidx.lifecycle.MutableLiveData<java.lang.String> ComboVmMSelectDay1, int fieldId) {
        // Sets 0x40, which refreshes mboundView12 from slot 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comboVmMSearchKeyLiveDataGetValue = null;
        boolean comboVmMSearchKeyLiveDataEqualsHint2 = false;
        boolean comboVmMSearchKeyLiveDataEqualsHint = false;
        int ivDelContentVisibility = 0;
        java.lang.String comboVmMTitleLiveDataGetValue = null;
        int ivDelContent2Visibility = 0;
        java.lang.String comboVmMCharacteristicNameLiveDataGetValue = null;
        // Read once into a local, so every block in this pass works on the same model even if
        // setComboVm runs meanwhile.
        com.zalrovo.mallmodule.viewmodel.kt.ComboListVm comboVm = mComboVm;
        java.lang.String comboVmMAddressNameLiveDataGetValue = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        java.lang.String comboVmMSelectDayGetValue = null;
        java.lang.String comboVmMSubTitleLiveDataGetValue = null;
        java.lang.String comboVmMSelectDay1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMSearchKeyLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMSelectDay1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMAddressNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMSelectDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMCharacteristicNameLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comboVmMSubTitleLiveData = null;

        // 0x1ff covers bits 0–8; bits 9–12 only ever appear when set inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the title bit 0 with the model bit 7 and the full-refresh bit 8.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mTitleLiveData
                        comboVmMTitleLiveData = comboVm.getMTitleLiveData();
                    }
                    // Registration happens even when the value is null, so slot 0 drops the
                    // LiveData of a previous model and watches the current one.
                    updateLiveDataRegistration(0, comboVmMTitleLiveData);


                    if (comboVmMTitleLiveData != null) {
                        // read comboVm.mTitleLiveData.getValue()
                        comboVmMTitleLiveDataGetValue = comboVmMTitleLiveData.getValue();
                    }
            }
            // TextUtils.equals treats two nulls as equal. With no model, the key is null and the
            // hint is not, so the comparison is false and the delete icons become VISIBLE. A key
            // exactly equal to the hint string gives GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mSearchKeyLiveData
                        comboVmMSearchKeyLiveData = comboVm.getMSearchKeyLiveData();
                    }
                    updateLiveDataRegistration(1, comboVmMSearchKeyLiveData);


                    if (comboVmMSearchKeyLiveData != null) {
                        // read comboVm.mSearchKeyLiveData.getValue()
                        comboVmMSearchKeyLiveDataGetValue = comboVmMSearchKeyLiveData.getValue();
                    }


                    // read comboVm.mSearchKeyLiveData.getValue() equals ivDelContent2.getResources().getString(R.string.cmm_search_combo_hint)
                    comboVmMSearchKeyLiveDataEqualsHint2 = TextUtils.equals(comboVmMSearchKeyLiveDataGetValue, this.ivDelContent2.getResources().getString(R.string.cmm_search_combo_hint));
                    // read comboVm.mSearchKeyLiveData.getValue() equals ivDelContent.getResources().getString(R.string.cmm_search_combo_hint)
                    comboVmMSearchKeyLiveDataEqualsHint = TextUtils.equals(comboVmMSearchKeyLiveDataGetValue, this.ivDelContent.getResources().getString(R.string.cmm_search_combo_hint));
                    // Records which side of each comparison was taken, as bits 9–12, only in the
                    // local copy: 0x400 or 0x200 for ivDelContent2, and 0x1000 or 0x800 for
                    // ivDelContent.
                    if ((dirtyFlags & 0x182L) != 0) {
                        if (comboVmMSearchKeyLiveDataEqualsHint2) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        if (comboVmMSearchKeyLiveDataEqualsHint) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // the delete icons are hidden while the search key is still the hint text
                    ivDelContent2Visibility = ((comboVmMSearchKeyLiveDataEqualsHint2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    ivDelContentVisibility = ((comboVmMSearchKeyLiveDataEqualsHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 2 with bits 7 and 8; the characteristic name feeds both mboundView10 and
            // mboundView20.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mCharacteristicNameLiveData
                        comboVmMCharacteristicNameLiveData1 = comboVm.getMCharacteristicNameLiveData();
                    }
                    updateLiveDataRegistration(2, comboVmMCharacteristicNameLiveData1);


                    if (comboVmMCharacteristicNameLiveData1 != null) {
                        // read comboVm.mCharacteristicNameLiveData.getValue()
                        comboVmMCharacteristicNameLiveDataGetValue = comboVmMCharacteristicNameLiveData1.getValue();
                    }
            }
            // Bit 3; the address name feeds mboundView8 and mboundView18.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mAddressNameLiveData
                        comboVmMAddressNameLiveData = comboVm.getMAddressNameLiveData();
                    }
                    updateLiveDataRegistration(3, comboVmMAddressNameLiveData);


                    if (comboVmMAddressNameLiveData != null) {
                        // read comboVm.mAddressNameLiveData.getValue()
                        comboVmMAddressNameLiveDataGetValue = comboVmMAddressNameLiveData.getValue();
                    }
            }
            // Bit 4; the subtitle feeds mboundView6.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mSubTitleLiveData
                        comboVmMSubTitleLiveData = comboVm.getMSubTitleLiveData();
                    }
                    updateLiveDataRegistration(4, comboVmMSubTitleLiveData);


                    if (comboVmMSubTitleLiveData != null) {
                        // read comboVm.mSubTitleLiveData.getValue()
                        comboVmMSubTitleLiveDataGetValue = comboVmMSubTitleLiveData.getValue();
                    }
            }
            // Bit 5; slot 5's mSelectDay value feeds mboundView22.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mSelectDay
                        comboVmMSelectDay = comboVm.getMSelectDay();
                    }
                    updateLiveDataRegistration(5, comboVmMSelectDay);


                    if (comboVmMSelectDay != null) {
                        // read comboVm.mSelectDay.getValue()
                        comboVmMSelectDayGetValue = comboVmMSelectDay.getValue();
                    }
            }
            // Only a new model or a full refresh touches the listener. One OnClickListenerImpl is
            // created lazily and retargeted each time. With a null model, the listener local stays
            // null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (comboVm != null) {
                        // read comboVm::onClick
                        if (mComboVmOnClickAndroidViewViewOnClickListener == null) {
                            // Reused across passes, so a model change retargets the same object
                            // instead of allocating a new listener.
                            mComboVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        androidViewViewOnClickListener = mComboVmOnClickAndroidViewViewOnClickListener.setValue(comboVm);
                    }
            }
            // Bit 6 reads getMSelectDay again into its own slot, so mboundView12 refreshes from
            // slot 6's notifications independently of mboundView22.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (comboVm != null) {
                        // read comboVm.mSelectDay
                        comboVmMSelectDay1 = comboVm.getMSelectDay();
                    }
                    updateLiveDataRegistration(6, comboVmMSelectDay1);


                    if (comboVmMSelectDay1 != null) {
                        // read comboVm.mSelectDay.getValue()
                        comboVmMSelectDay1GetValue = comboVmMSelectDay1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All twelve views share one listener. When comboVm is null, null is passed and their
            // click handlers are removed.
            this.ivBack.setOnClickListener(androidViewViewOnClickListener);
            this.ivBack2.setOnClickListener(androidViewViewOnClickListener);
            this.ivDelContent.setOnClickListener(androidViewViewOnClickListener);
            this.ivDelContent2.setOnClickListener(androidViewViewOnClickListener);
            this.llComboAddress.setOnClickListener(androidViewViewOnClickListener);
            this.llComboAddress2.setOnClickListener(androidViewViewOnClickListener);
            this.llComboCharacteristic.setOnClickListener(androidViewViewOnClickListener);
            this.llComboCharacteristic2.setOnClickListener(androidViewViewOnClickListener);
            this.llComboDay.setOnClickListener(androidViewViewOnClickListener);
            this.llComboDay2.setOnClickListener(androidViewViewOnClickListener);
            this.llSearchKey.setOnClickListener(androidViewViewOnClickListener);
            this.llSearchKey2.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With no model, both values are VISIBLE and both search texts receive null.
            this.ivDelContent.setVisibility(ivDelContentVisibility);
            this.ivDelContent2.setVisibility(ivDelContent2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, comboVmMSearchKeyLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comboVmMSearchKeyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both copies of the characteristic text always receive the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, comboVmMCharacteristicNameLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, comboVmMCharacteristicNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses slot 6's reading, not slot 5's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, comboVmMSelectDay1GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Both copies of the address text always receive the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, comboVmMAddressNameLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, comboVmMAddressNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Uses slot 5's reading of mSelectDay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, comboVmMSelectDayGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, comboVmMSubTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The title is written only when bit 0, 7 or 8 was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadTitle1, comboVmMTitleLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each setValue.
         */
        private com.zalrovo.mallmodule.viewmodel.kt.ComboListVm value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * pointing at nothing.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.ComboListVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view so that ComboListVm.onClick receives which of the twelve
            // shared views was clicked.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comboVm.mTitleLiveData
        flag 1 (0x2L): comboVm.mSearchKeyLiveData
        flag 2 (0x4L): comboVm.mCharacteristicNameLiveData
        flag 3 (0x8L): comboVm.mAddressNameLiveData
        flag 4 (0x10L): comboVm.mSubTitleLiveData
        flag 5 (0x20L): comboVm.mSelectDay
        flag 6 (0x40L): comboVm.mSelectDay
        flag 7 (0x80L): comboVm
        flag 8 (0x100L): null
        flag 9 (0x200L): !comboVm.mSearchKeyLiveData.getValue().equals(ivDelContent2.getResources().getString(R.string.cmm_search_combo_hint))
        flag 10 (0x400L): comboVm.mSearchKeyLiveData.getValue().equals(ivDelContent2.getResources().getString(R.string.cmm_search_combo_hint))
        flag 11 (0x800L): !comboVm.mSearchKeyLiveData.getValue().equals(ivDelContent.getResources().getString(R.string.cmm_search_combo_hint))
        flag 12 (0x1000L): comboVm.mSearchKeyLiveData.getValue().equals(ivDelContent.getResources().getString(R.string.cmm_search_combo_hint))
    flag mapping end*/
}
