/*
 * Gives typed access to the search header layout cmm_search_head: five view references fixed at
 * construction plus a bindable SearchViewModel. The static inflate and bind factories pass the
 * layout id to DataBindingUtil, or to the base bind, and cast what comes back to this type. A
 * concrete subclass implements setViewModel, stores the model in mViewModel and schedules a
 * rebind. getViewModel only reads that field back.
 */
package com.zalrovo.kitmodule.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel;

public abstract class CmmSearchHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivDelContent;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Null until setViewModel runs. The concrete subclass reads it at bind time and again inside its
   * text listeners, so a model swapped later is what receives edits.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding; the
   * subclass passes 1 for the search-key field.
   */
  protected CmmSearchHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, EditText etSearchContent, ImageView ivDelContent,
      LinearLayout searchLl, TextView tvSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etSearchContent = etSearchContent;
    this.ivDelContent = ivDelContent;
    this.searchLl = searchLl;
    this.tvSearchContent = tvSearchContent;
  }

  /**
   * The implementation must store the model and mark the binding dirty; assigning mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CmmSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that fills in the app-wide default DataBindingComponent, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return (CmmSearchHeadBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_search_head, root, attachToRoot, component);
  }

  @NonNull
  public static CmmSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return (CmmSearchHeadBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_search_head, null, false, component);
  }

  /**
   * For a view already inflated from cmm_search_head; binding a view from another layout fails in
   * the base bind.
   */
  public static CmmSearchHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CmmSearchHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CmmSearchHeadBinding)bind(component, view, R.layout.cmm_search_head);
  }
}
