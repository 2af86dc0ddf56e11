/*
 * Binds the nickname editor screen to one LMModifyNickViewModel in both directions. Changes to
 * modifyPos, nickName or email, or a new view model, set bits in mDirtyFlags. executeBindings
 * takes and clears them, rereads only the fields they cover, re-registers observers, shows one of
 * the two rows, writes both texts and wires the clear and Save taps. Typing flows back through two
 * InverseBindingListeners that set the view model's fields, and those sets return as field
 * changes. Bits: 0x1 modifyPos, 0x2 nickName, 0x4 email, 0x8 view model, 0x10 full refresh.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;

/**
 * Keeps the nickname and email fields and LMModifyNickViewModel in step both ways. modifyPos
 * picks the row shown (0 nickname, 1 email); the clear icons and Save (onClick, R.id.tv_save) go
 * to the view model.
 */
public class LmModifyNicknameActivityBindingImpl extends LmModifyNicknameActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the seven bound views after the root are found only through their
        // binding tags, at slots 1 to 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    private OnClickListenerImpl mUserInfoVMOnClearNickNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserInfoVMOnClearEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserInfoVMOnClickAndroidViewViewOnClickListener;

    public LmModifyNicknameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus seven bound views; slot 7 is the Save
        // view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LmModifyNicknameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields: modifyPos (0), nickName (1), email (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, a bit that every mask in executeBindings includes, so one refresh
                // recomputes everything; it is also the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        if (BR.userInfoVM == variableId) {
            setUserInfoVM((com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel UserInfoVM) {
        this.mUserInfoVM = UserInfoVM;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three fields from the new view model and
            // rebuild the three listeners; with null, the texts and listeners get null and
            // modifyPos reads as 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 modifyPos, 1
        // nickName, 2 email.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVMModifyPos((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserInfoVMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoVMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVMModifyPos(androidx.databinding.ObservableInt UserInfoVMModifyPos, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoVMNickName(androidx.databinding.ObservableField<java.lang.String> UserInfoVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoVMEmail(androidx.databinding.ObservableField<java.lang.String> UserInfoVMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change raised during the pass,
            // such as an inverse listener writing back, leaves fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt UserInfoVMModifyPos = null;
        int UserInfoVMModifyPosGet = 0;
        int UserInfoVMModifyPosInt0ViewVISIBLEViewGONE = 0;
        int UserInfoVMModifyPosInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMNickName = null;
        java.lang.String UserInfoVMNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMEmail = null;
        java.lang.String UserInfoVMEmailGet = null;
        OnClickListenerImpl UserInfoVMOnClearNickNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 UserInfoVMOnClearEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 UserInfoVMOnClickAndroidViewViewOnClickListener = null;
        com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel UserInfoVM = mUserInfoVM;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: modifyPos 1 gives the nickname row GONE and the email row VISIBLE; any
            // other value, such as 2, hides both rows except 0, which shows only the nickname row,
            // and a missing view model or field reads as 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.modifyPos
                        UserInfoVMModifyPos = UserInfoVM.modifyPos;
                    }
                    // Moves the observer to the current modifyPos field, or drops it when absent,
                    // so an old view model's changes no longer trigger rebinds.
                    updateRegistration(0, UserInfoVMModifyPos);


                    if (UserInfoVMModifyPos != null) {
                        // read UserInfoVM.modifyPos.get()
                        UserInfoVMModifyPosGet = UserInfoVMModifyPos.get();
                    }
                    // read UserInfoVM.modifyPos.get() == 0 ? View.VISIBLE : View.GONE
                    UserInfoVMModifyPosInt0ViewVISIBLEViewGONE = ((UserInfoVMModifyPosGet == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read UserInfoVM.modifyPos.get() == 1 ? View.VISIBLE : View.GONE
                    UserInfoVMModifyPosInt1ViewVISIBLEViewGONE = ((UserInfoVMModifyPosGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a nickName change, a new view model or a full refresh (0x2, 0x8, 0x10), but
            // not for a modifyPos or email change alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.nickName
                        UserInfoVMNickName = UserInfoVM.nickName;
                    }
                    updateRegistration(1, UserInfoVMNickName);


                    if (UserInfoVMNickName != null) {
                        // read UserInfoVM.nickName.get()
                        UserInfoVMNickNameGet = UserInfoVMNickName.get();
                    }
            }
            // Same pattern for email, keyed on bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.email
                        UserInfoVMEmail = UserInfoVM.email;
                    }
                    updateRegistration(2, UserInfoVMEmail);


                    if (UserInfoVMEmail != null) {
                        // read UserInfoVM.email.get()
                        UserInfoVMEmailGet = UserInfoVMEmail.get();
                    }
            }
            // Listeners depend on the view model alone, so field changes never rebuild them; each
            // cached stub is made once and repointed with setValue, which returns null for a null
            // view model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM::onClearNickName
                        UserInfoVMOnClearNickNameAndroidViewViewOnClickListener = (((mUserInfoVMOnClearNickNameAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnClearNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserInfoVMOnClearNickNameAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onClearEmail
                        UserInfoVMOnClearEmailAndroidViewViewOnClickListener = (((mUserInfoVMOnClearEmailAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnClearEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserInfoVMOnClearEmailAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onClick
                        UserInfoVMOnClickAndroidViewViewOnClickListener = (((mUserInfoVMOnClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserInfoVMOnClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(UserInfoVMModifyPosInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(UserInfoVMModifyPosInt1ViewVISIBLEViewGONE);
        }
        // The library setText adapter skips the write when the shown text already equals the new
        // value, so the echo of the user's own typing does not reset the field.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UserInfoVMNickNameGet);
        }
        // Watchers go in only on a full refresh, which the constructor triggers; they look up
        // mUserInfoVM when text changes, so a later setUserInfoVM needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // The clear icons and Save are rewired together; with a null view model all three get null
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(UserInfoVMOnClearNickNameAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(UserInfoVMOnClearEmailAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(UserInfoVMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, UserInfoVMEmailGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the view model stored by the last setValue.
            this.value.onClearNickName(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearEmail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of the nickname field; it writes the text
        // into nickName, whose change notice sets bit 0x2 and leads to a rebind that finds the
        // same text. With no view model or field the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of UserInfoVM.nickName.get()
            //         is UserInfoVM.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads the current view model at call time, so the watcher installed once keeps
            // working after setUserInfoVM.
            com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel UserInfoVM = mUserInfoVM;
            if ((UserInfoVM) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> UserInfoVMNickName = UserInfoVM.nickName;
                if ((UserInfoVMNickName) != (null)) {
                    UserInfoVMNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The email field's twin: writes into email, whose notice sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of UserInfoVM.email.get()
            //         is UserInfoVM.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel UserInfoVM = mUserInfoVM;
            if ((UserInfoVM) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> UserInfoVMEmail = UserInfoVM.email;
                if ((UserInfoVMEmail) != (null)) {
                    UserInfoVMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoVM.modifyPos
        flag 1 (0x2L): userInfoVM.nickName
        flag 2 (0x4L): userInfoVM.email
        flag 3 (0x8L): userInfoVM
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
