/*
 * Binds the restaurant detail screen's view tree to an FmRestaurantDetailActivityVM and to an
 * included bottom-bar binding. The constructor resolves 66 view slots, clears their binding tags
 * and requests a full first bind. Setting the model, or a change in its loadStatus ObservableField
 * or its mDetailBean LiveData, sets bits in the shared mDirtyFlags under synchronized(this) and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the values the
 * set bits cover, and pushes them to click listeners, texts, visibilities and statistics event
 * ids. It finishes by rebinding the included bottom layout.
 */
package com.zalrovo.food.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.BR;
import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.food.viewmodel.FmRestaurantDetailActivityVM;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.util.CommonBindingAdapter;
import com.zalrovo.kitmodule.util.Utility;

/**
 * Holds the two view fields that the parent binding type does not expose, one reusable click
 * listener, and the dirty-bit word that drives every rebind.
 */
public class FmActivityRestaurantDetailBindingImpl extends FmActivityRestaurantDetailBinding {

    /**
     * Describes the single included layout: root slot 0 holds cmm_view_detail_bottom, and its
     * binding lands in slot 24, which the constructor passes on as ctlBottom.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 25 to 65; these views are only looked up, while slots 0 to 23
     * are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 is the total slot count, indexes 0 to 65, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(0
            , new String[] {"cmm_view_detail_bottom"}
            , new int[] {24}
            , new int[] {R.layout.cmm_view_detail_bottom});
        // Each put pairs a view id with its slot index; the private constructor casts bindings[n]
        // by these same indexes, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrovo.food.R.id.appbar, 25);
        sViewsWithIds.put(com.zalrovo.food.R.id.header_collapsing, 26);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_header_layout, 27);
        sViewsWithIds.put(com.zalrovo.food.R.id.banner_parent, 28);
        sViewsWithIds.put(com.zalrovo.food.R.id.foodBanner, 29);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_food_weed_1, 30);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_food_share_1, 31);
        sViewsWithIds.put(com.zalrovo.food.R.id.cvRestaurantInfoTop, 32);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_recommend_title, 33);
        sViewsWithIds.put(com.zalrovo.food.R.id.fbl_tags, 34);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvTitleName, 35);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_recommend_desc, 36);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_recommend_desc_coupon, 37);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_coupon, 38);
        sViewsWithIds.put(com.zalrovo.food.R.id.view_line, 39);
        sViewsWithIds.put(com.zalrovo.food.R.id.toolbar, 40);
        sViewsWithIds.put(com.zalrovo.food.R.id.toolbar_name, 41);
        sViewsWithIds.put(com.zalrovo.food.R.id.nsv, 42);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_restaurant_remake, 43);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_coupon, 44);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_restaurant_coupon, 45);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_rv_coupon_foot, 46);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_rv_coupon_foot, 47);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_recommend, 48);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_restaurant_set_meal, 49);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_rv_set_meal_foot, 50);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_rv_set_meal_foot, 51);
        sViewsWithIds.put(com.zalrovo.food.R.id.llRecommendFood, 52);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_restaurant_recommend_title, 53);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_top1_img, 54);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvMealSetTop1, 55);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_top1_name, 56);
        sViewsWithIds.put(com.zalrovo.food.R.id.viewFilling, 57);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_top2_img, 58);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvMealSetTop2, 59);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_top2_name, 60);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_top3_img, 61);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvMealSetTop3, 62);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_top3_name, 63);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_rv_restaurant_info, 64);
        sViewsWithIds.put(com.zalrovo.food.R.id.wv_content, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only other tagged view kept here; the root and this layout are not handed to the parent
     * binding, so their tags are cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    // listeners
    private OnClickListenerImpl mFmRestaurantDetailVMOnClickAndroidViewViewOnClickListener;

    /**
     * Resolves every view under root into one Object array indexed by slot, using the include and
     * id tables above, then hands it to the private constructor.
     */
    public FmActivityRestaurantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pass views to the parent in a fixed argument order, so an index that points at the
     * wrong slot breaks the cast or binds the wrong view.
     */
    private FmActivityRestaurantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (com.youth.banner.Banner) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (TextView) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[38]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[55]
            , (TextView) bindings[59]
            , (TextView) bindings[62]
            , (TextView) bindings[53]
            , (TextView) bindings[43]
            , (TextView) bindings[46]
            , (TextView) bindings[50]
            , (TextView) bindings[6]
            , (TextView) bindings[35]
            , (TextView) bindings[56]
            , (TextView) bindings[60]
            , (TextView) bindings[63]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[39]
            , (com.tencent.smtt.sdk.WebView) bindings[65]
            );
        // Clearing the tag on each data-bound view removes the lookup marker that mapBindings
        // used, so the view's tag is free again at runtime.
        this.llRecommendCallPhone.setTag(null);
        this.llRecommendDescSetmeal.setTag(null);
        this.llRecommendNavigation.setTag(null);
        this.llRvRestaurantCouponFoot.setTag(null);
        this.llRvRestaurantSetMealFoot.setTag(null);
        // The root keeps no binding tag here; setRootTag below attaches this binding to root in
        // its place.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.rlFoodShare1.setTag(null);
        this.rlFoodWeed1.setTag(null);
        this.rlMealSetTop1.setTag(null);
        this.rlMealSetTop2.setTag(null);
        this.rlMealSetTop3.setTag(null);
        this.srl.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarCloseIv.setTag(null);
        this.toolbarCollect.setTag(null);
        this.toolbarShare.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllRecommendFood.setTag(null);
        this.tvBusinessTime.setTag(null);
        this.tvFoodPrice.setTag(null);
        this.tvFoodTag.setTag(null);
        this.tvMealSet.setTag(null);
        this.tvSubTitleName.setTag(null);
        // Ties this binding to root so the binding can later be found again from the view.
        setRootTag(root);
        // Starts the first bind: mDirtyFlags drops from its all-ones start value to 0x10, which
        // makes every block in executeBindings run once.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only flag 4 (0x10). This one bit is enough because each
     * mask tested in executeBindings (0x1e, 0x18, 0x1a, 0x1c and 0x10) includes it. The included
     * bottom binding is invalidated too, so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The bottom bar keeps its own dirty state, so it must be invalidated on its own;
        // executeBindingsOn at the end of executeBindings then applies it.
        ctlBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any own bit is set or while the included bottom binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ctlBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the fmRestaurantDetailVM variable id; any other id leaves everything unchanged
     * and returns false, so a caller can tell that the id does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fmRestaurantDetailVM == variableId) {
            setFmRestaurantDetailVM((FmRestaurantDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 3 (0x8). In executeBindings, 0x8 matches the 0x18, 0x1a and
     * 0x1c masks, so a new model re-reads the listener, loadStatus and mDetailBean. A null model
     * is allowed and binds null or default values.
     */
    @Override
    public void setFmRestaurantDetailVM(@Nullable FmRestaurantDetailActivityVM FmRestaurantDetailVM) {
        this.mFmRestaurantDetailVM = FmRestaurantDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.fmRestaurantDetailVM);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to ctlBottom as well. The LiveData in mDetailBean is only
     * observed while an owner is set, so without this call detail updates do not trigger rebinds.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctlBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the three registrations to its handler: local id 0 is ctlBottom,
     * id 1 is loadStatus and id 2 is mDetailBean. These ids match the updateRegistration calls in
     * executeBindings. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtlBottom((com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding) object, fieldId);
            case 1 :
                return onChangeFmRestaurantDetailVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 2 :
                return onChangeFmRestaurantDetailVMMDetailBean((androidx.lifecycle.MutableLiveData<com.zalrovo.food.repository.bean.RestaurantDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), setting flag 0. A change to a single
     * property id returns false, so no rebind is requested for it.
     */
    private boolean onChangeCtlBottom(com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding ctlBottom, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Sets flag 1 (0x2) only for BR._all. In executeBindings, 0x2 matches 0x1e and 0x1a, so a
     * loadStatus change re-reads just the swipe-refresh visibility.
     */
    private boolean onChangeFmRestaurantDetailVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> FmRestaurantDetailVMLoadStatus, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Sets flag 2 (0x4) only for BR._all. In executeBindings, 0x4 matches 0x1e and 0x1c, so a new
     * mDetailBean value refreshes just the text fields and the set-meal visibility.
     */
    private boolean onChangeFmRestaurantDetailVMMDetailBean(androidx.lifecycle.MutableLiveData<com.zalrovo.food.repository.bean.RestaurantDetailBean> FmRestaurantDetailVMMDetailBean, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * Applies the pending changes in one pass. The dirty bits are taken and cleared under the
     * lock, so a change that arrives during the pass sets fresh bits and gets its own later
     * rebind. Each local below starts at null, 0 or false, and those defaults are what the views
     * receive when the model or the bean is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; resetting later could wipe a bit
            // set by another thread in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fmRestaurantDetailVMMDetailBeanBrandManagerRespDtoBrandName = null;
        double fmRestaurantDetailVMMDetailBeanPerCost = 0;
        int fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMALViewVISIBLEViewGONE = 0;
        java.lang.String fmRestaurantDetailVMMDetailBeanFrontendCategoryName = null;
        java.lang.String fmRestaurantDetailVMMDetailBeanPerCostFmRestaurantDetailVMToolbarPriceAndJavaLangStringValueOfFmRestaurantDetailVMMDetailBeanPerCost = null;
        RestaurantDetailBean fmRestaurantDetailVMMDetailBeanGetValue = null;
        java.lang.String fmRestaurantDetailVMMDetailBeanSetMealIntro = null;
        int fmRestaurantDetailVMMDetailBeanSetMealIntroFmRestaurantDetailVMMDetailBeanSetMealIntroIsEmptyViewGONEViewVISIBLE = 0;
        ObservableField<BaseViewModel.LoadStatus> fmRestaurantDetailVMLoadStatus = null;
        java.lang.String fmRestaurantDetailVMMDetailBeanBusinessHours = null;
        BaseViewModel.LoadStatus fmRestaurantDetailVMLoadStatusGet = null;
        boolean fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMAL = false;
        boolean fmRestaurantDetailVMMDetailBeanSetMealIntroIsEmpty = false;
        // The model is read once into a local, so one pass works on a single model even if the
        // setter runs at the same time.
        com.zalrovo.food.viewmodel.FmRestaurantDetailActivityVM fmRestaurantDetailVM = mFmRestaurantDetailVM;
        MutableLiveData<RestaurantDetailBean> fmRestaurantDetailVMMDetailBean = null;
        com.zalrovo.food.repository.bean.RestaurantDetailBean.BrandManagerResp fmRestaurantDetailVMMDetailBeanBrandManagerRespDto = null;
        android.view.View.OnClickListener fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener = null;
        java.lang.String foodEventRecommendClick = null;
        java.lang.String foodEventMapClick = null;
        java.lang.String foodEventCollectClick = null;
        java.lang.String foodEventConsultClick = null;

        // 0x1e covers flags 1 to 4; flag 0 alone (a ctlBottom change) skips all model reads and
        // only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The listener is rebuilt only when the model changed or all was invalidated. The
            // single OnClickListenerImpl is created once and then retargeted with setValue. With a
            // null model the listener local stays null, and the views below get a null listener.
            if ((dirtyFlags & 0x18L) != 0) {

                if (fmRestaurantDetailVM != null) {
                    // read fmRestaurantDetailVM.onClick
                    fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener = (((mFmRestaurantDetailVMOnClickAndroidViewViewOnClickListener == null) ? (mFmRestaurantDetailVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmRestaurantDetailVMOnClickAndroidViewViewOnClickListener).setValue(fmRestaurantDetailVM));
                }
            }


            // Runs on a model change, a loadStatus change or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (fmRestaurantDetailVM != null) {
                    // read fmRestaurantDetailVM.loadStatus
                    fmRestaurantDetailVMLoadStatus = fmRestaurantDetailVM.loadStatus;
                }
                // Re-points local id 1 at the current loadStatus field, so that later changes to
                // it reach onChangeFmRestaurantDetailVMLoadStatus; a null field leaves nothing
                // observed under that id.
                updateRegistration(1, fmRestaurantDetailVMLoadStatus);


                // For example, with a null model the field and its value stay null. NORMAL == null
                // is then false, so the swipe-refresh layout gets GONE; it only becomes visible
                // once loadStatus holds NORMAL.
                if (fmRestaurantDetailVMLoadStatus != null) {
                    // read fmRestaurantDetailVM.loadStatus.get()
                    fmRestaurantDetailVMLoadStatusGet = fmRestaurantDetailVMLoadStatus.get();
                }


                // read fmRestaurantDetailVM.loadStatus.get() == LoadStatus.NORMAL
                fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMAL = (BaseViewModel.LoadStatus.NORMAL == fmRestaurantDetailVMLoadStatusGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMAL) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read fmRestaurantDetailVM.loadStatus.get() == LoadStatus.NORMAL ? View.VISIBLE : View.GONE
                fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMALViewVISIBLEViewGONE = ((fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMAL) ? (View.VISIBLE) : (View.GONE));
            }


            // Runs on a model change, an mDetailBean change or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (fmRestaurantDetailVM != null) {
                    // read fmRestaurantDetailVM.mDetailBean
                    fmRestaurantDetailVMMDetailBean = fmRestaurantDetailVM.mDetailBean;
                }
                // Observes the LiveData under local id 2, which needs the lifecycle owner set
                // through setLifecycleOwner.
                updateLiveDataRegistration(2, fmRestaurantDetailVMMDetailBean);


                if (fmRestaurantDetailVMMDetailBean != null) {
                    // read fmRestaurantDetailVM.mDetailBean.getValue()
                    fmRestaurantDetailVMMDetailBeanGetValue = fmRestaurantDetailVMMDetailBean.getValue();
                }


                // Every detail field is read only when the bean exists. If it does not, perCost
                // stays 0, the strings stay null, and the views below show those defaults.
                if (fmRestaurantDetailVMMDetailBeanGetValue != null) {
                    // read fmRestaurantDetailVM.mDetailBean.getValue().perCost
                    fmRestaurantDetailVMMDetailBeanPerCost = fmRestaurantDetailVMMDetailBeanGetValue.getPerCost();
                    // read fmRestaurantDetailVM.mDetailBean.getValue().setMealIntro
                    fmRestaurantDetailVMMDetailBeanSetMealIntro = fmRestaurantDetailVMMDetailBeanGetValue.getSetMealIntro();
                    // read fmRestaurantDetailVM.mDetailBean.getValue().businessHours
                    fmRestaurantDetailVMMDetailBeanBusinessHours = fmRestaurantDetailVMMDetailBeanGetValue.getBusinessHours();
                    // read fmRestaurantDetailVM.mDetailBean.getValue().frontendCategoryName
                    fmRestaurantDetailVMMDetailBeanFrontendCategoryName = fmRestaurantDetailVMMDetailBeanGetValue.getFrontendCategoryName();
                    // read fmRestaurantDetailVM.mDetailBean.getValue().brandManagerRespDto
                    fmRestaurantDetailVMMDetailBeanBrandManagerRespDto = fmRestaurantDetailVMMDetailBeanGetValue.getBrandManagerRespDto();
                }


                // read Utility.doubleTrans(fmRestaurantDetailVM.mDetailBean.getValue().perCost)
                fmRestaurantDetailVMMDetailBeanPerCostFmRestaurantDetailVMToolbarPriceAndJavaLangStringValueOfFmRestaurantDetailVMMDetailBeanPerCost = Utility.doubleTrans(fmRestaurantDetailVMMDetailBeanPerCost);

                // read TextUtils.isEmpty(fmRestaurantDetailVM.mDetailBean.getValue().setMealIntro)
                fmRestaurantDetailVMMDetailBeanSetMealIntroIsEmpty = TextUtils.isEmpty(fmRestaurantDetailVMMDetailBeanSetMealIntro);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(fmRestaurantDetailVMMDetailBeanSetMealIntroIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // The brand name is read only when brandManagerRespDto exists; otherwise the
                // subtitle gets null.
                if (fmRestaurantDetailVMMDetailBeanBrandManagerRespDto != null) {
                    // read fmRestaurantDetailVM.mDetailBean.getValue().brandManagerRespDto.brandName
                    fmRestaurantDetailVMMDetailBeanBrandManagerRespDtoBrandName = fmRestaurantDetailVMMDetailBeanBrandManagerRespDto.getBrandName();
                }


                // read @string/fm_food_price formatted with the per-cost
                fmRestaurantDetailVMMDetailBeanPerCostFmRestaurantDetailVMToolbarPriceAndJavaLangStringValueOfFmRestaurantDetailVMMDetailBeanPerCost = tvFoodPrice.getResources().getString(com.zalrovo.food.R.string.fm_food_price, fmRestaurantDetailVMMDetailBeanPerCostFmRestaurantDetailVMToolbarPriceAndJavaLangStringValueOfFmRestaurantDetailVMMDetailBeanPerCost);

                // read fmRestaurantDetailVM.mDetailBean.getValue().setMealIntro.isEmpty() ? View.GONE : View.VISIBLE
                fmRestaurantDetailVMMDetailBeanSetMealIntroFmRestaurantDetailVMMDetailBeanSetMealIntroIsEmptyViewGONEViewVISIBLE = ((fmRestaurantDetailVMMDetailBeanSetMealIntroIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Event ids are set only when flag 4 is set, which happens on invalidateAll, so they are
        // refreshed on a full rebind and not on model or data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            FoodEvent foodEvent = FoodEvent.getInstance();
            // the event ids stay null when no statistics instance is available
            if (foodEvent != null) {
                foodEventRecommendClick = "food_Recommend_click";
                foodEventMapClick = "food_details_map_click";
                foodEventCollectClick = "food_details_collect_click";
                foodEventConsultClick = "food_details_consult_click";
            }
        }
        // Every clickable view shares the one listener, which forwards to the model's onClick with
        // the clicked view. The included bottom bar receives the same model here.
        if ((dirtyFlags & 0x18L) != 0) {

            // The model is passed into the included binding, which keeps its own dirty state and
            // is flushed by executeBindingsOn at the end.
            ctlBottom.setViewModel(fmRestaurantDetailVM);
            this.llRecommendCallPhone.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.llRecommendNavigation.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.llRvRestaurantCouponFoot.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.llRvRestaurantSetMealFoot.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.rlFoodShare1.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.rlFoodWeed1.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.rlMealSetTop1.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.rlMealSetTop2.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.rlMealSetTop3.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.toolbarClose.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.toolbarCloseIv.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.toolbarCollect.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.toolbarShare.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.tvAddress.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
            this.tvAllRecommendFood.setOnClickListener(fmRestaurantDetailVMOnClickAndroidViewViewOnClickListener);
        }
        // A null bean leaves business hours, category, set meal and brand name null, while the
        // price shows the formatted 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llRecommendDescSetmeal.setVisibility(fmRestaurantDetailVMMDetailBeanSetMealIntroFmRestaurantDetailVMMDetailBeanSetMealIntroIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessTime, fmRestaurantDetailVMMDetailBeanBusinessHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodPrice, fmRestaurantDetailVMMDetailBeanPerCostFmRestaurantDetailVMToolbarPriceAndJavaLangStringValueOfFmRestaurantDetailVMMDetailBeanPerCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodTag, fmRestaurantDetailVMMDetailBeanFrontendCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealSet, fmRestaurantDetailVMMDetailBeanSetMealIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitleName, fmRestaurantDetailVMMDetailBeanBrandManagerRespDtoBrandName);
        }
        // Attaches a statistics id to each tracked view: call phone gets the consult id,
        // navigation the map id, both collect views the collect id, and all three top meal sets
        // share the recommend id.
        if ((dirtyFlags & 0x10L) != 0) {

            CommonBindingAdapter.setEventId(this.llRecommendCallPhone, foodEventConsultClick);
            CommonBindingAdapter.setEventId(this.llRecommendNavigation, foodEventMapClick);
            CommonBindingAdapter.setEventId(this.rlFoodWeed1, foodEventCollectClick);
            CommonBindingAdapter.setEventId(this.rlMealSetTop1, foodEventRecommendClick);
            CommonBindingAdapter.setEventId(this.rlMealSetTop2, foodEventRecommendClick);
            CommonBindingAdapter.setEventId(this.rlMealSetTop3, foodEventRecommendClick);
            CommonBindingAdapter.setEventId(this.toolbarCollect, foodEventCollectClick);
        }
        // Only this view depends on loadStatus, so a loadStatus change (0x2) reaches this block
        // without touching the text fields.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.srl.setVisibility(fmRestaurantDetailVMLoadStatusPrivateLoadStatusNORMALViewVISIBLEViewGONE);
        }
        // Runs the included bottom binding's pending work at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(ctlBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced in place by setValue on each
         * rebind that re-reads the listener.
         */
        private FmRestaurantDetailActivityVM value;
        /**
         * Returns null for a null model, so the callers above attach no listener at all instead of
         * one that has nothing to call.
         */
        public OnClickListenerImpl setValue(FmRestaurantDetailActivityVM value) {
            this.value = value;
            // The only caller passes a non-null model, so any listener handed out always has a
            // target set.
            return value == null ? null : this;
        }
        /**
         * Forwards every click, whichever view it came from, to the model's onClick with that
         * view; the model tells the views apart by the argument.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctlBottom
        flag 1 (0x2L): fmRestaurantDetailVM.loadStatus
        flag 2 (0x4L): fmRestaurantDetailVM.mDetailBean
        flag 3 (0x8L): fmRestaurantDetailVM
        flag 4 (0x10L): null
        flag 5 (0x20L): fmRestaurantDetailVM.loadStatus.get() == LoadStatus.NORMAL ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fmRestaurantDetailVM.loadStatus.get() == LoadStatus.NORMAL ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fmRestaurantDetailVM.mDetailBean.getValue().setMealIntro.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): fmRestaurantDetailVM.mDetailBean.getValue().setMealIntro.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
