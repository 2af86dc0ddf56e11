/*
 * Concrete binding behind UcmFragmentSuitHotelBinding: it maps fifteen id'd views, llSelectDate
 * and the root into a seventeen-slot array and passes them to the base constructor. It also wires
 * the single click expression. Setting suitHotelVM ORs flag 0x1, notifies listeners and requests a
 * rebind. executeBindings then builds or repoints one cached listener and sets it on llSelectDate.
 * A null view model leads to a null listener, so clicks on that view then reach no model.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

/**
 * The only expression sends clicks on ll_select_date to suitHotelVM.onClick, which opens
 * the date picker. The root, srl, sits in slot 0.
 */
public class UcmFragmentSuitHotelBindingImpl extends UcmFragmentSuitHotelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 16 come from this map. Slot 0 is the root, and slot 1, llSelectDate, has no entry
    // here.
    sViewsWithIds.put(R.id.nsv, 2);
    sViewsWithIds.put(R.id.rlCouponInfo, 3);
    sViewsWithIds.put(R.id.layoutCouponBg, 4);
    sViewsWithIds.put(R.id.tvCouponName, 5);
    sViewsWithIds.put(R.id.tvCouponDesc, 6);
    sViewsWithIds.put(R.id.tvEffectTime, 7);
    sViewsWithIds.put(R.id.tvStayNightDesc, 8);
    sViewsWithIds.put(R.id.layoutExchange, 9);
    sViewsWithIds.put(R.id.ivPromptIcon, 10);
    sViewsWithIds.put(R.id.tvPromptTitle, 11);
    sViewsWithIds.put(R.id.tvPromptTime, 12);
    sViewsWithIds.put(R.id.tvStartDate, 13);
    sViewsWithIds.put(R.id.tvNights, 14);
    sViewsWithIds.put(R.id.tvEndDate, 15);
    sViewsWithIds.put(R.id.rv_hotel, 16);
  }
  // listeners
  private OnClickListenerImpl mSuitHotelVMOnClickAndroidViewViewOnClickListener;

  public UcmFragmentSuitHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: the root, llSelectDate and the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private UcmFragmentSuitHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The ImageView from
    // slot 10 comes first, and srl from slot 0 comes eighth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        );
    this.srl.setTag(null);
    // The views in slots 0 and 1 have their tags cleared; the root then receives this binding as
    // its tag.
    this.llSelectDate.setTag(null);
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
    if (BR.suitHotelVM == variableId) {
      setSuitHotelVM((com.zalrovo.usercentermodule.viewmodel.SuitHotelVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSuitHotelVM(@Nullable com.zalrovo.usercentermodule.viewmodel.SuitHotelVM SuitHotelVM) {
    this.mSuitHotelVM = SuitHotelVM;
    synchronized(this) {
        // OR keeps any pending 0x2; for example, 0x2 | 0x1 = 0x3 when the model is set before the
        // first pass.
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that the suitHotelVM id changed before the rebind is queued.
    notifyPropertyChanged(BR.suitHotelVM);
    super.requestRebind();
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
    // Starts null, so a null view model yields a null listener.
    android.view.View.OnClickListener suitHotelVMOnClickAndroidViewViewOnClickListener = null;
    com.zalrovo.usercentermodule.viewmodel.SuitHotelVM suitHotelVM = mSuitHotelVM;

    // Either flag passes the 0x3 mask: 0x2 after invalidateAll, 0x1 after the setter; for example,
    // 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {

        // The cached OnClickListenerImpl is created on first use and afterwards only repointed
        // with setValue, so one instance serves every model.
        if (suitHotelVM != null) {
            // read suitHotelVM::onClick
            suitHotelVMOnClickAndroidViewViewOnClickListener = (((mSuitHotelVMOnClickAndroidViewViewOnClickListener == null) ? (mSuitHotelVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSuitHotelVMOnClickAndroidViewViewOnClickListener).setValue(suitHotelVM));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.llSelectDate.setOnClickListener(suitHotelVMOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to, repointed on each rebind that has a non-null model.
     */
    private com.zalrovo.usercentermodule.viewmodel.SuitHotelVM value;
    public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.SuitHotelVM value) {
      this.value = value;
      // Returning null for a null model lets the caller install the result directly as the
      // listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model. In executeBindings this listener is installed only
      // after setValue has received a non-null model.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): suitHotelVM
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
