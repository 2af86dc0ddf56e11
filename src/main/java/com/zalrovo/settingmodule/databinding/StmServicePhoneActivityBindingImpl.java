/*
 * Binds an STMServicePhoneVM to a five-view layout. Two TextViews show the phoneNum and
 * serviceTime observable strings, and the qqList string goes to STMBindingUtils.setQQList on
 * mboundView3. mboundView1 and mboundView3 share one click listener that calls onPhoneCallClick.
 * Observable changes and view-model swaps only set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads and clears those bits and updates just the views whose mask matches.
 * Each observable field has its own local id from 0 to 2, registered again whenever its branch
 * runs.
 */
package com.zalrovo.settingmodule.databinding;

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

import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.utils.STMBindingUtils;
import com.zalrovo.settingmodule.viewmodel.STMServicePhoneVM;

public class StmServicePhoneActivityBindingImpl extends StmServicePhoneActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mServicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener;

    public StmServicePhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five tagged views in slots 0 to 4, in the same order as the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StmServicePhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: 0 is phoneNum, 1 is serviceTime and 2 is
        // qqList, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18), so each view is rewritten on the next pass.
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
        // Any other variable id returns false without touching state.
        if (BR.servicePhoneVM == variableId) {
            setServicePhoneVM((STMServicePhoneVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServicePhoneVM(@Nullable STMServicePhoneVM ServicePhoneVM) {
        this.mServicePhoneVM = ServicePhoneVM;
        synchronized(this) {
            // 0x8 marks a new view model. Like 0x10, it belongs to every mask, so all three fields
            // are read again and the listener is reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.servicePhoneVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through to false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeServicePhoneVMPhoneNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServicePhoneVMServiceTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServicePhoneVMQqList((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServicePhoneVMPhoneNum(ObservableField<java.lang.String> ServicePhoneVMPhoneNum, int fieldId) {
        // Only a BR._all event sets bit 0x1, and returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServicePhoneVMServiceTime(ObservableField<java.lang.String> ServicePhoneVMServiceTime, int fieldId) {
        // Follows the same pattern as phoneNum, but sets bit 0x2 so only the serviceTime text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServicePhoneVMQqList(ObservableField<java.lang.String> ServicePhoneVMQqList, int fieldId) {
        // Bit 0x4 for qqList selects only the setQQList branch.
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
        // Zeroing the flags inside the lock keeps any change that arrives mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String servicePhoneVMServiceTimeGet = null;
        android.view.View.OnClickListener servicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener = null;
        java.lang.String servicePhoneVMPhoneNumGet = null;
        com.zalrovo.settingmodule.viewmodel.STMServicePhoneVM servicePhoneVM = mServicePhoneVM;
        ObservableField<java.lang.String> servicePhoneVMPhoneNum = null;
        ObservableField<java.lang.String> servicePhoneVMServiceTime = null;
        java.lang.String servicePhoneVMQqListGet = null;
        ObservableField<java.lang.String> servicePhoneVMQqList = null;

        // 0x19 is phoneNum (0x1) plus a new view model (0x8) or a full refresh (0x10). For
        // example, serviceTime.set alone gives dirtyFlags 0x2, which fails 0x19, 0x1c and 0x18 but
        // passes 0x1a, so only mboundView4 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (servicePhoneVM != null) {
                    // read servicePhoneVM.phoneNum
                    servicePhoneVMPhoneNum = servicePhoneVM.phoneNum;
                }
                // Registering even a null field drops observation of the previous view model's
                // field under id 0.
                updateRegistration(0, servicePhoneVMPhoneNum);


                if (servicePhoneVMPhoneNum != null) {
                    // read servicePhoneVM.phoneNum.get()
                    servicePhoneVMPhoneNumGet = servicePhoneVMPhoneNum.get();
                }
        }
        // 0x1a means serviceTime (0x2) changed, or a view-model swap or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (servicePhoneVM != null) {
                    // read servicePhoneVM.serviceTime
                    servicePhoneVMServiceTime = servicePhoneVM.serviceTime;
                }
                updateRegistration(1, servicePhoneVMServiceTime);


                if (servicePhoneVMServiceTime != null) {
                    // read servicePhoneVM.serviceTime.get()
                    servicePhoneVMServiceTimeGet = servicePhoneVMServiceTime.get();
                }
        }
        // 0x1c means qqList (0x4) changed, or a view-model swap or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (servicePhoneVM != null) {
                    // read servicePhoneVM.qqList
                    servicePhoneVMQqList = servicePhoneVM.qqList;
                }
                updateRegistration(2, servicePhoneVMQqList);


                if (servicePhoneVMQqList != null) {
                    // read servicePhoneVM.qqList.get()
                    servicePhoneVMQqListGet = servicePhoneVMQqList.get();
                }
        }
        // The listener depends on the view model object alone, so only a new view model or a full
        // refresh can change it.
        if ((dirtyFlags & 0x18L) != 0) {
            // read (servicePhoneVM) != null
            boolean servicePhoneVMAndroidDatabindingViewDataBindingSafeUnboxServicePhoneVM = false;
            // read servicePhoneVM != null
            servicePhoneVMAndroidDatabindingViewDataBindingSafeUnboxServicePhoneVM = (servicePhoneVM) != (null);
            if (servicePhoneVMAndroidDatabindingViewDataBindingSafeUnboxServicePhoneVM) {
                    // The listener instance is created once and pointed at the new view model on
                    // later passes.
                    if (this.mServicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener == null) {
                        this.mServicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    servicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener = this.mServicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener.setValue(servicePhoneVM);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both layouts get the same listener, or null when there is no view model, so a click
            // on either one runs onPhoneCallClick.
            this.mboundView1.setOnClickListener(servicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(servicePhoneVMOnPhoneCallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, servicePhoneVMPhoneNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setQQList receives null when either the view model or its qqList field is null.
            STMBindingUtils.setQQList(this.mboundView3, servicePhoneVMQqListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text receives null when the serviceTime field or its view model is missing.
            TextViewBindingAdapter.setText(this.mboundView4, servicePhoneVMServiceTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This field is set only through setValue, and executeBindings passes only non-null view
         * models.
         */
        private STMServicePhoneVM value;
        public OnClickListenerImpl setValue(STMServicePhoneVM value) {
            this.value = value;
            // A null view model yields a null listener rather than one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, and one instance serves both mboundView1
            // and mboundView3.
            this.value.onPhoneCallClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): servicePhoneVM.phoneNum
        flag 1 (0x2L): servicePhoneVM.serviceTime
        flag 2 (0x4L): servicePhoneVM.qqList
        flag 3 (0x8L): servicePhoneVM
        flag 4 (0x10L): null
    flag mapping end*/
}
