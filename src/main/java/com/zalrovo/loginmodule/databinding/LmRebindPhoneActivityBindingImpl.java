/*
 * Concrete binding for the rebind-phone layout that maps each view id to a slot in a bindings
 * array and fills the parent's view fields from that array. The constructor runs mapBindings over
 * 11 slots, clears the root's own tag and tags the root with this binding. It then calls
 * invalidateAll, which sets the dirty flags and asks for a rebind. executeBindings reads and
 * resets the flags but writes nothing into the views, and onFieldChange returns false because no
 * observable fields are registered.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;

public class LmRebindPhoneActivityBindingImpl extends LmRebindPhoneActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its index in the bindings array; index 0 holds the root ConstraintLayout, so
    // ids start at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.phone_loginBtn, 1);
    sViewsWithIds.put(R.id.phone_editText, 2);
    sViewsWithIds.put(R.id.phone_clearnumber, 3);
    sViewsWithIds.put(R.id.phone_back, 4);
    sViewsWithIds.put(R.id.phone_progressBar2, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.textView, 7);
    sViewsWithIds.put(R.id.textView4, 8);
    sViewsWithIds.put(R.id.view, 9);
    sViewsWithIds.put(R.id.view2, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LmRebindPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots covers the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LmRebindPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed; each cast takes the slot that sViewsWithIds
    // gave its id, e.g. phoneBack from slot 4 (R.id.phone_back).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set start value of mDirtyFlags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set, which hasPendingBindings reports as pending until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending; the check holds the lock so it does not race with
      // executeBindings resetting the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the rebindPhoneVM id is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BR.rebindPhoneVM == variableId) {
      setRebindPhoneVM((com.zalrovo.loginmodule.viewmodel.LMReBindPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRebindPhoneVM(@Nullable com.zalrovo.loginmodule.viewmodel.LMReBindPhoneViewModel RebindPhoneVM) {
    // Stores the model only: no dirty bit is set and no rebind is requested.
    this.mRebindPhoneVM = RebindPhoneVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen under the same lock, so a flag set by another thread after the
      // reset stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
