/*
 * Concrete binding for the travel refund layout, which nests the ucm_view_refund layout inside
 * llRefund as the child binding refundLayout. mapBindings fills a 15-slot array: sIncludes places
 * the child binding in slot 2, and sViewsWithIds places the id views in slots 3 to 14. The base
 * constructor then receives them. Whole-binding operations are forwarded to the child:
 * invalidateAll invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner on,
 * and executeBindings runs its pending bindings, which keeps the nested views in step with this
 * binding. The travelRefundVm variable is only stored.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The layout holds no binding expressions; the view model is only stored. llRefund is
 * tagged because it holds the included ucm_view_refund, the refund steps.
 */
public class UcmActivityTravelRefundBindingImpl extends UcmActivityTravelRefundBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The table is sized for all 15 slots. It records that the view in slot 1 contains one
    // include, ucm_view_refund, whose binding goes into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"ucm_view_refund"},
        new int[] {2},
        new int[] {R.layout.ucm_view_refund});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id views take slots 3 to 14, because slots 0 to 2 are used by the root, llRefund and the
    // included binding.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.tvProductName, 4);
    sViewsWithIds.put(R.id.tvTravelSku, 5);
    sViewsWithIds.put(R.id.tvPayAmount, 6);
    sViewsWithIds.put(R.id.layoutPassenger, 7);
    sViewsWithIds.put(R.id.tvPassengerTitle, 8);
    sViewsWithIds.put(R.id.viewPassenger, 9);
    sViewsWithIds.put(R.id.rvPassenger, 10);
    sViewsWithIds.put(R.id.tvCancelDesc, 11);
    sViewsWithIds.put(R.id.tvServerFee, 12);
    sViewsWithIds.put(R.id.tvRefundFee, 13);
    sViewsWithIds.put(R.id.tvRefund, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UcmActivityTravelRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 must equal the IncludedLayouts size, or slots would be missing or out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private UcmActivityTravelRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] holds a UcmViewRefundBinding object rather than a View, because mapBindings
    // builds the child binding for the include.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.zalrovo.usercentermodule.databinding.UcmViewRefundBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers refundLayout as a contained binding, so a rebind the child requests goes through
    // this binding.
    setContainedBinding(this.refundLayout);
    // llRefund was tagged only so mapBindings could find it as the include's parent; the tag is
    // cleared once mapping is done.
    this.llRefund.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child first, so both bindings are dirty when the single rebind request runs.
    refundLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when the child has any, even if this binding's own flags are zero.
    if (refundLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.travelRefundVm == variableId) {
      setTravelRefundVm((com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTravelRefundVm(@Nullable com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundVm TravelRefundVm) {
    // Only stores the model; it sets no flag and requests no rebind.
    this.mTravelRefundVm = TravelRefundVm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any lifecycle-aware data it observes follows this screen's
    // lifecycle.
    refundLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings on every pass, regardless of this binding's own flags.
    executeBindingsOn(refundLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): travelRefundVm
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
