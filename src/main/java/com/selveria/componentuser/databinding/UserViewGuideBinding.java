/*
 * Holds the icon, title and message views of the guide layout as public final fields and supplies
 * static factories. The inflate overloads load R.layout.user_view_guide through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root through
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.selveria.componentuser.R;

public abstract class UserViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Takes the views in the order iconView, titleText, messageText, which a subclass must follow.
   */
  protected UserViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static UserViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return UserViewGuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the container as parent so the root's layout params come from it. attachToParent true
    // also adds the root to it.
    return UserViewGuideBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserViewGuideBinding>inflateInternal(inflater, R.layout.user_view_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserViewGuideBinding>inflateInternal(inflater, R.layout.user_view_guide, null, false, component);
  }

  public static UserViewGuideBinding bind(@NonNull View view) {
    return UserViewGuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from user_view_guide, because the binding is looked up by
    // that layout id.
    return (UserViewGuideBinding)bind(component, view, R.layout.user_view_guide);
  }
}
