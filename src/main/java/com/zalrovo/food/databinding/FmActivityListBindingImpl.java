/*
 * Implements fm_activity_list with no expressions. Three slots hold the LinearLayout root (0), the
 * toolbar (1) and the content frame (2), and executeBindings only clears the dirty flags.
 */
package com.zalrovo.food.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmListFragmentVM;

/**
 * The layout has no binding expressions; the view model is only stored.
 */
public class FmActivityListBindingImpl extends FmActivityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nothing is included, so mapBindings only resolves views by id and tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar and content frame are found by id in slots 1 and 2; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.droidkit_toolbar, 1);
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // status
  private long mDirtyFlags = -1;

  public FmActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, 0 to 2, matching the root and the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FmActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so the local field count is 0.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's binding tag once it is mapped keeps it from being matched again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a pass as pending; the next executeBindings clears it and changes no view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between an invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only fmListVM is accepted; any other id returns false.
    if (BR.fmListVM == variableId) {
      setFmListVM((FmListFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The view model is not marked dirty and no rebind is requested.
   */
  @Override
  public void setFmListVM(@Nullable FmListFragmentVM FmListVM) {
    // Only stored: nothing in the layout reads it.
    this.mFmListVM = FmListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so any field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared and nothing else is applied, because no view reads a variable.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
