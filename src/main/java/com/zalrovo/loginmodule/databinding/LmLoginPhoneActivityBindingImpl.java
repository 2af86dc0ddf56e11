/*
 * Binds LMLoginViewModel to the phone entry layout, where the only expression is the back arrow's
 * click. setLoginVM or invalidateAll set a dirty bit and request a rebind. executeBindings then
 * consumes the bits and sets or clears phoneBack's listener, depending on whether a model is
 * present.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;

/**
 * The back arrow of the phone entry goes to LMLoginViewModel.onClick (R.id.phone_back); the
 * other views are driven by the activity.
 */
public class LmLoginPhoneActivityBindingImpl extends LmLoginPhoneActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression, so they are found by id into slots 2 to 5; slots
        // 0 and 1 are the tagged root and back arrow.
        sViewsWithIds.put(R.id.phone_editText, 2);
        sViewsWithIds.put(R.id.phone_clearnumber, 3);
        sViewsWithIds.put(R.id.phone_loginBtn, 4);
        sViewsWithIds.put(R.id.phone_progressBar2, 5);
    }
    // views
    // variables
    private OnClickListenerImpl mLoginVMOnClickAndroidViewViewOnClickListener;

    public LmLoginPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back arrow and the four id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LmLoginPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the clear icon and slot 2 the edit
        // text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Only the two tagged views get their lookup tag cleared.
        this.ctlWhole.setTag(null);
        this.phoneBack.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate bit. 0x2 passes the 0x3
                // check in executeBindings, so the first rebind sets the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, and again after every
            // setLoginVM or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.loginVM == variableId) {
            setLoginVM((com.zalrovo.loginmodule.viewmodel.LMLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMLoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // OR keeps any invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a model change during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl LoginVMOnClickAndroidViewViewOnClickListener = null;
        com.zalrovo.loginmodule.viewmodel.LMLoginViewModel LoginVM = mLoginVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, and phoneBack's click handler is
                // removed.
                if (LoginVM != null) {
                    // read LoginVM::onClick
                    LoginVMOnClickAndroidViewViewOnClickListener = (((mLoginVMOnClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickAndroidViewViewOnClickListener).setValue(LoginVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.phoneBack.setOnClickListener(LoginVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            // A null model yields null, so no listener is set rather than one that would call a
            // null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
