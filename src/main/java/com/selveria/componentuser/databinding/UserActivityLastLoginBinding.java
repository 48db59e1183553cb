/*
 * Holds typed references to the thirteen views of the remembered-account login screen and supplies
 * static factories that produce the binding. Unlike some other screens' bindings, the
 * ConstraintLayout root is a public field here, alongside the account field, the title, the logo,
 * two avatar images, the password container, the name, last-login, hint and time texts, the
 * switch-account text and a divider. The constructor sets every field once. Each factory passes
 * user_activity_last_login to ViewDataBinding, which inflates or reads the tree and returns the
 * concrete subclass. The overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated ones that take it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.R;

/**
 * Views of user_activity_last_login: the remembered account, its password field and the login, forgot-password, switch-account and register actions.
 */
public abstract class UserActivityLastLoginBinding extends ViewDataBinding {
  /**
   * The root container, exposed so callers can reach it directly without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Editable field for the account; an AppCompat variant of EditText.
   */
  @NonNull
  public final AppCompatEditText accountEditText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * avatarImage is a plain ImageView, while ivUserPhoto and logoImage are AppCompatImageView; the
   * types differ even though all three show images.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  /**
   * Container for the password input rather than the input itself; it is typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView lastLoginText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView switchAccountText;

  /**
   * DividerLine is a custom widget from the shared UI package.
   */
  @NonNull
  public final DividerLine dividerLine;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass decides it,
   * and the views follow in constructor argument order.
   */
  protected UserActivityLastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText accountEditText, AppCompatTextView titleText,
      AppCompatImageView logoImage, ImageView avatarImage, AppCompatImageView ivUserPhoto,
      ConstraintLayout passwordLayout, TextView nameText, TextView lastLoginText,
      AppCompatTextView hintText, AppCompatTextView timeText, AppCompatTextView switchAccountText,
      DividerLine dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.accountEditText = accountEditText;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.ivUserPhoto = ivUserPhoto;
    this.passwordLayout = passwordLayout;
    this.nameText = nameText;
    this.lastLoginText = lastLoginText;
    this.hintText = hintText;
    this.timeText = timeText;
    this.switchAccountText = switchAccountText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates user_activity_last_login and builds the subclass matching that layout id.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attachment.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, null, false, component);
  }

  public static UserActivityLastLoginBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of user_activity_last_login.
    return (UserActivityLastLoginBinding)bind(component, view, R.layout.user_activity_last_login);
  }
}
