/*
 * Watches two observables of the settings view model, the cache size text and the logged-in flag,
 * and also the view model itself. Each has its own dirty bit, and a fourth bit requests a full
 * refresh. setSettingVM and the observable callbacks set bits and request a rebind;
 * executeBindings then takes the bits under the lock, rereads only what those bits cover, and
 * writes only the views they affect. Six reusable listener holders forward taps to the view model,
 * and one of them is shared by seven rows.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;

/**
 * Binds STMSettingActivityVM to the settings screen: the profile, security, cache, feedback and
 * logout rows call their handlers, the agreement rows and the hotline go to onClick (told apart by
 * view id), the cache size is shown, and the logout row is visible only while logged in. The
 * notification, recommendation and version views are driven by the activity.
 */
public class StmSettingActivityBindingImpl extends StmSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views get nothing from this class; they are listed only so that mapBindings
        // places them in the array the parent's fields are filled from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_notification_state, 14);
        sViewsWithIds.put(R.id.tv_personalise_setting, 15);
        sViewsWithIds.put(R.id.st_personalise_setting, 16);
        sViewsWithIds.put(R.id.setting_logo, 17);
        sViewsWithIds.put(R.id.setting_versioname, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the rows wired to onUserInfoClick and onSafeClick,
     * mboundView10 the clear-cache row, mboundView11 the cache size text, and mboundView13 the
     * logout view, which is also shown or hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    private OnClickListenerImpl mSettingVMOnUserInfoClickAndroidViewViewOnClickListener;
    /**
     * Each holder is created on the first pass that has a view model and reused after that, so
     * rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl1 mSettingVMOnSafeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingVMOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingVMOnClearCacheClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingVMOnAdviceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingVMOnLoginOutClickAndroidViewViewOnClickListener;

    public StmSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 13 are the tagged views, 14 to 18 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StmSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: cacheSize (0) and isLogin (1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each of the fourteen tagged views has its binding tag cleared once it is taken from the
        // array; setRootTag then records this binding on the root.
        this.llQingdan.setTag(null);
        this.llShareQingdan.setTag(null);
        this.llZhaiyao.setTag(null);
        this.settingAdvice.setTag(null);
        this.settingMembershipAgreement.setTag(null);
        this.settingPhone.setTag(null);
        this.settingYinsi.setTag(null);
        this.settingYonghu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Masks 0xd, 0xe and 0xc all include it, so the first
                // pass reads both observables and sets every listener, the text and the
                // visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and invalidateAll narrows it to 0x8, so a new binding
            // reports pending work until its first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only settingVM is known here; any other id returns false.
        if (BR.settingVM == variableId) {
            setSettingVM((com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingVM(@Nullable com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM SettingVM) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // 0x4 marks the view model as replaced. Masks 0xd, 0xe and 0xc all contain it, so both
            // observables are registered on the new object and every listener holder is pointed at
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cacheSize and slot 1 is isLogin, the numbers given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVMCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingVMIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVMCacheSize(androidx.databinding.ObservableField<java.lang.String> SettingVMCacheSize, int fieldId) {
        // Setting cacheSize reports BR._all and marks bit 0x1, which only the cache text blocks
        // test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVMIsLogin(androidx.databinding.ObservableBoolean SettingVMIsLogin, int fieldId) {
        // Bit 0x2 covers isLogin, which only the logout visibility blocks read.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> SettingVMCacheSize = null;
        java.lang.String SettingVMCacheSizeGet = null;
        androidx.databinding.ObservableBoolean SettingVMIsLogin = null;
        boolean SettingVMIsLoginGet = false;
        int SettingVMIsLoginViewVISIBLEViewGONE = 0;
        OnClickListenerImpl SettingVMOnUserInfoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 SettingVMOnSafeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 SettingVMOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 SettingVMOnClearCacheClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 SettingVMOnAdviceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 SettingVMOnLoginOutClickAndroidViewViewOnClickListener = null;
        // The view model is read once, so every step in this pass sees the same object.
        com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM SettingVM = mSettingVM;

        // 0xf covers all four bits; when none is set, the pass writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new cache size sets only 0x1. 0x1 & 0xd is nonzero, while 0x1 & 0xe and
            // 0x1 & 0xc are zero, so only mboundView11's text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (SettingVM != null) {
                        // read SettingVM.cacheSize
                        SettingVMCacheSize = SettingVM.cacheSize;
                    }
                    // Registering a null field unhooks slot 0 from any older view model, so that
                    // model's later changes no longer mark this binding.
                    updateRegistration(0, SettingVMCacheSize);


                    if (SettingVMCacheSize != null) {
                        // read SettingVM.cacheSize.get()
                        SettingVMCacheSizeGet = SettingVMCacheSize.get();
                    }
            }
            // This block runs for the isLogin bit, the view model bit or the full-refresh bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (SettingVM != null) {
                        // read SettingVM.isLogin
                        SettingVMIsLogin = SettingVM.isLogin;
                    }
                    updateRegistration(1, SettingVMIsLogin);


                    // With no view model, or no isLogin field, the flag stays false and the logout
                    // view is GONE.
                    if (SettingVMIsLogin != null) {
                        // read SettingVM.isLogin.get()
                        SettingVMIsLoginGet = SettingVMIsLogin.get();
                    }
                    // read SettingVM.isLogin.get() ? View.VISIBLE : View.GONE
                    SettingVMIsLoginViewVISIBLEViewGONE = ((SettingVMIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on the view model and the full refresh, not on field changes.
            // When SettingVM is null, all six locals stay null and the rows below are left with no
            // click listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (SettingVM != null) {
                        // read SettingVM::onUserInfoClick
                        SettingVMOnUserInfoClickAndroidViewViewOnClickListener = (((mSettingVMOnUserInfoClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnUserInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingVMOnUserInfoClickAndroidViewViewOnClickListener).setValue(SettingVM));
                        // read SettingVM::onSafeClick
                        SettingVMOnSafeClickAndroidViewViewOnClickListener = (((mSettingVMOnSafeClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnSafeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingVMOnSafeClickAndroidViewViewOnClickListener).setValue(SettingVM));
                        // read SettingVM::onClick
                        SettingVMOnClickAndroidViewViewOnClickListener = (((mSettingVMOnClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingVMOnClickAndroidViewViewOnClickListener).setValue(SettingVM));
                        // read SettingVM::onClearCacheClick
                        SettingVMOnClearCacheClickAndroidViewViewOnClickListener = (((mSettingVMOnClearCacheClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnClearCacheClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingVMOnClearCacheClickAndroidViewViewOnClickListener).setValue(SettingVM));
                        // read SettingVM::onAdviceClick
                        SettingVMOnAdviceClickAndroidViewViewOnClickListener = (((mSettingVMOnAdviceClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnAdviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingVMOnAdviceClickAndroidViewViewOnClickListener).setValue(SettingVM));
                        // read SettingVM::onLoginOutClick
                        SettingVMOnLoginOutClickAndroidViewViewOnClickListener = (((mSettingVMOnLoginOutClickAndroidViewViewOnClickListener == null) ? (mSettingVMOnLoginOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingVMOnLoginOutClickAndroidViewViewOnClickListener).setValue(SettingVM));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.llQingdan.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.llShareQingdan.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.llZhaiyao.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(SettingVMOnUserInfoClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(SettingVMOnClearCacheClickAndroidViewViewOnClickListener);
            // mboundView13 gets its listener whatever the login state; its visibility, set below,
            // decides whether it can be tapped at all.
            this.mboundView13.setOnClickListener(SettingVMOnLoginOutClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(SettingVMOnSafeClickAndroidViewViewOnClickListener);
            this.settingAdvice.setOnClickListener(SettingVMOnAdviceClickAndroidViewViewOnClickListener);
            this.settingMembershipAgreement.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.settingPhone.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.settingYinsi.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
            this.settingYonghu.setOnClickListener(SettingVMOnClickAndroidViewViewOnClickListener);
        }
        // With no view model the cache size is null, so mboundView11 shows no text.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, SettingVMCacheSizeGet);
        }
        // mboundView13's listener and its visibility come from different bits, so a login change
        // alone updates the visibility without touching the listener.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView13.setVisibility(SettingVMIsLoginViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The six holder classes differ only in which view model method their onClick calls.
         */
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            // Returns null for a null view model, so a holder with no target is never installed on
            // a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a holder is installed only when setValue has
            // returned it.
            this.value.onUserInfoClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl1 setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSafeClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl2 setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All seven rows that share this holder end up here, with the tapped view passed as
            // the argument.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl3 setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCacheClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl4 setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAdviceClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value;
        public OnClickListenerImpl5 setValue(com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from the logout view, which is visible only while isLogin is true.
            this.value.onLoginOutClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingVM.cacheSize
        flag 1 (0x2L): settingVM.isLogin
        flag 2 (0x4L): settingVM
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
