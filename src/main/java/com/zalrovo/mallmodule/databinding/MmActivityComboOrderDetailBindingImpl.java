/*
 * Binds a ComboOrderDetailVm to the combo order detail screen: it resolves the screen's views from
 * the layout, reads the view model's LiveData values, and writes texts, visibilities and click
 * listeners onto those views. Changes reach the views through one long of dirty bits. setDetailVm,
 * invalidateAll and the LiveData callbacks routed through onFieldChange each set a bit and request
 * a rebind, and executeBindings later takes and clears the bits and recomputes only the branches
 * whose masks they hit. Each LiveData read in executeBindings is re-registered there, so
 * observation follows whichever view model is current. An included coupon binding gets the same
 * view model, lifecycle owner, invalidation and pending-binding checks as this one.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.CancelPolicyBean;
import com.zalrovo.kitmodule.statistics.ComboEvent;
import com.zalrovo.kitmodule.util.CommonBindingAdapter;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean;
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean;
import com.zalrovo.mallmodule.utils.MMBindingUtils;
import com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm;

import java.util.List;

/**
 * Builds on the base binding class, which holds the named view fields such as etUserPhone and
 * llCoupon; this subclass adds the unnamed views, the dirty-bit bookkeeping and the binding logic.
 */
public class MmActivityComboOrderDetailBindingImpl extends MmActivityComboOrderDetailBinding {

