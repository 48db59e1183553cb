/*
 * Gives typed, final access to the six views of user_activity_change_phone: a header, a hint text,
 * a ConstraintLayout container, a mobile-number input, a code input and a done text view. The bind
 * overloads wrap an existing tree, and the inflate overloads create one from this layout. Each
 * path finishes in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.user_activity_change_phone, and the short forms use DataBindingUtil's default
 * component.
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

public abstract class UserActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final CommonCodeInputView comInputCode;

  @NonNull
  public final CommonInputView comInputMobile;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * tvDone and tvHint share the AppCompatTextView type, so a subclass swapping them would compile
   * and bind the wrong views.
   */
  protected UserActivityChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMobile, CommonCodeInputView comInputCode,
      CommonInputView comInputMobile, AppCompatTextView tvDone, AppCompatTextView tvHint,
      HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMobile = clMobile;
    this.comInputCode = comInputCode;
    this.comInputMobile = comInputMobile;
    this.tvDone = tvDone;
    this.tvHint = tvHint;
    this.viewHeader = viewHeader;
  }

  public static UserActivityChangePhoneBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.setDefaultComponent, which is null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangePhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to this type expects view to be the root of a user_activity_change_phone tree.
    return (UserActivityChangePhoneBinding)bind(bindingComponent, view, R.layout.user_activity_change_phone);
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. It only lends layout params unless attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserActivityChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_phone, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false: the root is inflated and returned detached.
    return (UserActivityChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_phone, null, false, bindingComponent);
  }
}
