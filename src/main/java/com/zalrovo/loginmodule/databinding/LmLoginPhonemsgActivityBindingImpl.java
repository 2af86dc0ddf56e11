/*
 * Keeps the code screen's root layout and its resend label in step with one LMLoginViewModel.
 * setLoginVM, or a change to the view model's timeTick, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and rereads only
 * what they cover. It then moves the observer to the current timeTick and pushes the tick count
 * and the click listener into the label. Bits: 0x1 timeTick, 0x2 view model, 0x4 full refresh.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;

/**
 * The resend label of the code screen follows LMLoginViewModel.timeTick (tick_time: "59s" and not
 * clickable while counting, "获取验证码" at 0) and calls onMsgClick when tapped.
 */
public class LmLoginPhonemsgActivityBindingImpl extends LmLoginPhonemsgActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 5 in the bindings array, which the constructor hands
        // to the base class; slots 0 and 1 are the root and the label, found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phonemsg_back, 2);
        sViewsWithIds.put(R.id.phonemsg_phone_prompt, 3);
        sViewsWithIds.put(R.id.phonemsg_msg, 4);
        sViewsWithIds.put(R.id.phonemsg_time_tip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mLoginVMOnMsgClickAndroidViewViewOnClickListener;

    public LmLoginPhonemsgActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, the label and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LmLoginPhonemsgActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: loginVM.timeTick, local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zalrovo.loginmodule.ui.widget.PhoneCode) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag from the layout once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both masks used in executeBindings
                // (0x7 and 0x6), so the next pass recomputes the tick and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginVM == variableId) {
            setLoginVM((com.zalrovo.loginmodule.viewmodel.LMLoginViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMLoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listener and re-read timeTick from the
            // new view model; null is accepted and leaves both unset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMTimeTick((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMTimeTick(androidx.databinding.ObservableInt LoginVMTimeTick, int fieldId) {
        // Only a whole-value change (BR._all) marks the tick dirty; the true result asks the base
        // class for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that arrives while
            // views are being set raises the bits again and is bound on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt LoginVMTimeTick = null;
        int LoginVMTimeTickGet = 0;
        OnClickListenerImpl LoginVMOnMsgClickAndroidViewViewOnClickListener = null;
        com.zalrovo.loginmodule.viewmodel.LMLoginViewModel LoginVM = mLoginVM;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full refresh rebuilds the listener; a bare tick (0x1)
            // skips this, and the later 0x6 check also leaves the label's listener alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    // One listener object is created once and reused; setValue gives back null
                    // when the view model is null, so the label then gets a null listener.
                    if (LoginVM != null) {
                        // read LoginVM::onMsgClick
                        LoginVMOnMsgClickAndroidViewViewOnClickListener = (((mLoginVMOnMsgClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnMsgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnMsgClickAndroidViewViewOnClickListener).setValue(LoginVM));
                    }
            }

                if (LoginVM != null) {
                    // read LoginVM.timeTick
                    LoginVMTimeTick = LoginVM.timeTick;
                }
                // Moves the observation to the current timeTick field, or drops it when the view
                // model or its field is null, so changes on an old view model stop triggering
                // rebinds.
                updateRegistration(0, LoginVMTimeTick);


                // Without a view model or field the count stays 0, and 0 is what the tick adapter
                // receives.
                if (LoginVMTimeTick != null) {
                    // read LoginVM.timeTick.get()
                    LoginVMTimeTickGet = LoginVMTimeTick.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // Set before the tick, whose setClickable(false) must win while counting.
            this.mboundView1.setOnClickListener(LoginVMOnMsgClickAndroidViewViewOnClickListener);
        }
        // Example: a tick alone gives bits 0x1, which passes 0x7 but not 0x6, so only the tick
        // adapter runs; a new view model gives 0x2 and both steps run.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.zalrovo.loginmodule.utils.LMBindingUtils.timeTick(this.mboundView1, LoginVMTimeTickGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null to
            // setOnClickListener instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model stored by the last setValue.
            this.value.onMsgClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.timeTick
        flag 1 (0x2L): loginVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
