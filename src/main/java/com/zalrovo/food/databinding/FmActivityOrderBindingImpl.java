/*
 * Binds the order screen's layout to a FmOrderActivityVM. It collects 77 view slots from the
 * inflated tree, hands them to the superclass, and on each rebind pushes the view model's click
 * listener, cancel policy and sale settings into the views and into two included policy bindings.
 * Changes come from setFmOrderVM, from observed ObservableFields through onFieldChange, or from
 * invalidateAll, and each of these sets bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the instance lock and refreshes only the groups whose bits are set. The two
 * nested bindings share this binding's lifecycle owner and invalidation, and their pending work
 * counts as pending here.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.food.BR;

/**
 * Concrete binding for the order layout; the view fields it sets listeners on and the nested
 * layoutCouponPolicy binding come from the superclass constructor.
 */
public class FmActivityOrderBindingImpl extends FmActivityOrderBinding {

    /**
     * Describes the two fm_view_policy includes, so mapBindings inflates their bindings into slots
     * 18 and 19 instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views found by id alone; it covers slots 15 to 76 except
     * the include slots 18 and 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 77 is the slot count and must equal the size passed to mapBindings; valid slot indexes
        // run from 0 to 76.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // The include inside the view at slot 1 is stored at slot 18, which the constructor passes
        // on as layoutCouponPolicy.
        sIncludes.setIncludes(1, 
            new String[] {"fm_view_policy"},
            new int[] {18},
            new int[] {com.zalrovo.food.R.layout.fm_view_policy});
        // The include inside the view at slot 2 is stored at slot 19, which becomes mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"fm_view_policy"},
            new int[] {19},
            new int[] {com.zalrovo.food.R.layout.fm_view_policy});
        // Slots 0 to 14 are missing from this table; those views are found without an id entry,
        // and the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrovo.food.R.id.droidkit_toolbar, 15);
        sViewsWithIds.put(com.zalrovo.food.R.id.layoutVipPrice, 16);
        sViewsWithIds.put(com.zalrovo.food.R.id.layoutPoint, 17);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_restaurant_name, 20);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_coupon_name, 21);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_coupon_desc, 22);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_meal_set_icon, 23);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_meal_set_name, 24);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_meal_set_time, 25);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_meal_set_price, 26);
        sViewsWithIds.put(com.zalrovo.food.R.id.vtvVip, 27);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_num_price, 28);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_order_num_title, 29);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_order_num_limit, 30);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_order_num_limit, 31);
        sViewsWithIds.put(com.zalrovo.food.R.id.npv_pay_num, 32);
        sViewsWithIds.put(com.zalrovo.food.R.id.rl_order_total_price, 33);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_total_price, 34);
        sViewsWithIds.put(com.zalrovo.food.R.id.rl_exchange_coupon, 35);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_exchange_coupon_title, 36);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_exchange_coupon_name, 37);
        sViewsWithIds.put(com.zalrovo.food.R.id.powerLayout, 38);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_rights_name, 39);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_coupon_price, 40);
        sViewsWithIds.put(com.zalrovo.food.R.id.divider, 41);
        sViewsWithIds.put(com.zalrovo.food.R.id.layoutPointGrant, 42);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_vip_hint1, 43);
        sViewsWithIds.put(com.zalrovo.food.R.id.ivVipPointExplain, 44);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvGrantPoint, 45);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_customer_info, 46);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvFoodReservationTime, 47);
        sViewsWithIds.put(com.zalrovo.food.R.id.et_order_username, 48);
        sViewsWithIds.put(com.zalrovo.food.R.id.rg_sex, 49);
        sViewsWithIds.put(com.zalrovo.food.R.id.rb_woman, 50);
        sViewsWithIds.put(com.zalrovo.food.R.id.rb_man, 51);
        sViewsWithIds.put(com.zalrovo.food.R.id.et_order_user_phone, 52);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_remakes, 53);
        sViewsWithIds.put(com.zalrovo.food.R.id.et_order_remakes, 54);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_reduce_list_details, 55);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_redece_title_1, 56);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_redece_content_1, 57);
        sViewsWithIds.put(com.zalrovo.food.R.id.rl_redece_content_2, 58);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_redece_content_2, 59);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_redece_content_3, 60);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_redece_content_4, 61);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_coupon_list_details, 62);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_select_coupon_title, 63);
        sViewsWithIds.put(com.zalrovo.food.R.id.ll_lab_coupon, 64);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_lab_available_coupon_title, 65);
        sViewsWithIds.put(com.zalrovo.food.R.id.v_lab_available_coupon_line, 66);
        sViewsWithIds.put(com.zalrovo.food.R.id.tv_lab_unavailable_coupon_title, 67);
        sViewsWithIds.put(com.zalrovo.food.R.id.v_lab_unavailable_coupon_line, 68);
        sViewsWithIds.put(com.zalrovo.food.R.id.rv_coupon, 69);
        sViewsWithIds.put(com.zalrovo.food.R.id.rl_coupon_bottom, 70);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvCouponBottomLeft, 71);
        sViewsWithIds.put(com.zalrovo.food.R.id.layout_bottom, 72);
        sViewsWithIds.put(com.zalrovo.food.R.id.csl_price, 73);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvTotalPriceBottom, 74);
        sViewsWithIds.put(com.zalrovo.food.R.id.tvSave, 75);
        sViewsWithIds.put(com.zalrovo.food.R.id.iv_show_reduce_detail, 76);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @Nullable
    private final com.zalrovo.food.databinding.FmViewPolicyBinding mboundView2;
    // listeners
    private OnClickListenerImpl mFmOrderVMOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an Object[77] using the include and id tables
     * above; the private constructor then casts each slot.
     */
    public FmActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observable slots, matching localFieldId 0 to 2 in
     * onFieldChange; each cast must match the view type found at that slot, or a
     * ClassCastException follows.
     */
    private FmActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[73]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[72]
            , (com.zalrovo.food.databinding.FmViewPolicyBinding) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (com.zalrovo.kitmodule.wedget.NumberPickerView) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[27]
            );
        // Tags on the slot 0 to 14 views are reset to null once mapping has used them, so the
        // views keep no binding tag.
        this.ivCloseCouponList.setTag(null);
        this.llReduceDetails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 19 holds the second policy binding; setContainedBinding registers it as contained
        // in this one.
        this.mboundView2 = (com.zalrovo.food.databinding.FmViewPolicyBinding) bindings[19];
        setContainedBinding(this.mboundView2);
        this.rlCoupon.setTag(null);
        this.rlLabAvailableCoupon.setTag(null);
        this.rlLabUnavailableCoupon.setTag(null);
        this.rlMealSet.setTag(null);
        this.rlRights.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCouponSubmit.setTag(null);
        this.tvExchange.setTag(null);
        this.tvInfoCouponList.setTag(null);
        this.viewCouponMantle.setTag(null);
        this.viewReduceMantle.setTag(null);
        // invalidateAll marks every group dirty and schedules the first bind, so the views get
        // their values even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs flag 0x10; every mask in executeBindings (0x1d, 0x19, 0x18, 0x1c)
     * contains 0x10, so the next pass refreshes all groups. The nested bindings are invalidated
     * too, so they also rebind in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutCouponPolicy.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either nested policy binding has pending
     * work; the instance lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCouponPolicy.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.fmOrderVM is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fmOrderVM == variableId) {
            setFmOrderVM((com.zalrovo.food.viewmodel.FmOrderActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is part of masks 0x19, 0x18 and 0x1c, so a new view model, including null,
     * refreshes the listener, sale settings and cancel policy together. The field is written
     * before the lock, while the flag is set under it.
     */
    @Override
    public void setFmOrderVM(@Nullable com.zalrovo.food.viewmodel.FmOrderActivityVM FmOrderVM) {
        this.mFmOrderVM = FmOrderVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fmOrderVM);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested policy bindings, so they run under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCouponPolicy.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the sale settings field, 1 the
     * nested policy binding, 2 the cancel policy field. Returning true means the change marked
     * something dirty; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFmOrderVMSaleSettingsField((androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean>) object, fieldId);
            case 1 :
                return onChangeLayoutCouponPolicy((com.zalrovo.food.databinding.FmViewPolicyBinding) object, fieldId);
            case 2 :
                return onChangeFmOrderVMCancelPolicyField((androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, which a whole-value set() on the field reports, counts; other field
     * ids are ignored. Bit 0x1 falls under masks 0x1d and 0x19, so only the sale settings are read
     * again and pushed.
     */
    private boolean onChangeFmOrderVMSaleSettingsField(androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean> FmOrderVMSaleSettingsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks tested in executeBindings, so it only makes this
     * binding's flags nonzero and triggers a pass; the nested binding's own updates run through
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeLayoutCouponPolicy(com.zalrovo.food.databinding.FmViewPolicyBinding LayoutCouponPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under masks 0x1d and 0x1c, so only the cancel policy is read again and pushed
     * into both policy views.
     */
    private boolean onChangeFmOrderVMCancelPolicyField(androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean> FmOrderVMCancelPolicyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean> fmOrderVMSaleSettingsField = null;
        com.zalrovo.food.viewmodel.FmOrderActivityVM fmOrderVM = mFmOrderVM;
        androidx.databinding.ObservableField<com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean> fmOrderVMCancelPolicyField = null;
        OnClickListenerImpl fmOrderVMOnClickAndroidViewViewOnClickListener = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.SaleSettingsBean fmOrderVMSaleSettingsFieldGet1 = null;
        com.zalrovo.food.repository.bean.DetailGoodsListBean.CancelPolicyBean fmOrderVMCancelPolicyFieldGet1 = null;

        // 0x1d is the union of the three read groups (0x1, 0x4, 0x8 and 0x10); with only 0x2 set,
        // nothing is read and only the nested bindings run.
        if ((dirtyFlags & 0x1dL) != 0) {


            // With a null view model the field stays null, and updateRegistration(0, null) drops
            // the observer from any previously observed field.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (fmOrderVM != null) {
                        // read FmOrderVM.saleSettingsField
                        fmOrderVMSaleSettingsField = fmOrderVM.saleSettingsField;
                    }
                    // Moves the slot 0 observer onto the current field, so later set() calls on it
                    // arrive in onFieldChange as case 0.
                    updateRegistration(0, fmOrderVMSaleSettingsField);


                    if (fmOrderVMSaleSettingsField != null) {
                        // read FmOrderVM.saleSettingsField.get()
                        fmOrderVMSaleSettingsFieldGet1 = fmOrderVMSaleSettingsField.get();
                    }
            }
            // Mask 0x18 covers only a view model change or a full invalidation; field updates do
            // not touch the listener.
            if ((dirtyFlags & 0x18L) != 0) {



                    // One listener instance is kept and reused; setValue returns it only for a
                    // non-null view model. If fmOrderVM is null the local stays null, and the
                    // views below have their click listeners cleared.
                    if (fmOrderVM != null) {
                        // read FmOrderVM::onClick
                        fmOrderVMOnClickAndroidViewViewOnClickListener = ((mFmOrderVMOnClickAndroidViewViewOnClickListener == null) ? (mFmOrderVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmOrderVMOnClickAndroidViewViewOnClickListener).setValue(fmOrderVM);
                    }
            }
            // Runs for 0x4, 0x8 or 0x10; with a null view model, slot 2 is unregistered and a null
            // cancel policy is pushed.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (fmOrderVM != null) {
                    // read FmOrderVM.cancelPolicyField
                    fmOrderVMCancelPolicyField = fmOrderVM.cancelPolicyField;
                }
                // Moves the slot 2 observer onto the current cancel policy field, so changes
                // arrive as case 2.
                updateRegistration(2, fmOrderVMCancelPolicyField);


                if (fmOrderVMCancelPolicyField != null) {
                    // read FmOrderVM.cancelPolicyField.get()
                    fmOrderVMCancelPolicyFieldGet1 = fmOrderVMCancelPolicyField.get();
                }
            }
        }
        // All twelve clickable views share the same listener, so the view model's onClick gets the
        // clicked View and must tell them apart by it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivCloseCouponList.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.llReduceDetails.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.rlCoupon.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.rlLabAvailableCoupon.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.rlLabUnavailableCoupon.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.rlRights.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.tvBuy.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.tvCouponSubmit.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.tvExchange.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.tvInfoCouponList.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.viewCouponMantle.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
            this.viewReduceMantle.setOnClickListener(fmOrderVMOnClickAndroidViewViewOnClickListener);
        }
        // Both included policy layouts receive the same cancel policy value, which may be null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutCouponPolicy.setCancelPolicy(fmOrderVMCancelPolicyFieldGet1);
            this.mboundView2.setCancelPolicy(fmOrderVMCancelPolicyFieldGet1);
        }
        // Both included policy layouts receive the same sale settings value, read in the 0x19
        // group above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutCouponPolicy.setSaleSetting(fmOrderVMSaleSettingsFieldGet1);
            this.mboundView2.setSaleSetting(fmOrderVMSaleSettingsFieldGet1);
        }
        // Runs the nested bindings after their variables are set, so they show the new values in
        // this same pass rather than one frame later.
        executeBindingsOn(layoutCouponPolicy);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are sent to; replaced on each rebind where the view model is
         * non-null.
         */
        private com.zalrovo.food.viewmodel.FmOrderActivityVM value;
        /**
         * Returns null for a null view model, so the caller assigns no listener instead of one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.FmOrderActivityVM value) {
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
        flag 0 (0x1L): fmOrderVM.saleSettingsField
        flag 1 (0x2L): layoutCouponPolicy
        flag 2 (0x4L): fmOrderVM.cancelPolicyField
        flag 3 (0x8L): fmOrderVM
        flag 4 (0x10L): null
    flag mapping end*/
}
