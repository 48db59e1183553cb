/*
 * Gives typed access to the views of the user_activity_verify_email layout. Callers either inflate
 * a new tree or bind an existing one through the static methods, and the constructor keeps the
 * five child views as final fields, so no findViewById lookups are needed. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to the ViewDataBinding base class, which does the inflating
 * and binding.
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
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInputView;

  @NonNull
  public final CommonInputView emailInputView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final HeaderView headerView;

  /**
   * Subclasses call this with views already found in the inflated tree, and each argument is
   * stored by position. nextButton and titleText share a type, so swapping those two arguments
   * would still compile and silently mix them up.
   */
  protected UserActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInputView, CommonInputView emailInputView,
      AppCompatTextView nextButton, AppCompatTextView titleText, HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.emailInputView = emailInputView;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.headerView = headerView;
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.user_activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.user_activity_verify_email, null, false, component);
  }

  public static UserActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree instead of creating one. The base bind works from the view
    // and the layout id, and the cast narrows its result to this type.
    return (UserActivityVerifyEmailBinding)bind(component, view, R.layout.user_activity_verify_email);
  }
}
