/*
 * Concrete binding that locates the intro layout's views, stores them in the base fields and
 * applies the IntroVm to them. Changes are recorded as bits in mDirtyFlags: setIntroVm sets 0x1,
 * invalidateAll sets 0x2, and each then requests a rebind. When executeBindings runs, it takes and
 * clears the mask under the lock and points the click listener of four views at the view model's
 * onClick. On a full invalidation it also tags two views with event ids. A single cached
 * OnClickListenerImpl is reused across rebinds.
 */
package com.zalrovo.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mall.R;
import com.zalrovo.mall.viewmodel.IntroVm;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression, mapped to slots 5 to 9 of the bindings array;
   * slots 0 to 4 hold the views that carry expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.intro_main, 5);
    sViewsWithIds.put(R.id.intro_image, 6);
    sViewsWithIds.put(R.id.intro_skip, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.rlOpenScreen, 9);
  }
  // variables
  @Nullable
  private OnClickListenerImpl mIntroVmOnClickAndroidViewViewOnClickListener;

  public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, one slot for each view index from 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings index must match the slot given at mapping time: 0 is the root, 1 to 4 are the
   * expression views and 5 to 9 are the ids above. A count of 0 local fields means nothing is
   * observed.
   */
  private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.zalrovo.kitmodule.wedget.CustomProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find the expression views.
    this.introExperienceNow.setTag(null);
    this.introParent.setTag(null);
    this.ivOpenScreen.setTag(null);
    this.skipBtn.setTag(null);
    this.tvSkipOpenScreen.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with only 0x2. The 0x3 checks in executeBindings still
        // match it, so the listeners are set on this pass too.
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
    // 80 is the id used here for the introVm variable. Any other id leaves the binding untouched
    // and returns false.
    if (80 == variableId) {
      setIntroVm((IntroVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIntroVm(@Nullable IntroVm IntroVm) {
    this.mIntroVm = IntroVm;
    synchronized(this) {
      // The OR keeps a pending 0x2 from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable local fields there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setIntroVm call during this pass marks
      // the mask again, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrovo.mall.viewmodel.IntroVm IntroVm = mIntroVm;
    com.zalrovo.kitmodule.statistics.OtherEvent IntroVmInstance = null;
    android.view.View.OnClickListener IntroVmOnClickAndroidViewViewOnClickListener = null;
    java.lang.String IntroVmEventIdOpenClickAndroidStringOpenClick = null;
    java.lang.String IntroVmEventIdOpenSkipClickAndroidStringOpenSkipClick = null;

    // Only a full invalidation runs this block. If OtherEvent.getInstance() returns null, both ids
    // stay null and are passed on as null.
    if ((dirtyFlags & 0x2L) != 0) {
            // read OtherEvent.getInstance()
            IntroVmInstance = com.zalrovo.kitmodule.statistics.OtherEvent.getInstance();
            if (IntroVmInstance != null) {
                // event ids for the open screen image and its skip button
                IntroVmEventIdOpenClickAndroidStringOpenClick = "open_click";
                IntroVmEventIdOpenSkipClickAndroidStringOpenSkipClick = "open_skip_click";
            }
    }

    // Example: after setIntroVm(vm) the mask is 0x1. Since 0x1 & 0x3 is nonzero, the listeners are
    // rebound, while 0x1 & 0x2 is zero, so the event ids are left as they were.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the listener stays null, which clears the click listeners
                // on all four views.
                if (IntroVm != null) {
                    // read IntroVm::onClick
                    IntroVmOnClickAndroidViewViewOnClickListener = (((mIntroVmOnClickAndroidViewViewOnClickListener == null) ? (mIntroVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIntroVmOnClickAndroidViewViewOnClickListener).setValue(IntroVm));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            this.introExperienceNow.setOnClickListener(IntroVmOnClickAndroidViewViewOnClickListener);
            this.ivOpenScreen.setOnClickListener(IntroVmOnClickAndroidViewViewOnClickListener);
            this.skipBtn.setOnClickListener(IntroVmOnClickAndroidViewViewOnClickListener);
            this.tvSkipOpenScreen.setOnClickListener(IntroVmOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.ivOpenScreen, IntroVmEventIdOpenClickAndroidStringOpenClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.tvSkipOpenScreen, IntroVmEventIdOpenSkipClickAndroidStringOpenSkipClick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that clicks are sent to; each rebind replaces it.
     */
    private com.zalrovo.mall.viewmodel.IntroVm value;
    public OnClickListenerImpl setValue(com.zalrovo.mall.viewmodel.IntroVm value) {
      this.value = value;
      // Returning null for a null model lets the caller set no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // A single view model method serves all four views, so the clicked view passed in is the
      // only thing that distinguishes them.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): introVm
      flag 1 (0x2L): null
    flag mapping end*/
}
