/*
 * Gives typed access to the savings-bill layout. The static inflate and bind methods pass
 * R.layout.mem_save_money_activity to DataBindingUtil, which builds the concrete subclass with
 * layoutContainer, srl and tvMoney already set. These fields are final and assigned once in the
 * constructor. The SaveMoneyVm field changes only through the abstract setter. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.zalrovo.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.member.R;
import com.zalrovo.member.viewmodel.SaveMoneyVm;

/**
 * Holds the views of the savings-bill layout that have ids, plus the SaveMoneyVm variable: the
 * refresh layout, the total and the container the four bill rows are added to.
 */
public abstract class MemSaveMoneyActivityBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout so code can add row views to it directly.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvMoney;

  /**
   * Whatever setSaveMoneyVm last stored, and null before the first call.
   */
  @Bindable
  protected SaveMoneyVm mSaveMoneyVm;

  /**
   * The subclass passes the views as layoutContainer, srl, tvMoney, which need not match their
   * order in the layout.
   */
  protected MemSaveMoneyActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, SwipeRefreshLayout srl, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.srl = srl;
    this.tvMoney = tvMoney;
  }

  public abstract void setSaveMoneyVm(@Nullable SaveMoneyVm saveMoneyVm);

  @Nullable
  public SaveMoneyVm getSaveMoneyVm() {
    return mSaveMoneyVm;
  }

  @NonNull
  public static MemSaveMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemSaveMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemSaveMoneyActivityBinding>inflate(inflater, R.layout.mem_save_money_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemSaveMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller places the returned root, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemSaveMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemSaveMoneyActivityBinding>inflate(inflater, R.layout.mem_save_money_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MemSaveMoneyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemSaveMoneyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks this binding class, so the cast of the base result holds.
    return (MemSaveMoneyActivityBinding)bind(component, view, R.layout.mem_save_money_activity);
  }
}
