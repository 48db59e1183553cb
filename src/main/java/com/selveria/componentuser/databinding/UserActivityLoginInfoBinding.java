/*
 * Holds typed handles for the views of the user_activity_login_info layout: an avatar, its
 * container, a header and four table items. It also offers static ways to inflate that layout or
 * bind one that is already inflated. The inflate overloads fill in the default component from
 * DataBindingUtil and, when none is given, a null parent without attaching. They then call
 * ViewDataBinding.inflateInternal with R.layout.user_activity_login_info. The bind overloads pass
 * the same layout id to ViewDataBinding.bind and cast the result.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.componentuser.R;
import com.selveria.componentuser_export.widget.AvatarViewPlus;

public abstract class UserActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewPlus avatarPic;

  @NonNull
  public final ConstraintLayout picContainer;

  @NonNull
  public final HeaderView settingHeader;

  @NonNull
  public final TableViewItem emailItem;

  @NonNull
  public final TableViewItem passwordItem;

  @NonNull
  public final TableViewItem phoneItem;

  @NonNull
  public final TableViewItem regionItem;

  /**
   * Subclasses must supply the views in exactly this parameter order. The four TableViewItem
   * parameters share one type, so passing them in the wrong order still compiles but swaps their
   * fields.
   */
  protected UserActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarViewPlus avatarPic, ConstraintLayout picContainer, HeaderView settingHeader,
      TableViewItem emailItem, TableViewItem passwordItem, TableViewItem phoneItem,
      TableViewItem regionItem) {
    // _localFieldCount tells the base class how many observable fields to track. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPic = avatarPic;
    this.picContainer = picContainer;
    this.settingHeader = settingHeader;
    this.emailItem = emailItem;
    this.passwordItem = passwordItem;
    this.phoneItem = phoneItem;
    this.regionItem = regionItem;
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given without attaching, it only supplies layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.user_activity_login_info and returns its binding, which is
    // narrowed here.
    return (UserActivityLoginInfoBinding)ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attaching, so the root is returned detached.
    return (UserActivityLoginInfoBinding)ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, null, false, _bindingComponent);
  }

  public static UserActivityLoginInfoBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated user_activity_login_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the base class match the view to this layout's binding before the cast.
    return (UserActivityLoginInfoBinding)bind(_bindingComponent, view, R.layout.user_activity_login_info);
  }
}
