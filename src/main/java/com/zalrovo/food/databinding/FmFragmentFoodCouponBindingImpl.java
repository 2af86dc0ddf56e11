/*
 * Connects the coupon fragment layout to an FmFoodCouponFragmentVm. The constructor finds the
 * layout's views once. After that, the setter, changes to the coupon bean field and changes inside
 * the two included layouts each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, reads the coupon bean's texts and sub-objects
 * through the view model, and writes them to TextViews and the included policy layout. It also
 * attaches one shared click listener that forwards to the view model, and the flag mapping at the
 * end of the class gives what each bit means.
 */
package com.zalrovo.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm;

public class FmFragmentFoodCouponBindingImpl extends FmFragmentFoodCouponBinding  {

    /**
     * Tells mapBindings which slots of the 26-entry bindings array hold included layouts rather
     * than plain views: slot 9 contains the fm_layout_suitable_restaurant binding at slot 16, and
     * slot 2 contains the fm_view_policy binding at slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array so mapBindings can place views found by
     * id; slots 13 to 25 are filled from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(9, 
            new String[] {"fm_layout_suitable_restaurant"},
            new int[] {16},
            new int[] {R.layout.fm_layout_suitable_restaurant});
        sIncludes.setIncludes(2, 
            new String[] {"fm_view_policy"},
            new int[] {15},
            new int[] {R.layout.fm_view_policy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVipPrice, 13);
        sViewsWithIds.put(R.id.layoutPoint, 14);
        sViewsWithIds.put(R.id.vtvVip, 17);
        sViewsWithIds.put(R.id.ll_whole_notice, 18);
        sViewsWithIds.put(R.id.rv_notice, 19);
        sViewsWithIds.put(R.id.tv_show_more, 20);
        sViewsWithIds.put(R.id.iv_show_more, 21);
        sViewsWithIds.put(R.id.layout_bottom, 22);
        sViewsWithIds.put(R.id.csl_price, 23);
        // For example, R.id.tv_price_big maps to slot 24, and the private constructor passes
        // bindings[24] to the parent as the large price TextView.
        sViewsWithIds.put(R.id.tv_price_big, 24);
        sViewsWithIds.put(R.id.tv_market_price, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 to 12 hold views the layout marks for binding rather than by id; the ones without a
     * public field in the parent are kept here so executeBindings can write to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mFmFoodCouponVMOnClickListener;
    // status
    private long mDirtyFlags = -1L;

    /**
     * Builds the 26-slot view array from the inflated root, using the two static tables, and hands
     * it to the private constructor.
     */
    public FmFragmentFoodCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FmFragmentFoodCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches ids 0 to 2 in onFieldChange;
        // the casts follow the parent constructor's argument order, so changing a slot number in
        // the layout tables means changing this list as well.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[14]
            , (com.zalrovo.food.databinding.FmViewPolicyBinding) bindings[15]
            , (com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBinding) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[17]
            );
        // Each view found through its layout tag has that tag cleared once it is stored.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlShowMore.setTag(null);
        this.rlSuitable.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCouponFoodName.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvExchange.setTag(null);
        // Links the root view back to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which both masks in executeBindings include, so every
                // view update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        layoutPolicy.invalidateAll();
        layoutSuitable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit of this binding is set or while either included binding has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPolicy.hasPendingBindings()) {
            return true;
        }
        if (layoutSuitable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than fmFoodCouponVM returns false and stores nothing.
        if (BR.fmFoodCouponVM == variableId) {
            setFmFoodCouponVM((FmFoodCouponFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8. Under mask 0x1a this re-reads the coupon bean, and under
     * mask 0x18 it rebinds the listener and the suitable-restaurant layout.
     */
    public void setFmFoodCouponVM(@Nullable FmFoodCouponFragmentVm FmFoodCouponVM) {
        this.mFmFoodCouponVM = FmFoodCouponVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the bindable view model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.fmFoodCouponVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPolicy.setLifecycleOwner(lifecycleOwner);
        this.layoutSuitable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the first three bits of the flag mapping. Each handler reacts
        // only to BR._all by setting its bit and returning true; any other fieldId returns false
        // and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSuitable((com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBinding) object, fieldId);
            case 1 :
                return onChangeFmFoodCouponVMMCouponBean((androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4CouponListBean>) object, fieldId);
            case 2 :
                return onChangeLayoutPolicy((com.zalrovo.food.databinding.FmViewPolicyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside both masks in executeBindings, so it changes no view here directly. It
     * only makes the binding pending, and the included layout then refreshes itself in
     * executeBindingsOn.
     */
    private boolean onChangeLayoutSuitable(FmLayoutSuitableRestaurantBinding LayoutSuitable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies inside mask 0x1a, so a new value in the coupon bean field re-reads and rewrites
     * all the coupon texts.
     */
    private boolean onChangeFmFoodCouponVMMCouponBean(androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4CouponListBean> FmFoodCouponVMMCouponBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 works like 0x1: it only marks work pending for the included policy layout.
     */
    private boolean onChangeLayoutPolicy(FmViewPolicyBinding LayoutPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes that arrive while views are
        // being written set fresh bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and every nested value may be null. Each read is null-guarded, and a
        // missing link leaves its local at null, which is then what gets written to the view or
        // the policy layout.
        com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm fmFoodCouponVM = mFmFoodCouponVM;
        java.lang.String fmFoodCouponVMMCouponBeanValidPeriodDesc = null;
        java.lang.String fmFoodCouponVMMCouponBeanUseLimitsSettingUseLimitsDesc = null;
        java.lang.String fmFoodCouponVMMCouponBeanProductName = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean fmFoodCouponVMMCouponBeanCancelPolicy = null;
        java.lang.String fmFoodCouponVMMCouponBeanUseScopeDesc = null;
        androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4CouponListBean> fmFoodCouponVMMCouponBean = null;
        java.lang.String fmFoodCouponVMMCouponBeanBrandName = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4CouponListBean fmFoodCouponVMMCouponBeanValue = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean fmFoodCouponVMMCouponBeanSaleSettings = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.ProductRes4CouponListBean.UseLimitsSettingBean fmFoodCouponVMMCouponBeanUseLimitsSetting = null;
        OnClickListenerImpl fmFoodCouponVMOnClickListener = null;

        // 0x1a covers the view model (0x8), its coupon bean field (0x2) and full invalidation
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (fmFoodCouponVM != null) {
                    // read fmFoodCouponVM.mCouponBean
                    fmFoodCouponVMMCouponBean = fmFoodCouponVM.mCouponBean;
                }
                // Observes the bean field under local id 1 so its changes come back through
                // onFieldChange case 1; this call runs even when the view model is null.
                updateRegistration(1, fmFoodCouponVMMCouponBean);


                if (fmFoodCouponVMMCouponBean != null) {
                    // read fmFoodCouponVM.mCouponBean.get()
                    fmFoodCouponVMMCouponBeanValue = fmFoodCouponVMMCouponBean.get();
                }


                if (fmFoodCouponVMMCouponBeanValue != null) {
                    // read fmFoodCouponVM.mCouponBean.get().cancelPolicy
                    fmFoodCouponVMMCouponBeanCancelPolicy = fmFoodCouponVMMCouponBeanValue.getCancelPolicy();
                    // read fmFoodCouponVM.mCouponBean.get().productName
                    fmFoodCouponVMMCouponBeanProductName = fmFoodCouponVMMCouponBeanValue.getProductName();
                    // read fmFoodCouponVM.mCouponBean.get().saleSettings
                    fmFoodCouponVMMCouponBeanSaleSettings = fmFoodCouponVMMCouponBeanValue.getSaleSettings();
                    // read fmFoodCouponVM.mCouponBean.get().useScopeDesc
                    fmFoodCouponVMMCouponBeanUseScopeDesc = fmFoodCouponVMMCouponBeanValue.getUseScopeDesc();
                    // read fmFoodCouponVM.mCouponBean.get().brandName
                    fmFoodCouponVMMCouponBeanBrandName = fmFoodCouponVMMCouponBeanValue.getBrandName();
                    // read fmFoodCouponVM.mCouponBean.get().validPeriodDesc
                    fmFoodCouponVMMCouponBeanValidPeriodDesc = fmFoodCouponVMMCouponBeanValue.getValidPeriodDesc();
                    // read fmFoodCouponVM.mCouponBean.get().useLimitsSetting
                    fmFoodCouponVMMCouponBeanUseLimitsSetting = fmFoodCouponVMMCouponBeanValue.getUseLimitsSetting();
                }


                // useLimitsDesc sits one level deeper, so it stays null when either the bean or
                // its useLimitsSetting is null.
                if (fmFoodCouponVMMCouponBeanUseLimitsSetting != null) {
                    // read fmFoodCouponVM.mCouponBean.get().useLimitsSetting.useLimitsDesc
                    fmFoodCouponVMMCouponBeanUseLimitsSettingUseLimitsDesc = fmFoodCouponVMMCouponBeanUseLimitsSetting.getUseLimitsDesc();
                }
            // Only a new view model or full invalidation rebinds the listener; a change to the
            // bean alone leaves the current listener in place.
            if ((dirtyFlags & 0x18L) != 0) {
                if (fmFoodCouponVM != null) {
                    // reuse the cached listener, bound to the current view model
                    fmFoodCouponVMOnClickListener = (((mFmFoodCouponVMOnClickListener == null) ? (mFmFoodCouponVMOnClickListener = new OnClickListenerImpl()) : mFmFoodCouponVMOnClickListener).setValue(fmFoodCouponVM));
                }
            }
        }
        // Example: after only a bean change dirtyFlags is 0x2. Since 0x2 & 0x1a is non-zero the
        // texts update, and since 0x2 & 0x18 is zero the listeners and the suitable layout are not
        // touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutPolicy.setCancelPolicy(fmFoodCouponVMMCouponBeanCancelPolicy);
            this.layoutPolicy.setSaleSetting(fmFoodCouponVMMCouponBeanSaleSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fmFoodCouponVMMCouponBeanValidPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fmFoodCouponVMMCouponBeanUseScopeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fmFoodCouponVMMCouponBeanUseLimitsSettingUseLimitsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponFoodName, fmFoodCouponVMMCouponBeanBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, fmFoodCouponVMMCouponBeanProductName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The suitable-restaurant layout receives the whole view model, while the policy
            // layout receives only the bean's cancel policy and sale settings.
            this.layoutSuitable.setViewModel(fmFoodCouponVM);
            this.rlShowMore.setOnClickListener(fmFoodCouponVMOnClickListener);
            this.tvBuy.setOnClickListener(fmFoodCouponVMOnClickListener);
            this.tvExchange.setOnClickListener(fmFoodCouponVMOnClickListener);
        }
        // Included layouts run their own pending bindings after this binding's, whether or not any
        // bit of this binding was set.
        executeBindingsOn(layoutPolicy);
        executeBindingsOn(layoutSuitable);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is cached in mFmFoodCouponVMOnClickListener and given the current model on
         * each rebind, so the same listener object stays on all three views.
         */
        private com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm value;
        /**
         * Returns null for a null model so that the caller ends up with no listener to set.
         */
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click from rlShowMore, tvBuy or tvExchange to the view model's
            // onClick, passing the clicked view along.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutSuitable
        flag 1 (0x2L): fmFoodCouponVM.mCouponBean
        flag 2 (0x4L): layoutPolicy
        flag 3 (0x8L): fmFoodCouponVM
        flag 4 (0x10L): null
    flag mapping end*/
}
