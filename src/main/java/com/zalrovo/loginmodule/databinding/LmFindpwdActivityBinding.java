/*
 * Base binding for the lm_findpwd_activity layout. It holds final references to eight bound views,
 * a nullable LMFindPwdViewModel slot and static inflate and bind factories. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its twin. The twins hand the
 * layout id to DataBindingUtil or ViewDataBinding, which build the concrete subclass that
 * implements setFindpwdVM.
 */
package com.zalrovo.loginmodule.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel;

public abstract class LmFindpwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView getAuth;

  @NonNull
  public final TextInputEditText tietAuthcode;

  @NonNull
  public final TextInputEditText tietPhone;

  @NonNull
  public final TextInputEditText tietPwd;

  @NonNull
  public final TextInputLayout tilAuthcode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final ImageView yj;

  @Bindable
  protected LMFindPwdViewModel mFindpwdVM;

  /**
   * _localFieldCount sizes the table of observable slots the subclass may register. The views
   * arrive already resolved from the inflated tree, so each field is set once here.
   */
  protected LmFindpwdActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView getAuth, TextInputEditText tietAuthcode,
      TextInputEditText tietPhone, TextInputEditText tietPwd, TextInputLayout tilAuthcode,
      TextInputLayout tilPhone, TextInputLayout tilPwd, ImageView yj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getAuth = getAuth;
    this.tietAuthcode = tietAuthcode;
    this.tietPhone = tietPhone;
    this.tietPwd = tietPwd;
    this.tilAuthcode = tilAuthcode;
    this.tilPhone = tilPhone;
    this.tilPwd = tilPwd;
    this.yj = yj;
  }

  /**
   * Abstract because storing the model is not enough: the implementation must also mark it dirty
   * and ask for a rebind.
   */
  public abstract void setFindpwdVM(@Nullable LMFindPwdViewModel findpwdVM);

  @Nullable
  public LMFindPwdViewModel getFindpwdVM() {
    return mFindpwdVM;
  }

  @NonNull
  public static LmFindpwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmFindpwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return DataBindingUtil.<LmFindpwdActivityBinding>inflate(inflater, R.layout.lm_findpwd_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LmFindpwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmFindpwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attach, so the returned root view is detached and the caller must
    // place it.
    return DataBindingUtil.<LmFindpwdActivityBinding>inflate(inflater, R.layout.lm_findpwd_activity, null, false, bindingComponent);
  }

  public static LmFindpwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LmFindpwdActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks which binding to build for the view, so the view must be the root of an
    // lm_findpwd_activity tree.
    return (LmFindpwdActivityBinding)bind(bindingComponent, view, R.layout.lm_findpwd_activity);
  }
}
