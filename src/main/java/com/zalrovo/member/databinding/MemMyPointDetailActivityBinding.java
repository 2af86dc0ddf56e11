/*
 * Gives typed access to the point-detail layout. The static inflate and bind methods pass
 * R.layout.mem_my_point_detail_activity to DataBindingUtil, which builds the concrete subclass and
 * returns it with these fields already set. The view fields are final and assigned once in the
 * constructor. The view-model field changes only through the abstract setter the subclass
 * implements. Overloads without a DataBindingComponent use DataBindingUtil's default one.
 */
package com.zalrovo.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.zalrovo.member.R;
import com.zalrovo.member.viewmodel.MyPointDetailVm;

/**
 * Holds the views of the point-detail layout that have ids, plus the MyPointDetailVm variable:
 * the total, the income/expenditure/expire tabs and their pager.
 */
public abstract class MemMyPointDetailActivityBinding extends ViewDataBinding {
  /**
   * Non-null once the constructor has run; the subclass passes the view it found under this id.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever the last setMyPointDetailVm stored, and is null before any call.
   */
  @Bindable
  protected MyPointDetailVm mMyPointDetailVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected MemMyPointDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvTotalPoint, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTotalPoint = tvTotalPoint;
    this.viewPager = viewPager;
  }

  public abstract void setMyPointDetailVm(@Nullable MyPointDetailVm myPointDetailVm);

  @Nullable
  public MyPointDetailVm getMyPointDetailVm() {
    return mMyPointDetailVm;
  }

  @NonNull
  public static MemMyPointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemMyPointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemMyPointDetailActivityBinding>inflate(inflater, R.layout.mem_my_point_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemMyPointDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemMyPointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemMyPointDetailActivityBinding>inflate(inflater, R.layout.mem_my_point_detail_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example by setContentView, instead of
   * inflating a new one.
   */
  public static MemMyPointDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemMyPointDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which binding class to build, which is why the cast to
    // this type holds.
    return (MemMyPointDetailActivityBinding)bind(component, view, R.layout.mem_my_point_detail_activity);
  }
}
