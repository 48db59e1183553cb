/*
 * Holds the six views of the phone-or-email chooser layout as public final fields: three icons, a
 * divider and two texts. The binding is created either by inflating
 * R.layout.user_layout_choose_phone_email or by wrapping an existing view. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with the layout id and casts the result to this
 * type.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.R;

public abstract class UserLayoutChoosePhoneEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedEmailIcon;

  @NonNull
  public final ImageView checkedPhoneIcon;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  /**
   * The subclass passes the views in this exact order, checkedEmailIcon through phoneText.
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected UserLayoutChoosePhoneEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkedEmailIcon, ImageView checkedPhoneIcon,
      ImageView dismissIcon, DividerLine divider, TextView emailText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedEmailIcon = checkedEmailIcon;
    this.checkedPhoneIcon = checkedPhoneIcon;
    this.dismissIcon = dismissIcon;
    this.divider = divider;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container, and the caller
    // must add it.
    return UserLayoutChoosePhoneEmailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form when a parent exists, so the root's layout params are resolved against it even
    // if attachToParent is false.
    return UserLayoutChoosePhoneEmailBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChoosePhoneEmailBinding>inflateInternal(inflater, R.layout.user_layout_choose_phone_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChoosePhoneEmailBinding>inflateInternal(inflater, R.layout.user_layout_choose_phone_email, null, false, component);
  }

  /**
   * view should be the root inflated from user_layout_choose_phone_email, because the lookup is
   * keyed by that layout id.
   */
  public static UserLayoutChoosePhoneEmailBinding bind(@NonNull View view) {
    return UserLayoutChoosePhoneEmailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutChoosePhoneEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id to this class.
    return (UserLayoutChoosePhoneEmailBinding)bind(component, view, R.layout.user_layout_choose_phone_email);
  }
}
