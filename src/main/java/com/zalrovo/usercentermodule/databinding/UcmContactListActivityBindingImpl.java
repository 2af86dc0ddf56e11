/*
 * Concrete binding for ucm_contact_list_activity. Its constructor runs mapBindings once to place
 * the root and four id views into a 5-slot array, following sViewsWithIds, and passes them to the
 * base constructor. A synchronized dirty-flag word tracks pending rebinding: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it. setVariable accepts only the
 * contact view model id, whose setter just stores the model.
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
public class UcmContactListActivityBindingImpl extends UcmContactListActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the bindings[] indexes in the private constructor; for example,
    // R.id.viewPager maps to 4 and becomes viewPager.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_tool_back, 1);
    sViewsWithIds.put(R.id.tv_menu_add, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UcmContactListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root in slot 0 plus the four id views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UcmContactListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. A layout view of another type throws ClassCastException at its
    // cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Clears the root's tag once mapping has used it; setRootTag then stores this binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so the first binding pass calls executeBindings.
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
    // Any id other than BR.contactVM returns false. A wrong object type throws ClassCastException.
    if (BR.contactVM == variableId) {
      setContactVM((com.zalrovo.usercentermodule.viewmodel.UcmNormalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContactVM(@Nullable com.zalrovo.usercentermodule.viewmodel.UcmNormalViewModel ContactVM) {
    // No flag is set and no rebind is requested, since no view reads the model.
    this.mContactVM = ContactVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags under the lock, so a bit set during binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contactVM
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
