/*
 * Holds typed references to the views of the mm_popup_search_key layout: a close button, a search
 * text field with a delete icon, hot and history keyword flow layouts, and the clear-history
 * controls. Instances come from the static inflate and bind methods, which go through
 * DataBindingUtil with this layout id and cast the binding it returns to this type. The
 * constructor is protected, so a subclass fills the fields from the views it has mapped.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MmPopupSearchKeyBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivDelContent;
    @NonNull
    public final LinearLayout llClearHistory;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llHistoryKey;
    @NonNull
    public final LinearLayout llHotKey;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TagFlowLayout tflHistory;
    @NonNull
    public final TagFlowLayout tflHot;
    @NonNull
    public final TextView tvClearHistory;
    /**
     * Receives each view already resolved by the subclass; the fields are final, so they stay
     * fixed for the binding's life.
     */
    protected MmPopupSearchKeyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton btnClose, EditText etSearchContent, ImageView ivDelContent, LinearLayout llClearHistory, LinearLayout llHead, LinearLayout llHistoryKey, LinearLayout llHotKey, LinearLayout searchLl, TagFlowLayout tflHistory, TagFlowLayout tflHot, TextView tvClearHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.etSearchContent = etSearchContent;
        this.ivDelContent = ivDelContent;
        this.llClearHistory = llClearHistory;
        this.llHead = llHead;
        this.llHistoryKey = llHistoryKey;
        this.llHotKey = llHotKey;
        this.searchLl = searchLl;
        this.tflHistory = tflHistory;
        this.tflHot = tflHot;
        this.tvClearHistory = tvClearHistory;
    }
    /**
     * Uses the default DataBindingComponent; root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is added to it.
     */
    @NonNull
    public static MmPopupSearchKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MmPopupSearchKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MmPopupSearchKeyBinding>inflate(inflater, R.layout.mm_popup_search_key, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static MmPopupSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MmPopupSearchKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MmPopupSearchKeyBinding>inflate(inflater, R.layout.mm_popup_search_key, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, which must be the root of an mm_popup_search_key layout,
     * using the default component.
     */
    public static MmPopupSearchKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding created for this layout id is of this type.
     */
    public static MmPopupSearchKeyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MmPopupSearchKeyBinding)bind(bindingComponent, view, R.layout.mm_popup_search_key);
    }
}
