/*
 * Concrete binding for the frequent guests page: it maps srl and the list by id and holds the
 * included status layout as a nested binding. It forwards the guest view model to that nested
 * binding. Setting the model ORs flag 0x1, notifies listeners and requests a rebind.
 * executeBindings then hands the model to the include and runs the include's own pending bindings
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the nested
 * binding as well.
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
public class UcmFragmentGuestBindingImpl extends UcmFragmentGuestBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include sitting in slot 0, the root, becomes slot 1. That slot holds a
    // LoadstatusPagerBinding object rather than a view.
    sIncludes.setIncludes(0, 
        new String[] {"loadstatus_pager"},
        new int[] {1},
        new int[] {com.zalrovo.kitmodule.R.layout.loadstatus_pager});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding mboundView01;

  public UcmFragmentGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the include binding, srl and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UcmFragmentGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.zalrovo.kitmodule.databinding.LoadstatusPagerBinding) bindings[1];
    // Registers the include as a child, so its rebinds are run through this binding.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so a full refresh also redraws the status views.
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
    // Pending work in the include counts as pending for this binding.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.normalGuestVm == variableId) {
      setNormalGuestVm((com.zalrovo.usercentermodule.viewmodel.kt.NormalGuestVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNormalGuestVm(@Nullable com.zalrovo.usercentermodule.viewmodel.kt.NormalGuestVm NormalGuestVm) {
    this.mNormalGuestVm = NormalGuestVm;
    synchronized(this) {
        // OR keeps an unconsumed 0x2; for example, 0x2 | 0x1 = 0x3 before the first pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.normalGuestVm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so it observes with the same lifecycle as this binding.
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
    // Either flag passes the 0x3 mask below: 0x2 from invalidateAll or 0x1 from the setter. The
    // current model, null included, is then handed to the include.
    com.zalrovo.usercentermodule.viewmodel.kt.NormalGuestVm normalGuestVm = mNormalGuestVm;

    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.mboundView01.setLoadStatusVM(normalGuestVm);
    }
    // Runs the include's pending bindings now, so the model just passed in reaches its views in
    // this pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): normalGuestVm
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
