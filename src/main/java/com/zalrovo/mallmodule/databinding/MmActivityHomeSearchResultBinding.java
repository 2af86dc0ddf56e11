/*
 * Declares the typed view fields and the VM slot of the search result binding, and offers static
 * inflate and bind entry points that go through DataBindingUtil with this layout id. The subclass
 * constructor fills the fields from the mapped views, and setSearchVm, left abstract here, stores
 * the VM and schedules a rebind. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.HomeSearchResultVm;

/**
 * Binding for R.layout.mm_activity_home_search_result: the search bar (close button, key text and
 * its clear icon) over the refreshable result list, with a HomeSearchResultVm as the bindable
 * model.
 */
public abstract class MmActivityHomeSearchResultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view mapped for this layout; the same holds for
   * the other view fields.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivDelContent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearchContent1;

  /**
   * Written only by the subclass's setSearchVm; until then getSearchVm returns null.
   */
  @Bindable
  protected HomeSearchResultVm mSearchVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected MmActivityHomeSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ImageView ivDelContent, RecyclerView rvRecommend,
      SmartRefreshLayout srl, TextView tvSearchContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivDelContent = ivDelContent;
    this.rvRecommend = rvRecommend;
    this.srl = srl;
    this.tvSearchContent1 = tvSearchContent1;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so setting the field
   * directly would not update the views.
   */
  public abstract void setSearchVm(@Nullable HomeSearchResultVm searchVm);

  @Nullable
  public HomeSearchResultVm getSearchVm() {
    return mSearchVm;
  }

  @NonNull
  public static MmActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root is added to the given parent; the result is cast to this
    // type.
    return (MmActivityHomeSearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_home_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot()
    // itself.
    return (MmActivityHomeSearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.mm_activity_home_search_result, null, false, component);
  }

  /**
   * The view is expected to be the root of a view tree inflated from this layout.
   */
  public static MmActivityHomeSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityHomeSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the lookup build the matching binding class for this view.
    return (MmActivityHomeSearchResultBinding)bind(component, view, R.layout.mm_activity_home_search_result);
  }
}
