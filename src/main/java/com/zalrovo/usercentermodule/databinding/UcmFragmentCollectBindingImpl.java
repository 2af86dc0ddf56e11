/*
 * Concrete binding for a favourites tab: it maps rv_collect to slot 1, takes the root refresh
 * layout from slot 0 and passes both to the base constructor. No view reads the view model, so
 * executeBindings simply clears the flag word that invalidateAll set to 0x2. Setting the model
 * marks nothing dirty.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The layout holds no binding expressions. The root, srl, sits in slot 0.
 */
public class UcmFragmentCollectBindingImpl extends UcmFragmentCollectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list gets an id entry; the root fills slot 0 on its own, so the array needs two
    // slots.
    sViewsWithIds.put(R.id.rv_collect, 1);
  }

  public UcmFragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UcmFragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView comes before the refresh layout to match the base constructor's parameters.
    // No separate root field is kept, because srl already is the root.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears srl's tag before setRootTag stores this binding on the same view.
    this.srl.setTag(null);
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
    // Any other id yields false.
    if (BR.collectFragmentVm == variableId) {
      setCollectFragmentVm((com.zalrovo.usercentermodule.viewmodel.UcmCollectFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollectFragmentVm(@Nullable com.zalrovo.usercentermodule.viewmodel.UcmCollectFragmentVM CollectFragmentVm) {
    this.mCollectFragmentVm = CollectFragmentVm;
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
      // Zeroed under the lock, so hasPendingBindings turns false after the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): collectFragmentVm
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
