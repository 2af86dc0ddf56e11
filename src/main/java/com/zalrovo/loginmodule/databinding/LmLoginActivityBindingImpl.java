/*
 * Binds an LMLoginViewModel to the login layout by setting click listeners on its views. Setting
 * the model or calling invalidateAll marks dirty bits and requests a rebind. executeBindings then
 * takes and clears the bits and attaches one small listener object per model method, each holding
 * the current model. A null model leaves all listeners null, so the six views lose their click
 * handlers.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;

/**
 * Forwards the login screen's clicks to LMLoginViewModel: close, the agreement tick and the two
 * third-party icons (onClick, told apart by view id), and the two agreement links. No observable
 * fields are read.
 */
public class LmLoginActivityBindingImpl extends LmLoginActivityBinding  {

    /**
     * There are no included layouts, so mapBindings looks up only the tagged views and the ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_phonelogin, 7);
        sViewsWithIds.put(R.id.xieyi_select, 8);
        sViewsWithIds.put(R.id.login_tap1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mLoginVMOnClickAndroidViewViewOnClickListener;
    /**
     * These listener fields, like the one above, are created once and reused on later rebinds,
     * with only their model swapped.
     */
    private OnClickListenerImpl1 mLoginVMOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginVMOnXieyiClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginVMOnZhengCeClickAndroidViewViewOnClickListener;

    /**
     * Public entry that wraps an inflated root; it gathers ten view slots and hands them to the
     * private constructor.
     */
    public LmLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 are the tagged views, 7 to 9 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views the base class exposes as fields, by slot, to the superclass. The 0 is the
     * count of observed local fields, which matches the empty onFieldChange.
     */
    private LmLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tag each tagged view carried for lookup, leaving its tag free for
        // other use.
        this.ivLoginWx.setTag(null);
        this.ivLoginZfb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.xieyi.setTag(null);
        // Stores this binding on the root so a later DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them, which also clears the all-ones value
                // the field holds before this first call. Bit 0x2 alone is enough to pass the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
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
        // Only loginVM is known here; any other id returns false and changes nothing.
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
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that loginVM changed, then schedules executeBindings.
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setLoginVM arriving during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl LoginVMOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 LoginVMOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 LoginVMOnXieyiClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 LoginVMOnZhengCeClickAndroidViewViewOnClickListener = null;
        // Read once, so every listener below gets the same model even if mLoginVM changes
        // meanwhile.
        com.zalrovo.loginmodule.viewmodel.LMLoginViewModel LoginVM = mLoginVM;

        // The 0x3 mask matches either a new model (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created on first use and then reused. setValue returns it only
                // for a non-null model, which this branch ensures.
                if (LoginVM != null) {
                    // read LoginVM::onClick
                    LoginVMOnClickAndroidViewViewOnClickListener = (((mLoginVMOnClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickAndroidViewViewOnClickListener).setValue(LoginVM));
                    // read LoginVM::onCloseClick
                    LoginVMOnCloseClickAndroidViewViewOnClickListener = (((mLoginVMOnCloseClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMOnCloseClickAndroidViewViewOnClickListener).setValue(LoginVM));
                    // read LoginVM::onXieyiClick
                    LoginVMOnXieyiClickAndroidViewViewOnClickListener = (((mLoginVMOnXieyiClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnXieyiClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginVMOnXieyiClickAndroidViewViewOnClickListener).setValue(LoginVM));
                    // read LoginVM::onZhengCeClick
                    LoginVMOnZhengCeClickAndroidViewViewOnClickListener = (((mLoginVMOnZhengCeClickAndroidViewViewOnClickListener == null) ? (mLoginVMOnZhengCeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginVMOnZhengCeClickAndroidViewViewOnClickListener).setValue(LoginVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivLoginWx.setOnClickListener(LoginVMOnClickAndroidViewViewOnClickListener);
            this.ivLoginZfb.setOnClickListener(LoginVMOnClickAndroidViewViewOnClickListener);
            // The close icon goes to onCloseClick, and the two agreement links in slots 3 and 4 go
            // to onXieyiClick and onZhengCeClick.
            this.mboundView1.setOnClickListener(LoginVMOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(LoginVMOnXieyiClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(LoginVMOnZhengCeClickAndroidViewViewOnClickListener);
            // xieyi also gets the shared onClick listener, so its handling sits in the model's
            // onClick alongside the two icons.
            this.xieyi.setOnClickListener(LoginVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; setValue replaces it on each rebind.
         */
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener(null) then removes the click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null model; executeBindings only attaches a
            // listener after that.
            this.value.onClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onCloseClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onXieyiClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onXieyiClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onZhengCeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value;
        public OnClickListenerImpl3 setValue(com.zalrovo.loginmodule.viewmodel.LMLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onZhengCeClick(arg0);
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
