/*
 * Shows one LMUserInfoViewModel's profile on the profile screen and forwards row taps to it. Each
 * of the six string fields (avatar, nickName, sex, birthDay, phone, email) has a dirty bit from
 * 0x1 to 0x20, the view model has 0x40 and a full refresh 0x80. setUserInfoVM and the field
 * callbacks raise bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, then handles each field whose own bit, the view-model bit or the refresh bit is set: it
 * re-registers the observer, reads the value and writes it to its view. The five click listeners
 * depend only on the view model.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;

/**
 * Shows LMUserInfoViewModel's profile on the profile screen: the avatar picture and the nickname,
 * sex, birthday, phone and email labels (dws_text_color), and sends the taps on the avatar,
 * nickname, sex, birthday and email rows to the view model.
 */
public class LmUserinfoActivityBindingImpl extends LmUserinfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the eleven bound views after the root are located only through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    private OnClickListenerImpl mUserInfoVMOnAvatarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserInfoVMOnNickClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserInfoVMOnSexClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserInfoVMOnBirthdayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserInfoVMOnEmailClickAndroidViewViewOnClickListener;

    public LmUserinfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size. Slot 0 is the root; slots 1, 3, 5, 7 and 10 are the
        // tappable rows for avatar, nickname, sex, birthday and email; 2 is the avatar image; 4,
        // 6, 8, 9 and 11 hold the nickname, sex, birthday, phone and email texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and clears its tag; invalidateAll then schedules the first
     * full bind.
     */
    private LmUserinfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields: avatar (0), nickName (1), sex (2), birthDay (3), phone (4),
        // email (5).
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing; every mask below includes 0x80, so one refresh
                // rebinds all six fields and the five listeners.
                mDirtyFlags = 0x80L;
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
            setUserInfoVM((com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel UserInfoVM) {
        this.mUserInfoVM = UserInfoVM;
        synchronized(this) {
            // Bit 0x40 sits in every field mask (0xc1 through 0xe0) and in 0xc0, so a new view
            // model re-reads all six fields and rebuilds the listeners; a null one leaves every
            // value null and the listeners null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userInfoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 match the updateRegistration calls in executeBindings and the
        // constructor's count of 6.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVMAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoVMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoVMSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserInfoVMBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserInfoVMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserInfoVMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVMAvatar(androidx.databinding.ObservableField<java.lang.String> UserInfoVMAvatar, int fieldId) {
        // Only a whole-value change (BR._all) counts; true asks the base class to schedule a
        // rebind. The five handlers below follow the same rule with their own bits.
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
    private boolean onChangeUserInfoVMSex(androidx.databinding.ObservableField<java.lang.String> UserInfoVMSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoVMBirthDay(androidx.databinding.ObservableField<java.lang.String> UserInfoVMBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoVMPhone(androidx.databinding.ObservableField<java.lang.String> UserInfoVMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoVMEmail(androidx.databinding.ObservableField<java.lang.String> UserInfoVMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits raised by a change during the pass stay set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMAvatar = null;
        java.lang.String UserInfoVMAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMNickName = null;
        java.lang.String UserInfoVMNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMSex = null;
        java.lang.String UserInfoVMSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMBirthDay = null;
        java.lang.String UserInfoVMBirthDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMPhone = null;
        java.lang.String UserInfoVMPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserInfoVMEmail = null;
        java.lang.String UserInfoVMEmailGet = null;
        OnClickListenerImpl UserInfoVMOnAvatarClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 UserInfoVMOnNickClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 UserInfoVMOnSexClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 UserInfoVMOnBirthdayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 UserInfoVMOnEmailClickAndroidViewViewOnClickListener = null;
        com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel UserInfoVM = mUserInfoVM;

        // 0xff covers all eight bits; with none set, no value is read and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to sex alone gives bits 0x4; 0xc1 & 0x4 is 0, so the avatar is
            // skipped, while 0xc4 matches and only the sex text is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.avatar
                        UserInfoVMAvatar = UserInfoVM.avatar;
                    }
                    // Moves the observer to the current avatar field, or drops it when there is
                    // none, so an old view model's changes stop reaching this binding.
                    updateRegistration(0, UserInfoVMAvatar);


                    if (UserInfoVMAvatar != null) {
                        // read UserInfoVM.avatar.get()
                        UserInfoVMAvatarGet = UserInfoVMAvatar.get();
                    }
            }
            // Same steps for nickName under mask 0xc2; sex, birthDay, phone and email repeat them
            // with 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.sex
                        UserInfoVMSex = UserInfoVM.sex;
                    }
                    updateRegistration(2, UserInfoVMSex);


                    if (UserInfoVMSex != null) {
                        // read UserInfoVM.sex.get()
                        UserInfoVMSexGet = UserInfoVMSex.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.birthDay
                        UserInfoVMBirthDay = UserInfoVM.birthDay;
                    }
                    updateRegistration(3, UserInfoVMBirthDay);


                    if (UserInfoVMBirthDay != null) {
                        // read UserInfoVM.birthDay.get()
                        UserInfoVMBirthDayGet = UserInfoVMBirthDay.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.phone
                        UserInfoVMPhone = UserInfoVM.phone;
                    }
                    updateRegistration(4, UserInfoVMPhone);


                    if (UserInfoVMPhone != null) {
                        // read UserInfoVM.phone.get()
                        UserInfoVMPhoneGet = UserInfoVMPhone.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM.email
                        UserInfoVMEmail = UserInfoVM.email;
                    }
                    updateRegistration(5, UserInfoVMEmail);


                    if (UserInfoVMEmail != null) {
                        // read UserInfoVM.email.get()
                        UserInfoVMEmailGet = UserInfoVMEmail.get();
                    }
            }
            // Listeners change only with the view model (0x40) or a refresh (0x80); each stub is
            // created once and repointed with setValue, which returns null when the view model is
            // null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (UserInfoVM != null) {
                        // read UserInfoVM::onAvatarClick
                        UserInfoVMOnAvatarClickAndroidViewViewOnClickListener = (((mUserInfoVMOnAvatarClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserInfoVMOnAvatarClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onNickClick
                        UserInfoVMOnNickClickAndroidViewViewOnClickListener = (((mUserInfoVMOnNickClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnNickClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserInfoVMOnNickClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onSexClick
                        UserInfoVMOnSexClickAndroidViewViewOnClickListener = (((mUserInfoVMOnSexClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnSexClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserInfoVMOnSexClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onBirthdayClick
                        UserInfoVMOnBirthdayClickAndroidViewViewOnClickListener = (((mUserInfoVMOnBirthdayClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnBirthdayClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUserInfoVMOnBirthdayClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                        // read UserInfoVM::onEmailClick
                        UserInfoVMOnEmailClickAndroidViewViewOnClickListener = (((mUserInfoVMOnEmailClickAndroidViewViewOnClickListener == null) ? (mUserInfoVMOnEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUserInfoVMOnEmailClickAndroidViewViewOnClickListener).setValue(UserInfoVM));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(UserInfoVMOnAvatarClickAndroidViewViewOnClickListener);
            // Only five rows take taps; the phone text at slot 9 gets no listener here.
            this.mboundView3.setOnClickListener(UserInfoVMOnNickClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(UserInfoVMOnSexClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(UserInfoVMOnBirthdayClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(UserInfoVMOnEmailClickAndroidViewViewOnClickListener);
        }
        // The avatar string goes to the kit module's loadNetImg with the literal 1 and four null
        // commands; with no view model or field, null is passed as the string.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.zalrovo.kitmodule.util.CommonBindingAdapter.loadNetImg(this.mboundView2, UserInfoVMAvatarGet, 1, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, UserInfoVMNickNameGet);
            // setSelectionText receives the same string right after the library setText; the sex,
            // birthday, phone and email blocks repeat this pair in the same order.
            com.zalrovo.loginmodule.utils.LMBindingUtils.setSelectionText(this.mboundView4, UserInfoVMNickNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, UserInfoVMSexGet);
            com.zalrovo.loginmodule.utils.LMBindingUtils.setSelectionText(this.mboundView6, UserInfoVMSexGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, UserInfoVMBirthDayGet);
            com.zalrovo.loginmodule.utils.LMBindingUtils.setSelectionText(this.mboundView8, UserInfoVMBirthDayGet);
        }
        // The phone text is written like the others, but only as a one-way value, since its row
        // has no tap handler.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, UserInfoVMPhoneGet);
            com.zalrovo.loginmodule.utils.LMBindingUtils.setSelectionText(this.mboundView9, UserInfoVMPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, UserInfoVMEmailGet);
            com.zalrovo.loginmodule.utils.LMBindingUtils.setSelectionText(this.mboundView11, UserInfoVMEmailGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value;
        /**
         * Returning null for a null view model makes executeBindings attach no listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the view model stored by the last setValue; the other four stubs
            // do the same for their own view model methods.
            this.value.onAvatarClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNickClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSexClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBirthdayClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoVM.avatar
        flag 1 (0x2L): userInfoVM.nickName
        flag 2 (0x4L): userInfoVM.sex
        flag 3 (0x8L): userInfoVM.birthDay
        flag 4 (0x10L): userInfoVM.phone
        flag 5 (0x20L): userInfoVM.email
        flag 6 (0x40L): userInfoVM
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
