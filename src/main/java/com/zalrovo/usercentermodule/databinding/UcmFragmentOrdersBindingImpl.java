/*
 * Implements the orders binding by keeping one long of dirty flags and applying only the parts of
 * the UI whose inputs changed. Setting the view model raises one bit, a change in its title
 * LiveData raises another, and invalidateAll raises a third. executeBindings takes a snapshot of
 * the bits, clears them, and then either rewires the click listeners, updates the toolbar title,
 * or does both. The flag field is read and written under the binding's own lock, so a change that
 * arrives while a rebind is running is kept for the next pass.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

public class UcmFragmentOrdersBindingImpl extends UcmFragmentOrdersBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id that no layout expression uses to its slot in the bindings array, which runs
   * from 7 to 17 here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_title_indicator, 7);
    sViewsWithIds.put(R.id.magic_indicator, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
    sViewsWithIds.put(R.id.tv_product_title, 10);
    sViewsWithIds.put(R.id.tv_product_name, 11);
    sViewsWithIds.put(R.id.tv_product_time, 12);
    sViewsWithIds.put(R.id.ll_product_qr, 13);
    sViewsWithIds.put(R.id.iv_product_qr, 14);
    sViewsWithIds.put(R.id.iv_product_bar, 15);
    sViewsWithIds.put(R.id.tv_product_qr_info, 16);
    sViewsWithIds.put(R.id.rv_product, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // variables
  private OnClickListenerImpl mOrderVMOnClickAndroidViewViewOnClickListener;

  public UcmFragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 18 slots, one for each index 0 through 17, that the private
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private UcmFragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observer slot 0, which executeBindings uses for the
    // title LiveData; slots 0–6 hold the root and the views that expressions write to.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.view.View) bindings[5]
        );
    // After mapBindings the views it located by tag have their tags reset to null, which leaves
    // the tag free for other code.
    this.ivProductClose.setTag(null);
    this.llHead.setTag(null);
    this.llProductPop.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarClose.setTag(null);
    this.toolbarTitle.setTag(null);
    this.viewProductMantle.setTag(null);
    setRootTag(root);
    // Forces a first full bind: the flags become 0x4, which passes both the 0x6 and the 0x7 masks
    // in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags rather than OR-ing them is enough, because 0x4 alone already selects
        // every update in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones initial value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than orderVM, so a caller can tell that the variable does not
    // belong to this layout.
    if (BR.orderVM == variableId) {
      setOrderVM((com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderVM(@Nullable com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm OrderVM) {
    // Bit 0x2 marks the model as changed; in executeBindings this leads to both the listener and
    // the title being recomputed.
    this.mOrderVM = OrderVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged tells anyone observing this binding's orderVM property; requestRebind
    // then schedules executeBindings rather than running it here.
    notifyPropertyChanged(BR.orderVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title LiveData registered by updateLiveDataRegistration(0, ...), so only
        // that case can report a change.
        return onChangeOrderVMTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderVMTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> OrderVMTitleLiveData, int fieldId) {
    // Only a whole-object change (BR._all) raises bit 0x1, which refreshes the title text without
    // touching the click listeners.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying the flags and zeroing them while holding the lock means a flag raised during the
    // rest of this method is left set for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderVMTitleLiveDataGet = null;
    com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm orderVM = mOrderVM;
    OnClickListenerImpl orderVMOnClickAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> orderVMTitleLiveData = null;

    // Mask 0x7 covers the title, the model and the full-invalidate bits, so any pending change
    // runs this block.
    if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 excludes the title bit: a LiveData-only change (flags 0x1) gives 0x1 & 0x6
            // = 0 and keeps the current listener.
            if ((dirtyFlags & 0x6L) != 0) {

                if (orderVM != null) {
                    // read orderVM::onClick
                    orderVMOnClickAndroidViewViewOnClickListener = (((mOrderVMOnClickAndroidViewViewOnClickListener == null) ? (mOrderVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderVMOnClickAndroidViewViewOnClickListener).setValue(orderVM));
                }
            }

                // The title is re-read on every pass through the 0x7 block, including when only
                // bit 0x1 is set.
                if (orderVM != null) {
                    // read orderVM.titleLiveData
                    orderVMTitleLiveData = orderVM.getTitleLiveData();
                }
                // Moves the observer in slot 0 to the current LiveData; with a null model it
                // passes null, and the title is then set to null as well.
                updateLiveDataRegistration(0, orderVMTitleLiveData);


                // A null LiveData or a null value both leave the text null, which setText applies
                // as is.
                if (orderVMTitleLiveData != null) {
                    // read orderVM.titleLiveData.getValue()
                    orderVMTitleLiveDataGet = orderVMTitleLiveData.getValue();
                }
    }
    // With a null model the listener stays null, so the same five views get their click listeners
    // removed.
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivProductClose.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
        this.llHead.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
        this.llProductPop.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
        this.toolbarClose.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
        this.viewProductMantle.setOnClickListener(orderVMOnClickAndroidViewViewOnClickListener);
    }
    // Uses the same 0x7 mask as the read above, so the text is written whenever the title was
    // recomputed.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, orderVMTitleLiveDataGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * One instance is reused across rebinds; setValue swaps the view model it forwards clicks to.
     */
    private com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm value;
    public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm value) {
      this.value = value;
      // Returning null for a null model means the views get a null listener, so onClick runs only
      // while value is non-null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the clicked view on, so the view model's single onClick can tell which of the five
      // views was tapped.
      this.value.onClick(view);
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVM.titleLiveData
        flag 1 (0x2L): orderVM
        flag 2 (0x4L): null
    flag mapping end*/
}
