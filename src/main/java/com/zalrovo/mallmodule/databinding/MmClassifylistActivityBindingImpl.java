/*
 * Keeps the classify-list screen's views in step with its view model. A bitmask of dirty flags
 * records what changed, and executeBindings later reads only the affected view-model fields and
 * writes them into the views. Setting the view model, invalidateAll and change callbacks from four
 * observed fields each set a flag and ask for a rebind, with onFieldChange mapping a registration
 * slot to its flag. Two reusable listener objects forward clicks to the view model's onClick and
 * back methods. Flag 0x20 is in every mask, so a full invalidation rebinds everything, including
 * the hint text and statistics event ids.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmClassifylistActivityBindingImpl extends MmClassifylistActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 23 of the array that
        // mapBindings fills. Views with expressions occupy slots 0 to 12 and are located through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 13);
        sViewsWithIds.put(R.id.rl_search, 14);
        sViewsWithIds.put(R.id.llSelectCondition, 15);
        sViewsWithIds.put(R.id.tvHotelFilterSort, 16);
        sViewsWithIds.put(R.id.ivSelectSortArrow, 17);
        sViewsWithIds.put(R.id.tvHotelFilterAddress, 18);
        sViewsWithIds.put(R.id.ivSelectAddressArrow, 19);
        sViewsWithIds.put(R.id.tvHotelFilterStar, 20);
        sViewsWithIds.put(R.id.ivSelectStarArrow, 21);
        sViewsWithIds.put(R.id.viewLine, 22);
        sViewsWithIds.put(R.id.flContent, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private OnClickListenerImpl mMmClassifyListVMOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMmClassifyListVMBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 24-slot array, one slot per indexed view, which
     * the private constructor then unpacks.
     */
    public MmClassifylistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MmClassifylistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves registration slots 0 to 3 for the three ObservableFields and the
        // MutableLiveData watched in executeBindings. Each bindings index is cast to the view type
        // the base constructor expects, so the indices must match the ones used when mapping the
        // layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // own tag empty.
        this.btnClose.setTag(null);
        this.ivDelContent.setTag(null);
        this.llDefaultSearch.setTag(null);
        this.llSelectAddress.setTag(null);
        this.llSelectDate.setTag(null);
        this.llSelectSort.setTag(null);
        this.llSelectStar.setTag(null);
        // The root layout and the hint TextView take part in bindings but have no public field, so
        // they are kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCheckInDate.setTag(null);
        this.tvCheckOutDate.setTag(null);
        this.tvSearchContent.setTag(null);
        this.tvSelectCity.setTag(null);
        // Tags the root view so it can later be mapped back to this binding, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Requests a full first rebind. This replaces the all-ones initial flag value with 0x20,
        // so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x20 alone reaches every branch of executeBindings
                // because each mask there includes it, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from a field
            // callback, the view-model setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable belongs to this layout. Any other id returns false so the
        // caller knows the variable was not applied.
        if (BR.mmClassifyListVM == variableId) {
            setMmClassifyListVM((com.zalrovo.mallmodule.viewmodel.MMClassifyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMmClassifyListVM(@Nullable com.zalrovo.mallmodule.viewmodel.MMClassifyListVM MmClassifyListVM) {
        this.mMmClassifyListVM = MmClassifyListVM;
        synchronized(this) {
            // Flag 0x10 is in the masks for the listeners and for all four fields. A new view
            // model therefore re-reads them all and moves each registration to the new object's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        // Observers of the @Bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.mmClassifyListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the check-out date, 1 the check-in date, 2 the city name and 3 the
        // search key. A true result makes the base class request a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMmClassifyListVMMCheckOutDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMmClassifyListVMMCheckInDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMmClassifyListVMCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMmClassifyListVMMSearchKeyField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMmClassifyListVMMCheckOutDateField(androidx.databinding.ObservableField<java.lang.String> MmClassifyListVMMCheckOutDateField, int fieldId) {
        // Only a whole-object change (BR._all, as sent when the field's value is set) marks the
        // check-out date dirty, and other property ids cause no rebind. The three handlers below
        // follow the same pattern with flags 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMmClassifyListVMMCheckInDateField(androidx.databinding.ObservableField<java.lang.String> MmClassifyListVMMCheckInDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMmClassifyListVMCityName(androidx.databinding.ObservableField<java.lang.String> MmClassifyListVMCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMmClassifyListVMMSearchKeyField(androidx.lifecycle.MutableLiveData<java.lang.String> MmClassifyListVMMSearchKeyField, int fieldId) {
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
        // Reads and clears the flags under the same lock the setters use. A change that arrives
        // while the views are being written therefore sets fresh flags for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. With a null view model the texts stay null and
        // the click listeners are set to null below.
        java.lang.String mMmClassifyListVMMCheckOutDateFieldGet = null;
        java.lang.String mMmClassifyListVMMCheckInDateFieldGet = null;
        OnClickListenerImpl mMmClassifyListVMOnClickAndroidViewViewOnClickListener = null;
        int mMmClassifyListVMMSearchKeyFieldGetEmptyViewVISIBLEViewGONE = 0;
        java.lang.String mMmClassifyListVMCityNameGet = null;
        java.lang.String mMmClassifyListVMMSearchKeyFieldGet = null;
        int mMmClassifyListVMMSearchKeyFieldGetEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMmClassifyListVMMSearchKeyField = null;
        com.zalrovo.mallmodule.viewmodel.MMClassifyListVM mMmClassifyListVM = this.mMmClassifyListVM;
        OnClickListenerImpl1 mMmClassifyListVMBackAndroidViewViewOnClickListener = null;
        java.lang.String hotelDateClickEventId = null;
        java.lang.String hotelCityClickEventId = null;
        androidx.databinding.ObservableField<java.lang.String> mMmClassifyListVMMCheckOutDateField = null;
        boolean mMmClassifyListVMMSearchKeyFieldGetEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> mMmClassifyListVMMCheckInDateField = null;
        androidx.databinding.ObservableField<java.lang.String> mMmClassifyListVMCityName = null;

        // Runs only on a full invalidation. The event ids are filled in when
        // HotelEvent.getInstance() returns an instance; otherwise they stay null and null is
        // passed to setEventId.
        if ((dirtyFlags & 0x20L) != 0) {
            // statistics event ids for the date and city clicks
            com.zalrovo.kitmodule.statistics.HotelEvent hotelEvent = com.zalrovo.kitmodule.statistics.HotelEvent.getInstance();
            if (hotelEvent != null) {
                hotelDateClickEventId = "list_hotel_date_click";
                hotelCityClickEventId = "list_hotel_city_click";
            }
        }

        // 0x3f covers flags 0x1 to 0x20, that is, any change that needs a read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // Listeners are prepared only for a non-null view model. With a null one both
                    // locals stay null and the views' click listeners are cleared.
                    if (mMmClassifyListVM != null) {
                        // read mMmClassifyListVM::onClick
                        mMmClassifyListVMOnClickAndroidViewViewOnClickListener = (((this.mMmClassifyListVMOnClickAndroidViewViewOnClickListener == null) ? (this.mMmClassifyListVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mMmClassifyListVMOnClickAndroidViewViewOnClickListener).setValue(mMmClassifyListVM));
                        // read mMmClassifyListVM::back
                        mMmClassifyListVMBackAndroidViewViewOnClickListener = (((this.mMmClassifyListVMBackAndroidViewViewOnClickListener == null) ? (this.mMmClassifyListVMBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mMmClassifyListVMBackAndroidViewViewOnClickListener).setValue(mMmClassifyListVM));
                    }
            }

            // 0x31 means the check-out field changed, the view model was replaced, or a full
            // rebind was requested. The blocks below use 0x32 for check-in, 0x34 for the city and
            // 0x38 for the search key in the same way.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read mMmClassifyListVM.mCheckOutDateField
                    mMmClassifyListVMMCheckOutDateField = ((mMmClassifyListVM != null) ? mMmClassifyListVM.mCheckOutDateField : null);
                    // Moves registration slot 0 to the current field object, dropping the listener
                    // on any previous view model's field. A null field leaves the slot
                    // unregistered.
                    updateRegistration(0, mMmClassifyListVMMCheckOutDateField);

                    if (mMmClassifyListVMMCheckOutDateField != null) {
                        // read mMmClassifyListVM.mCheckOutDateField.get()
                        mMmClassifyListVMMCheckOutDateFieldGet = mMmClassifyListVMMCheckOutDateField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read mMmClassifyListVM.mCheckInDateField
                    mMmClassifyListVMMCheckInDateField = ((mMmClassifyListVM != null) ? mMmClassifyListVM.mCheckInDateField : null);
                    updateRegistration(1, mMmClassifyListVMMCheckInDateField);

                    if (mMmClassifyListVMMCheckInDateField != null) {
                        // read mMmClassifyListVM.mCheckInDateField.get()
                        mMmClassifyListVMMCheckInDateFieldGet = mMmClassifyListVMMCheckInDateField.get();
                    }
            }
            // Same read, register and get sequence for the city name, in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read mMmClassifyListVM.cityName
                        mMmClassifyListVMCityName = ((mMmClassifyListVM != null) ? mMmClassifyListVM.cityName : null);
                    updateRegistration(2, mMmClassifyListVMCityName);

                    if (mMmClassifyListVMCityName != null) {
                        // read mMmClassifyListVM.cityName.get()
                        mMmClassifyListVMCityNameGet = mMmClassifyListVMCityName.get();
                    }
            }
            // The search key picks one of two states. A null or empty key shows the default search
            // row and hides the typed text and its delete icon. Any other value, for example
            // "shoes", shows the text and delete icon and hides the default row.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read mMmClassifyListVM.mSearchKeyField
                        mMmClassifyListVMMSearchKeyField = ((mMmClassifyListVM != null) ? mMmClassifyListVM.mSearchKeyField : null);


                    // The LiveData uses the lifecycle-aware registration. Its changes reach
                    // onFieldChange only while a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(3, mMmClassifyListVMMSearchKeyField);


                    // With a null LiveData the key stays null, which TextUtils.isEmpty treats as
                    // empty, so a missing view model shows the default search row.
                    if (mMmClassifyListVMMSearchKeyField != null) {
                        // read mMmClassifyListVM.mSearchKeyField.getValue()
                        mMmClassifyListVMMSearchKeyFieldGet = mMmClassifyListVMMSearchKeyField.getValue();
                    }


                    // read TextUtils.isEmpty(mMmClassifyListVM.mSearchKeyField.getValue())
                    mMmClassifyListVMMSearchKeyFieldGetEmpty = android.text.TextUtils.isEmpty(mMmClassifyListVMMSearchKeyFieldGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(mMmClassifyListVMMSearchKeyFieldGetEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(mMmClassifyListVM.mSearchKeyField.getValue()) ? View.VISIBLE : View.GONE
                    mMmClassifyListVMMSearchKeyFieldGetEmptyViewVISIBLEViewGONE = ((mMmClassifyListVMMSearchKeyFieldGetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(mMmClassifyListVM.mSearchKeyField.getValue()) ? View.GONE : View.VISIBLE
                    mMmClassifyListVMMSearchKeyFieldGetEmptyViewGONEViewVISIBLE = ((mMmClassifyListVMMSearchKeyFieldGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are reassigned only when the view model changes or on a full rebind. Field
        // changes leave them as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            // The close button calls back. Every other clickable view shares one listener that
            // calls onClick with the clicked View, so onClick receives which view was pressed.
            this.btnClose.setOnClickListener(mMmClassifyListVMBackAndroidViewViewOnClickListener);
            this.ivDelContent.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.llDefaultSearch.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.llSelectAddress.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.llSelectDate.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.llSelectSort.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.llSelectStar.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.tvSearchContent.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
            this.tvSelectCity.setOnClickListener(mMmClassifyListVMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // ivDelContent and tvSearchContent take the GONE-when-empty value and llDefaultSearch
            // takes the opposite, so exactly one of the two search presentations is shown.
            this.ivDelContent.setVisibility(mMmClassifyListVMMSearchKeyFieldGetEmptyViewGONEViewVISIBLE);
            this.llDefaultSearch.setVisibility(mMmClassifyListVMMSearchKeyFieldGetEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchContent, mMmClassifyListVMMSearchKeyFieldGet);
            this.tvSearchContent.setVisibility(mMmClassifyListVMMSearchKeyFieldGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llSelectDate, hotelDateClickEventId);
            // The hint comes from a string resource and is written only on a full rebind, since no
            // observed field affects it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.cmm_search_hotel_hint));
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.tvSelectCity, hotelCityClickEventId);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both dates go through the static MMClassifyListVM.showFormatDate, which gets true
            // here for check-in and false below for check-out.
            com.zalrovo.mallmodule.viewmodel.MMClassifyListVM.showFormatDate(this.tvCheckInDate, mMmClassifyListVMMCheckInDateFieldGet, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.zalrovo.mallmodule.viewmodel.MMClassifyListVM.showFormatDate(this.tvCheckOutDate, mMmClassifyListVMMCheckOutDateFieldGet, false);
        }
        // The city text is rewritten when slot 2 reports a change, the view model is replaced, or
        // a full rebind runs.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCity, mMmClassifyListVMCityNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.mallmodule.viewmodel.MMClassifyListVM value;
        /**
         * Returns null for a null view model. Otherwise it returns this same instance, now
         * pointing at the given view model.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.MMClassifyListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to whichever view model was last passed
            // to setValue.
            value.onClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to back; in executeBindings it is attached
     * only to the close button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrovo.mallmodule.viewmodel.MMClassifyListVM value;
        public OnClickListenerImpl1 setValue(com.zalrovo.mallmodule.viewmodel.MMClassifyListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMmClassifyListVM.mCheckOutDateField
        flag 1 (0x2L): mMmClassifyListVM.mCheckInDateField
        flag 2 (0x4L): mMmClassifyListVM.cityName
        flag 3 (0x8L): mMmClassifyListVM.mSearchKeyField
        flag 4 (0x10L): mMmClassifyListVM
        flag 5 (0x20L): null
        flag 6 (0x40L): search key not empty
        flag 7 (0x80L): search key empty
        flag 8 (0x100L): search key not empty
        flag 9 (0x200L): search key empty
    flag mapping end*/
}
