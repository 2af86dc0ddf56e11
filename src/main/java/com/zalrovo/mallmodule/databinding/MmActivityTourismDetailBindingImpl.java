/*
 * Binds a tourism detail screen to a TourismDetailVm. The constructor pulls 53 slots, including
 * two included layout bindings, out of the inflated view tree. Any change to the view model
 * variable, or to one of five LiveData values it exposes, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock, re-reads only
 * the sources whose bits are set, and writes visibility, text, click listeners and statistics
 * event ids into the views. The two included bindings get the same view model and lifecycle owner
 * and are executed at the end of each pass.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;

public class MmActivityTourismDetailBindingImpl extends MmActivityTourismDetailBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive a nested binding
     * object instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have ids but no binding expressions to their slot in the
     * bindings array, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 slots means indices 0 to 52, which matches the count passed to mapBindings in the
        // public constructor and the highest index used below (52).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The cancel-policy layout is included inside the view at slot 4, and its binding is
        // stored at slot 25. The private constructor casts bindings[25] to
        // MmViewCancelPolicyBinding, so these two indices must agree.
        sIncludes.setIncludes(4, 
            new String[] {"mm_view_cancel_policy"},
            new int[] {25},
            new int[] {com.zalrovo.mallmodule.R.layout.mm_view_cancel_policy});
        // The bottom bar layout from the kit module is included directly under the root (slot 0)
        // and stored at slot 26, which the private constructor casts to
        // CmmViewDetailBottomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cmm_view_detail_bottom"},
            new int[] {26},
            new int[] {com.zalrovo.kitmodule.R.layout.cmm_view_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 24 and slots 27 to 52 are located by id. Slots 1 to 23 carry binding
        // expressions and are found through their binding tags instead. Slots 25 and 26 come from
        // the includes above.
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rlVipInfo, 24);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.srl, 27);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.appbar, 28);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.header_collapsing, 29);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tourismBannerParent, 30);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.hotelBanner, 31);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.ivCollect1, 32);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.ivTourismShare1, 33);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rlTourismLabel, 34);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.fblHot, 35);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvTourismPrice, 36);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.toolbar, 37);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tsvTop, 38);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.nsv, 39);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvSelectCombo, 40);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvSelectDay, 41);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.ctlSail, 42);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvSailTitle, 43);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llTourismHighlights, 44);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.wvContent, 45);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llTourismFeature, 46);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvTourismFeature, 47);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llTourismCost, 48);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvContainCost, 49);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvNotContainCost, 50);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llTourismNotice, 51);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvNotice, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The two cost text views (slots 22 and 23) are held only here, not as fields of the parent
     * binding type. They receive the include and exclude cost descriptions.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    // listeners
    private OnClickListenerImpl mDetailVmOnClickAndroidViewViewOnClickListener;

    /**
     * Bit meanings: 0x1 showCancelPolicy, 0x2 bottom include, 0x4 mOnlineLiveData, 0x8
     * isVipMemberLiveData, 0x10 mShowLookMoreLiveData, 0x20 detailLiveData, 0x40 cancel include,
     * 0x80 the detailVm variable, 0x100 full invalidation. The all-ones start value is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MmActivityTourismDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 53-element array, indexed as described by
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private MmActivityTourismDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It covers ids 0 to 6, which are
        // dispatched in onFieldChange and used by updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[29]
            , (com.youth.banner.Banner) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.zalrovo.kitmodule.wedget.kt.TopScrollView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding) bindings[25]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[12]
            , (com.tencent.smtt.sdk.WebView) bindings[45]
            );
        // Each view that carried a binding tag for mapBindings has that tag cleared, so the view's
        // tag is free again once the binding owns the reference.
        this.container.setTag(null);
        this.ctlTourismHead.setTag(null);
        this.ctlTourismPrice.setTag(null);
        this.ivComboOffline.setTag(null);
        this.ivTourismCollect2.setTag(null);
        this.ivTourismShare2.setTag(null);
        this.ivVipIcon.setTag(null);
        this.llLookWholeWeb.setTag(null);
        this.llMoreDay.setTag(null);
        this.llTourismCombo.setTag(null);
        // Slot 0 is the root RelativeLayout. The bottom bar include sits under it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.rlTourismCollect1.setTag(null);
        this.rlTourismShare1.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarCloseIv.setTag(null);
        this.toolbarName.setTag(null);
        this.tvSailContent.setTag(null);
        this.tvTourismLabel.setTag(null);
        this.tvTourismRecommend.setTag(null);
        this.tvTourismTitle.setTag(null);
        this.view1.setTag(null);
        this.vtvVip.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. The views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The single bit 0x100 is enough because every mask tested in
            // executeBindings includes it. For example, 0x100 & 0x1a0 is nonzero, so the detail
            // texts are refreshed too.
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately to
        // redraw fully.
        viewCancel.invalidateAll();
        ctlBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in this binding or in either included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCancel.hasPendingBindings()) {
            return true;
        }
        if (ctlBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only detailVm is recognized. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.detailVm == variableId) {
            setDetailVm((com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVm(@Nullable com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm DetailVm) {
        // The field is set before the dirty bit, so the next executeBindings reads the new view
        // model. The rebind runs later, not inside this call.
        this.mDetailVm = DetailVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe their LiveData with the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewCancel.setLifecycleOwner(lifecycleOwner);
        ctlBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (or assigned to an
        // include). Each case sets its own dirty bit. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmShowCancelPolicy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCtlBottom((com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) object, fieldId);
            case 2 :
                return onChangeDetailVmMOnlineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailVmIsVipMemberLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVmMShowLookMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailVmDetailLiveData((androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean>) object, fieldId);
            case 6 :
                return onChangeViewCancel((com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVmShowCancelPolicy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmShowCancelPolicy, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates are reported, marks
        // the field dirty. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtlBottom(com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding CtlBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmMOnlineLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmMOnlineLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmIsVipMemberLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsVipMemberLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmMShowLookMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmMShowLookMoreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmDetailLiveData(androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean> DetailVmDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCancel(com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding ViewCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch below uses the same instance
        // even if setDetailVm runs meanwhile.
        com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm detailVm = mDetailVm;
        int detailVmMOnlineLiveDataViewGONEViewVISIBLE = 0;
        int detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE = 0;
        int detailVmIsVipMemberLiveDataViewVISIBLEViewGONE = 0;
        OnClickListenerImpl detailVmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String detailVmDetailLiveDataCostDescCostIncludeDesc = null;
        int detailVmShowCancelPolicyViewVISIBLEViewGONE = 0;
        java.lang.String detailVmDetailLiveDataSubTitle = null;
        java.lang.String detailVmDetailLiveDataIntroduction = null;
        int detailVmMShowLookMoreLiveDataViewVISIBLEViewGONE = 0;
        int detailVmMOnlineLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce = null;
        java.lang.String detailVmDetailLiveDataDestinationDesc = null;
        java.lang.String detailVmDetailLiveDataCostDescCostExcludeDesc = null;
        java.lang.String detailVmDetailLiveDataProductName = null;
        java.lang.String eventDetailTravelVipClick = null;
        java.lang.String eventDetailTravelMoreClick = null;

        // The mask 0x1bd leaves out 0x2 and 0x40. Changes inside the two includes need no reading
        // of view model data here, because those bindings are flushed at the end.
        if ((dirtyFlags & 0x1bdL) != 0) {

            // safeUnbox turns a null Boolean into false. A missing view model, a missing LiveData
            // or an unset value all hide the cancel policy (GONE). Only true shows it.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmShowCancelPolicy = null;
                if (detailVm != null) {
                    // read detailVm.showCancelPolicy
                    detailVmShowCancelPolicy = detailVm.getShowCancelPolicy();
                }
                // Registers this binding as an observer at local id 0. Passing a different
                // LiveData moves the observation to it, and passing null drops it, so the latest
                // source is always the one watched.
                updateLiveDataRegistration(0, detailVmShowCancelPolicy);

                java.lang.Boolean detailVmShowCancelPolicyGetValue = null;
                if (detailVmShowCancelPolicy != null) {
                    // read detailVm.showCancelPolicy.getValue()
                    detailVmShowCancelPolicyGetValue = detailVmShowCancelPolicy.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmShowCancelPolicyGetValue)
                boolean androidxDatabindingViewDataBindingSafeUnboxDetailVmShowCancelPolicyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmShowCancelPolicyGetValue);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDetailVmShowCancelPolicyGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmShowCancelPolicyGetValue) ? View.VISIBLE : View.GONE
                detailVmShowCancelPolicyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmShowCancelPolicyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // One online flag drives three visibilities. If online is true, the price and the
            // combo list are VISIBLE and the offline image is GONE. If it is false or null, the
            // price is INVISIBLE (it keeps its space), the combo list is GONE and the offline
            // image is VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmMOnlineLiveData = null;
                if (detailVm != null) {
                    // read detailVm.mOnlineLiveData
                    detailVmMOnlineLiveData = detailVm.getMOnlineLiveData();
                }
                updateLiveDataRegistration(2, detailVmMOnlineLiveData);

                java.lang.Boolean detailVmMOnlineLiveDataGetValue = null;
                if (detailVmMOnlineLiveData != null) {
                    // read detailVm.mOnlineLiveData.getValue()
                    detailVmMOnlineLiveDataGetValue = detailVmMOnlineLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataGetValue)
                boolean androidxDatabindingViewDataBindingSafeUnboxDetailVmMOnlineLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDetailVmMOnlineLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataGetValue) ? View.GONE : View.VISIBLE
                detailVmMOnlineLiveDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmMOnlineLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataGetValue) ? View.VISIBLE : View.GONE
                detailVmMOnlineLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmMOnlineLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataGetValue) ? View.VISIBLE : View.INVISIBLE
                detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmMOnlineLiveDataGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The VIP flag sets one shared value, VISIBLE or GONE, for the VIP icon and view1. A
            // null value hides both.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmIsVipMemberLiveData = null;
                if (detailVm != null) {
                    // read detailVm.isVipMemberLiveData
                    detailVmIsVipMemberLiveData = detailVm.isVipMemberLiveData();
                }
                updateLiveDataRegistration(3, detailVmIsVipMemberLiveData);

                java.lang.Boolean detailVmIsVipMemberLiveDataGetValue = null;
                if (detailVmIsVipMemberLiveData != null) {
                    // read detailVm.isVipMemberLiveData.getValue()
                    detailVmIsVipMemberLiveDataGetValue = detailVmIsVipMemberLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsVipMemberLiveDataGetValue)
                boolean androidxDatabindingViewDataBindingSafeUnboxDetailVmIsVipMemberLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsVipMemberLiveDataGetValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDetailVmIsVipMemberLiveDataGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsVipMemberLiveDataGetValue) ? View.VISIBLE : View.GONE
                detailVmIsVipMemberLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmIsVipMemberLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The look-more flag shows or hides the "look whole" row. Its click listener is set
            // separately, in the 0x180 block.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmMShowLookMoreLiveData = null;
                if (detailVm != null) {
                    // read detailVm.mShowLookMoreLiveData
                    detailVmMShowLookMoreLiveData = detailVm.getMShowLookMoreLiveData();
                }
                updateLiveDataRegistration(4, detailVmMShowLookMoreLiveData);

                java.lang.Boolean detailVmMShowLookMoreLiveDataGetValue = null;
                if (detailVmMShowLookMoreLiveData != null) {
                    // read detailVm.mShowLookMoreLiveData.getValue()
                    detailVmMShowLookMoreLiveDataGetValue = detailVmMShowLookMoreLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMShowLookMoreLiveDataGetValue)
                boolean androidxDatabindingViewDataBindingSafeUnboxDetailVmMShowLookMoreLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmMShowLookMoreLiveDataGetValue);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDetailVmMShowLookMoreLiveDataGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailVmMShowLookMoreLiveDataGetValue) ? View.VISIBLE : View.GONE
                detailVmMShowLookMoreLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailVmMShowLookMoreLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // One OnClickListenerImpl is created lazily and reused across rebinds, and only its
            // target view model is swapped. If detailVm is null, the local listener stays null and
            // the clicks below are cleared.
            if (((dirtyFlags & 0x180L) != 0) && (detailVm != null)) {
                // read detailVm::onClick
                detailVmOnClickAndroidViewViewOnClickListener = (((mDetailVmOnClickAndroidViewViewOnClickListener == null) ? (mDetailVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailVmOnClickAndroidViewViewOnClickListener).setValue(detailVm));
            }
            // Each nested read is null-guarded. A null bean, cost object or cancel policy leaves
            // the matching strings null, and those nulls are what get written to the views.
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean> detailVmDetailLiveData = null;
                if (detailVm != null) {
                    // read detailVm.detailLiveData
                    detailVmDetailLiveData = detailVm.getDetailLiveData();
                }
                updateLiveDataRegistration(5, detailVmDetailLiveData);

                com.zalrovo.mallmodule.repository.bean.ComboDetailBean detailVmDetailLiveDataGetValue = null;
                if (detailVmDetailLiveData != null) {
                    // read detailVm.detailLiveData.getValue()
                    detailVmDetailLiveDataGetValue = detailVmDetailLiveData.getValue();
                }

                com.zalrovo.mallmodule.repository.bean.ComboDetailBean.CostBean detailVmDetailLiveDataCostDesc = null;
                com.zalrovo.kitmodule.repository.bean.CancelPolicyBean detailVmDetailLiveDataCancelPolicy = null;
                // The product name read here feeds two views: the toolbar title and the main
                // title.
                if (detailVmDetailLiveDataGetValue != null) {
                    // read detailVm.detailLiveData.getValue().getIntroduction()
                    detailVmDetailLiveDataIntroduction = detailVmDetailLiveDataGetValue.getIntroduction();
                    // read detailVm.detailLiveData.getValue().getCostDesc()
                    detailVmDetailLiveDataCostDesc = detailVmDetailLiveDataGetValue.getCostDesc();
                    // read detailVm.detailLiveData.getValue().getProductName()
                    detailVmDetailLiveDataProductName = detailVmDetailLiveDataGetValue.getProductName();
                    // read detailVm.detailLiveData.getValue().getCancelPolicy()
                    detailVmDetailLiveDataCancelPolicy = detailVmDetailLiveDataGetValue.getCancelPolicy();
                    // read detailVm.detailLiveData.getValue().getDestinationDesc()
                    detailVmDetailLiveDataDestinationDesc = detailVmDetailLiveDataGetValue.getDestinationDesc();
                    // read detailVm.detailLiveData.getValue().getSubTitle()
                    detailVmDetailLiveDataSubTitle = detailVmDetailLiveDataGetValue.getSubTitle();
                }

                if (detailVmDetailLiveDataCostDesc != null) {
                    // read detailVm.detailLiveData.getValue().getCostDesc().getCostExcludeDesc()
                    detailVmDetailLiveDataCostDescCostExcludeDesc = detailVmDetailLiveDataCostDesc.getCostExcludeDesc();
                    // read detailVm.detailLiveData.getValue().getCostDesc().getCostIncludeDesc()
                    detailVmDetailLiveDataCostDescCostIncludeDesc = detailVmDetailLiveDataCostDesc.getCostIncludeDesc();
                }

                if (detailVmDetailLiveDataCancelPolicy != null) {
                    // read detailVm.detailLiveData.getValue().getCancelPolicy().getCancelPolicyIntroduce()
                    detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce = detailVmDetailLiveDataCancelPolicy.getCancelPolicyIntroduce();
                }
            }
        }
        // This runs only on full invalidation (0x100), not when the view model changes. The event
        // ids are fixed strings that need setting only once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ComboEvent.getInstance()
                com.zalrovo.kitmodule.statistics.ComboEvent comboEventGetInstance = com.zalrovo.kitmodule.statistics.ComboEvent.getInstance();
                // If ComboEvent.getInstance() returns null, both ids stay null, and setEventId is
                // still called with null below.
                if (comboEventGetInstance != null) {
                    // statistics event ids for the vip and "look more" clicks
                    eventDetailTravelVipClick = "detail_travel_vip_click";
                    eventDetailTravelMoreClick = "detail_travel_more_click";
                }
        }

        // Runs when the view model changes or on full invalidation. Both includes get the view
        // model, and every clickable view shares the one listener, which forwards to
        // detailVm.onClick.
        if ((dirtyFlags & 0x180L) != 0) {
                this.ctlBottom.setViewModel(detailVm);
                this.ivTourismCollect2.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.ivTourismShare2.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.llLookWholeWeb.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.llMoreDay.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.rlTourismCollect1.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.rlTourismShare1.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.toolbarClose.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.toolbarCloseIv.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
                this.viewCancel.setViewModel(detailVm);
                this.vtvVip.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
        }
        // These values were computed only when the same mask matched above, so they are never the
        // zero defaults when this block applies.
        if ((dirtyFlags & 0x184L) != 0) {
                this.ctlTourismPrice.setVisibility(detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE);
                this.ivComboOffline.setVisibility(detailVmMOnlineLiveDataViewGONEViewVISIBLE);
                this.llTourismCombo.setVisibility(detailVmMOnlineLiveDataViewVISIBLEViewGONE);
        }
        // The icon and view1 use the same computed visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x188L) != 0) {
                this.ivVipIcon.setVisibility(detailVmIsVipMemberLiveDataViewVISIBLEViewGONE);
                this.view1.setVisibility(detailVmIsVipMemberLiveDataViewVISIBLEViewGONE);
        }
        // This block only sets visibility. The listener and event id for this row come from the
        // 0x180 and 0x100 blocks.
        if ((dirtyFlags & 0x190L) != 0) {
                this.llLookWholeWeb.setVisibility(detailVmMShowLookMoreLiveDataViewVISIBLEViewGONE);
        }
        // The event ids are attached through the kit module's binding adapter: "look more" goes on
        // the whole-web row and the VIP id goes on the VIP tag view.
        if ((dirtyFlags & 0x100L) != 0) {
                com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llLookWholeWeb, eventDetailTravelMoreClick);
                com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.vtvVip, eventDetailTravelVipClick);
        }
        // Every text is rewritten whenever the detail LiveData or the view model changes,
        // including with null values when the bean is absent.
        if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, detailVmDetailLiveDataCostDescCostIncludeDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, detailVmDetailLiveDataCostDescCostExcludeDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarName, detailVmDetailLiveDataProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSailContent, detailVmDetailLiveDataIntroduction);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourismLabel, detailVmDetailLiveDataDestinationDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourismRecommend, detailVmDetailLiveDataSubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourismTitle, detailVmDetailLiveDataProductName);
                // The cancel-policy text is handed to the included binding rather than written to
                // a view here. It takes effect when that binding executes at the end of this pass.
                this.viewCancel.setTitle(detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // The whole included cancel-policy layout is shown or hidden through its root
                // view.
                this.viewCancel.getRoot().setVisibility(detailVmShowCancelPolicyViewVISIBLEViewGONE);
        }
        // The includes run after all setters above, so the view model and title they just received
        // are applied in this same frame.
        executeBindingsOn(viewCancel);
        executeBindingsOn(ctlBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm value;
        /**
         * Returns null for a null view model, so callers attach no listener in that case rather
         * than one that would forward to nothing.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks from any of the shared views go to the same onClick, which receives the
            // clicked view to tell them apart.
            this.value.onClick(arg0); 
        }
    }
}
