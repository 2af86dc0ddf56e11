/*
 * Fills in the coupon detail binding: it maps the inflated views into seven slots, keeps the view
 * model and a dirty-flag word, and on each rebind applies the view model to the more-data button's
 * click listener and to the included topMore binding. Setters and invalidation only set flags and
 * request a rebind; executeBindings later reads and clears the flags in one locked step and
 * updates only what the set flags cover. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package com.zalrovo.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;

public class FmActivityCouponDetailBindingImpl extends FmActivityCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the RelativeLayout root, 1 a LinearLayout, 2 the more-data image and 3
        // the included binding, which the root holds; 4 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fm_layout_top_more_data"},
            new int[] {3},
            new int[] {R.layout.fm_layout_top_more_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.vp_set_meal, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFmCouponDetailVMOnClickListener;

    public FmActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, topMore as field 0, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.zalrovo.food.databinding.FmLayoutTopMoreDataBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The views' tags served mapBindings and are cleared now that the views are mapped.
        this.ivMoreData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only fmCouponDetailVM is known here; any other id returns false so the caller can tell it was
        // ignored.
        if (BR.fmCouponDetailVM == variableId) {
            setFmCouponDetailVM((com.zalrovo.food.viewmodel.FmCouponDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmCouponDetailVM(@Nullable com.zalrovo.food.viewmodel.FmCouponDetailActivityVM FmCouponDetailVM) {
        this.mFmCouponDetailVM = FmCouponDetailVM;
        synchronized(this) {
            // Flag 1; executeBindings picks it up through its 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fmCouponDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's bindings follow the same lifecycle.
        topMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopMore((com.zalrovo.food.databinding.FmLayoutTopMoreDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopMore(com.zalrovo.food.databinding.FmLayoutTopMoreDataBinding TopMore, int fieldId) {
        // Only a change of the whole included binding marks flag 0; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during binding
        // leaves its flag for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrovo.food.viewmodel.FmCouponDetailActivityVM fmCouponDetailVM = mFmCouponDetailVM;
        android.view.View.OnClickListener fmCouponDetailVMOnClickListener = null;

        // 0x6 covers the view model (0x2) and invalidateAll (0x4). For example a fresh
        // setFmCouponDetailVM leaves 0x2, and 0x2 & 0x6 is nonzero, so the listener and topMore
        // are rebound; a topMore-only change leaves 0x1, which gives 0 here.
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener object is kept and given each new view model; with a null view
                // model the listener stays null, so the button's listener is cleared.
                if (fmCouponDetailVM != null) {
                    // read fmCouponDetailVM::onClick
                    fmCouponDetailVMOnClickListener = (((mFmCouponDetailVMOnClickListener == null) ? (mFmCouponDetailVMOnClickListener = new OnClickListenerImpl()) : mFmCouponDetailVMOnClickListener).setValue(fmCouponDetailVM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMoreData.setOnClickListener(fmCouponDetailVMOnClickListener);
            this.topMore.setViewModel(fmCouponDetailVM);
        }
        // Runs the included binding's pending work whether or not this binding's views changed.
        executeBindingsOn(topMore);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrovo.food.viewmodel.FmCouponDetailActivityVM value;
        public OnClickListenerImpl setValue(com.zalrovo.food.viewmodel.FmCouponDetailActivityVM value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // that has nothing to call.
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
        flag 0 (0x1L): topMore
        flag 1 (0x2L): fmCouponDetailVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
