/*
 * Gives typed access to the close image, the submit row and the code list of the pm_pop_combo_code
 * layout. Each inflate overload either takes a parent and attach flag or inflates with no parent.
 * Overloads without a component fall back to DataBindingUtil's default component. bind wraps a
 * view already inflated from that layout, and the concrete subclass supplies the three views
 * through the protected constructor.
 */
package com.zalrovo.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.pay.R;

/**
 * Typed view handle for pm_pop_combo_code: close, the code list and the call button. The layout
 * declares no variables.
 */
public abstract class PmPopComboCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llComboCodeSubmit;

  @NonNull
  public final RecyclerView rvComboCode;

  /**
   * The views arrive already cast from the subclass's mapped array. _localFieldCount is the number
   * of observable slots passed on to ViewDataBinding.
   */
  protected PmPopComboCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llComboCodeSubmit,
      RecyclerView rvComboCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llComboCodeSubmit = llComboCodeSubmit;
    this.rvComboCode = rvComboCode;
  }

  @NonNull
  public static PmPopComboCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmPopComboCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Going through DataBindingUtil instead of LayoutInflater alone returns the binding for the
    // inflated root rather than a bare View.
    return DataBindingUtil.<PmPopComboCodeBinding>inflate(inflater, R.layout.pm_pop_combo_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PmPopComboCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmPopComboCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is left detached, so the caller must add
    // it to a container.
    return DataBindingUtil.<PmPopComboCodeBinding>inflate(inflater, R.layout.pm_pop_combo_code, null, false, bindingComponent);
  }

  public static PmPopComboCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmPopComboCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding mapper which binding to build for view; the result is cast
    // to this type.
    return (PmPopComboCodeBinding)bind(bindingComponent, view, R.layout.pm_pop_combo_code);
  }
}
