/*
 * Wires the liked-articles layout. Five views and one included loadstatus_pager binding are
 * collected into six slots, and the view model set here is forwarded to the included binding.
 * setUcmMyGoodVM marks flag 0x1 and requests a rebind, while invalidateAll marks 0x2 and also
 * invalidates the child. executeBindings passes the view model to the child when either bit is
 * set, then runs the child's bindings in the same pass. The lifecycle owner and pending-binding
 * checks are forwarded to the child too.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The only expression hands the view model to the included loadstatus_pager, which shows
 * the loading, error and no-data states.
 */
public class UcmMygoodActivityBindingImpl extends UcmMygoodActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six is the slot count for the whole layout. setIncludes(0, ...) says the root in slot 0
    // holds the include, whose binding goes to slot 1 and which inflates loadstatus_pager from the
    // kit module.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"loadstatus_pager"},
        new int[] {1},
        new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
    sViewsWithIds = new android.util.SparseIntArray();
    // Named views take slots 2 to 5, after the root (0) and the include (1). The constructor's
    // casts read these same indexes.
    sViewsWithIds.put(R.id.droidkit_toolbar, 2);
    sViewsWithIds.put(R.id.good_recyclerview, 3);
    sViewsWithIds.put(R.id.good_msg_nodata, 4);
    sViewsWithIds.put(R.id.goback_home_hotel, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;

  public UcmMygoodActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UcmMygoodActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.StaggerdRecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[1];
    // Makes this binding the child's container, so a rebind the child requests is routed through
    // this binding.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its own views are refreshed along with this binding's.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, so a caller checking this
    // binding sees the whole tree.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.ucmMyGoodVM == variableId) {
      setUcmMyGoodVM((com.zalrovo.usercentermodule.viewmodel.UCMMyGoodVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUcmMyGoodVM(@Nullable com.zalrovo.usercentermodule.viewmodel.UCMMyGoodVM UcmMyGoodVM) {
    this.mUcmMyGoodVM = UcmMyGoodVM;
    synchronized(this) {
        // OR keeps a pending 0x2 from invalidateAll, so after both calls the word is 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ucmMyGoodVM);
    // Schedules executeBindings for later instead of running it now, so several setter calls
    // collapse into one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData read inside the include is observed with the same owner as this
    // binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the view model is
    // pushed, still null if none was set. After setUcmMyGoodVM the flags are 0x1 and it is pushed
    // again.
    com.zalrovo.usercentermodule.viewmodel.UCMMyGoodVM ucmMyGoodVM = mUcmMyGoodVM;

    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.mboundView01.setLoadStatusVM(ucmMyGoodVM);
    }
    // Runs the include's pending bindings inside this pass, even when no flag of this binding was
    // set. The new view model therefore shows in the same frame.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ucmMyGoodVM
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
