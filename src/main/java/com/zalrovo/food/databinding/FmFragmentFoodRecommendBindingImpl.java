/*
 * Concrete binding for the food recommend layout. The constructor places the refresh layout,
 * scroll view and recycler view from a three-slot array and clears the refresh layout's lookup
 * tag. The layout has no observed fields and executeBindings writes no views, so setting the view
 * model only stores it and a binding pass only clears the dirty bits.
 */
package com.zalrovo.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRecommendFoodListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FmFragmentFoodRecommendBindingImpl extends FmFragmentFoodRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The scroll view goes to slot 1 and the recycler view to slot 2; slot 0 holds the
    // SmartRefreshLayout, which is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv, 1);
    sViewsWithIds.put(R.id.rv_food_recommend, 2);
  }

  // status
  private long mDirtyFlags = -1;

  public FmFragmentFoodRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FmFragmentFoodRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange handles no ids and returns false.
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[0]
        );
    this.srl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings true
      // until executeBindings clears it.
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
      if (BR.fmFoodRecommendFragmentVM == variableId) {
        setFmFoodRecommendFragmentVM((FmRecommendFoodListFragmentVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFmFoodRecommendFragmentVM(
      @Nullable FmRecommendFoodListFragmentVM FmFoodRecommendFragmentVM) {
    this.mFmFoodRecommendFragmentVM = FmFoodRecommendFragmentVM;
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
