/*
 * Gives typed, final access to the five views of user_activity_change_email: a header, a
 * ConstraintLayout container, an email input, a code input and a done text view. The bind
 * overloads wrap a tree that is already inflated, and the inflate overloads build one. All of them
 * route to ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id,
 * substituting DataBindingUtil's default component when the caller gives none.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final CommonCodeInputView comInputCode;

  @NonNull
  public final CommonInputView comInputEmail;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * Each parameter has a distinct type, so a subclass that passes views in the wrong order fails
   * to compile rather than misassigning.
   */
  protected UserActivityChangeEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMobile, CommonCodeInputView comInputCode,
      CommonInputView comInputEmail, AppCompatTextView tvDone, HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMobile = clMobile;
    this.comInputCode = comInputCode;
    this.comInputEmail = comInputEmail;
    this.tvDone = tvDone;
    this.viewHeader = viewHeader;
  }

  public static UserActivityChangeEmailBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil.setDefaultComponent, or is null if it was
    // never set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangeEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a user_activity_change_email tree for the cast to this type to
    // hold.
    return (UserActivityChangeEmailBinding)bind(bindingComponent, view, R.layout.user_activity_change_email);
  }

  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed. With attachToParent false, the parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangeEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserActivityChangeEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_email, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityChangeEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is returned detached.
    return (UserActivityChangeEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_email, null, false, bindingComponent);
  }
}
