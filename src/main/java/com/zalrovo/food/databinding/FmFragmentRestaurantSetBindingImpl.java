/*
 * Concrete binding for the restaurant set list. The constructor maps the views into two slots,
 * passes slot 1 as the RecyclerView and slot 0 as the SmartRefreshLayout, then tags the root and
 * requests a first rebind. mDirtyFlags is guarded by the instance lock. It is set by invalidateAll
 * and cleared by executeBindings, which updates no view. onFieldChange always returns false, since
 * no observable field is registered.
 */
package com.zalrovo.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRestaurantSetFragmentVM;

/**
 * The layout has no binding expressions. srl is the root (slot 0), the list its content (slot 1).
 */
public class FmFragmentRestaurantSetBindingImpl extends FmFragmentRestaurantSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list is looked up by id and stored at array slot 1.
    sViewsWithIds.put(R.id.rv_restaurant_set, 1);
  }

  // status
  private long mDirtyFlags = -1;

  public FmFragmentRestaurantSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the tagged root srl goes to 0, and the id'd list goes to 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FmFragmentRestaurantSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Only the tagged root loses its binding tag; setRootTag then stores this binding on it.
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
    // Only BR.restaurantSetVM is handled. Other ids return false, and a wrong type fails at the
    // cast.
    if (BR.restaurantSetVM == variableId) {
      setRestaurantSetVM((FmRestaurantSetFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRestaurantSetVM(@Nullable FmRestaurantSetFragmentVM RestaurantSetVM) {
    // Only stored: nothing in the layout reads it.
    this.mRestaurantSetVM = RestaurantSetVM;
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
