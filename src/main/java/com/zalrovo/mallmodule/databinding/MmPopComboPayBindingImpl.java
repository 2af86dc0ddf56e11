/*
 * Concrete binding for mm_pop_combo_pay that locates the layout's views once, hands them to the
 * abstract parent, and keeps the rebinding bookkeeping that ViewDataBinding requires. The static
 * id table tells mapBindings which array slot each view with an id goes to. Slots 0 and 1 are the
 * root LinearLayout and an inner RelativeLayout, which are found by their layout tags instead. The
 * layout binds no variables or observables, so the dirty-flag methods only record and clear a
 * pending pass.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;

public class MmPopComboPayBindingImpl extends MmPopComboPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must agree with the index the private constructor reads; for example,
    // rlVipInfo lands in slot 2 and is read back as bindings[2].
    sViewsWithIds.put(R.id.rlVipInfo, 2);
    sViewsWithIds.put(R.id.rlComboPayHead, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.rvCombotPay, 5);
    sViewsWithIds.put(R.id.rlComboPayFoot, 6);
    sViewsWithIds.put(R.id.ivComboPayFootIcon, 7);
    sViewsWithIds.put(R.id.tvComboPayFootPrice, 8);
    sViewsWithIds.put(R.id.tvComboDiscount, 9);
    sViewsWithIds.put(R.id.tvComboPayMarketPrice, 10);
    sViewsWithIds.put(R.id.tvComboSubmit, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public MmPopComboPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: slots 0 through 11, which is the highest slot in the id table plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MmPopComboPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag the layout put on these views, since their references are now held in
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the binding is already attached to the root before the first
    // rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped to 0 under the binding's lock, so a concurrent invalidateAll is not lost.
    // There is no expression to evaluate afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