    /**
     * Describes the single include: slot 1 is the parent LinearLayout, and slot 30 receives the
     * MmViewOrderCouponBinding that the constructor passes up as llCoupon.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings puts views such as head (28) and rlVipInfo (29) where the constructor casts
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 52 matches the length of the bindings array, slots 0 to 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"mm_view_order_coupon"},
            new int[] {30},
            new int[] {com.zalrovo.mallmodule.R.layout.mm_view_order_coupon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.head, 28);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rlVipInfo, 29);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvShopNum, 31);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.npvBetweenNum, 32);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvBetweenInfo, 33);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.npv_pay_num, 34);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llContract, 35);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.etUserName, 36);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.layoutAttention, 37);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.etOrderRemakes, 38);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llLifeCombo, 39);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llAccount, 40);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.etAccount, 41);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llGameRecharge, 42);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvGameName, 43);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvServiceArea, 44);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvServiceName, 45);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvRechargeWay, 46);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llBlueBrotherCombo, 47);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.llBlueBrotherInput, 48);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.etBlueBrotherInput, 49);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.rvBlueBrother, 50);
        sViewsWithIds.put(com.zalrovo.mallmodule.R.id.tvComboPayFootPrice, 51);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Parent layout of the included coupon view, include slot 1.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView24;
    /**
     * Gets its visibility from the times id and its content from the preOrder settings description
     * list, in two separate blocks of executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private OnClickListenerImpl mDetailVmClickListener;

    /**
     * mapBindings walks the root view tree once and returns a 52-slot array in which each view,
     * and the included binding, sits at the slot that the static tables or the layout assign.
     */
    public MmActivityComboOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private MmActivityComboOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observables this binding can register, matching
        // localFieldId values 0 to 9 in onFieldChange. The casts hand views to the base class in
        // its parameter order, so slot numbers here must stay in step with the layout.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zalrovo.kitmodule.wedget.NumberPickerView) bindings[32]
            , (com.zalrovo.kitmodule.wedget.NumberPickerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (com.zalrovo.kitmodule.wedget.kt.VipTagView) bindings[10]
            );
        // Clears the tag on each bound view after mapBindings has located it.
        this.etUserPhone.setTag(null);
        this.ivComboPayFootIcon.setTag(null);
        this.llComboShop.setTag(null);
        this.llRemakes.setTag(null);
        this.llSelectGameName.setTag(null);
        this.llSelectRechargeWay.setTag(null);
        this.llSelectServiceArea.setTag(null);
        this.llSelectServiceName.setTag(null);
        // Views that have no field in the base class are kept here so executeBindings can set
        // their text and visibility.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlCancellationPolicy.setTag(null);
        this.rlComboShopList.setTag(null);
        this.tvCancelDesc.setTag(null);
        this.tvComboDiscount.setTag(null);
        this.tvPaySubmit.setTag(null);
        this.vtvVip.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so no view model data is shown before executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x800 and replaces whatever was pending, including the all-ones value the flag
     * field starts with. Every mask tested in executeBindings contains 0x800, so the next pass
     * recomputes every branch. For example, 0x800 & 0xc02 is non-zero, so the cancel policy text
     * is rebuilt. The include is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and LiveData callbacks that may run while
        // executeBindings takes the flags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        llCoupon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included coupon binding has
     * pending work of its own; both must be clear for false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.detailVm is accepted. Any other id returns false without changing state, and a value
     * of the wrong type for detailVm fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailVm == variableId) {
            setDetailVm((com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x400. Every view-model-dependent mask (0xc02, 0xc04,
     * 0xc08 and so on) contains that bit, so the next pass re-reads all LiveData from the new
     * model and re-registers observers. Work under 0x800 alone, such as the phone number, is not
     * redone. With null, every LiveData reads as absent, so texts become null and flags unbox to 0
     * or false.
     */
    @Override
    public void setDetailVm(@Nullable com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm DetailVm) {
        this.mDetailVm = DetailVm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells observers of this binding's detailVm property about the
        // change, and the rebind request schedules executeBindings.
        notifyPropertyChanged(BR.detailVm);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the include so that its LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llCoupon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, and id 0 is the include. Each handler sets
     * its matching bit and returns true so a rebind follows; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCoupon((com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding) object, fieldId);
            case 1 :
                return onChangeDetailVmMPreOrderLiveData((androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean>) object, fieldId);
            case 2 :
                return onChangeDetailVmMTimesIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDetailVmMComboEndTimeTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailVmMComboEndTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailVmMTimesIdLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDetailVmMShowTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDetailVmMBottomVipPriceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDetailVmMPreOrderLiveData1((androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean>) object, fieldId);
            case 9 :
                return onChangeDetailVmMRealPriceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * The include is watched only for whole-object changes (BR._all); any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeLlCoupon(com.zalrovo.mallmodule.databinding.MmViewOrderCouponBinding LlCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0xc02, the cancel policy and settings list branch. The same
     * LiveData is also registered as field 8, whose handler sets 0x100 for the product and shop
     * branch.
     */
    private boolean onChangeDetailVmMPreOrderLiveData(androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean> DetailVmMPreOrderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0xc04 branch, which sets the remarks and settings visibility. Field 5
     * watches the same times id LiveData with bit 0x20 for the other pair of rows.
     */
    private boolean onChangeDetailVmMTimesIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DetailVmMTimesIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the end-time title text.
     */
    private boolean onChangeDetailVmMComboEndTimeTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DetailVmMComboEndTimeTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the end-time text.
     */
    private boolean onChangeDetailVmMComboEndTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DetailVmMComboEndTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmMTimesIdLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Integer> DetailVmMTimesIdLiveData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the time row visibility.
     */
    private boolean onChangeDetailVmMShowTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmMShowTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the footer icon and vip info visibilities.
     */
    private boolean onChangeDetailVmMBottomVipPriceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmMBottomVipPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmMPreOrderLiveData1(androidx.lifecycle.MutableLiveData<com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean> DetailVmMPreOrderLiveData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only the pay amount text.
     */
    private boolean onChangeDetailVmMRealPriceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Double> DetailVmMRealPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending flags, computes every value whose mask the copy hits, then
     * applies the values to views in a second phase. Compute and apply use the same masks, so a
     * view whose branch was skipped is not written and keeps its current state rather than a local
     * default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setDetailVm runs meanwhile.
        ComboOrderDetailVm detailVm = mDetailVm;
        String userPhoneNum = null;
        String payEventId = null;
        OnClickListenerImpl detailVmClickListener = null;
        String cancelPolicyText = null;
        List<ComboDetailBean.SettingsDescListBean> settingsDescList = null;
        int remakesVisibility = 0;
        int settingsVisibility = 0;
        String comboEndTimeTitle = null;
        String comboEndTime = null;
        int timesIdSetVisibility = 0;
        int timesIdUnsetVisibility = 0;
        int showTimeVisibility = 0;
        int footIconVisibility = 0;
        int vipInfoVisibility = 0;
        String suitableShopName = null;
        String shopAddress = null;
        String productName = null;
        String skuName = null;
        String discountText = null;
        String payAmountText = null;

        // Only a full invalidate fills the phone field and the pay event id, so these are not
        // rewritten when the view model or its data change, and text typed into etUserPhone is
        // left alone.
        if ((dirtyFlags & 0x800L) != 0) {
            ComboEvent comboEvent = ComboEvent.getInstance();
            userPhoneNum = AppLoginMgr.getInstance().getUserPhoneNum();
            // The event id stays null when ComboEvent has no instance, and that null is then
            // passed to setEventId.
            if (comboEvent != null) {
                payEventId = "order_subpackage_buy_click";
            }
        }

        // 0xffe covers bits 0x2 to 0x800, that is, every LiveData bit, the view model bit and the
        // full invalidate; only a change reported by the include (0x1) skips all of these
        // branches.
        if ((dirtyFlags & 0xffeL) != 0) {

            // 0xc02 fires on a full invalidate, a new view model, or a change of the preOrder
            // LiveData registered as field 1.
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableLiveData<ComboPreOrderBean> preOrderLiveData = null;
                if (detailVm != null) {
                    preOrderLiveData = detailVm.getMPreOrderLiveData();
                }
                // Registration runs even with null, so observation moves to the current LiveData,
                // or stops when there is none.
                updateLiveDataRegistration(1, preOrderLiveData);

                ComboPreOrderBean preOrder = null;
                if (preOrderLiveData != null) {
                    preOrder = preOrderLiveData.getValue();
                }

                CancelPolicyBean cancelPolicy = null;
                if (preOrder != null) {
                    cancelPolicy = preOrder.getPolicyRspDTO();
                    settingsDescList = preOrder.getSettingsDescList();
                }

                // With no preOrder or no cancel policy, the introduce text is null, and the string
                // resource is still formatted with that null argument.
                String cancelPolicyIntroduce = cancelPolicy != null ? cancelPolicy.getCancelPolicyIntroduce() : null;
                cancelPolicyText = tvCancelDesc.getResources().getString(R.string.mm_combo_cancel_policy_title, cancelPolicyIntroduce);
            }
            // 0xc04 is the times id registered as field 2.
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<Integer> timesIdLiveData = null;
                if (detailVm != null) {
                    timesIdLiveData = detailVm.getMTimesIdLiveData();
                }
                updateLiveDataRegistration(2, timesIdLiveData);

                // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                // value counts as no times id. For example, a value of 12 makes remarks visible
                // and settings hidden, while null or 0 gives the reverse.
                int timesId = ViewDataBinding.safeUnbox(timesIdLiveData != null ? timesIdLiveData.getValue() : null);
                boolean timesIdUnset = timesId == 0;
                boolean timesIdSet = timesId != 0;
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (timesIdUnset) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (timesIdSet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // combo settings show without a times id, remarks only with one
                settingsVisibility = timesIdUnset ? android.view.View.VISIBLE : android.view.View.GONE;
                remakesVisibility = timesIdSet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc08 is the end-time title registered as field 3; with no value, the title text is
            // set to null.
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<String> comboEndTimeTitleLiveData = null;
                if (detailVm != null) {
                    comboEndTimeTitleLiveData = detailVm.getMComboEndTimeTitleLiveData();
                }
                updateLiveDataRegistration(3, comboEndTimeTitleLiveData);

                if (comboEndTimeTitleLiveData != null) {
                    comboEndTimeTitle = comboEndTimeTitleLiveData.getValue();
                }
            }
            // The click listener depends only on the view model itself, hence mask 0xc00 without
            // any LiveData bit. One OnClickListenerImpl is created lazily, reused, and pointed at
            // the current model.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (detailVm != null) {
                        // When detailVm is null this stays null, so every click target below loses
                        // its listener.
                        detailVmClickListener = (((mDetailVmClickListener == null) ? (mDetailVmClickListener = new OnClickListenerImpl()) : mDetailVmClickListener).setValue(detailVm));
                    }
            }
            // 0xc10 is the end-time text registered as field 4.
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<String> comboEndTimeLiveData = null;
                if (detailVm != null) {
                    comboEndTimeLiveData = detailVm.getMComboEndTimeLiveData();
                }
                updateLiveDataRegistration(4, comboEndTimeLiveData);

                if (comboEndTimeLiveData != null) {
                    comboEndTime = comboEndTimeLiveData.getValue();
                }
            }
            // 0xc20 is the same times id registered again as field 5; it drives mboundView15 and
            // mboundView16.
            if ((dirtyFlags & 0xc20L) != 0) {
                MutableLiveData<Integer> timesIdLiveData = null;
                if (detailVm != null) {
                    timesIdLiveData = detailVm.getMTimesIdLiveData();
                }
                updateLiveDataRegistration(5, timesIdLiveData);

                int timesId = ViewDataBinding.safeUnbox(timesIdLiveData != null ? timesIdLiveData.getValue() : null);
                boolean timesIdSet = timesId != 0;
                boolean timesIdUnset = timesId == 0;
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (timesIdSet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (timesIdUnset) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Exactly one of the two rows is visible: a times id of 3 shows mboundView15 and
                // hides mboundView16, and 0 or null does the opposite.
                timesIdSetVisibility = timesIdSet ? android.view.View.VISIBLE : android.view.View.GONE;
                timesIdUnsetVisibility = timesIdUnset ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<Boolean> showTimeLiveData = null;
                if (detailVm != null) {
                    showTimeLiveData = detailVm.getMShowTimeLiveData();
                }
                updateLiveDataRegistration(6, showTimeLiveData);

                // A null Boolean unboxes to false, so the time row stays hidden until the LiveData
                // holds true.
                boolean showTime = ViewDataBinding.safeUnbox(showTimeLiveData != null ? showTimeLiveData.getValue() : null);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (showTime) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                showTimeVisibility = showTime ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                MutableLiveData<Boolean> bottomVipPriceLiveData = null;
                if (detailVm != null) {
                    bottomVipPriceLiveData = detailVm.getMBottomVipPriceLiveData();
                }
                updateLiveDataRegistration(7, bottomVipPriceLiveData);

                // The same null-to-false rule applies here: without a value, the vip info row
                // shows and the footer icon is hidden.
                boolean bottomVipPrice = ViewDataBinding.safeUnbox(bottomVipPriceLiveData != null ? bottomVipPriceLiveData.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (bottomVipPrice) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // the footer icon and the vip info row are shown alternately
                footIconVisibility = bottomVipPrice ? android.view.View.VISIBLE : android.view.View.GONE;
                vipInfoVisibility = bottomVipPrice ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xd00 is the preOrder registered as field 8, or the view model or a full invalidate;
            // it fills the product, sku, discount and first-shop texts.
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableLiveData<ComboPreOrderBean> preOrderLiveData = null;
                if (detailVm != null) {
                    preOrderLiveData = detailVm.getMPreOrderLiveData();
                }
                updateLiveDataRegistration(8, preOrderLiveData);

                ComboPreOrderBean preOrder = null;
                if (preOrderLiveData != null) {
                    preOrder = preOrderLiveData.getValue();
                }

                ComboPreOrderBean.ProductInfoBean productInfo = null;
                List<ComboPreOrderBean.SuitableShopListBean> suitableShopList = null;
                if (preOrder != null) {
                    productInfo = preOrder.getProductInfo();
                    suitableShopList = preOrder.getSuitableShopList();
                }

                // Discount stays 0.0 when there is no product info, so the discount text is still
                // formatted from zero.
                double discount = 0.0;
                if (productInfo != null) {
                    discount = productInfo.getDiscount();
                    productName = productInfo.getProductName();
                    skuName = productInfo.getSkuName();
                }

                // Only the first suitable shop is used. getFromList returns null for an empty
                // list, which leaves the shop name and address null; the address is also null when
                // the shop has no location.
                ComboPreOrderBean.SuitableShopListBean firstShop = null;
                if (suitableShopList != null) {
                    firstShop = getFromList(suitableShopList, 0);
                }

                String discountValue = Utility.doubleTrans(discount);
                ComboPreOrderBean.SuitableShopListBean.LocationBean location = null;
                if (firstShop != null) {
                    suitableShopName = firstShop.getSuitableShopName();
                    location = firstShop.getLocation();
                }
                discountText = tvComboDiscount.getResources().getString(R.string.mm_combo_discount, discountValue);
                if (location != null) {
                    shopAddress = location.getAddress();
                }
            }
            // 0xe00 is the real price registered as field 9. A null Double unboxes to 0.0, so the
            // pay amount text is formatted from zero until a price arrives.
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<Double> realPriceLiveData = null;
                if (detailVm != null) {
                    realPriceLiveData = detailVm.getMRealPriceLiveData();
                }
                updateLiveDataRegistration(9, realPriceLiveData);

                String realPrice = Utility.doubleTrans(ViewDataBinding.safeUnbox(realPriceLiveData != null ? realPriceLiveData.getValue() : null));
                payAmountText = mboundView17.getResources().getString(R.string.mm_combo_pay_amount, realPrice);
            }
        }

        // This starts the apply phase, where each block writes only the views whose values were
        // computed above under the same mask.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setText(this.etUserPhone, userPhoneNum);
            CommonBindingAdapter.setEventId(this.tvPaySubmit, payEventId);
        }
        // rlVipInfo is one of the id-only views, mapped at slot 29, and gets the opposite
        // visibility of the footer icon.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.ivComboPayFootIcon.setVisibility(footIconVisibility);
            this.rlVipInfo.setVisibility(vipInfoVisibility);
        }
        // The included coupon binding receives the same view model here, so it is rebound whenever
        // this binding's model changes. All listed click targets share one listener that forwards
        // to the view model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.llComboShop.setOnClickListener(detailVmClickListener);
            this.llCoupon.setDetailVm(detailVm);
            this.llSelectGameName.setOnClickListener(detailVmClickListener);
            this.llSelectRechargeWay.setOnClickListener(detailVmClickListener);
            this.llSelectServiceArea.setOnClickListener(detailVmClickListener);
            this.llSelectServiceName.setOnClickListener(detailVmClickListener);
            this.rlCancellationPolicy.setOnClickListener(detailVmClickListener);
            this.rlComboShopList.setOnClickListener(detailVmClickListener);
            this.tvPaySubmit.setOnClickListener(detailVmClickListener);
            this.vtvVip.setOnClickListener(detailVmClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.llRemakes.setVisibility(remakesVisibility);
            this.mboundView3.setVisibility(settingsVisibility);
        }
        // These texts are written together because they all come from the preOrder read under
        // field 8.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, suitableShopName);
            TextViewBindingAdapter.setText(this.mboundView14, shopAddress);
            TextViewBindingAdapter.setText(this.mboundView2, productName);
            TextViewBindingAdapter.setText(this.mboundView4, skuName);
            TextViewBindingAdapter.setText(this.tvComboDiscount, discountText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView15.setVisibility(timesIdSetVisibility);
            this.mboundView16.setVisibility(timesIdUnsetVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, payAmountText);
        }
        // comboSetting receives the settings description list, which is null when there is no
        // preOrder. mboundView3 gets its visibility from the 0xc04 block and its content here.
        if ((dirtyFlags & 0xc02L) != 0) {
            MMBindingUtils.comboSetting(this.mboundView3, settingsDescList);
            TextViewBindingAdapter.setText(this.tvCancelDesc, cancelPolicyText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mboundView5.setVisibility(showTimeVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, comboEndTimeTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, comboEndTime);
        }
        // Runs the included coupon binding's pending work at the end of this pass, after its view
        // model was set above.
        executeBindingsOn(llCoupon);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; one instance serves every click target of
         * this binding.
         */
        private com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm value;
        /**
         * Returns null for a null model, so callers can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to the view model's onClick with the clicked view as argument, which
            // is the only sign of which target was pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
