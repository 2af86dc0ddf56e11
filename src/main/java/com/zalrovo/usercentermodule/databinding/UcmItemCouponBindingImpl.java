/*
 * Binds one coupon row. It maps the root LinearLayout and twelve id-tagged views into a
 * thirteen-slot array and passes the twelve views to the base constructor. The layout has no
 * variables, so setVariable refuses every id, and executeBindings only clears the dirty flag that
 * invalidateAll raises.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The layout holds no variables and no binding expressions; the adapter fills the views.
 */
public class UcmItemCouponBindingImpl extends UcmItemCouponBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because nothing is included in this layout.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so the twelve ids fill slots 1 to 12.
    sViewsWithIds.put(R.id.tv_coupon_price, 1);
    sViewsWithIds.put(R.id.tv_coupon_type, 2);
    sViewsWithIds.put(R.id.tv_coupon_name, 3);
    sViewsWithIds.put(R.id.tv_coupon_time, 4);
    sViewsWithIds.put(R.id.tv_coupon_submit, 5);
    sViewsWithIds.put(R.id.iv_coupon_status, 6);
    sViewsWithIds.put(R.id.viewLine, 7);
    sViewsWithIds.put(R.id.llCouponPrompt, 8);
    sViewsWithIds.put(R.id.tv_coupon_prompt_title, 9);
    sViewsWithIds.put(R.id.iv_arrow_prompt, 10);
    sViewsWithIds.put(R.id.tv_coupon_prompt_content, 11);
    sViewsWithIds.put(R.id.ivMoreBottom, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UcmItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings visits the row's view tree once to fill all thirteen slots, so later view
    // lookups are plain field reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private UcmItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 10 (iv_arrow_prompt) is
    // passed first and slot 7 (viewLine) last. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root has no id, so it is kept here from slot 0, and its tag is cleared once mapping is
    // done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the row's only flag, and it marks the whole row for a rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is refused, so setting a variable on a row returns false and changes nothing.
    variableSet = false;
    return variableSet;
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
      // Nothing is bound, so taking and clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
