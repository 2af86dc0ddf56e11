/*
 * Declares the typed handle for the cancel-policy layout's list and submit text. Instances come
 * from inflate overloads that go through DataBindingUtil with R.layout.cmm_view_tourism_cancel, or
 * from bind on a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and set once in the
 * constructor.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;

/**
 * Binding for layout cmm_view_tourism_cancel, the cancel-policy popup: a list of policy lines and a
 * close button. No variables.
 */
public abstract class CmmViewTourismCancelBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on this list, so whoever uses it must set the adapter and its
   * contents.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The binding attaches no click handling here, so the caller must set its listener.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * The implementation passes 0 for _localFieldCount because nothing is observed.
   */
  protected CmmViewTourismCancelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static CmmViewTourismCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true, the popup content is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewTourismCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CmmViewTourismCancelBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_tourism_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static CmmViewTourismCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmViewTourismCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the layout_ attributes on the top view are not applied until the
    // view is added to a container.
    return (CmmViewTourismCancelBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_view_tourism_cancel, null, false, component);
  }

  public static CmmViewTourismCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_view_tourism_cancel layout.
   */
  public static CmmViewTourismCancelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (CmmViewTourismCancelBinding)bind(component, view, R.layout.cmm_view_tourism_cancel);
  }
}
