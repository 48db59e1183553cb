/*
 * Typed holder for the views of R.layout.app_activity_splash. It exposes the background ImageView
 * and the jump TextView as final fields that are assigned once. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap an
 * already-inflated view. The overloads without a component forward to the ones that take one,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.selveria.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.standard.R;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView splashJump;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashBg, TextView splashJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBg = splashBg;
    this.splashJump = splashJump;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, without parent layout
    // parameters.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false, component);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
  }

  public static AppActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from app_activity_splash, since the result is cast to this type.
    return (AppActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.app_activity_splash);
  }
}
