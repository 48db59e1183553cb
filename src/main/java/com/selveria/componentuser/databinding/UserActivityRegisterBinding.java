/*
 * Declares typed handles for the views of the user_activity_register layout, namely a root
 * container, a code input, a general input, a header and several text views. It also provides
 * static ways to inflate that layout or bind one that is already inflated. The inflate overloads
 * add the default component from DataBindingUtil and, when none is given, a null parent without
 * attaching. They then call ViewDataBinding.inflateInternal with R.layout.user_activity_register.
 * The bind overloads send the same layout id to ViewDataBinding.bind. All fields are final and are
 * set once in the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonCodeInputView codeInput;

  @NonNull
  public final CommonInputView inputField;

  @NonNull
  public final LoginHeaderView headerView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatTextView loginHintText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView backText;

  /**
   * Subclasses must supply views in this order. Several parameters share TextView or
   * AppCompatTextView types, so swapped arguments still compile but attach the wrong views to
   * fields.
   */
  protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonCodeInputView codeInput, CommonInputView inputField,
      LoginHeaderView headerView, TextView countryCodeText, AppCompatTextView sendCodeText,
      AppCompatTextView agreementText, AppCompatTextView loginHintText, TextView registerText,
      TextView backText) {
    // _localFieldCount is the number of observable fields for the base class to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.inputField = inputField;
    this.headerView = headerView;
    this.countryCodeText = countryCodeText;
    this.sendCodeText = sendCodeText;
    this.agreementText = agreementText;
    this.loginHintText = loginHintText;
    this.registerText = registerText;
    this.backText = backText;
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but not attached to, it only supplies layout params for the inflated
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.user_activity_register and returns its binding, which this
    // cast narrows.
    return (UserActivityRegisterBinding)ViewDataBinding.<UserActivityRegisterBinding>inflateInternal(inflater, R.layout.user_activity_register, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent and no attach, so the root comes back detached.
    return (UserActivityRegisterBinding)ViewDataBinding.<UserActivityRegisterBinding>inflateInternal(inflater, R.layout.user_activity_register, null, false, _bindingComponent);
  }

  public static UserActivityRegisterBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated user_activity_register layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the base class match the view to this binding type before the cast.
    return (UserActivityRegisterBinding)bind(_bindingComponent, view, R.layout.user_activity_register);
  }
}
