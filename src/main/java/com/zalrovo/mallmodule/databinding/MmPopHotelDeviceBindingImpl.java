/*
 * Binds an MMHotelDetailBean onto the hotel detail popup layout. setHotelDetail stores the bean
 * and raises dirty bit 0x1, invalidateAll raises bit 0x2, and either call asks for a rebind. When
 * the rebind runs, executeBindings takes and clears the dirty bits under the object lock, reads
 * the bean's fields, formats the years and room count through string resources, and writes text
 * and visibility to the views held by the parent binding. The constructor must map every view into
 * its slot array before invalidateAll queues the first pass. No observable fields are watched, so
 * changes made inside the bean show only after setHotelDetail or invalidateAll is called again.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

public class MmPopHotelDeviceBindingImpl extends MmPopHotelDeviceBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array for views reached only by id; slots 0
     * to 9 hold the root and the views that get values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFilling, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.ivHotelBg, 12);
        sViewsWithIds.put(R.id.rlHotelPhone, 13);
        sViewsWithIds.put(R.id.tvHotelPhoneTitle, 14);
        sViewsWithIds.put(R.id.tvDeviceTitle, 15);
        sViewsWithIds.put(R.id.rvDeviceList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root's view tree once and fills a 17-slot array, indices 0 to 16,
     * matching the highest slot used above; the private constructor then unpacks it.
     */
    public MmPopHotelDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable field is tracked; each cast must
     * match the view type at that slot in the layout, or a ClassCastException is thrown here.
     */
    private MmPopHotelDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tags on the ten views that receive bound values, now that mapping has
        // found them.
        this.llHotelDecoration.setTag(null);
        this.llHotelPenning.setTag(null);
        this.llHotelRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHotelDecorationHours.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvHotelPenningHours.setTag(null);
        this.tvHotelPhone.setTag(null);
        this.tvHotelRoomNumber.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // Must come last, because the first bind pass reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 instead of OR-ing; that bit alone passes the 0x3 test in
        // executeBindings, so a full pass runs even when no bean has been set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.hotelDetail is accepted; any other id returns false and changes nothing. A value of
     * the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hotelDetail == variableId) {
            setHotelDetail((com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelDetail(@Nullable com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean HotelDetail) {
        // The field is written before the lock is taken, and executeBindings reads it again when
        // it runs, so the value set most recently before that pass is the one shown.
        this.mHotelDetail = HotelDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the hotelDetail property, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.hotelDetail);
        super.requestRebind();
    }

    /**
     * Returns false for every change, since the layout observes no fields; edits inside the bean
     * are not picked up by themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // raises fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hotelDetailRoomCountViewGONEViewVISIBLE = false;
        java.lang.String hotelDetailOpenYear = null;
        java.lang.String stringValueOfHotelDetailRoomCount = null;
        boolean hotelDetailChangeYearViewGONEViewVISIBLE = false;
        java.lang.String stringFormatHotelDetailOpenYear = null;
        int hotelDetailRoomCountViewGONEViewVISIBLE1 = 0;
        int hotelDetailOpenYearViewGONEViewVISIBLE1 = 0;
        boolean hotelDetailOpenYearViewGONEViewVISIBLE = false;
        java.lang.String hotelDetailStarLevelDesc = null;
        java.lang.String hotelDetailShopName = null;
        java.lang.String stringFormatHotelDetailRoomCount = null;
        int hotelDetailChangeYearViewGONEViewVISIBLE1 = 0;
        // Read once into a local so the whole pass works on one bean even if setHotelDetail runs
        // meanwhile.
        com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean hotelDetail = mHotelDetail;
        java.lang.String stringFormatHotelDetailChangeYear = null;
        java.lang.String hotelDetailTelephone = null;
        java.lang.String hotelDetailChangeYear = null;

        // Bit 0x1 (new bean) or bit 0x2 (invalidateAll) means the values must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, so TextUtils.isEmpty is true for the
                // three optional rows and they become View.GONE, while the formatted strings are
                // still built with a null argument. Example: roomCount "120" gives isEmpty false,
                // so llHotelRoom is View.VISIBLE and mm_hotel_number_format is filled with "120";
                // roomCount "" hides that row.
                if (hotelDetail != null) {
                    // read hotelDetail.roomCount
                    stringValueOfHotelDetailRoomCount = hotelDetail.getRoomCount();
                    // read hotelDetail.telephone
                    hotelDetailTelephone = hotelDetail.getTelephone();
                    // read hotelDetail.openYear
                    hotelDetailOpenYear = hotelDetail.getOpenYear();
                    // read hotelDetail.shopName
                    hotelDetailShopName = hotelDetail.getShopName();
                    // read hotelDetail.changeYear
                    hotelDetailChangeYear = hotelDetail.getChangeYear();
                    // read hotelDetail.starLevelDesc
                    hotelDetailStarLevelDesc = hotelDetail.getStarLevelDesc();
                }


                // read String.format(@string/mm_hotel_number_format, hotelDetail.roomCount)
                stringFormatHotelDetailRoomCount = tvHotelRoomNumber.getResources().getString(R.string.mm_hotel_number_format, stringValueOfHotelDetailRoomCount);
                // read TextUtils.isEmpty(hotelDetail.roomCount)
                hotelDetailRoomCountViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(stringValueOfHotelDetailRoomCount);
                // read String.format(@string/mm_hotel_time_format, hotelDetail.openYear)
                stringFormatHotelDetailOpenYear = tvHotelPenningHours.getResources().getString(R.string.mm_hotel_time_format, hotelDetailOpenYear);
                // read TextUtils.isEmpty(hotelDetail.openYear)
                hotelDetailOpenYearViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(hotelDetailOpenYear);
                // read String.format(@string/mm_hotel_time_format, hotelDetail.changeYear)
                stringFormatHotelDetailChangeYear = tvHotelDecorationHours.getResources().getString(R.string.mm_hotel_time_format, hotelDetailChangeYear);
                // read TextUtils.isEmpty(hotelDetail.changeYear)
                hotelDetailChangeYearViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(hotelDetailChangeYear);
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelDetailRoomCountViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelDetailOpenYearViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelDetailChangeYearViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hotelDetailRoomCountViewGONEViewVISIBLE ? View.GONE : View.VISIBLE
                hotelDetailRoomCountViewGONEViewVISIBLE1 = ((hotelDetailRoomCountViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                // read hotelDetailOpenYearViewGONEViewVISIBLE ? View.GONE : View.VISIBLE
                hotelDetailOpenYearViewGONEViewVISIBLE1 = ((hotelDetailOpenYearViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                // read hotelDetailChangeYearViewGONEViewVISIBLE ? View.GONE : View.VISIBLE
                hotelDetailChangeYearViewGONEViewVISIBLE1 = ((hotelDetailChangeYearViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's visibility follows its own field: llHotelDecoration uses changeYear,
            // llHotelPenning uses openYear and llHotelRoom uses roomCount.
            this.llHotelDecoration.setVisibility(hotelDetailChangeYearViewGONEViewVISIBLE1);
            this.llHotelPenning.setVisibility(hotelDetailOpenYearViewGONEViewVISIBLE1);
            this.llHotelRoom.setVisibility(hotelDetailRoomCountViewGONEViewVISIBLE1);
            // The adapter's setText writes each value into its TextView; star level, shop name and
            // phone are shown as read, and the two years and the room count as the formatted
            // strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hotelDetailStarLevelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelDecorationHours, stringFormatHotelDetailChangeYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, hotelDetailShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelPenningHours, stringFormatHotelDetailOpenYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelPhone, hotelDetailTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelRoomNumber, stringFormatHotelDetailRoomCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(hotelDetail.roomCount) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(hotelDetail.roomCount) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(hotelDetail.changeYear) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(hotelDetail.changeYear) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(hotelDetail.openYear) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(hotelDetail.openYear) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
