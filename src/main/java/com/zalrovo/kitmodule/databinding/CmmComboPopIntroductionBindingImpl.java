/*
 * Concrete binding for the combo introduction popup. The constructor maps the inflated tree into
 * four slots, keeps the root and the title from slots 0 and 1, and calls invalidateAll so the
 * first pass writes the title. setSkuBean, reached directly or through setVariable, sets flag 0x1
 * and requests a rebind. executeBindings swaps the dirty flags out under the lock and rewrites the
 * title when either of the two flags is set.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.BR;
import com.zalrovo.kitmodule.R;

/**
 * Writes skuBean.skuName into the title. The bean is a plain object, so the title changes only
 * when a new bean is set.
 */
public class CmmComboPopIntroductionBindingImpl extends CmmComboPopIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the bound title; the close icon and the list are found by
        // id at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids must exist in the layout; the slot numbers must agree with the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_combo_intro, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starting with all bits set makes hasPendingBindings true before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public CmmComboPopIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, close icon and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmmComboPopIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the app can use the tag itself.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it, so a
                // full invalidate also rewrites the title.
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
        // Only BR.skuBean is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.skuBean == variableId) {
            setSkuBean((com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuBean(@Nullable com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean SkuBean) {
        // The bean is stored before the flag is set, so the pass that sees the flag also reads the
        // new bean.
        this.mSkuBean = SkuBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a setSkuBean that runs after this sets
            // its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // skuBean
        com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean skuBean = mSkuBean;
        // skuBean.skuName
        java.lang.String skuBeanSkuName = null;

        // Example: after setSkuBean the flags are 0x1, 0x1 & 0x3 is 1, and the title is rewritten;
        // after invalidateAll they are 0x2 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the name null, so the title is cleared rather than keeping
                // the old text.
                if (skuBean != null) {
                    // read skuBean.skuName
                    skuBeanSkuName = skuBean.skuName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuBeanSkuName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): skuBean
        flag 1 (0x2L): null
    flag mapping end*/
}
