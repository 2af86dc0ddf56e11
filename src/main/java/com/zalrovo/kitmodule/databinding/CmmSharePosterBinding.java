/*
 * Gives typed access to the share poster layout cmm_share_poster: eleven view references fixed at
 * construction, namely two cards, two images, a bottom bar and six text views, plus a bindable
 * BaseViewModel. The static inflate and bind factories pass that layout id to DataBindingUtil or
 * to the base bind and cast the result to this type. A concrete subclass implements setViewModel
 * to store the model and schedule a rebind; getViewModel only reads the stored field back.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public abstract class CmmSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHead;

  @NonNull
  public final CardView cvPoster;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareQr;

  @NonNull
  public final RelativeLayout rlPosterCardBottom;

  @NonNull
  public final TextView tvPosterCardSubTitle;

  @NonNull
  public final TextView tvPosterCardTitle;

  @NonNull
  public final TextView tvPosterTag1;

  @NonNull
  public final TextView tvPosterTag2;

  @NonNull
  public final TextView tvShareSubtitle;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Null until setViewModel runs; the concrete subclass reads it when it binds.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Every view parameter is stored as-is in a final field, so the references cannot change after
   * construction. _localFieldCount tells the base class how many observable slots to keep.
   */
  protected CmmSharePosterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvHead, CardView cvPoster, ImageView ivShare,
      ImageView ivShareQr, RelativeLayout rlPosterCardBottom, TextView tvPosterCardSubTitle,
      TextView tvPosterCardTitle, TextView tvPosterTag1, TextView tvPosterTag2,
      TextView tvShareSubtitle, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHead = cvHead;
    this.cvPoster = cvPoster;
    this.ivShare = ivShare;
    this.ivShareQr = ivShareQr;
    this.rlPosterCardBottom = rlPosterCardBottom;
    this.tvPosterCardSubTitle = tvPosterCardSubTitle;
    this.tvPosterCardTitle = tvPosterCardTitle;
    this.tvPosterTag1 = tvPosterTag1;
    this.tvPosterTag2 = tvPosterTag2;
    this.tvShareSubtitle = tvShareSubtitle;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * The implementation must record the model and mark the binding dirty; assigning mViewModel
   * directly skips the refresh.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static CmmSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null when none has been set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return (CmmSharePosterBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static CmmSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return (CmmSharePosterBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_share_poster, null, false, component);
  }

  public static CmmSharePosterBinding bind(@NonNull View view) {
    // For a view already inflated from cmm_share_poster; it reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CmmSharePosterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binding a view that did not come from cmm_share_poster fails in the base bind, because the
    // layout id will not match.
    return (CmmSharePosterBinding)bind(component, view, R.layout.cmm_share_poster);
  }
}
