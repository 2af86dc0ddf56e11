/*
 * Binds the combo detail screen layout to a ComboDetailVm and keeps the views in step with the
 * view model's LiveData. setDetailVm stores the view model, sets a dirty bit and requests a
 * rebind. executeBindings then reads the view model's LiveData, registers observers on them, and
 * pushes visibility, text and click listeners into the views and into two included bindings. When
 * an observed LiveData changes, onFieldChange sets that source's dirty bit, which starts the next
 * pass. The bits live in mDirtyFlags, which every method changes only inside synchronized(this).
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;

/**
 * Holds the concrete view references from the layout and the dirty-flag bookkeeping that decides
 * which parts of executeBindings run on each pass.
 */
public class MmActivityComboDetailBindingImpl extends MmActivityComboDetailBinding   {

    /**
     * Records which slots of the 48-entry bindings array hold included layouts, so mapBindings
     * creates child bindings there instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can still find those views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array, so every slot index used below lies in the range 0
        // to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The root view (slot 0) includes cmm_view_detail_bottom, and its binding goes into slot
        // 24, which the constructor casts to CmmViewDetailBottomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cmm_view_detail_bottom"},
            new int[] {24},
            new int[] {com.zalrovo.kitmodule.R.layout.cmm_view_detail_bottom});
        // The view in slot 4 includes mm_view_cancel_policy, whose binding lands in slot 23 and
        // becomes MmViewCancelPolicyBinding in the constructor.
        sIncludes.setIncludes(4, 
            new String[] {"mm_view_cancel_policy"},
            new int[] {23},
            new int[] {R.layout.mm_view_cancel_policy});
        // Slots 22 and 25 to 47 come from these ids; slots 1 to 21 and slot 0 are the views that
        // carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVipInfo, 22);
        sViewsWithIds.put(R.id.srl, 25);
        sViewsWithIds.put(R.id.appbar, 26);
        sViewsWithIds.put(R.id.header_collapsing, 27);
        sViewsWithIds.put(R.id.comboBannerParent, 28);
        sViewsWithIds.put(R.id.hotelBanner, 29);
        sViewsWithIds.put(R.id.ivCollect1, 30);
        sViewsWithIds.put(R.id.ivComboShare1, 31);
        sViewsWithIds.put(R.id.fblHot, 32);
        sViewsWithIds.put(R.id.tvComboPrice, 33);
        sViewsWithIds.put(R.id.tvComboMarketPrice, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tsvTop, 36);
        sViewsWithIds.put(R.id.nsv, 37);
        sViewsWithIds.put(R.id.llComboSelect, 38);
        sViewsWithIds.put(R.id.rvComboSelect, 39);
        sViewsWithIds.put(R.id.tvShopTitle, 40);
        sViewsWithIds.put(R.id.ivShopArrow, 41);
        sViewsWithIds.put(R.id.tvShopNum, 42);
        sViewsWithIds.put(R.id.llComboMap, 43);
        sViewsWithIds.put(R.id.llComboContent, 44);
        sViewsWithIds.put(R.id.wvContent, 45);
        sViewsWithIds.put(R.id.llComboNotice, 46);
        sViewsWithIds.put(R.id.rvComboNotice, 47);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views in slots 11 and 21 are bound here but not exposed by the base class; slot 11 shows the
     * settings list under the cancel-policy rule, and slot 21 shows the first shop's address.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView21;
    // listeners
    private OnClickListenerImpl mDetailVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and fills a 48-element array using sIncludes and
     * sViewsWithIds; the private constructor then receives that array.
     */
    public MmActivityComboDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable local field ids, matching the cases 0 to 5
     * handled in onFieldChange.
     */
    private MmActivityComboDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[27]
            , (com.youth.banner.Banner) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.zalrovo.kitmodule.wedget.kt.TopScrollView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[8]
            , (com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding) bindings[23]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[12]
            , (com.tencent.smtt.sdk.WebView) bindings[45]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views after mapping.
        this.container.setTag(null);
        this.ctlComboHead.setTag(null);
        this.ctlComboPriceInfo.setTag(null);
        this.ctlComboShop.setTag(null);
        this.ivComboCollect2.setTag(null);
        this.ivComboOffline.setTag(null);
        this.ivComboShare2.setTag(null);
        this.ivVipIcon.setTag(null);
        // mboundView0 is the root RelativeLayout in slot 0, which also hosts the bottom include.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.rlComboCollect1.setTag(null);
        this.rlComboShare1.setTag(null);
        this.rlComboShop.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarCloseIv.setTag(null);
        this.toolbarName.setTag(null);
        this.tvComboName.setTag(null);
        this.tvComboRecommend.setTag(null);
        this.tvShopName.setTag(null);
        this.view1.setTag(null);
        this.vtvVip.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets every dirty bit and schedules the first full bind, so the views are filled even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and it appears in every section mask of executeBindings (0xdd,
                // 0xc1, 0xc4, 0xc8, 0xc0, 0xd0). Setting it alone therefore makes the next pass
                // run every section, so dropping any older bits here loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for a full refresh to reach their views.
        viewCancel.invalidateAll();
        ctlBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.detailVm == variableId) {
            setDetailVm((com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVm(@Nullable com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm DetailVm) {
        this.mDetailVm = DetailVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCancel.setLifecycleOwner(lifecycleOwner);
        ctlBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmShowCancelPolicy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCtlBottom((com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) object, fieldId);
            case 2 :
                return onChangeDetailVmMOnlineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailVmIsVipMemberLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVmDetailLiveData((androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean>) object, fieldId);
            case 5 :
                return onChangeViewCancel((com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; any other field id sets no bit and returns
     * false.
     */
    private boolean onChangeDetailVmShowCancelPolicy(androidx.lifecycle.MutableLiveData<java.lang.Integer> DetailVmShowCancelPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no section mask of executeBindings. A change in the bottom include
     * therefore only triggers a pass whose effect is executeBindingsOn(ctlBottom).
     */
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
    private boolean onChangeDetailVmDetailLiveData(androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean> DetailVmDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with 0x2, bit 0x20 is in no section mask; it only triggers a pass that ends by running
     * executeBindingsOn(viewCancel).
     */
    private boolean onChangeViewCancel(com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBinding ViewCancel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped out after
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so every section in this pass works from the
        // same instance even if setDetailVm runs at the same time.
        com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm detailVm = mDetailVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> detailVmShowCancelPolicy = null;
        java.lang.Integer detailVmShowCancelPolicyValue = null;
        int detailVmShowCancelPolicyInt2ViewVISIBLEViewGONE = 0;
        int detailVmShowCancelPolicyInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmMOnlineLiveData = null;
        java.lang.Boolean detailVmMOnlineLiveDataValue = null;
        boolean detailVmMOnline = false;
        int detailVmMOnlineLiveDataViewGONEViewVISIBLE = 0;
        int detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailVmIsVipMemberLiveData = null;
        java.lang.Boolean detailVmIsVipMemberLiveDataValue = null;
        boolean detailVmIsVipMember = false;
        int detailVmIsVipMemberLiveDataViewVISIBLEViewGONE = 0;
        OnClickListenerImpl detailVmOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboDetailBean> detailVmDetailLiveData = null;
        com.zalrovo.mallmodule.repository.bean.ComboDetailBean detailVmDetailLiveDataValue = null;
        java.util.List<com.zalrovo.mallmodule.repository.bean.ComboDetailBean.SettingsDescListBean> detailVmDetailLiveDataSettingsDescList = null;
        java.lang.String detailVmDetailLiveDataProductName = null;
        com.zalrovo.kitmodule.repository.bean.CancelPolicyBean detailVmDetailLiveDataCancelPolicy = null;
        java.lang.String detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce = null;
        java.util.List<com.zalrovo.mallmodule.repository.bean.ComboDetailBean.SuitableShopListBean> detailVmDetailLiveDataSuitableShopList = null;
        com.zalrovo.mallmodule.repository.bean.ComboDetailBean.SuitableShopListBean detailVmDetailLiveDataSuitableShopListIndex0 = null;
        com.zalrovo.mallmodule.repository.bean.ComboDetailBean.SuitableShopListBean.LocationBean detailVmDetailLiveDataSuitableShopListIndex0Location = null;
        java.lang.String detailVmDetailLiveDataSuitableShopListLocationAddress = null;
        java.lang.String detailVmDetailLiveDataSuitableShopListSuitableShopName = null;
        java.lang.String detailVmDetailLiveDataSubTitle = null;

        // 0xdd covers bits 0, 2, 3, 4, 6 and 7, the sources that need reading from the view model;
        // a pass dirtied only by 0x2 or 0x20 skips all reads.
        if ((dirtyFlags & 0xddL) != 0) {

            // This section derives the two cancel-policy visibilities from showCancelPolicy (bit
            // 0), or from a new view model or a full invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (detailVm != null) {
                    // read detailVm.showCancelPolicy
                    detailVmShowCancelPolicy = detailVm.getShowCancelPolicy();
                }
                // Moves observer slot 0 to the current LiveData; when detailVm is null the null
                // argument drops any earlier registration in that slot.
                updateLiveDataRegistration(0, detailVmShowCancelPolicy);

                if (detailVmShowCancelPolicy != null) {
                    // read detailVm.showCancelPolicy.getValue()
                    detailVmShowCancelPolicyValue = detailVmShowCancelPolicy.getValue();
                }
                // read detailVm.showCancelPolicy.getValue() == 2
                boolean detailVmShowCancelPolicyValueInt2 = ViewDataBinding.safeUnbox(detailVmShowCancelPolicyValue) == 2;
                // read detailVm.showCancelPolicy.getValue() == 1
                boolean detailVmShowCancelPolicyValueInt1 = ViewDataBinding.safeUnbox(detailVmShowCancelPolicyValue) == 1;
                // The branch bits 0x1000 to 0x20000 are set only on the local copy of the flags
                // and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(detailVmShowCancelPolicyValueInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(detailVmShowCancelPolicyValueInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read detailVm.showCancelPolicy.getValue() == 2 ? View.VISIBLE : View.GONE
                detailVmShowCancelPolicyInt2ViewVISIBLEViewGONE = ((detailVmShowCancelPolicyValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailVm.showCancelPolicy.getValue() == 1 ? View.VISIBLE : View.GONE
                detailVmShowCancelPolicyInt1ViewVISIBLEViewGONE = ((detailVmShowCancelPolicyValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This section handles the online flag. True makes the price block VISIBLE and the
            // offline icon GONE. False or null makes the price block INVISIBLE, so it keeps its
            // layout space, and the offline icon VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (detailVm != null) {
                    // read detailVm.mOnlineLiveData
                    detailVmMOnlineLiveData = detailVm.getMOnlineLiveData();
                }
                // Slot 2 matches case 2 in onFieldChange and flag 0x4, so a later change to this
                // LiveData reruns only this section and its setters.
                updateLiveDataRegistration(2, detailVmMOnlineLiveData);

                if (detailVmMOnlineLiveData != null) {
                    // read detailVm.mOnlineLiveData.getValue()
                    detailVmMOnlineLiveDataValue = detailVmMOnlineLiveData.getValue();
                }

                detailVmMOnline = androidx.databinding.ViewDataBinding.safeUnbox(detailVmMOnlineLiveDataValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(detailVmMOnline) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read detailVm.mOnlineLiveData.getValue() ? View.GONE : View.VISIBLE
                detailVmMOnlineLiveDataViewGONEViewVISIBLE = (detailVmMOnline) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read detailVm.mOnlineLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
                detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE = (detailVmMOnline) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }

            // In the VIP section, a true value shows ivVipIcon and view1, while false or a null
            // value (safeUnbox gives false) hides both with GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (detailVm != null) {
                    // read detailVm.isVipMemberLiveData
                    detailVmIsVipMemberLiveData = detailVm.isVipMemberLiveData();
                }
                updateLiveDataRegistration(3, detailVmIsVipMemberLiveData);

                if (detailVmIsVipMemberLiveData != null) {
                    // read detailVm.isVipMemberLiveData.getValue()
                    detailVmIsVipMemberLiveDataValue = detailVmIsVipMemberLiveData.getValue();
                }

                detailVmIsVipMember = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsVipMemberLiveDataValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(detailVmIsVipMember) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read detailVm.isVipMemberLiveData.getValue() ? View.VISIBLE : View.GONE
                detailVmIsVipMemberLiveDataViewVISIBLEViewGONE = (detailVmIsVipMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // One OnClickListenerImpl is created lazily and reused across passes, with only its
            // target view model swapped. setValue returns null for a null view model, so the views
            // then get no listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (detailVm != null) {
                    // read detailVm::onClick
                    detailVmOnClickAndroidViewViewOnClickListener = (((mDetailVmOnClickAndroidViewViewOnClickListener == null) ? (mDetailVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailVmOnClickAndroidViewViewOnClickListener).setValue(detailVm));
                }
            }
            // This section handles the detail bean. Each getter runs only when its parent is
            // non-null, so a null bean, cancel policy, shop list, first shop or location leaves
            // every value below it null, and those texts are cleared.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (detailVm != null) {
                    // read detailVm.detailLiveData
                    detailVmDetailLiveData = detailVm.getDetailLiveData();
                }
                updateLiveDataRegistration(4, detailVmDetailLiveData);

                if (detailVmDetailLiveData != null) {
                    // read detailVm.detailLiveData.getValue()
                    detailVmDetailLiveDataValue = detailVmDetailLiveData.getValue();
                }

                if (detailVmDetailLiveDataValue != null) {
                    // read detailVm.detailLiveData.getValue().settingsDescList
                    detailVmDetailLiveDataSettingsDescList = detailVmDetailLiveDataValue.getSettingsDescList();
                    // read detailVm.detailLiveData.getValue().productName
                    detailVmDetailLiveDataProductName = detailVmDetailLiveDataValue.getProductName();
                    // read detailVm.detailLiveData.getValue().cancelPolicy
                    detailVmDetailLiveDataCancelPolicy = detailVmDetailLiveDataValue.getCancelPolicy();
                    // read detailVm.detailLiveData.getValue().suitableShopList
                    detailVmDetailLiveDataSuitableShopList = detailVmDetailLiveDataValue.getSuitableShopList();
                    // read detailVm.detailLiveData.getValue().subTitle
                    detailVmDetailLiveDataSubTitle = detailVmDetailLiveDataValue.getSubTitle();
                }

                if (detailVmDetailLiveDataCancelPolicy != null) {
                    // read detailVm.detailLiveData.getValue().cancelPolicy.cancelPolicyIntroduce
                    detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce = detailVmDetailLiveDataCancelPolicy.getCancelPolicyIntroduce();
                }

                // getFromList returns null instead of throwing when the index is outside the list,
                // so an empty shop list leaves the shop name and address empty.
                if (detailVmDetailLiveDataSuitableShopList != null) {
                    // read detailVm.detailLiveData.getValue().suitableShopList.get(0)
                    detailVmDetailLiveDataSuitableShopListIndex0 = getFromList(detailVmDetailLiveDataSuitableShopList, 0);
                }

                if (detailVmDetailLiveDataSuitableShopListIndex0 != null) {
                    // read detailVm.detailLiveData.getValue().suitableShopList.get(0).location
                    detailVmDetailLiveDataSuitableShopListIndex0Location = detailVmDetailLiveDataSuitableShopListIndex0.getLocation();
                    // read detailVm.detailLiveData.getValue().suitableShopList.get(0).suitableShopName
                    detailVmDetailLiveDataSuitableShopListSuitableShopName = detailVmDetailLiveDataSuitableShopListIndex0.getSuitableShopName();
                }

                if (detailVmDetailLiveDataSuitableShopListIndex0Location != null) {
                    // read detailVm.detailLiveData.getValue().suitableShopList.get(0).location.address
                    detailVmDetailLiveDataSuitableShopListLocationAddress = detailVmDetailLiveDataSuitableShopListIndex0Location.getAddress();
                }
            }
        }
        // Runs only when the view model was replaced or everything was invalidated. It attaches
        // the shared click listener to each clickable view and hands the view model to both
        // included bindings.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ctlBottom.setViewModel(detailVm);
            this.ctlComboShop.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.ivComboCollect2.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.ivComboShare2.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.rlComboCollect1.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.rlComboShare1.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.rlComboShop.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.toolbarClose.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.toolbarCloseIv.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
            this.viewCancel.setViewModel(detailVm);
            this.vtvVip.setOnClickListener(detailVmOnClickAndroidViewViewOnClickListener);
        }
        // The two online visibilities are opposite: price INVISIBLE with the offline icon VISIBLE,
        // or price VISIBLE with the offline icon GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ctlComboPriceInfo.setVisibility(detailVmMOnlineLiveDataViewVISIBLEViewINVISIBLE);
            this.ivComboOffline.setVisibility(detailVmMOnlineLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivVipIcon.setVisibility(detailVmIsVipMemberLiveDataViewVISIBLEViewGONE);
            this.view1.setVisibility(detailVmIsVipMemberLiveDataViewVISIBLEViewGONE);
        }
        // viewCancel is an included binding, so its visibility is set on its root view rather than
        // on the binding object.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setVisibility(detailVmShowCancelPolicyInt1ViewVISIBLEViewGONE);
            this.viewCancel.getRoot().setVisibility(detailVmShowCancelPolicyInt2ViewVISIBLEViewGONE);
        }
        // Every value here comes from the detail bean, so all of them are applied together
        // whenever bit 0x10, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The settings description list and the slot-11 container both go to
            // MMBindingUtils.comboSetting, which fills that container.
            com.zalrovo.mallmodule.utils.MMBindingUtils.comboSetting(this.mboundView11, detailVmDetailLiveDataSettingsDescList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, detailVmDetailLiveDataSuitableShopListLocationAddress);
            // The product name is written to both the toolbar title and the main name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarName, detailVmDetailLiveDataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComboName, detailVmDetailLiveDataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComboRecommend, detailVmDetailLiveDataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, detailVmDetailLiveDataSuitableShopListSuitableShopName);
            // The cancel-policy introduction text becomes the title variable of the included
            // cancel-policy binding.
            this.viewCancel.setTitle(detailVmDetailLiveDataCancelPolicyCancelPolicyIntroduce);
        }
        // The included bindings run on every pass, and only after this binding has pushed their
        // view model and title, so they bind with values from this pass.
        executeBindingsOn(viewCancel);
        executeBindingsOn(ctlBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue changes it on each pass that
         * replaces the view model.
         */
        private com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm value;
        /**
         * Returning null when value is null lets the caller install no listener at all rather than
         * one with no target.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm value) {
            this.value = value;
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
        flag 0 (0x1L): detailVm.showCancelPolicy
        flag 1 (0x2L): ctlBottom
        flag 2 (0x4L): detailVm.mOnlineLiveData
        flag 3 (0x8L): detailVm.isVipMemberLiveData
        flag 4 (0x10L): detailVm.detailLiveData
        flag 5 (0x20L): viewCancel
        flag 6 (0x40L): detailVm
        flag 7 (0x80L): null
        flags 8-17 (0x100L-0x20000L): branch flags of the visibility expressions
    flag mapping end*/
}
