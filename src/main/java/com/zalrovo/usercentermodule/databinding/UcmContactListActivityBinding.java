/*
 * Exposes the four id-bearing views of the ucm_contact_list_activity layout, including a
 * MagicIndicator and a ViewPager, and one bindable UcmNormalViewModel slot. It also provides
 * static factories that inflate or attach that layout. Overloads without a DataBindingComponent
 * pass DataBindingUtil's default component on to the fuller ones. Those call DataBindingUtil or
 * ViewDataBinding.bind with R.layout.ucm_contact_list_activity and cast the result to this type.
 * setContactVM is left to subclasses.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmNormalViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the ucm_contact_list_activity layout: travellers and hotel guests in two
 * tabs.
 */
public abstract class UcmContactListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMenuAdd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backs getContactVM. It is null until a subclass's setContactVM stores a model.
   */
  @Bindable
  protected UcmNormalViewModel mContactVM;

  /**
   * Views arrive already found by id. _localFieldCount counts the observable fields, and the Impl
   * passes 0.
   */
  protected UcmContactListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolBack, MagicIndicator magicIndicator, TextView tvMenuAdd,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolBack = ivToolBack;
    this.magicIndicator = magicIndicator;
    this.tvMenuAdd = tvMenuAdd;
    this.viewPager = viewPager;
  }

  /**
   * The subclass shown stores the model without rebinding.
   */
  public abstract void setContactVM(@Nullable UcmNormalViewModel contactVM);

  @Nullable
  public UcmNormalViewModel getContactVM() {
    return mContactVM;
  }

  @NonNull
  public static UcmContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root provides LayoutParams; the view is added to root only when attachToRoot is true.
    return (UcmContactListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_contact_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return (UcmContactListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_contact_list_activity, null, false, component);
  }

  public static UcmContactListActivityBinding bind(@NonNull View view) {
    // The view must come from this layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_contact_list_activity layout.
   */
  public static UcmContactListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmContactListActivityBinding)bind(component, view, R.layout.ucm_contact_list_activity);
  }
}
