/*
 * Concrete binding for the search popup layout that only resolves views. The static table maps
 * eleven view ids to slots 1 to 11, mapBindings fills a 12-slot array, and the constructor hands
 * those views to the parent. The layout has no variables or bound expressions, so invalidateAll
 * sets a dirty bit and executeBindings simply clears it without touching any view.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.mallmodule.R;

public class MmPopupSearchKeyBindingImpl extends MmPopupSearchKeyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root LinearLayout, which is read separately as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.llHead, 3);
        sViewsWithIds.put(R.id.etSearchContent, 4);
        sViewsWithIds.put(R.id.ivDelContent, 5);
        sViewsWithIds.put(R.id.llHotKey, 6);
        sViewsWithIds.put(R.id.tflHot, 7);
        sViewsWithIds.put(R.id.llHistoryKey, 8);
        sViewsWithIds.put(R.id.llClearHistory, 9);
        sViewsWithIds.put(R.id.tvClearHistory, 10);
        sViewsWithIds.put(R.id.tflHistory, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MmPopupSearchKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields: nothing observable is tracked, so onFieldChange never triggers a rebind.
     */
    private MmPopupSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use; it marks a pending pass until executeBindings runs.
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
        // Nothing is stored for any variable id, and true is returned whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings report false afterwards; no view is
        // written because the layout binds no values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
