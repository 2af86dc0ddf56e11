/*
 * Binds the set-meal detail layout to a FmFoodSetmealFragmentVM. The constructor fills a 28-slot
 * array with views and two included layout bindings. executeBindings then copies the brand name,
 * product name, cancel policy and sale settings from the view model's observed set-meal field into
 * two text views and the policy include, and sends four click targets to the view model's onClick.
 * The setter, the observed field and each include set bits in mDirtyFlags, and requestRebind
 * schedules a pass. executeBindings reads and clears those bits under the object lock and then
 * picks which groups of views to refresh. The includes share this binding's lifecycle owner and
 * are invalidated and executed along with it.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.food.BR;

public class FmFragmentFoodSetmealBindingImpl extends FmFragmentFoodSetmealBinding {

    /**
     * The view in slot 7 holds the suitable-restaurant include, whose binding lands in slot 14.
     * The view in slot 2 holds the policy include, whose binding lands in slot 13. The 28 is the
     * size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(7, 
            new String[] {"fm_layout_suitable_restaurant"},
            new int[] {14},
            new int[] {com.zalrovo.food.R.layout.fm_layout_suitable_restaurant});
        sIncludes.setIncludes(2, 
            new String[] {"fm_view_policy"},
            new int[] {13},
            new int[] {com.zalrovo.food.R.layout.fm_view_policy});
        // These views are found by id rather than by tag, each mapped to its slot in the bindings
        // array. Slots 11 to 27 are filled this way, and the tagged views in slots 0 to 10 are
        // handled in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrovo.food.R.id.layoutVipPrice, 11);
        sViewsWithIds.put(com.zalrovo.food.R.id.layoutPoint, 12);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_setmeal_photo, 15);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_one_photo, 16);
        sViewsWithIds.put(com.zalrovo.food.R.id.vtvVip, 17);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_setmeal_content, 18);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_content_show_more, 19);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_content_arrow, 20);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_whole_notice, 21);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_notice, 22);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_show_more, 23);
        sViewsWithIds.put(com.zalrovo.food.R.id.layout_bottom, 24);
        sViewsWithIds.put(com.zalrovo.food.R.id.csl_price, 25);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_price_big, 26);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_market_price, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mFmFoodSetmealVMOnClickListener;

    public FmFragmentFoodSetmealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 28-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FmFragmentFoodSetmealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching the three cases in onFieldChange.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[12]
            , (com.zalrovo.food.databinding.FmViewPolicyBinding) bindings[13]
            , (com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBinding) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate views in slots 0 to 10, so those tags do
        // not stay on the views after binding.
        this.llContentMore.setTag(null);
        this.llRemakesMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlSuitable.setTag(null);
        this.tvBuy.setTag(null);
        this.tvExchange.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Makes the first executeBindings a full pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 instead of ORing them in. Every mask in
                // executeBindings includes 0x10, so one pass refreshes every group, including the
                // event id that only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        layoutSetMealPolicy.invalidateAll();
        layoutSuitable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has unprocessed bits or either include still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSetMealPolicy.hasPendingBindings()) {
            return true;
        }
        if (layoutSuitable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than fmFoodSetmealVM, which tells the caller
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.fmFoodSetmealVM == variableId) {
            setFmFoodSetmealVM((com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmFoodSetmealVM(@Nullable com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM FmFoodSetmealVM) {
        this.mFmFoodSetmealVM = FmFoodSetmealVM;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread the set-meal field and rebuild the click
            // listener. It does not reread the event id, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fmFoodSetmealVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so they follow the same lifecycle as this binding.
        layoutSetMealPolicy.setLifecycleOwner(lifecycleOwner);
        layoutSuitable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration: 1 is the view model's set-meal
        // field, and 0 and 2 are the includes. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSuitable((com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBinding) object, fieldId);
            case 1 :
                return onChangeFmFoodSetmealVMMSetMealBean((androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4SetMealListBean>) object, fieldId);
            case 2 :
                return onChangeLayoutSetMealPolicy((com.zalrovo.food.databinding.FmViewPolicyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSuitable(com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBinding LayoutSuitable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any single-property change of
        // the include is ignored. No mask in executeBindings tests 0x1, so the include is
        // refreshed only through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFmFoodSetmealVMMSetMealBean(androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4SetMealListBean> FmFoodSetmealVMMSetMealBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSetMealPolicy(com.zalrovo.food.databinding.FmViewPolicyBinding LayoutSetMealPolicy, int fieldId) {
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
        // Copies and clears the flags under the lock. Bits that another thread sets during this
        // pass then stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM fmFoodSetmealVM = mFmFoodSetmealVM;
        java.lang.String foodEventGetInstanceSetmealDetailsMoreClick = null;
        OnClickListenerImpl fmFoodSetmealVMOnClickListener = null;
        java.lang.String fmFoodSetmealVMMSetMealBeanProductName = null;
        java.lang.String fmFoodSetmealVMMSetMealBeanBrandName = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean fmFoodSetmealVMMSetMealBeanCancelPolicy = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean fmFoodSetmealVMMSetMealBeanSaleSettings = null;
        androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4SetMealListBean> fmFoodSetmealVMMSetMealBean = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4SetMealListBean fmFoodSetmealVMMSetMealBeanGet = null;
        com.zalrovo.kitmodule.statistics.FoodEvent foodEventGetInstance = null;

        // Mask 0x1a covers the set-meal field (0x2), the view model (0x8) and full invalidation
        // (0x10). Example: after setFmFoodSetmealVM only 0x8 is set. 0x8 & 0x1a is nonzero, so the
        // texts refresh, and 0x8 & 0x18 is nonzero, so the listener is rebuilt. 0x8 & 0x10 is
        // zero, so the event id is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (fmFoodSetmealVM != null) {
                    // read fmFoodSetmealVM.mSetMealBean
                    fmFoodSetmealVMMSetMealBean = fmFoodSetmealVM.mSetMealBean;
                }
                // Observes whichever ObservableField the view model holds now, so a later set() on
                // it reaches onFieldChange as local id 1. With a null view model, null is
                // registered in place of the old field.
                updateRegistration(1, fmFoodSetmealVMMSetMealBean);


                if (fmFoodSetmealVMMSetMealBean != null) {
                    // read fmFoodSetmealVM.mSetMealBean.get()
                    fmFoodSetmealVMMSetMealBeanGet = fmFoodSetmealVMMSetMealBean.get();
                }


                // If there is no view model, no field or an empty field, all four values stay
                // null. They are still pushed below, which clears both texts and the policy
                // include.
                if (fmFoodSetmealVMMSetMealBeanGet != null) {
                    // read fmFoodSetmealVM.mSetMealBean.get().cancelPolicy
                    fmFoodSetmealVMMSetMealBeanCancelPolicy = fmFoodSetmealVMMSetMealBeanGet.getCancelPolicy();
                    // read fmFoodSetmealVM.mSetMealBean.get().saleSettings
                    fmFoodSetmealVMMSetMealBeanSaleSettings = fmFoodSetmealVMMSetMealBeanGet.getSaleSettings();
                    // read fmFoodSetmealVM.mSetMealBean.get().productName
                    fmFoodSetmealVMMSetMealBeanProductName = fmFoodSetmealVMMSetMealBeanGet.getProductName();
                    // read fmFoodSetmealVM.mSetMealBean.get().brandName
                    fmFoodSetmealVMMSetMealBeanBrandName = fmFoodSetmealVMMSetMealBeanGet.getBrandName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The listener object is created once and reused across passes. When the view
                // model is null, this local stays null and the four click targets lose their
                // listener.
                if (fmFoodSetmealVM != null) {
                    // read fmFoodSetmealVM::onClick
                    fmFoodSetmealVMOnClickListener = (((mFmFoodSetmealVMOnClickListener == null) ? (mFmFoodSetmealVMOnClickListener = new OnClickListenerImpl()) : mFmFoodSetmealVMOnClickListener).setValue(fmFoodSetmealVM));
                }
        }
        // The statistics event name is read only on full invalidation. It comes from a singleton,
        // not from the view model.
        if ((dirtyFlags & 0x10L) != 0) {
                // read FoodEvent.getInstance()
                foodEventGetInstance = com.zalrovo.kitmodule.statistics.FoodEvent.getInstance();
                if (foodEventGetInstance != null) {
                    // read FoodEvent.getInstance().setmeal_details_more_click
                    foodEventGetInstanceSetmealDetailsMoreClick = foodEventGetInstance.setmeal_details_more_click;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutSetMealPolicy.setCancelPolicy(fmFoodSetmealVMMSetMealBeanCancelPolicy);
            this.layoutSetMealPolicy.setSaleSetting(fmFoodSetmealVMMSetMealBeanSaleSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fmFoodSetmealVMMSetMealBeanBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fmFoodSetmealVMMSetMealBeanProductName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutSuitable.setViewModel(fmFoodSetmealVM);
            this.llContentMore.setOnClickListener(fmFoodSetmealVMOnClickListener);
            this.llRemakesMore.setOnClickListener(fmFoodSetmealVMOnClickListener);
            this.tvBuy.setOnClickListener(fmFoodSetmealVMOnClickListener);
            this.tvExchange.setOnClickListener(fmFoodSetmealVMOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only llContentMore gets the event name; the other click targets get none.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llContentMore, foodEventGetInstanceSetmealDetailsMoreClick);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // the new values in this same pass.
        executeBindingsOn(layoutSetMealPolicy);
        executeBindingsOn(layoutSuitable);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click from the four targets to the view model's onClick with the
            // clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSuitable
        flag 1 (0x2L): fmFoodSetmealVM.mSetMealBean
        flag 2 (0x4L): layoutSetMealPolicy
        flag 3 (0x8L): fmFoodSetmealVM
        flag 4 (0x10L): null
    flag mapping end*/
}
