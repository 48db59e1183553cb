/*
 * Declares the settings screen's views as public final fields and offers static entry points that
 * inflate R.layout.user_activity_setting or bind an existing view of that layout. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding and cast the result. Callers
 * reach the switches, the list rows, the header and the logout button through these fields.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton closeSwitch;

  @NonNull
  public final SwitchButton soundSwitch;

  @NonNull
  public final TableViewItem openWebViewItem;

  @NonNull
  public final TableViewItem openWebViewNoImportItem;

  @NonNull
  public final TableViewItem clearCacheItem;

  @NonNull
  public final TableViewItem followUsItem;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TableViewItem languageItem;

  @NonNull
  public final TableViewItem loginInfoItem;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TableViewItem messageSettingItem;

  @NonNull
  public final TableViewItem packageNameItem;

  @NonNull
  public final TableViewItem versionItem;

  /**
   * Ten TableViewItem parameters sit among these, so the compiler cannot catch two of them being
   * swapped. The subclass's super call must keep this exact order.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton closeSwitch, SwitchButton soundSwitch,
      TableViewItem openWebViewItem, TableViewItem openWebViewNoImportItem,
      TableViewItem clearCacheItem, TableViewItem followUsItem, HeaderView headerView,
      TableViewItem languageItem, TableViewItem loginInfoItem, Button logoutButton,
      TableViewItem messageSettingItem, TableViewItem packageNameItem, TableViewItem versionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSwitch = closeSwitch;
    this.soundSwitch = soundSwitch;
    this.openWebViewItem = openWebViewItem;
    this.openWebViewNoImportItem = openWebViewNoImportItem;
    this.clearCacheItem = clearCacheItem;
    this.followUsItem = followUsItem;
    this.headerView = headerView;
    this.languageItem = languageItem;
    this.loginInfoItem = loginInfoItem;
    this.logoutButton = logoutButton;
    this.messageSettingItem = messageSettingItem;
    this.packageNameItem = packageNameItem;
    this.versionItem = versionItem;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so both single-parent inflate paths share one
    // call to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The single-argument inflate ends up here with no parent and attachToRoot false, so the
    // layout's root comes back detached.
    return (UserActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_setting, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the only inflate path where a caller's parent and attachToRoot reach the inflater;
    // the layout id fixes which layout is built.
    return (UserActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, bindingComponent);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, so bind(view) and
    // bind(view, component) resolve the layout the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view whose layout is user_activity_setting.
    return (UserActivitySettingBinding)bind(bindingComponent, view, R.layout.user_activity_setting);
  }
}
