/*
 * Implements the suit combo binding for a layout whose views are all looked up by id and none
 * written by expressions. The constructor maps eight views, with the root SmartRefreshLayout at
 * slot 0, and no observable fields are tracked. The variable is only stored. executeBindings
 * clears the dirty flags and applies nothing.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

public class UcmFragmentSuitComboBindingImpl extends UcmFragmentSuitComboBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 come from view ids; slot 0 is the root, which is found without an id entry.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nsv, 1);
    sViewsWithIds.put(R.id.rlCouponInfo, 2);
    sViewsWithIds.put(R.id.tvCouponName, 3);
    sViewsWithIds.put(R.id.tvCouponTime, 4);
    sViewsWithIds.put(R.id.tvCouponPrice, 5);
    sViewsWithIds.put(R.id.ivCenter, 6);
    sViewsWithIds.put(R.id.rv_combo, 7);
  }

  public UcmFragmentSuitComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7, matching the highest index placed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UcmFragmentSuitComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is registered, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // srl is bindings[0], the root view, so resetting its tag here is the root's only tag handling
    // before setRootTag.
    this.srl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 so that hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for ucmSuitComboVM; any other id leaves the binding untouched.
    if (BR.ucmSuitComboVM == variableId) {
      setUcmSuitComboVM((com.zalrovo.usercentermodule.viewmodel.kt.UcmSuitComboVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUcmSuitComboVM(@Nullable com.zalrovo.usercentermodule.viewmodel.kt.UcmSuitComboVM UcmSuitComboVM) {
    // Only stores the model: executeBindings reads no variable, so no dirty flag is raised and no
    // rebind is requested.
    this.mUcmSuitComboVM = UcmSuitComboVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them is all this pass does, which makes hasPendingBindings
      // false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
