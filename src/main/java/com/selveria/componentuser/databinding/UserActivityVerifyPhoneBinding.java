/*
 * Exposes the views of the user_activity_verify_phone layout as final typed fields, so code
 * working with that screen reads the code input, the two texts, the next button and the header
 * directly. Static inflate methods build a fresh tree, and the bind methods wrap one that already
 * exists. The overloads without a component pass DataBindingUtil's default and delegate, so each
 * path ends in a ViewDataBinding call keyed by the layout id.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;

public abstract class UserActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInputView;

  @NonNull
  public final AppCompatTextView mobileText;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final HeaderView headerView;

  /**
   * mobileText, nextButton and phoneText are all AppCompatTextView, so a subclass passing them out
   * of order would still compile. The values are stored exactly as given.
   */
  protected UserActivityVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCodeInputView codeInputView, AppCompatTextView mobileText,
      AppCompatTextView nextButton, AppCompatTextView phoneText, HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.mobileText = mobileText;
    this.nextButton = nextButton;
    this.phoneText = phoneText;
    this.headerView = headerView;
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<UserActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone, null, false, component);
  }

  public static UserActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityVerifyPhoneBinding)bind(component, view, R.layout.user_activity_verify_phone);
  }
}
