/*
 * Declares typed handles for the views of the user_activity_message_setting layout (a container, a
 * header, two SwitchButtons and two text labels) and static ways to inflate or bind it. The
 * inflate overloads add the default component from DataBindingUtil and, when none is given, a null
 * parent without attaching. They then call ViewDataBinding.inflateInternal with
 * R.layout.user_activity_message_setting. bind passes the same layout id to ViewDataBinding.bind.
 * The fields are final and are set only in the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

public abstract class UserActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HeaderView settingHeader;

  @NonNull
  public final SwitchButton imSwitch;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final AppCompatTextView innerImNotificationText;

  @NonNull
  public final AppCompatTextView settingNotificationText;

  /**
   * Subclasses pass views in this order. imSwitch and pushSwitch share a type, as do the two text
   * views, so swapped arguments compile but bind the wrong widgets.
   */
  protected UserActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, HeaderView settingHeader, SwitchButton imSwitch,
      SwitchButton pushSwitch, AppCompatTextView innerImNotificationText,
      AppCompatTextView settingNotificationText) {
    // _localFieldCount is the number of observable fields for the base class to track. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settingHeader = settingHeader;
    this.imSwitch = imSwitch;
    this.pushSwitch = pushSwitch;
    this.innerImNotificationText = innerImNotificationText;
    this.settingNotificationText = settingNotificationText;
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the new root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only lends layout params to the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityMessageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.user_activity_message_setting and returns its binding,
    // narrowed by this cast.
    return (UserActivityMessageSettingBinding)ViewDataBinding.<UserActivityMessageSettingBinding>inflateInternal(inflater, R.layout.user_activity_message_setting, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityMessageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent and no attach, so the returned root is detached.
    return (UserActivityMessageSettingBinding)ViewDataBinding.<UserActivityMessageSettingBinding>inflateInternal(inflater, R.layout.user_activity_message_setting, null, false, _bindingComponent);
  }

  public static UserActivityMessageSettingBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated user_activity_message_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the base class match the view to this binding type.
    return (UserActivityMessageSettingBinding)bind(_bindingComponent, view, R.layout.user_activity_message_setting);
  }
}
