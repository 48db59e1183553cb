/*
 * Gives typed, final access to the six views of user_activity_add_email: a header, three AppCompat
 * text views, an email input and a code input. The bind overloads wrap an existing view tree, and
 * the inflate overloads create one from the layout. Every overload reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id, and the short forms use DataBindingUtil's
 * default component.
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

public abstract class UserActivityAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView comInputCode;

  @NonNull
  public final CommonInputView comInputEmail;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three AppCompatTextView parameters share a type, so a subclass passing tvDesc, tvNext and
   * tvTitle in the wrong order would compile and wire the wrong views.
   */
  protected UserActivityAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView comInputCode, CommonInputView comInputEmail, HeaderView headView,
      AppCompatTextView tvDesc, AppCompatTextView tvNext, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comInputCode = comInputCode;
    this.comInputEmail = comInputEmail;
    this.headView = headView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public static UserActivityAddEmailBinding bind(@NonNull View view) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of a tree inflated from user_activity_add_email.
    return (UserActivityAddEmailBinding)bind(bindingComponent, view, R.layout.user_activity_add_email);
  }

  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. When attachToParent is false it only provides layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserActivityAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_add_email, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return (UserActivityAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_add_email, null, false, bindingComponent);
  }
}
