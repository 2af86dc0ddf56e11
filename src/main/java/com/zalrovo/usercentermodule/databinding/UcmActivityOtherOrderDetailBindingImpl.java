/*
 * Keeps the order-detail screen in step with an OtherOrderDetailVm. Setting the view model, or
 * changing its order-type ObservableField, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * affect. The order-type string decides which of two groups of rows is visible, and one shared
 * click listener forwards clicks from five views to the view model. The included refund binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.zalrovo.usercentermodule.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

public class UcmActivityOtherOrderDetailBindingImpl extends UcmActivityOtherOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots cover every view mapped into the bindings array, indices 0 through 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 8 (llRefund) hosts the included ucm_view_refund layout, and that layout's binding
        // is stored at slot 11.
        sIncludes.setIncludes(8, 
            new String[] {"ucm_view_refund"},
            new int[] {11},
            new int[] {R.layout.ucm_view_refund});
        // Lists views that have ids but no binding expressions, each given a fixed slot from 12 to
        // 28 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHead, 12);
        sViewsWithIds.put(R.id.srl, 13);
        sViewsWithIds.put(R.id.tvOrderStatusTitle, 14);
        sViewsWithIds.put(R.id.tvOrderStatusSubTitle, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.tvPayAmountTitle, 19);
        sViewsWithIds.put(R.id.tvPayAmount, 20);
        sViewsWithIds.put(R.id.tvOrderNum, 21);
        sViewsWithIds.put(R.id.tvPayWay, 22);
        sViewsWithIds.put(R.id.tvOrderTimeTilte, 23);
        sViewsWithIds.put(R.id.tvOrderTime, 24);
        sViewsWithIds.put(R.id.tvOrderTotalPrice, 25);
        sViewsWithIds.put(R.id.tvTitleActuallyPaid, 26);
        sViewsWithIds.put(R.id.tvOrderActualPrice, 27);
        sViewsWithIds.put(R.id.rlBottom, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These rows take a visibility binding but are not exposed as public fields, so they are held
     * only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mOtherVmOnClickAndroidViewViewOnClickListener;

    public UcmActivityOtherOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 29-element array by slot number; the
        // private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private UcmActivityOtherOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields. Slot 0 observes the view model's order-type ObservableField
        // and slot 1 the included refund binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags the layout placed on views that carry expressions, now that those views
        // are held in fields.
        this.ivCopyNumber.setTag(null);
        this.ivToKefu.setTag(null);
        this.llPayWay.setTag(null);
        this.llRefund.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbarClose.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvRightBtn.setTag(null);
        // Tags the root with this binding so the library can find it from the view. invalidateAll
        // then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It replaces any earlier flags, including the
                // all-ones initial value, and it falls inside both the 0xd and 0xc masks, so
                // executeBindings recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so the whole screen rebinds in one pass.
        refundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included layout also counts, so callers see the combined state
            // of both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.otherVm == variableId) {
            setOtherVm((com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm) variable);
        }
        else {
            // Unknown ids return false, which tells callers the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherVm(@Nullable com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm OtherVm) {
        this.mOtherVm = OtherVm;
        synchronized(this) {
            // 0x4 marks that the view model itself was replaced; it feeds both the visibility mask
            // (0xd) and the listener mask (0xc).
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's otherVm property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.otherVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        refundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable changes; returning true tells it a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherVmMOrderTypeFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRefundLayout((com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherVmMOrderTypeFiled(androidx.databinding.ObservableField<java.lang.String> MOrderTypeFiled, int fieldId) {
        // ObservableField changes arrive with BR._all, so any set() on the order type marks bit
        // 0x1. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundLayout(com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding RefundLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 marks a change reported by the included refund binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so any flag another thread sets during
            // binding stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mOrderTypeFiledGetValue = null;
        com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm otherVm = mOtherVm;
        androidx.databinding.ObservableField<java.lang.String> mOrderTypeFiled = null;
        boolean isCardOrder = false;
        boolean isMemberOrder = false;
        int cardVisibility = 0;
        int memberVisibility = 0;
        android.view.View.OnClickListener otherVmOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed when the order-type value changes,
        // when the view model is replaced, or when everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (otherVm != null) {
                    mOrderTypeFiled = otherVm.getMOrderTypeFiled();
                }
                // Registering on every pass moves the observer to the current view model's field.
                // With a null view model it passes null, which drops the old registration.
                updateRegistration(0, mOrderTypeFiled);


                if (mOrderTypeFiled != null) {
                    mOrderTypeFiledGetValue = mOrderTypeFiled.get();
                }


                // TextUtils.equals accepts null, so a null view model or a null value makes both
                // tests false.
                isCardOrder = TextUtils.equals(mOrderTypeFiledGetValue, "CARD");
                isMemberOrder = TextUtils.equals(mOrderTypeFiledGetValue, "MEMBER");
            if((dirtyFlags & 0xdL) != 0) {
                if(isCardOrder) {
                        // These higher bits only record, in this local copy of the flags, which
                        // branch each test took.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isMemberOrder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // card orders show the payment rows, member orders show their own rows
                cardVisibility = (isCardOrder) ? android.view.View.VISIBLE : android.view.View.GONE;
                // For example, "CARD" gives cardVisibility VISIBLE and memberVisibility GONE, and
                // "MEMBER" gives the reverse. Any other value, including null, hides both groups.
                memberVisibility = (isMemberOrder) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc is 0x4 | 0x8, so the listener depends only on which view model is set; a change to
        // the order type alone does not touch it.
        if ((dirtyFlags & 0xcL) != 0) {


            if (otherVm != null) {
                // One OnClickListenerImpl is created lazily and reused across passes, only pointed
                // at the current view model. If the view model is null, the listener stays null
                // and the five views lose their click listeners.
                otherVmOnClickListener = (((mOtherVmOnClickAndroidViewViewOnClickListener == null) ? (mOtherVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOtherVmOnClickAndroidViewViewOnClickListener).setValue(otherVm));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All five views share one listener, so the view model's onClick must tell them apart
            // by the view it receives.
            this.ivCopyNumber.setOnClickListener(otherVmOnClickListener);
            this.ivToKefu.setOnClickListener(otherVmOnClickListener);
            this.toolbarClose.setOnClickListener(otherVmOnClickListener);
            this.tvLeftBtn.setOnClickListener(otherVmOnClickListener);
            this.tvRightBtn.setOnClickListener(otherVmOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // llPayWay and mboundView3 follow the card test, while mboundView6 and mboundView7
            // follow the member test.
            this.llPayWay.setVisibility(cardVisibility);
            this.mboundView3.setVisibility(cardVisibility);
            this.mboundView6.setVisibility(memberVisibility);
            this.mboundView7.setVisibility(memberVisibility);
        }
        // Runs the included refund binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(refundLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; setValue replaces it on each rebind
         * that touches listeners.
         */
        private com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm value;
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm value) {
            this.value = value;
            // Returns null for a null value, so the caller clears listeners instead of installing
            // one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on setValue having received a non-null view model, which executeBindings
            // checks before installing this listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
