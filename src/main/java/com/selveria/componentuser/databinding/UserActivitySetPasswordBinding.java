/*
 * Declares the password-setup screen's view fields and the static ways to obtain an instance,
 * either by inflating R.layout.user_activity_set_password or by binding an already inflated view.
 * The non-deprecated inflate and bind forms pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts do the work through ViewDataBinding.inflateInternal
 * or bind and cast the result to this type. The constructor only stores the views it is given; the
 * subclass that reads the mapped slots decides which view fills which field.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView passwordInput;

  @NonNull
  public final CommonInputView passwordConfirmInput;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView pwdLengthIcon;

  @NonNull
  public final AppCompatImageView pwdUpperLowercaseIcon;

  @NonNull
  public final DividerLine topLine;

  @NonNull
  public final ConstraintLayout pwdHintLayout;

  @NonNull
  public final TextView registerHintText;

  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final TextView pwdLengthText;

  @NonNull
  public final TextView pwdUpperLowercaseText;

  @NonNull
  public final AppCompatTextView registerText;

  /**
   * Argument order is the contract with the subclass, which passes mapped slots in exactly this
   * order. If the parameters are reordered here without changing the super call there, views land
   * in the wrong fields, or a cast fails if the types differ.
   */
  protected UserActivitySetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInputView passwordInput, CommonInputView passwordConfirmInput,
      HeaderView headerView, AppCompatImageView pwdLengthIcon,
      AppCompatImageView pwdUpperLowercaseIcon, DividerLine topLine,
      ConstraintLayout pwdHintLayout, TextView registerHintText, TextView setPwdText,
      TextView pwdLengthText, TextView pwdUpperLowercaseText, AppCompatTextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.passwordConfirmInput = passwordConfirmInput;
    this.headerView = headerView;
    this.pwdLengthIcon = pwdLengthIcon;
    this.pwdUpperLowercaseIcon = pwdUpperLowercaseIcon;
    this.topLine = topLine;
    this.pwdHintLayout = pwdHintLayout;
    this.registerHintText = registerHintText;
    this.setPwdText = setPwdText;
    this.pwdLengthText = pwdLengthText;
    this.pwdUpperLowercaseText = pwdUpperLowercaseText;
    this.registerText = registerText;
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingUtil currently holds as its default component, which is null if
    // none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view hierarchy.
    return (UserActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_set_password, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, so both inflate paths share a single call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UserActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_set_password, root, attachToRoot, bindingComponent);
  }

  public static UserActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this same layout, so the returned binding is of
    // this type.
    return (UserActivitySetPasswordBinding)bind(bindingComponent, view, R.layout.user_activity_set_password);
  }
}
