/*
 * Declares the data-binding class for the message board layout. It holds final references to the
 * layout's email, phone and message inputs, their two containers, the header view and the submit
 * text view, along with a bindable MessageBoardViewModel. Every inflate and bind factory goes
 * through DataBindingUtil with the qimo_activity_message_board layout and casts the result to this
 * type. The overloads that take no component pass DataBindingUtil's default component. How the
 * view model is stored is left to a subclass through the abstract setter.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.m7.imkfsdk.R;
import com.m7.imkfsdk.viewmodel.MessageBoardViewModel;

public abstract class QimoActivityMessageBoardBinding extends ViewDataBinding {

  /**
   * Only the subclass setter writes this field, and the getter returns it as it is, so it stays
   * null until setMessageVm is called.
   */
  @Bindable
  protected MessageBoardViewModel mMessageVm;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessageContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final View rlHead;

  @NonNull
  public final TextView tvSubmit;

  /**
   * ViewDataBinding receives _localFieldCount as the number of observable fields the binding
   * tracks; each view argument is stored into the matching final field.
   */
  protected QimoActivityMessageBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etMessageContent, EditText etPhone, LinearLayout llEmail,
      LinearLayout llPhone, View rlHead, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMessageContent = etMessageContent;
    this.etPhone = etPhone;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.rlHead = rlHead;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The concrete subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setMessageVm(@Nullable MessageBoardViewModel messageVm);

  @Nullable
  public MessageBoardViewModel getMessageVm() {
    return mMessageVm;
  }

  @NonNull
  public static QimoActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QimoActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout generates this binding class; root and attachToRoot
    // act as they do in LayoutInflater.inflate.
    return (QimoActivityMessageBoardBinding) DataBindingUtil.inflate(inflater, R.layout.qimo_activity_message_board, root, attachToRoot, component);
  }

  @NonNull
  public static QimoActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QimoActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to the hierarchy.
    return (QimoActivityMessageBoardBinding) DataBindingUtil.inflate(inflater, R.layout.qimo_activity_message_board, null, false, component);
  }

  public static QimoActivityMessageBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QimoActivityMessageBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (QimoActivityMessageBoardBinding)bind(component, view, R.layout.qimo_activity_message_board);
  }
}
