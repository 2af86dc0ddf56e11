/*
 * Concrete binding for ucm_activity_add_contact. Its constructor walks the inflated view tree once
 * with mapBindings, which uses sViewsWithIds to place each id-bearing view in a fixed array slot,
 * and then hands those views to the base constructor. A dirty-flag word, guarded by synchronizing
 * on this, records pending rebinding. invalidateAll sets a bit and requests a rebind,
 * executeBindings clears the word, and hasPendingBindings reports whether it is nonzero.
 * setVariable routes the single known variable id to the view model setter.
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
public class UcmActivityAddContactBindingImpl extends UcmActivityAddContactBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot. The numbers must match the bindings[] indexes read in
    // the private constructor; for example, R.id.cb_assement maps to 12, which becomes cbAssement.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.droidkit_toolbar, 1);
    sViewsWithIds.put(R.id.iv_menu_kefu, 2);
    sViewsWithIds.put(R.id.tv_delete, 3);
    sViewsWithIds.put(R.id.layout_self, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.tv_card_type, 6);
    sViewsWithIds.put(R.id.tv_change_card_type, 7);
    sViewsWithIds.put(R.id.et_identity_card, 8);
    sViewsWithIds.put(R.id.is_self, 9);
    sViewsWithIds.put(R.id.tv_edit_desc, 10);
    sViewsWithIds.put(R.id.layout_assement, 11);
    sViewsWithIds.put(R.id.cb_assement, 12);
    sViewsWithIds.put(R.id.tv_assement_content, 13);
    sViewsWithIds.put(R.id.tv_save, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UcmActivityAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 covers the root in slot 0 plus slots 1 to 14 for the fourteen id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private UcmActivityAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. Each cast throws ClassCastException if a view's type in the
    // layout differs from the one expected here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the root LinearLayout. Its plain tag is cleared after mapping, and setRootTag then
    // records this binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x2 set, so the first pending-binding pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, the general invalidation bit, not the view model bit
        // 0x1.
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
    // Accepts only BR.addEditContactVM; any other id returns false. An object of the wrong type
    // throws ClassCastException.
    if (BR.addEditContactVM == variableId) {
      setAddEditContactVM((com.zalrovo.usercentermodule.viewmodel.UcmAddContactVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddEditContactVM(@Nullable com.zalrovo.usercentermodule.viewmodel.UcmAddContactVM AddEditContactVM) {
    // Sets no dirty bit and requests no rebind, because no view in this layout reads the model.
    this.mAddEditContactVM = AddEditContactVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and zeroes them under the lock, so a change made during binding sets a
      // fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addEditContactVM
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
