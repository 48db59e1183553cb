/*
 * Declares typed handles for the views of the user_activity_login layout, along with static entry
 * points that inflate that layout or bind a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.user_activity_login. Along the way it
 * fills in the default binding component from DataBindingUtil, and the two-argument form also
 * supplies a null parent and no attach. The bind overloads pass the same layout id to
 * ViewDataBinding.bind. The public fields are final and are set once, in the protected
 * constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView inputMobile;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatTextView passwordTitle;

  @NonNull
  public final LoginHeaderView headerView;

  @NonNull
  public final ImageView pswHideIcon;

  @NonNull
  public final TextView changeHostText;

  @NonNull
  public final AppCompatTextView changeLoginMethodText;

  @NonNull
  public final AppCompatTextView forgetPwdText;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final View dividerPassword;

  /**
   * Subclasses must pass each view in exactly this parameter order. A view passed in the wrong
   * position is stored under the wrong field name.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInputView inputMobile, ConstraintLayout passwordContainer,
      AppCompatEditText etPassword, AppCompatTextView passwordTitle, LoginHeaderView headerView,
      ImageView pswHideIcon, TextView changeHostText, AppCompatTextView changeLoginMethodText,
      AppCompatTextView forgetPwdText, AppCompatTextView loginButton, TextView loginTitleText,
      View dividerPassword) {
    // _localFieldCount is the number of observable fields the base class tracks. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMobile = inputMobile;
    this.passwordContainer = passwordContainer;
    this.etPassword = etPassword;
    this.passwordTitle = passwordTitle;
    this.headerView = headerView;
    this.pswHideIcon = pswHideIcon;
    this.changeHostText = changeHostText;
    this.changeLoginMethodText = changeLoginMethodText;
    this.forgetPwdText = forgetPwdText;
    this.loginButton = loginButton;
    this.loginTitleText = loginTitleText;
    this.dividerPassword = dividerPassword;
  }

  /**
   * Uses the default component and no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is given but attachToParent is false, parent only supplies layout params for the
   * inflated root, as with LayoutInflater.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.user_activity_login and returns the binding created for
    // it, which this cast narrows to this type.
    return (UserActivityLoginBinding)ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Same path as above, but with a null parent and no attach, so the root gets no layout params
    // from a container.
    return (UserActivityLoginBinding)ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, _bindingComponent);
  }

  /**
   * view is expected to be the root of an inflated user_activity_login layout.
   */
  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so the base class can match the view to this layout's binding before
    // the cast.
    return (UserActivityLoginBinding)bind(_bindingComponent, view, R.layout.user_activity_login);
  }
}
