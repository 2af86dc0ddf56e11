/*
 * Concrete binding for the photo grid. The public constructor collects the single tagged view
 * through mapBindings, casts it to the RecyclerView and gives it to the base class. The dirty flag
 * starts nonzero, and it stays set through invalidateAll until executeBindings clears it. Clearing
 * the flag changes no view.
 */
package com.zalrovo.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRestaurantPhotoListFragmentVM;

/**
 * The layout has no binding expressions. Its root is the photo grid, in slot 0.
 */
public class FmFragmentRestaurantPhotoListBindingImpl extends FmFragmentRestaurantPhotoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null because the only view is the tagged root, which needs no id lookup.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // status
  private long mDirtyFlags = -1;

  public FmFragmentRestaurantPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 sizes the mapping array, and index 0 receives rvPhoto.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FmFragmentRestaurantPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the binding tag on the grid, and setRootTag then records this binding on the root.
    this.rvPhoto.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only BR.fmListVM. Any other id returns false and changes nothing.
    if (BR.fmListVM == variableId) {
      setFmListVM((FmRestaurantPhotoListFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFmListVM(@Nullable FmRestaurantPhotoListFragmentVM FmListVM) {
    // Only stored: nothing in the layout reads it.
    this.mFmListVM = FmListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
