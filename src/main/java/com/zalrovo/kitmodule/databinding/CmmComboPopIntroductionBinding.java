/*
 * Holds the views of cmm_combo_pop_introduction and its single skuBean variable. The static
 * inflate and bind methods get the concrete binding from DataBindingUtil, and the forms without a
 * DataBindingComponent pass the default one. Setting the bean goes through the abstract
 * setSkuBean, which the subclass implements by storing the bean and scheduling a rebind of the
 * title.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean;

/**
 * Binding for layout cmm_combo_pop_introduction, the bottom popup listing a combo's details. The
 * title shows skuBean.skuName; the rows go into rvComboIntro.
 */
public abstract class CmmComboPopIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComboIntro;

  @Bindable
  protected ComboIntroduceBean mSkuBean;

  /**
   * The subclass passes the close icon and the list from the view slots it finds by id.
   */
  protected CmmComboPopIntroductionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvComboIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvComboIntro = rvComboIntro;
  }

  /**
   * Implementations store the bean in mSkuBean and request a rebind, so the title changes on the
   * next frame or at executePendingBindings, not at once.
   */
  public abstract void setSkuBean(@Nullable ComboIntroduceBean skuBean);

  @Nullable
  public ComboIntroduceBean getSkuBean() {
    return mSkuBean;
  }

  @NonNull
  public static CmmComboPopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmComboPopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class mapped to this layout id.
    return (CmmComboPopIntroductionBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_combo_pop_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static CmmComboPopIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmComboPopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, so the
    // caller supplies layout params when adding the root.
    return (CmmComboPopIntroductionBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_combo_pop_introduction, null, false, component);
  }

  public static CmmComboPopIntroductionBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_combo_pop_introduction layout.
   */
  public static CmmComboPopIntroductionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build for the given view.
    return (CmmComboPopIntroductionBinding)bind(component, view, R.layout.cmm_combo_pop_introduction);
  }
}
