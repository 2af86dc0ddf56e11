/*
 * Concrete binding for mm_pop_combo_top that fills a 17-slot array with the layout's views and
 * passes them to the abstract parent in its parameter order. The static table maps each view id to
 * its slot, and slot 0 is the root found by its layout tag. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the dirty flags.
 */
package com.zalrovo.mallmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;

public class MmPopComboTopBindingImpl extends MmPopComboTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar takes slot 1 and the later views fill slots 2 to 16 in table order. Each slot
    // must match the index the private constructor reads; for example, tv_tool_right sits in slot
    // 4 and becomes tvToolRight through bindings[4].
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tv_tool_right, 4);
    sViewsWithIds.put(R.id.rvComboCharacteristic, 5);
    sViewsWithIds.put(R.id.rvComboDay, 6);
    sViewsWithIds.put(R.id.llComboCity, 7);
    sViewsWithIds.put(R.id.llComboLocation, 8);
    sViewsWithIds.put(R.id.rlLocationCity, 9);
    sViewsWithIds.put(R.id.ivLocationIcon, 10);
    sViewsWithIds.put(R.id.tvLocationCity, 11);
    sViewsWithIds.put(R.id.llReLocation, 12);
    sViewsWithIds.put(R.id.iv_re_location, 13);
    sViewsWithIds.put(R.id.tvOpenPermissions, 14);
    sViewsWithIds.put(R.id.rvComboCity, 15);
    sViewsWithIds.put(R.id.viewEmpty, 16);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public MmPopComboTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 covers slot 0 for the root plus slots 1 through 16 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MmPopComboTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carries a layout tag to clear; every other view here is located by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the root tag is set, so the first rebind request sees a fully wired
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 rather than all bits still makes the flags non-zero, which is all
        // hasPendingBindings checks.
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
    synchronized(this) {
      // Reading and clearing happen in one locked step, so a flag set by invalidateAll in between
      // is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
