/*
 * Exposes the five views of the drawer_setting_item_new_view layout as public fields and provides
 * static factories for the binding. The inflate overloads lead to ViewDataBinding.inflateInternal,
 * and the bind overloads lead to ViewDataBinding.bind, both keyed on
 * R.layout.drawer_setting_item_new_view. The overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants. The protected
 * constructor is the only place the fields are set, and DrawerSettingItemNewViewBindingImpl calls
 * it with views found in the inflated tree.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

/**
 * Binding for R.layout.drawer_setting_item_new_view: a settings row with icon, title, subtitle, red dot and arrow.
 */
public abstract class DrawerSettingItemNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed as a plain View, so through this field callers can change its visibility or background
   * but not set text or an image.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views are stored in the order given, with no null check; the subclass casts them from
   * its binding slots.
   */
  protected DrawerSettingItemNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivRightArrow,
      View redDot,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.redDot = redDot;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout parameters stay unresolved until the caller
    // attaches it, for example as a settings row.
    return ViewDataBinding.<DrawerSettingItemNewViewBinding>inflateInternal(inflater, R.layout.drawer_setting_item_new_view, null, false, component);
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies matching layout parameters; attachToRoot decides whether the row is
    // also added to it.
    return ViewDataBinding.<DrawerSettingItemNewViewBinding>inflateInternal(inflater, R.layout.drawer_setting_item_new_view, root, attachToRoot, component);
  }

  public static DrawerSettingItemNewViewBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerSettingItemNewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (DrawerSettingItemNewViewBinding)ViewDataBinding.bind(component, view, R.layout.drawer_setting_item_new_view);
  }
}
