/*
 * Keeps the lm_findpwd_activity views in step with an LMFindPwdViewModel and writes edits from the
 * three text inputs back into it. mDirtyFlags is a nine-bit mask. setFindpwdVM sets 0x80, each
 * observable-field callback sets its own bit from 0x1 to 0x40, and invalidateAll sets 0x100. After
 * requestRebind, executeBindings takes and clears the mask, re-reads only the fields whose masks
 * match, re-registers observers on them and pushes the values into the views. Cached click stubs
 * point at the current view model. Inverse listeners, installed as text watchers, copy typed text
 * back into its fields.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;

public class LmFindpwdActivityBindingImpl extends LmFindpwdActivityBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra views keyed by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    };

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout and the view at index 9 have no public field. They are kept privately
     * because the constructor clears their tags and mboundView9 gets the onClickBtn listener.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mFindpwdVMOnMsgClickAndroidViewViewOnClickListener;
    /**
     * The three listener stubs are created the first time a non-null view model is bound. Later
     * rebinds only repoint them through setValue, so no new objects are made.
     */
    private OnClickListenerImpl2 mFindpwdVMOnClickBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFindpwdVMOnPwdControlClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns 10 views indexed by their binding number. Index 0 is
     * the root itself.
     */
    public LmFindpwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable slots, 0 to 6, that updateRegistration and
     * onFieldChange use. The array indexes map as follows: 5 is getAuth, 4 tietAuthcode, 2
     * tietPhone, 7 tietPwd, 3 tilAuthcode, 1 tilPhone, 6 tilPwd and 8 yj.
     */
    private LmFindpwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.getAuth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tietAuthcode.setTag(null);
        this.tietPhone.setTag(null);
        this.tietPwd.setTag(null);
        this.tilAuthcode.setTag(null);
        this.tilPhone.setTag(null);
        this.tilPwd.setTag(null);
        this.yj.setTag(null);
        // Marks the root so a later bind or getBinding call on that view can find this binding.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x100. Every field mask includes 0x100, so the first pass reads every
        // field and installs the text watchers. With no model set yet, it pushes null text, null
        // errors and a tick of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x100 alone already forces every
                // branch of executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // This schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field callback, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the findpwdVM id is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.findpwdVM == variableId) {
            setFindpwdVM((com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindpwdVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel FindpwdVM) {
        // The model is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mFindpwdVM = FindpwdVM;
        synchronized(this) {
            // Bit 0x80 is part of every field mask (0x181, 0x182, … 0x1c0). Replacing the model
            // therefore re-reads and re-registers all seven fields against it. Text watchers are
            // not reinstalled, because 0x100 is not set.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding's findpwdVM property that it has changed.
        notifyPropertyChanged(BR.findpwdVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call for the same field and the bit its
        // handler sets. For example, slot 5 (timeTick) sets 1<<5 = 0x20. A true return requests a
        // rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFindpwdVMPhoneNumError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFindpwdVMPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFindpwdVMPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFindpwdVMPwdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFindpwdVMAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFindpwdVMTimeTick((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFindpwdVMAuthCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindpwdVMPhoneNumError(androidx.databinding.ObservableField<java.lang.String> FindpwdVMPhoneNumError, int fieldId) {
        // Only a change reported with fieldId equal to BR._all marks the field dirty. Any other id
        // returns false and asks for no rebind. The six handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMPwd(androidx.databinding.ObservableField<java.lang.String> FindpwdVMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMPhoneNum(androidx.databinding.ObservableField<java.lang.String> FindpwdVMPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMPwdError(androidx.databinding.ObservableField<java.lang.String> FindpwdVMPwdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMAuthCode(androidx.databinding.ObservableField<java.lang.String> FindpwdVMAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMTimeTick(androidx.databinding.ObservableInt FindpwdVMTimeTick, int fieldId) {
        // timeTick is an ObservableInt rather than an ObservableField, but it is handled the same
        // way and sets 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindpwdVMAuthCodeError(androidx.databinding.ObservableField<java.lang.String> FindpwdVMAuthCodeError, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass, instead of being
            // wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or 0. When the model or one of its fields is null, the views
        // receive null text, null errors, null listeners and a tick of 0.
        java.lang.String FindpwdVMPhoneNumError = null;
        com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel FindpwdVM = mFindpwdVM;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMAuthCodeError1 = null;
        androidx.databinding.ObservableInt FindpwdVMTimeTick = null;
        java.lang.String FindpwdVMAuthCodeErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMPwd1 = null;
        int FindpwdVMTimeTickGet = 0;
        OnClickListenerImpl1 FindpwdVMOnPwdControlClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl FindpwdVMOnMsgClickAndroidViewViewOnClickListener = null;
        java.lang.String FindpwdVMAuthCodeGet = null;
        OnClickListenerImpl2 FindpwdVMOnClickBtnAndroidViewViewOnClickListener = null;
        java.lang.String FindpwdVMPwdErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMPhoneNum1 = null;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMPhoneNumError1 = null;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMAuthCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> FindpwdVMPwdError1 = null;
        java.lang.String FindpwdVMPhoneNumGet = null;
        java.lang.String FindpwdVMPwdGet = null;

        // 0x1ff covers all nine bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. For example, 0x181 = 0x100 |
            // 0x80 | 0x1, so phoneNumError is re-read when it changes, when the model is replaced
            // or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.phoneNumError
                        FindpwdVMPhoneNumError1 = FindpwdVM.phoneNumError;
                    }
                    // This call runs even when the field is null, so slot 0 always follows
                    // whatever field the current model holds, including none.
                    updateRegistration(0, FindpwdVMPhoneNumError1);


                    if (FindpwdVMPhoneNumError1 != null) {
                        // read FindpwdVM.phoneNumError.get()
                        FindpwdVMPhoneNumError = FindpwdVMPhoneNumError1.get();
                    }
            }
            // The listeners depend only on which model is bound (0x80 or 0x100), never on any
            // field value.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM::onMsgClick
                        FindpwdVMOnMsgClickAndroidViewViewOnClickListener = (((mFindpwdVMOnMsgClickAndroidViewViewOnClickListener == null) ? (mFindpwdVMOnMsgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFindpwdVMOnMsgClickAndroidViewViewOnClickListener).setValue(FindpwdVM));
                        // read FindpwdVM::onPwdControlClick
                        FindpwdVMOnPwdControlClickAndroidViewViewOnClickListener = (((mFindpwdVMOnPwdControlClickAndroidViewViewOnClickListener == null) ? (mFindpwdVMOnPwdControlClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFindpwdVMOnPwdControlClickAndroidViewViewOnClickListener).setValue(FindpwdVM));
                        // read FindpwdVM::onClickBtn
                        FindpwdVMOnClickBtnAndroidViewViewOnClickListener = (((mFindpwdVMOnClickBtnAndroidViewViewOnClickListener == null) ? (mFindpwdVMOnClickBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFindpwdVMOnClickBtnAndroidViewViewOnClickListener).setValue(FindpwdVM));
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.pwd
                        FindpwdVMPwd1 = FindpwdVM.pwd;
                    }
                    updateRegistration(1, FindpwdVMPwd1);


                    if (FindpwdVMPwd1 != null) {
                        // read FindpwdVM.pwd.get()
                        FindpwdVMPwdGet = FindpwdVMPwd1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.phoneNum
                        FindpwdVMPhoneNum1 = FindpwdVM.phoneNum;
                    }
                    updateRegistration(2, FindpwdVMPhoneNum1);


                    if (FindpwdVMPhoneNum1 != null) {
                        // read FindpwdVM.phoneNum.get()
                        FindpwdVMPhoneNumGet = FindpwdVMPhoneNum1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.pwdError
                        FindpwdVMPwdError1 = FindpwdVM.pwdError;
                    }
                    updateRegistration(3, FindpwdVMPwdError1);


                    if (FindpwdVMPwdError1 != null) {
                        // read FindpwdVM.pwdError.get()
                        FindpwdVMPwdErrorGet = FindpwdVMPwdError1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.authCode
                        FindpwdVMAuthCode1 = FindpwdVM.authCode;
                    }
                    updateRegistration(4, FindpwdVMAuthCode1);


                    if (FindpwdVMAuthCode1 != null) {
                        // read FindpwdVM.authCode.get()
                        FindpwdVMAuthCodeGet = FindpwdVMAuthCode1.get();
                    }
            }
            // timeTick is read as an int. It stays 0 when the model or its timeTick is absent.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.timeTick
                        FindpwdVMTimeTick = FindpwdVM.timeTick;
                    }
                    updateRegistration(5, FindpwdVMTimeTick);


                    if (FindpwdVMTimeTick != null) {
                        // read FindpwdVM.timeTick.get()
                        FindpwdVMTimeTickGet = FindpwdVMTimeTick.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (FindpwdVM != null) {
                        // read FindpwdVM.authCodeError
                        FindpwdVMAuthCodeError1 = FindpwdVM.authCodeError;
                    }
                    updateRegistration(6, FindpwdVMAuthCodeError1);


                    if (FindpwdVMAuthCodeError1 != null) {
                        // read FindpwdVM.authCodeError.get()
                        FindpwdVMAuthCodeErrorGet = FindpwdVMAuthCodeError1.get();
                    }
            }
        }
        // All three listeners are reassigned together whenever the model changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.getAuth.setOnClickListener(FindpwdVMOnMsgClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(FindpwdVMOnClickBtnAndroidViewViewOnClickListener);
            this.yj.setOnClickListener(FindpwdVMOnPwdControlClickAndroidViewViewOnClickListener);
        }
        // Example: timeTick.set(59) calls onChangeFindpwdVMTimeTick, which sets 0x20. 0x20 & 0x1a0
        // is non-zero, so this pass reads 59 and calls LMBindingUtils.timeTick(getAuth, 59).
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.zalrovo.loginmodule.utils.LMBindingUtils.timeTick(this.getAuth, FindpwdVMTimeTickGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietAuthcode, FindpwdVMAuthCodeGet);
        }
        // The watchers are installed only on the 0x100 pass. They read mFindpwdVM each time they
        // fire, so a replaced model needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietAuthcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietAuthcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietPwdandroidTextAttrChanged);
        }
        // Round trip: typing in tietPhone fires tietPhoneandroidTextAttrChanged, which calls
        // phoneNum.set(text). That sets bit 0x4, so this branch writes the same text back.
        // TextViewBindingAdapter.setText skips text that is unchanged, so the write does not loop.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPhone, FindpwdVMPhoneNumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietPwd, FindpwdVMPwdGet);
        }
        // The error strings go to the TextInputLayout wrappers, not the edit texts.
        // LMBindingUtils.setInputError receives null when the model or field is absent.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.zalrovo.loginmodule.utils.LMBindingUtils.setInputError(this.tilAuthcode, FindpwdVMAuthCodeErrorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.zalrovo.loginmodule.utils.LMBindingUtils.setInputError(this.tilPhone, FindpwdVMPhoneNumError);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.zalrovo.loginmodule.utils.LMBindingUtils.setInputError(this.tilPwd, FindpwdVMPwdErrorGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model set last through setValue; the stub forwards clicks to it.
         */
        private com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onMsgClick of the model held in value.
            this.value.onMsgClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickBtn of the model held in value.
            this.value.onClickBtn(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onPwdControlClick of the model held in value.
            this.value.onPwdControlClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietAuthcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on tietAuthcode each time its text changes. It copies the
        // current text into the model's authCode.
        @Override
        public void onChange() {
            // Inverse of FindpwdVM.authCode.get()
            //         is FindpwdVM.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietAuthcode);
            // FindpwdVM != null
            boolean FindpwdVMJavaLangObjectNull = false;
            // FindpwdVM
            com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel FindpwdVM = mFindpwdVM;
            // FindpwdVM.authCode != null
            boolean FindpwdVMAuthCodeJavaLangObjectNull = false;
            // FindpwdVM.authCode
            androidx.databinding.ObservableField<java.lang.String> FindpwdVMAuthCode = null;



            // Both checks must pass for the text to be stored. If the model or its authCode is
            // null, the typed text is dropped.
            FindpwdVMJavaLangObjectNull = (FindpwdVM) != (null);
            if (FindpwdVMJavaLangObjectNull) {



                FindpwdVMAuthCodeJavaLangObjectNull = (FindpwdVM.authCode) != (null);
                if (FindpwdVMAuthCodeJavaLangObjectNull) {


                    FindpwdVMAuthCode = FindpwdVM.authCode;

                    // set notifies slot 4, which sets bit 0x10. The next pass pushes the same
                    // string back, and setText does not change the view for unchanged text.
                    FindpwdVMAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tietPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on tietPhone. It copies the text into phoneNum through the
        // same two null checks.
        @Override
        public void onChange() {
            // Inverse of FindpwdVM.phoneNum.get()
            //         is FindpwdVM.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietPhone);
            // FindpwdVM != null
            boolean FindpwdVMJavaLangObjectNull = false;
            // FindpwdVM.phoneNum
            androidx.databinding.ObservableField<java.lang.String> FindpwdVMPhoneNum = null;
            // FindpwdVM.phoneNum != null
            boolean FindpwdVMPhoneNumJavaLangObjectNull = false;
            // FindpwdVM
            com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel FindpwdVM = mFindpwdVM;



            // The model is read from mFindpwdVM on each change, so edits go to whichever model is
            // bound now.
            FindpwdVMJavaLangObjectNull = (FindpwdVM) != (null);
            if (FindpwdVMJavaLangObjectNull) {




                FindpwdVMPhoneNumJavaLangObjectNull = (FindpwdVM.phoneNum) != (null);
                if (FindpwdVMPhoneNumJavaLangObjectNull) {


                    FindpwdVMPhoneNum = FindpwdVM.phoneNum;

                    // This notifies slot 2, which sets bit 0x4 and schedules a pass that refreshes
                    // tietPhone.
                    FindpwdVMPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tietPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on tietPwd. It copies the text into pwd through the same two
        // null checks.
        @Override
        public void onChange() {
            // Inverse of FindpwdVM.pwd.get()
            //         is FindpwdVM.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietPwd);
            // FindpwdVM != null
            boolean FindpwdVMJavaLangObjectNull = false;
            // FindpwdVM
            com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel FindpwdVM = mFindpwdVM;
            // FindpwdVM.pwd != null
            boolean FindpwdVMPwdJavaLangObjectNull = false;
            // FindpwdVM.pwd
            androidx.databinding.ObservableField<java.lang.String> FindpwdVMPwd = null;



            // A null model or a null pwd field leaves the input unrecorded.
            FindpwdVMJavaLangObjectNull = (FindpwdVM) != (null);
            if (FindpwdVMJavaLangObjectNull) {




                FindpwdVMPwdJavaLangObjectNull = (FindpwdVM.pwd) != (null);
                if (FindpwdVMPwdJavaLangObjectNull) {


                    FindpwdVMPwd = FindpwdVM.pwd;

                    // This notifies slot 1, which sets bit 0x2. The next pass re-reads pwd and
                    // sets it on tietPwd.
                    FindpwdVMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findpwdVM.phoneNumError
        flag 1 (0x2L): findpwdVM.pwd
        flag 2 (0x4L): findpwdVM.phoneNum
        flag 3 (0x8L): findpwdVM.pwdError
        flag 4 (0x10L): findpwdVM.authCode
        flag 5 (0x20L): findpwdVM.timeTick
        flag 6 (0x40L): findpwdVM.authCodeError
        flag 7 (0x80L): findpwdVM
        flag 8 (0x100L): null
    flag mapping end*/
}
