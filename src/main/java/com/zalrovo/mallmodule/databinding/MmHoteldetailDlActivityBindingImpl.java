/*
 * Binds the hotel detail screen's layout to an MMHotelDetailVM view model: it caches the inflated
 * views, tracks which inputs changed in a bit mask, and pushes VM values into the views when a
 * rebind runs. setMmHotelDetailDLVM and the three observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the mask, reads only
 * the VM parts whose bits are set, and writes only the views that depend on them. Bit 0x1 is
 * loadStatus, 0x2 is isCommodity, 0x4 is hotelDetailField, 0x8 is a new VM and 0x10 is a full
 * invalidation. An included load-status layout is kept in step through mboundView1.
 */
package com.zalrovo.mallmodule.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.mallmodule.BR;

/**
 * The view fields such as srl, tvHotelName and hotelToviph5 are declared in the parent binding
 * class. This subclass passes them to the parent from the mapped bindings array and then fills and
 * refreshes them.
 */
public class MmHoteldetailDlActivityBindingImpl extends MmHoteldetailDlActivityBinding  {

    /**
     * Describes one included layout: the view at binding index 1 hosts loadstatus_pager, and that
     * layout's own binding is stored at index 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slots in the
     * bindings array, which run from 26 to 68. This lets mapBindings place them even though they
     * carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 69 matches the bindings array passed to mapBindings, so slots 0 through 68 are
        // valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                69);
        // Index 1 is the SwipeRefreshLayout (srl). Its included child binding ends up in
        // bindings[25], which the constructor stores in mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"loadstatus_pager"},
            new int[] {25},
            new int[] {R.layout.loadstatus_pager});
        // These entries cover the views that are never written by executeBindings. They are looked
        // up by id only so that the parent class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.appbar, 26);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.header_collapsing, 27);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.ll_header_layout, 28);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_banner_parent, 29);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotelBanner, 30);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.toolbar_close_iv, 31);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.iv_hotel_weed_1, 32);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.iv_hotel_share_1, 33);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.card_address_area, 34);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotelHotwordTap, 35);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.ivHotelStarLevel, 36);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_location, 37);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.toolbar, 38);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.toolbar_close, 39);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.toolbar_name, 40);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tsvTop, 41);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.nestscrollview, 42);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_toviph5_tag1, 43);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_toviph5_tag2, 44);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_toviph5_tag3, 45);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hideIfFromDetail, 46);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_startDateDesc, 47);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_startDate, 48);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_endDateDesc, 49);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_endDate, 50);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_choosedata_tip, 51);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_room_type_rv, 52);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_room_noroom_tip, 53);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_essential_title, 54);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.layout_essentail, 55);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_first_title, 56);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_first_content, 57);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_second_title, 58);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_second_content, 59);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_index_hint, 60);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_hotelinfo_img01, 61);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_hotelinfo_content01, 62);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_hotelinfo_todetail, 63);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tv_travel_around, 64);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_play_img01, 65);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_play_content01, 66);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_play_todetail, 67);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotel_detail_bottom, 68);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the binding of the included load-status layout. Invalidation, pending checks,
     * lifecycle and execution are all forwarded to it, and it receives the VM through
     * setLoadStatusVM.
     */
    @Nullable
    private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView1;
    /**
     * Created lazily on the first bind that has a non-null VM. It is then reused, and later binds
     * only swap the VM it forwards clicks to.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts as all ones, but the constructor calls invalidateAll, which overwrites it with 0x10.
     * The first executeBindings therefore sees a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root view and fills a 69-slot array,
     * using sIncludes and sViewsWithIds to find included and id-only views. That array is then
     * handed to the private constructor.
     */
    public MmHoteldetailDlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The value 3 passed to super is the number of observable fields this binding can register,
     * which matches localFieldId 0, 1 and 2 in onFieldChange. Each cast selects a view from the
     * mapped array by its slot.
     */
    private MmHoteldetailDlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.youth.banner.Banner) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (com.zalrovo.kitmodule.wedget.kt.TopScrollView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[64]
            );
        // These setTag(null) calls clear the binding tags from views that get expression bindings,
        // so those views carry no tag value afterwards.
        this.container.setTag(null);
        this.ctlHotelInfoTop.setTag(null);
        this.cvHotelIntroduction.setTag(null);
        this.cvHotelReservationNotice.setTag(null);
        this.cvHotelSurrounding.setTag(null);
        this.hotelBuyBottomBtn.setTag(null);
        this.hotelRoomTypeRvCheckmore.setTag(null);
        this.hotelToKefu.setTag(null);
        this.hotelToTop.setTag(null);
        this.hotelToviph5.setTag(null);
        this.ivHotelShare2.setTag(null);
        this.ivHotelWeed2.setTag(null);
        this.llAddressArea.setTag(null);
        this.llHotelDescription3.setTag(null);
        this.llHotelDescription4.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept here because the parent class exposes no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the included binding to this one, so that it follows this
        // binding's lifecycle and rebinding.
        this.mboundView1 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[25];
        setContainedBinding(this.mboundView1);
        this.rlHotelShare1.setTag(null);
        this.rlHotelWeed1.setTag(null);
        this.rlSelectDate.setTag(null);
        this.srl.setTag(null);
        this.tvHotelAddress.setTag(null);
        this.tvHotelDescription1.setTag(null);
        this.tvHotelDescription2.setTag(null);
        this.tvHotelName.setTag(null);
        this.tvHotelRecommend.setTag(null);
        // Stores this binding on the root view, so that the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask, so every pending bit collapses into 0x10. 0x10 is covered
     * by every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18 and 0x10), so the next pass
     * refreshes all views and event ids.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this from racing with executeBindings, which reads
                // and clears the mask under the same monitor.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well; otherwise its views would keep stale values
        // after a full refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or its included layout still has unapplied changes. The
     * local mask is checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Needed because the included binding keeps its own dirty state, which this object's mask
        // does not reflect.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable setter by BR id. Only mmHotelDetailDLVM is known here. Any other
     * id is ignored and reported with false, and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mmHotelDetailDLVM == variableId) {
            setMmHotelDetailDLVM((com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM) variable);
        }
        else {
            // Returning false tells callers such as setVariable loops that this layout has no
            // variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the VM and marks bit 0x8. That bit takes part in the 0x19, 0x1a, 0x1c and 0x18
     * checks, so a new VM re-reads loadStatus, isCommodity and hotelDetailField, re-registers
     * them, and rewires the click listener. Passing null leaves those reads null, and the views
     * fall back to their defaults.
     */
    @Override
    public void setMmHotelDetailDLVM(@Nullable com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM MmHotelDetailDLVM) {
        this.mMmHotelDetailDLVM = MmHotelDetailDLVM;
        synchronized(this) {
            // OR keeps any bits already pending from field callbacks that have not yet been bound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mmHotelDetailDLVM);
        // requestRebind schedules executeBindings for later instead of running it now. Several
        // setter calls before the next frame are therefore merged into one pass.
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the included layout's lifecycle-aware observation tied to the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 is loadStatus, 1 is isCommodity and 2 is
     * hotelDetailField. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMmHotelDetailDLVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeMmHotelDetailDLVMIsCommodity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMmHotelDetailDLVMHotelDetailField((androidx.databinding.ObservableField<com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1. Returning true asks the framework to
     * schedule a rebind, and that rebind then refreshes srl's visibility.
     */
    private boolean onChangeMmHotelDetailDLVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> MmHotelDetailDLVMLoadStatus, int fieldId) {
        // Any other property id means a sub-property changed, which none of these views depend on.
        // Returning false avoids a needless rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of isCommodity sets bit 0x2. The rebind then recomputes the visibility
     * of hotelToviph5.
     */
    private boolean onChangeMmHotelDetailDLVMIsCommodity(androidx.databinding.ObservableField<java.lang.Boolean> MmHotelDetailDLVMIsCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of hotelDetailField sets bit 0x4. The rebind then refreshes the name,
     * recommendation, description texts, device rows and address.
     */
    private boolean onChangeMmHotelDetailDLVMHotelDetailField(androidx.databinding.ObservableField<com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean> MmHotelDetailDLVMHotelDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The mask is copied into a local and cleared under the lock, so a
     * change arriving during this pass is kept for the next pass. Each input is read only if its
     * bit, or 0x8 or 0x10, is set. Views are then written in groups keyed on the same masks. Bits
     * 0x20 to 0x1000 are ORed only into the local copy to record which branch was taken; they
     * never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one synchronized block. A bit set between the two
            // steps would otherwise be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus mmHotelDetailDLVMLoadStatusGet = null;
        java.lang.String mmHotelDetailDLVMHotelDetailFieldChangeYear = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mmHotelDetailDLVMIsCommodity = null;
        // Read once into a local, so the whole pass uses the same VM even if the setter runs on
        // another thread meanwhile.
        com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM mmHotelDetailDLVM = mMmHotelDetailDLVM;
        java.lang.String mmHotelDetailDLVMHotelDetailFieldShopName = null;
        java.lang.String mmHotelDetailDLVMHotelDetailFieldOpenYear = null;
        boolean mmHotelDetailDLVMLoadStatusNORMAL = false;
        int mmHotelDetailDLVMLoadStatusNORMALViewVISIBLEViewGONE = 0;
        boolean mmHotelDetailDLVMIsCommodityJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean> mmHotelDetailDLVMHotelDetailField = null;
        java.lang.String tvHotelDescription2AndroidStringMmHotelChangeTimeMmHotelDetailDLVMHotelDetail = null;
        int tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYearVISIBLEGONE = 0;
        java.lang.String mmHotelDetailDLVMHotelDetailFieldRecommendCopyWriting = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> mmHotelDetailDLVMLoadStatus = null;
        com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean mmHotelDetailDLVMHotelDetailFieldGetValue = null;
        int mmHotelDetailDLVMIsCommodityJavaLangBooleanTrueGone = 0;
        boolean tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYear = false;
        int tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYearVISIBLEGONE = 0;
        java.lang.String tvHotelDescription1AndroidStringMmHotelOpenTimeMmHotelDetailDLVMHotelDetail = null;
        boolean tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYear = false;
        OnClickListenerImpl mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener = null;
        HotelEvent hotelEventInstance = null;
        java.lang.String hotelEventRoomlistClick = null;
        java.lang.String hotelEventPlayMoreClick = null;
        java.lang.String hotelEventMoreRoomClick = null;
        java.lang.String hotelEventCustomerClick = null;
        java.lang.String hotelEventStickClick = null;
        java.lang.String hotelEventCollectClick = null;
        java.lang.String hotelEventMapClick = null;
        java.lang.String hotelEventTimeClick = null;
        java.lang.String hotelEventNoticeMoreClick = null;
        java.lang.String hotelEventNorthMoreClick = null;

        // Bit 0x10 is set only by invalidateAll. Event ids are therefore assigned on the first
        // bind and after a full invalidation, not on VM or field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // event ids are only assigned while a HotelEvent instance exists
            hotelEventInstance = HotelEvent.getInstance();
            if (hotelEventInstance != null) {
                hotelEventRoomlistClick = "detail_hotel_roomlist_click";
                hotelEventPlayMoreClick = "detail_hotel_play_more_click";
                hotelEventMoreRoomClick = "detail_hotel_more_room_click";
                hotelEventCustomerClick = "detail_hotel_customer_click";
                hotelEventStickClick = "detail_hotel_stick_click";
                hotelEventCollectClick = "detail_hotel_collect_click";
                hotelEventMapClick = "detail_hotel_map_click";
                hotelEventTimeClick = "detail_hotel_time_click";
                hotelEventNoticeMoreClick = "detail_hotel_notice_more_click";
                hotelEventNorthMoreClick = "detail_hotel_north_more_click";
            }
        }

        // 0x1f is the union of every input bit, so the whole read phase is skipped when nothing is
        // dirty.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is the full invalidation, a new VM or a loadStatus change. For example, a mask
            // of 0x1 after loadStatus.set(...) enters this block and none of the others, so only
            // srl is updated later.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (mmHotelDetailDLVM != null) {
                        // read mmHotelDetailDLVM.loadStatus
                        mmHotelDetailDLVMLoadStatus = mmHotelDetailDLVM.loadStatus;
                    }
                    // This registers loadStatus under slot 0, or drops the old registration when
                    // the VM is null. Later changes to that field reach onFieldChange, which calls
                    // onChangeMmHotelDetailDLVMLoadStatus.
                    updateRegistration(0, mmHotelDetailDLVMLoadStatus);


                    if (mmHotelDetailDLVMLoadStatus != null) {
                        // read mmHotelDetailDLVM.loadStatus.get()
                        mmHotelDetailDLVMLoadStatusGet = mmHotelDetailDLVMLoadStatus.get();
                    }


                    // read mmHotelDetailDLVM.loadStatus.get() == LoadStatus.NORMAL
                    mmHotelDetailDLVMLoadStatusNORMAL = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL.equals(mmHotelDetailDLVMLoadStatusGet);
                    // The result is recorded as bit 0x40 (NORMAL) or 0x20 (not NORMAL) in the
                    // local mask only.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(mmHotelDetailDLVMLoadStatusNORMAL) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read mmHotelDetailDLVM.loadStatus.get() == LoadStatus.NORMAL ? View.VISIBLE : View.GONE
                    mmHotelDetailDLVMLoadStatusNORMALViewVISIBLEViewGONE = (mmHotelDetailDLVMLoadStatusNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The listener is rebuilt only for a new VM or a full refresh. With a null VM this is
            // skipped, the listener local stays null, and every setOnClickListener below receives
            // null, which clears the click handlers.
            if (((dirtyFlags & 0x18L) != 0) && mmHotelDetailDLVM != null) {


                    // read mmHotelDetailDLVM::onClick
                    mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(mmHotelDetailDLVM));
            }
            // 0x1a is the full invalidation, a new VM or an isCommodity change. If the field or
            // its value is null, safeUnbox turns it into false, so hotelToviph5 becomes VISIBLE.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (mmHotelDetailDLVM != null) {
                        // read mmHotelDetailDLVM.isCommodity
                        mmHotelDetailDLVMIsCommodity = mmHotelDetailDLVM.isCommodity;
                    }
                    // This registers isCommodity under slot 1 so that its set() calls trigger
                    // onChangeMmHotelDetailDLVMIsCommodity.
                    updateRegistration(1, mmHotelDetailDLVMIsCommodity);


                    // read mmHotelDetailDLVM.isCommodity.get()
                    mmHotelDetailDLVMIsCommodityJavaLangBooleanFalse = ViewDataBinding.safeUnbox(mmHotelDetailDLVMIsCommodity != null ? mmHotelDetailDLVMIsCommodity.get() : null);
                // Records the outcome locally as 0x400 for true and 0x200 for false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mmHotelDetailDLVMIsCommodityJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read mmHotelDetailDLVM.isCommodity.get() ? View.GONE : View.VISIBLE
                mmHotelDetailDLVMIsCommodityJavaLangBooleanTrueGone = ((mmHotelDetailDLVMIsCommodityJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is the full invalidation, a new VM or a hotelDetailField change. When the bean
            // is null, all four strings stay null. isEmpty(null) is true, so both description
            // views are hidden.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (mmHotelDetailDLVM != null) {
                        // read mmHotelDetailDLVM.hotelDetailField
                        mmHotelDetailDLVMHotelDetailField = mmHotelDetailDLVM.hotelDetailField;
                    }
                    // This registers hotelDetailField under slot 2. Only replacing the whole bean
                    // is observed; changing the bean's own properties in place does not trigger a
                    // rebind.
                    updateRegistration(2, mmHotelDetailDLVMHotelDetailField);


                    if (mmHotelDetailDLVMHotelDetailField != null) {
                        // read mmHotelDetailDLVM.hotelDetailField.get()
                        mmHotelDetailDLVMHotelDetailFieldGetValue = mmHotelDetailDLVMHotelDetailField.get();
                    }


                    // The check repeats the enclosing 0x1c test, so within this block it always
                    // passes.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            // All four bean values are read only when the bean is non-null. The
                            // format strings below are built either way, with a null argument if
                            // there is no bean.
                            if (mmHotelDetailDLVMHotelDetailFieldGetValue != null) {
                                // read mmHotelDetailDLVM.hotelDetailField.get().getChangeYear()
                                mmHotelDetailDLVMHotelDetailFieldChangeYear = mmHotelDetailDLVMHotelDetailFieldGetValue.getChangeYear();
                                // read mmHotelDetailDLVM.hotelDetailField.get().getRecommendCopyWriting()
                                mmHotelDetailDLVMHotelDetailFieldRecommendCopyWriting = mmHotelDetailDLVMHotelDetailFieldGetValue.getRecommendCopyWriting();
                                // read mmHotelDetailDLVM.hotelDetailField.get().getOpenYear()
                                mmHotelDetailDLVMHotelDetailFieldOpenYear = mmHotelDetailDLVMHotelDetailFieldGetValue.getOpenYear();
                                // read mmHotelDetailDLVM.hotelDetailField.get().getShopName()
                                mmHotelDetailDLVMHotelDetailFieldShopName = mmHotelDetailDLVMHotelDetailFieldGetValue.getShopName();
                            }

                        // read @string/mm_hotel_change_time
                        tvHotelDescription2AndroidStringMmHotelChangeTimeMmHotelDetailDLVMHotelDetail = tvHotelDescription2.getResources().getString(com.zalrovo.mallmodule.R.string.mm_hotel_change_time, mmHotelDetailDLVMHotelDetailFieldChangeYear);

                        // read TextUtils.isEmpty(mmHotelDetailDLVM.hotelDetailField.get().getChangeYear())
                        tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYear = TextUtils.isEmpty(mmHotelDetailDLVMHotelDetailFieldChangeYear);
                        // read @string/mm_hotel_open_time
                        tvHotelDescription1AndroidStringMmHotelOpenTimeMmHotelDetailDLVMHotelDetail = tvHotelDescription1.getResources().getString(com.zalrovo.mallmodule.R.string.mm_hotel_open_time, mmHotelDetailDLVMHotelDetailFieldOpenYear);

                        // read TextUtils.isEmpty(mmHotelDetailDLVM.hotelDetailField.get().getOpenYear())
                        tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYear = TextUtils.isEmpty(mmHotelDetailDLVMHotelDetailFieldOpenYear);
                    // 0x1000 marks an empty changeYear and 0x800 a non-empty one; both go into the
                    // local mask only.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYear) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // 0x100 marks an empty openYear and 0x80 a non-empty one. For example,
                    // openYear "" gives isEmpty true, so tvHotelDescription1 is set to GONE.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYear) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read TextUtils.isEmpty(mmHotelDetailDLVM.hotelDetailField.get().getChangeYear()) ? View.GONE : View.VISIBLE
                    tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYearVISIBLEGONE = ((tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYear) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read TextUtils.isEmpty(mmHotelDetailDLVM.hotelDetailField.get().getOpenYear()) ? View.GONE : View.VISIBLE
                    tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYearVISIBLEGONE = ((tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYear) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The same listener instance is shared by all sixteen views. It forwards each click to
            // the VM's onClick(View), which receives the tapped view and can tell them apart.
            this.ctlHotelInfoTop.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.cvHotelIntroduction.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.cvHotelReservationNotice.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.cvHotelSurrounding.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.hotelBuyBottomBtn.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.hotelRoomTypeRvCheckmore.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.hotelToKefu.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.hotelToTop.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.hotelToviph5.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.ivHotelShare2.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.ivHotelWeed2.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.llAddressArea.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            // The included load-status layout receives the same VM. It is updated only on a VM
            // change or full refresh, not on loadStatus changes, which that binding can observe
            // itself.
            this.mboundView1.setLoadStatusVM(mmHotelDetailDLVM);
            this.rlHotelShare1.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.rlHotelWeed1.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
            this.rlSelectDate.setOnClickListener(mmHotelDetailDLVMOnClickAndroidViewViewOnClickListener);
        }
        // Views without an event id here, such as hotelToviph5, rlHotelShare1 and ivHotelShare2,
        // get no event id from this binding. Both collect views share detail_hotel_collect_click.
        // If HotelEvent.getInstance() returned null, null ids are passed in.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.cvHotelIntroduction, hotelEventNorthMoreClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.cvHotelReservationNotice, hotelEventNoticeMoreClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.cvHotelSurrounding, hotelEventPlayMoreClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.hotelBuyBottomBtn, hotelEventRoomlistClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.hotelRoomTypeRvCheckmore, hotelEventMoreRoomClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.hotelToKefu, hotelEventCustomerClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.hotelToTop, hotelEventStickClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.ivHotelWeed2, hotelEventCollectClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llAddressArea, hotelEventMapClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlHotelWeed1, hotelEventCollectClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlSelectDate, hotelEventTimeClick);
        }
        // When isCommodity is true, hotelToviph5 is hidden. When it is false or null, hotelToviph5
        // is shown.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.hotelToviph5.setVisibility(mmHotelDetailDLVMIsCommodityJavaLangBooleanTrueGone);
        }
        // Every view derived from hotelDetailField is refreshed together, even if only one of its
        // values actually changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The static VM helpers receive the bean itself, which may be null. The last argument
            // of showDevice picks which of the two device rows this view shows, 0 or 1.
            com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM.showDevice(this.llHotelDescription3, mmHotelDetailDLVMHotelDetailFieldGetValue, 0);
            com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM.showDevice(this.llHotelDescription4, mmHotelDetailDLVMHotelDetailFieldGetValue, 1);
            com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM.showHotelAddress(this.tvHotelAddress, mmHotelDetailDLVMHotelDetailFieldGetValue);
            // The text is set before the visibility. An empty year therefore still gets its
            // formatted text, but the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelDescription1, tvHotelDescription1AndroidStringMmHotelOpenTimeMmHotelDetailDLVMHotelDetail);
            this.tvHotelDescription1.setVisibility(tvHotelDescription1IsEmptyMmHotelDetailDLVMHotelDetailFieldOpenYearVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelDescription2, tvHotelDescription2AndroidStringMmHotelChangeTimeMmHotelDetailDLVMHotelDetail);
            this.tvHotelDescription2.setVisibility(tvHotelDescription2IsEmptyMmHotelDetailDLVMHotelDetailFieldChangeYearVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, mmHotelDetailDLVMHotelDetailFieldShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelRecommend, mmHotelDetailDLVMHotelDetailFieldRecommendCopyWriting);
        }
        // srl, and with it the included load-status layout that lives inside it, is shown only
        // when loadStatus equals NORMAL. A null status or any other value hides it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.srl.setVisibility(mmHotelDetailDLVMLoadStatusNORMALViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work immediately, so it is applied in the same pass
        // as this layout's updates.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that clicks are forwarded to. It is replaced on each rebind with a non-null VM.
         */
        private com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM value;
        /**
         * Returns null for a null VM, so the caller ends up clearing the click listeners instead
         * of installing one with no target. Otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null,
            // and no listener is installed, when given null.
            this.value.onClick(view);
        }
    }

}
