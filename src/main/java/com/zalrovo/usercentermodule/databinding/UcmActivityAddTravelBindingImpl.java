/*
 * Concrete binding for ucm_activity_add_travel. On construction, mapBindings makes one pass over
 * the inflated tree and places each id-bearing view in the array slot given by sViewsWithIds, and
 * the base constructor receives those views in its own parameter order. A synchronized dirty-flag
 * word tracks pending work: invalidateAll sets bit 0x2 and asks for a rebind, executeBindings
 * consumes the word, and hasPendingBindings tests it. setVariable accepts only the travel view
 * model id and hands the model to a setter that just stores it.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The layout holds no binding expressions; the view model is only stored.
 */
public class UcmActivityAddTravelBindingImpl extends UcmActivityAddTravelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must agree with the bindings[] indexes in the private constructor; for
    // example, R.id.et_phone maps to 12 and becomes etPhone.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.droidkit_toolbar, 1);
    sViewsWithIds.put(R.id.iv_menu_kefu, 2);
    sViewsWithIds.put(R.id.tv_delete, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.et_identity_card, 5);
    sViewsWithIds.put(R.id.tv_born_date, 6);
    sViewsWithIds.put(R.id.iv_man_check, 7);
    sViewsWithIds.put(R.id.iv_woman_check, 8);
    sViewsWithIds.put(R.id.iv_adult, 9);
    sViewsWithIds.put(R.id.iv_children, 10);
    sViewsWithIds.put(R.id.layout_phone, 11);
    sViewsWithIds.put(R.id.et_phone, 12);
    sViewsWithIds.put(R.id.cb_assement, 13);
    sViewsWithIds.put(R.id.tv_assement_content, 14);
    sViewsWithIds.put(R.id.tv_save, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UcmActivityAddTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 is slot 0 for the root plus slots 1 to 15 for the fifteen id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private UcmActivityAddTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing observable is tracked. A view whose layout type differs
    // from its cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag stores this binding on
    // root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so the first binding pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (0x2) is set, the general invalidation flag; bit 0 belongs to the view model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a change has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.addEditTravelVM returns false. A wrong object type throws
    // ClassCastException.
    if (BR.addEditTravelVM == variableId) {
      setAddEditTravelVM((com.zalrovo.usercentermodule.viewmodel.UcmAddTravelVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddEditTravelVM(@Nullable com.zalrovo.usercentermodule.viewmodel.UcmAddTravelVM AddEditTravelVM) {
    // No dirty bit or rebind request is made, since no view reads the model.
    this.mAddEditTravelVM = AddEditTravelVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears under the same lock, so a concurrent invalidateAll is not overwritten
      // after its bit is read.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addEditTravelVM
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
