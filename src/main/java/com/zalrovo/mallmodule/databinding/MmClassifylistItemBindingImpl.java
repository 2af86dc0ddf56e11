/*
 * Binds one classify-list item view model to a product row and pushes only the changed values into
 * its views. Changes are tracked in the mDirtyFlags bit mask, which is guarded by
 * synchronized(this). Replacing the view model sets 0x40. A change in one of its six observable
 * fields arrives through onFieldChange and sets one of 0x1–0x20. invalidateAll sets 0x80.
 * executeBindings takes the mask, clears it, re-reads the fields that the set bits cover and
 * updates only the matching views. The activity price drives text and visibility: when it is
 * empty, views 5 and 6 hide and view 7 shows.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.BR;

/**
 * Holds the views found in the row layout and a reusable click listener. The mask field at the end
 * of the class is shared between the setters, the field callbacks and executeBindings.
 */
public class MmClassifylistItemBindingImpl extends MmClassifylistItemBinding  {

    /**
     * A null include table means no nested binding layouts are mapped into this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id-only view table, mapBindings fills slots only from the tagged views of the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mBaseProductListItemVMOnItemClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree into a 9-slot array. The private constructor then
     * picks views from it by index: slot 0 is the root LinearLayout, 1 the image, 3 the title and
     * 4 the tag flexbox.
     */
    public MmClassifylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MmClassifylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, numbered 0 to 5. It matches the
        // updateRegistration calls and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            );
        // Each mapped view's layout tag is cleared once it has been captured, so the tag no longer
        // stays on the view.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mmItemTitle.setTag(null);
        this.tags.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // The initial mask is replaced by 0x80, so the first executeBindings runs every update
        // branch, including the one-time image setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 is part of every group mask below (0xc1, 0xc0, 0xc6, 0xc8,
        // 0xd0, 0xe0, 0xc2), so every view is refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a field callback, means a rebind is still owed. No
        // nested bindings need to be asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.baseProductListItemVM is accepted. Any other id returns false so the caller can
        // tell that the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.baseProductListItemVM == variableId) {
            setBaseProductListItemVM((com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseProductListItemVM(@Nullable com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM BaseProductListItemVM) {
        // 0x40 is part of every group mask, so a new view model, or null, makes executeBindings
        // re-read every field and re-register every observer. With null, every read stays null:
        // texts are cleared, the activity views follow the empty-price case, and the click
        // listener is removed.
        this.mBaseProductListItemVM = BaseProductListItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.baseProductListItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 tag list, 1
        // activity price, 2 product price, 3 picture URL, 4 product name, 5 page. Returning true
        // asks the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseProductListItemVMActivityTagList((androidx.databinding.ObservableField<java.util.ArrayList<com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean.TagBean>>) object, fieldId);
            case 1 :
                return onChangeBaseProductListItemVMActivityPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseProductListItemVMProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseProductListItemVMPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBaseProductListItemVMProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBaseProductListItemVMPage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports with BR._all, so only that id marks the tag-list bit. Other ids
     * are ignored and return false. The five handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeBaseProductListItemVMActivityTagList(androidx.databinding.ObservableField<java.util.ArrayList<com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean.TagBean>> BaseProductListItemVMActivityTagList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0xc6 and 0xc2 groups, so an activity price change updates view visibility,
     * view 6's text and the strike-through pair in view 8.
     */
    private boolean onChangeBaseProductListItemVMActivityPrice(androidx.databinding.ObservableField<java.lang.String> BaseProductListItemVMActivityPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0xc6 group, so a product price change redraws view 8 but leaves the
     * visibility of views 5–7 alone.
     */
    private boolean onChangeBaseProductListItemVMProductPrice(androidx.databinding.ObservableField<java.lang.String> BaseProductListItemVMProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only re-reads the picture URL and rebinds the image.
     */
    private boolean onChangeBaseProductListItemVMPicUrl(androidx.databinding.ObservableField<java.lang.String> BaseProductListItemVMPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only re-reads the product name shown in the title.
     */
    private boolean onChangeBaseProductListItemVMProductName(androidx.databinding.ObservableField<java.lang.String> BaseProductListItemVMProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only re-reads the page text shown in view 2.
     */
    private boolean onChangeBaseProductListItemVMPage(androidx.databinding.ObservableField<java.lang.String> BaseProductListItemVMPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGoneMboundView7AndroidViewViewVISIBLE = false;
        java.lang.String baseProductListItemVMActivityPriceGet = null;
        java.lang.String stringBaseProductListItemVMActivityPriceGet = null;
        com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM baseProductListItemVM = mBaseProductListItemVM;
        java.lang.String baseProductListItemVMProductPriceGet = null;
        java.lang.String stringBaseProductListItemVMProductPriceGet = null;
        OnClickListenerImpl baseProductListItemVMOnItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean.TagBean>> baseProductListItemVMActivityTagList = null;
        java.util.ArrayList<com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean.TagBean> baseProductListItemVMActivityTagListGet = null;
        androidx.databinding.ObservableField<java.lang.String> baseProductListItemVMActivityPrice = null;
        int baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLENotEmptyBaseProductListItemVMActivityPriceErrorViewGONE = 0;
        int baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewVISIBLEMboundView7AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceErrorViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> baseProductListItemVMProductPrice = null;
        androidx.databinding.ObservableField<java.lang.String> baseProductListItemVMPicUrl = null;
        java.lang.String baseProductListItemVMPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> baseProductListItemVMProductName = null;
        java.lang.String baseProductListItemVMProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> baseProductListItemVMPage = null;
        java.lang.String baseProductListItemVMPageGet = null;

        // 0xff covers the eight real change sources. Bits 0x100–0x800 are only ever set on the
        // local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the tag list, the view model or everything changed. Example: with only
            // 0x20 set, 0x20 & 0xc1 is 0, so the tag list is neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read baseProductListItemVM.activityTagList != null ? baseProductListItemVM.activityTagList.get() : null
                    baseProductListItemVMActivityTagList = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.activityTagList
                    baseProductListItemVMActivityTagList = baseProductListItemVM.activityTagList;
                }
                // Moves slot 0's observer to the current field, dropping the one on any previous
                // field. A null field leaves the slot unobserved.
                updateRegistration(0, baseProductListItemVMActivityTagList);


                if (baseProductListItemVMActivityTagList != null) {
                    // read baseProductListItemVM.activityTagList.get()
                    baseProductListItemVMActivityTagListGet = baseProductListItemVMActivityTagList.get();
                }
            }
            // Reached only when the view model itself changed or on a full invalidate. Field
            // changes never rebuild the listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (baseProductListItemVM != null) {
                    // reuse the cached click listener, creating it on first use
                    baseProductListItemVMOnItemClickAndroidViewViewOnClickListener = (((mBaseProductListItemVMOnItemClickAndroidViewViewOnClickListener == null) ? (mBaseProductListItemVMOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBaseProductListItemVMOnItemClickAndroidViewViewOnClickListener).setValue(baseProductListItemVM));
                }
            }
            // Both prices are read together because view 8 receives both. 0xc6 is 0x2 | 0x4 | 0x40
            // | 0x80.
            if ((dirtyFlags & 0xc6L) != 0) {
                    // read baseProductListItemVM.activityPrice != null ? baseProductListItemVM.activityPrice.get() : null
                    baseProductListItemVMActivityPrice = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.activityPrice
                    baseProductListItemVMActivityPrice = baseProductListItemVM.activityPrice;
                }
                    // read baseProductListItemVM.productPrice != null ? baseProductListItemVM.productPrice.get() : null
                    baseProductListItemVMProductPrice = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.productPrice
                    baseProductListItemVMProductPrice = baseProductListItemVM.productPrice;
                }
                // Slots 1 and 2 are re-registered even when only one price changed, so both fields
                // keep reporting.
                updateRegistration(1, baseProductListItemVMActivityPrice);
                updateRegistration(2, baseProductListItemVMProductPrice);


                if (baseProductListItemVMActivityPrice != null) {
                    // read baseProductListItemVM.activityPrice.get()
                    baseProductListItemVMActivityPriceGet = baseProductListItemVMActivityPrice.get();
                }
                if (baseProductListItemVMProductPrice != null) {
                    // read baseProductListItemVM.productPrice.get()
                    baseProductListItemVMProductPriceGet = baseProductListItemVMProductPrice.get();
                }


                // read TextUtils.isEmpty(baseProductListItemVM.activityPrice.get())
                baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGoneMboundView7AndroidViewViewVISIBLE = android.text.TextUtils.isEmpty(baseProductListItemVMActivityPriceGet);
            // Records on the local mask which visibility branch was taken, as in the flag mapping.
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xc2L) != 0) {
                // TextUtils.isEmpty is true for null or "". With "" or null, views 5 and 6 get
                // GONE and view 7 gets VISIBLE. With "9.90", views 5 and 6 get VISIBLE and view 7
                // gets GONE.
                if(baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGoneMboundView7AndroidViewViewVISIBLE) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.GONE : View.VISIBLE
                baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLENotEmptyBaseProductListItemVMActivityPriceErrorViewGONE = ((baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGoneMboundView7AndroidViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.VISIBLE : View.GONE
                baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewVISIBLEMboundView7AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceErrorViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLE = ((baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGoneMboundView7AndroidViewViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("") + (baseProductListItemVM.activityPrice.get())
                stringBaseProductListItemVMActivityPriceGet = ("") + (baseProductListItemVMActivityPriceGet);
                // read ("") + (baseProductListItemVM.productPrice.get())
                stringBaseProductListItemVMProductPriceGet = ("") + (baseProductListItemVMProductPriceGet);
            }
            // The picture URL is re-read on its own bit, a new view model or a full invalidate.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read baseProductListItemVM.picUrl != null ? baseProductListItemVM.picUrl.get() : null
                    baseProductListItemVMPicUrl = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.picUrl
                    baseProductListItemVMPicUrl = baseProductListItemVM.picUrl;
                }
                // Slot 3 follows the current picUrl field so that a later set() triggers bit 0x8.
                updateRegistration(3, baseProductListItemVMPicUrl);


                if (baseProductListItemVMPicUrl != null) {
                    // read baseProductListItemVM.picUrl.get()
                    baseProductListItemVMPicUrlGet = baseProductListItemVMPicUrl.get();
                }
            }
            // The product name uses bit 0x10 plus the view model and full-invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read baseProductListItemVM.productName != null ? baseProductListItemVM.productName.get() : null
                    baseProductListItemVMProductName = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.productName
                    baseProductListItemVMProductName = baseProductListItemVM.productName;
                }
                updateRegistration(4, baseProductListItemVMProductName);


                if (baseProductListItemVMProductName != null) {
                    // read baseProductListItemVM.productName.get()
                    baseProductListItemVMProductNameGet = baseProductListItemVMProductName.get();
                }
            }
            // The page field uses bit 0x20 plus the view model and full-invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read baseProductListItemVM.page != null ? baseProductListItemVM.page.get() : null
                    baseProductListItemVMPage = null;
                if (baseProductListItemVM != null) {
                    // read baseProductListItemVM.page
                    baseProductListItemVMPage = baseProductListItemVM.page;
                }
                // Slot 5 follows the current page field so that a later set() triggers bit 0x20.
                updateRegistration(5, baseProductListItemVMPage);


                if (baseProductListItemVMPage != null) {
                    // read baseProductListItemVM.page.get()
                    baseProductListItemVMPageGet = baseProductListItemVMPage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // May receive null when the view model or its URL field is null.
            com.zalrovo.mallmodule.utils.MMBindingUtils.bindNetImg(this.img, baseProductListItemVMPicUrlGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidate. On the first pass it runs after the bindNetImg call
            // above, because 0xc8 also includes 0x80.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.loadNetImg(this.img, (java.lang.String)null, 2, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Sets the listener, or clears it when the local is null.
            this.mboundView0.setOnClickListener(baseProductListItemVMOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The page string goes into view 2. A null value is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseProductListItemVMPageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Views 5 and 6 always share one visibility value, and view 7 gets the opposite one.
            // The three are updated together under 0xc2.
            this.mboundView5.setVisibility(baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLENotEmptyBaseProductListItemVMActivityPriceErrorViewGONE);
            // The text is "" + activityPrice, so a null price becomes the text "null". View 6 is
            // hidden in that case because isEmpty(null) is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringBaseProductListItemVMActivityPriceGet);
            this.mboundView6.setVisibility(baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLENotEmptyBaseProductListItemVMActivityPriceErrorViewGONE);
            this.mboundView7.setVisibility(baseProductListItemVMActivityPriceGoneMboundView6AndroidViewViewVISIBLEMboundView7AndroidViewViewGONENotEmptyBaseProductListItemVMActivityPriceErrorViewGONENotEmptyBaseProductListItemVMActivityPriceGetGetErrorViewVISIBLE);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Receives both prices as concatenated strings, so either can be "null". This runs
            // when either price, the view model or everything changed.
            com.zalrovo.mallmodule.utils.MMBindingUtils.setMiddleLineString(this.mboundView8, stringBaseProductListItemVMProductPriceGet, stringBaseProductListItemVMActivityPriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The title is updated from the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmItemTitle, baseProductListItemVMProductNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The tag list may be null here. It is passed together with the fixed value 2.
            com.zalrovo.mallmodule.utils.MMBindingUtils.setHotsellflexData(this.tags, baseProductListItemVMActivityTagListGet, 2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onItemClick receives the tap. It is replaced on each rebind that
         * reuses this listener.
         */
        private com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM value;
        /**
         * Returning null for a null value lets the caller clear the view's listener instead of
         * installing one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener that setValue returned, so value was non-null when
            // it was installed.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseProductListItemVM.activityTagList
        flag 1 (0x2L): baseProductListItemVM.activityPrice
        flag 2 (0x4L): baseProductListItemVM.productPrice
        flag 3 (0x8L): baseProductListItemVM.picUrl
        flag 4 (0x10L): baseProductListItemVM.productName
        flag 5 (0x20L): baseProductListItemVM.page
        flag 6 (0x40L): baseProductListItemVM
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): TextUtils.isEmpty(baseProductListItemVM.activityPrice.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
