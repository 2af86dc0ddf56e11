/*
 * Keeps one address row in step with its MMAddressListItemVM. setAddressItemVM stores the model
 * and sets bit 0x10. Each of the model's four observable fields, once registered in
 * executeBindings, reports changes through onFieldChange, which sets that field's bit from 0x1 to
 * 0x8. executeBindings snapshots and clears the flags, then re-reads and re-registers only the
 * fields whose masks match. It writes the three texts, the selected state of mboundView4 and the
 * three click listeners, which are created once and re-pointed at the current model.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.BR;

/**
 * One row of the address list: receiver, phone and address, the default marker ("1" is the default address), and the default, edit and delete taps sent to MMAddressListItemVM.
 */
public class StmAddressManagerItemBindingImpl extends StmAddressManagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings has to find every view in the row by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 show receiver name, mobile and address detail.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 to mboundView6 take the default, edit and delete taps, and mboundView4 also
     * shows the default state through its selected flag.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mAddressItemVMOnDefaultClickAndroidViewViewOnClickListener;
    /**
     * The listener fields survive across passes. executeBindings creates each one the first time
     * it has a model, then only calls setValue on it.
     */
    private OnClickListenerImpl1 mAddressItemVMOnEditClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAddressItemVMOnDeleteClickAndroidViewViewOnClickListener;

    public StmAddressManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the mapped array: the root in slot 0 and the six text views in slots 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StmAddressManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots are requested, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each branch mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30) contains it, so an invalidate re-reads and rewrites
                // everything.
                mDirtyFlags = 0x20L;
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
        // Only BR.addressItemVM is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.addressItemVM == variableId) {
            setAddressItemVM((com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressItemVM(@Nullable com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM AddressItemVM) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mAddressItemVM = AddressItemVM;
        synchronized(this) {
            // 0x10 is in every branch mask, so a new model re-reads all four fields, moves their
            // registrations and re-points the listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own bindable property, separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.addressItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 name, 1
        // mobile, 2 address detail, 3 isDefault). Each cast relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressItemVMReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddressItemVMReceiverMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressItemVMReceiverAddressDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressItemVMIsDefault((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressItemVMReceiverName(androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverName, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks the name dirty.
        // Returning true tells the base class to schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressItemVMReceiverMobile(androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverMobile, int fieldId) {
        // Sets bit 0x2, which matches only the mobile branch (mask 0x32) and its setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressItemVMReceiverAddressDetail(androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverAddressDetail, int fieldId) {
        // Sets bit 0x4, which matches only the address-detail branch (mask 0x34).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressItemVMIsDefault(androidx.databinding.ObservableField<java.lang.String> AddressItemVMIsDefault, int fieldId) {
        // Sets bit 0x8, which matches only the isDefault branch (mask 0x38) and the selected state
        // of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverName = null;
        java.lang.String AddressItemVMReceiverNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverMobile = null;
        java.lang.String AddressItemVMReceiverMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> AddressItemVMReceiverAddressDetail = null;
        java.lang.String AddressItemVMReceiverAddressDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> AddressItemVMIsDefault = null;
        java.lang.String AddressItemVMIsDefaultGet = null;
        OnClickListenerImpl AddressItemVMOnDefaultClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 AddressItemVMOnEditClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 AddressItemVMOnDeleteClickAndroidViewViewOnClickListener = null;
        // The model field is read once, so the whole pass works on one model even if
        // setAddressItemVM runs meanwhile.
        com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM AddressItemVM = mAddressItemVM;

        // 0x3f covers all six bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a name change, a new model or a full refresh. Example: after
            // receiverName.set the flags are 0x1, so only this branch and the name setText run
            // (0x1 & 0x31 is non-zero, while 0x1 & 0x32 is zero).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (AddressItemVM != null) {
                        // read AddressItemVM.receiverName
                        AddressItemVMReceiverName = AddressItemVM.receiverName;
                    }
                    // updateRegistration runs even with a null field. It points slot 0 at the
                    // current field, so a row given a new model stops hearing the old model's
                    // receiverName.
                    updateRegistration(0, AddressItemVMReceiverName);


                    // With a null model or field, the text value stays null and is written as
                    // such.
                    if (AddressItemVMReceiverName != null) {
                        // read AddressItemVM.receiverName.get()
                        AddressItemVMReceiverNameGet = AddressItemVMReceiverName.get();
                    }
            }
            // Runs on a mobile change, a new model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (AddressItemVM != null) {
                        // read AddressItemVM.receiverMobile
                        AddressItemVMReceiverMobile = AddressItemVM.receiverMobile;
                    }
                    // Points slot 1 at the current model's receiverMobile.
                    updateRegistration(1, AddressItemVMReceiverMobile);


                    if (AddressItemVMReceiverMobile != null) {
                        // read AddressItemVM.receiverMobile.get()
                        AddressItemVMReceiverMobileGet = AddressItemVMReceiverMobile.get();
                    }
            }
            // Runs on an address-detail change, a new model or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (AddressItemVM != null) {
                        // read AddressItemVM.receiverAddressDetail
                        AddressItemVMReceiverAddressDetail = AddressItemVM.receiverAddressDetail;
                    }
                    // Points slot 2 at the current model's receiverAddressDetail.
                    updateRegistration(2, AddressItemVMReceiverAddressDetail);


                    if (AddressItemVMReceiverAddressDetail != null) {
                        // read AddressItemVM.receiverAddressDetail.get()
                        AddressItemVMReceiverAddressDetailGet = AddressItemVMReceiverAddressDetail.get();
                    }
            }
            // Runs on an isDefault change, a new model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (AddressItemVM != null) {
                        // read AddressItemVM.isDefault
                        AddressItemVMIsDefault = AddressItemVM.isDefault;
                    }
                    // Points slot 3 at the current model's isDefault.
                    updateRegistration(3, AddressItemVMIsDefault);


                    if (AddressItemVMIsDefault != null) {
                        // read AddressItemVM.isDefault.get()
                        AddressItemVMIsDefaultGet = AddressItemVMIsDefault.get();
                    }
            }
            // Listeners depend only on the model itself, so field changes (bits 0x1 to 0x8) leave
            // them alone. With a null model the three locals stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (AddressItemVM != null) {
                        // read AddressItemVM::onDefaultClick
                        AddressItemVMOnDefaultClickAndroidViewViewOnClickListener = (((mAddressItemVMOnDefaultClickAndroidViewViewOnClickListener == null) ? (mAddressItemVMOnDefaultClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddressItemVMOnDefaultClickAndroidViewViewOnClickListener).setValue(AddressItemVM));
                        // read AddressItemVM::onEditClick
                        AddressItemVMOnEditClickAndroidViewViewOnClickListener = (((mAddressItemVMOnEditClickAndroidViewViewOnClickListener == null) ? (mAddressItemVMOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddressItemVMOnEditClickAndroidViewViewOnClickListener).setValue(AddressItemVM));
                        // read AddressItemVM::onDeleteClick
                        AddressItemVMOnDeleteClickAndroidViewViewOnClickListener = (((mAddressItemVMOnDeleteClickAndroidViewViewOnClickListener == null) ? (mAddressItemVMOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddressItemVMOnDeleteClickAndroidViewViewOnClickListener).setValue(AddressItemVM));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(AddressItemVMOnDefaultClickAndroidViewViewOnClickListener);
            // A null listener clears any earlier one, so a row without a model takes no edit or
            // delete taps.
            this.mboundView5.setOnClickListener(AddressItemVMOnEditClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(AddressItemVMOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AddressItemVMReceiverNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AddressItemVMReceiverMobileGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AddressItemVMReceiverAddressDetailGet);
        }
        // When isDefault or its value is null, "1".equals(null) is false, so the marker is not
        // selected. A value of "0" also gives false.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView4.setSelected("1".equals(AddressItemVMIsDefaultGet));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the tap is forwarded to, replaced by each setValue.
         */
        private com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value;
        public OnClickListenerImpl setValue(com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value) {
            this.value = value;
            // Returning null for a null model makes the view get no listener instead of one whose
            // onClick would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the model's default handler.
            this.value.onDefaultClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onEditClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value;
        public OnClickListenerImpl1 setValue(com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onDeleteClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value;
        public OnClickListenerImpl2 setValue(com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressItemVM.receiverName
        flag 1 (0x2L): addressItemVM.receiverMobile
        flag 2 (0x4L): addressItemVM.receiverAddressDetail
        flag 3 (0x8L): addressItemVM.isDefault
        flag 4 (0x10L): addressItemVM
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
