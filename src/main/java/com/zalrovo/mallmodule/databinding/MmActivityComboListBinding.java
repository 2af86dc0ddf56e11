/*
 * Gives typed access to the views of the combo list layout and to its ComboListVm variable. The
 * static inflate overloads create the view tree from R.layout.mm_activity_combo_list, and the bind
 * overloads wrap a tree that is already inflated. Both routes go through DataBindingUtil and
 * return a concrete subclass. That subclass fills the final view fields through the protected
 * constructor and implements setComboVm. A caller inflates or binds first, then hands over the
 * view model with setComboVm so the views can be filled and their click handlers attached.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.ComboListVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MmActivityComboListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbar homeHeaderToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivDelContent;

  @NonNull
  public final ImageView ivDelContent2;

  @NonNull
  public final ImageView ivHeadRecommend;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchIcon2;

  @NonNull
  public final LinearLayout llComboAddress;

  @NonNull
  public final LinearLayout llComboAddress2;

  @NonNull
  public final LinearLayout llComboCharacteristic;

  @NonNull
  public final LinearLayout llComboCharacteristic2;

  @NonNull
  public final LinearLayout llComboDay;

  @NonNull
  public final LinearLayout llComboDay2;

  @NonNull
  public final LinearLayout llComboFilter;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout llSearchKey;

  @NonNull
  public final RelativeLayout llSearchKey2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHeadTitle1;

  @Bindable
  protected ComboListVm mComboVm;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 7, one per LiveData it watches. The views arrive already found and cast
   * by the subclass, and they are stored exactly as given, without checks.
   */
  protected MmActivityComboListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommonToolbar homeHeaderToolbar, ImageView ivBack, ImageView ivBack2,
      ImageView ivDelContent, ImageView ivDelContent2, ImageView ivHeadRecommend,
      ImageView ivSearchIcon, ImageView ivSearchIcon2, LinearLayout llComboAddress,
      LinearLayout llComboAddress2, LinearLayout llComboCharacteristic,
      LinearLayout llComboCharacteristic2, LinearLayout llComboDay, LinearLayout llComboDay2,
      LinearLayout llComboFilter, LinearLayout llHead, RelativeLayout llSearchKey,
      RelativeLayout llSearchKey2, RelativeLayout rlTop, RecyclerView rvCombo,
      SmartRefreshLayout srl, CollapsingToolbarLayout toolbarLayout, TextView tvHeadTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.homeHeaderToolbar = homeHeaderToolbar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivDelContent = ivDelContent;
    this.ivDelContent2 = ivDelContent2;
    this.ivHeadRecommend = ivHeadRecommend;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchIcon2 = ivSearchIcon2;
    this.llComboAddress = llComboAddress;
    this.llComboAddress2 = llComboAddress2;
    this.llComboCharacteristic = llComboCharacteristic;
    this.llComboCharacteristic2 = llComboCharacteristic2;
    this.llComboDay = llComboDay;
    this.llComboDay2 = llComboDay2;
    this.llComboFilter = llComboFilter;
    this.llHead = llHead;
    this.llSearchKey = llSearchKey;
    this.llSearchKey2 = llSearchKey2;
    this.rlTop = rlTop;
    this.rvCombo = rvCombo;
    this.srl = srl;
    this.toolbarLayout = toolbarLayout;
    this.tvHeadTitle1 = tvHeadTitle1;
  }

  /**
   * Implementations store the model, mark the bindings dirty and schedule a refresh, so every text
   * and click handler follows the new model.
   */
  public abstract void setComboVm(@Nullable ComboListVm comboVm);

  @Nullable
  public ComboListVm getComboVm() {
    return mComboVm;
  }

  @NonNull
  public static MmActivityComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the fixed layout and builds the binding registered for it. The cast
    // holds only while that layout's binding is this class or one of its subclasses.
    return (MmActivityComboListBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_combo_list, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityComboListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must attach it.
    return (MmActivityComboListBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_combo_list, null, false, component);
  }

  public static MmActivityComboListBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityComboListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated mm_activity_combo_list layout, because the binding
    // is looked up for that layout id.
    return (MmActivityComboListBinding)bind(component, view, R.layout.mm_activity_combo_list);
  }
}
