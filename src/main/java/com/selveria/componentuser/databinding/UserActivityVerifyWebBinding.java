/*
 * Lets callers reach the four views of the user_activity_verify_web layout, including its WebView
 * and dismiss icon, through final fields that the constructor sets once. Inflating and binding
 * both go through ViewDataBinding with this layout id. The component-free overloads supply
 * DataBindingUtil's default component first.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class UserActivityVerifyWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored by position. backgroundView is typed as plain View, so only View members
   * are available on it without a cast.
   */
  protected UserActivityVerifyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissIcon, ConstraintLayout popLayout, View backgroundView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIcon = dismissIcon;
    this.popLayout = popLayout;
    this.backgroundView = backgroundView;
    this.webView = webView;
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching,
    // leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here, unlike the bind path
    // below.
    return ViewDataBinding.<UserActivityVerifyWebBinding>inflateInternal(inflater, R.layout.user_activity_verify_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyWebBinding>inflateInternal(inflater, R.layout.user_activity_verify_web, null, false, component);
  }

  public static UserActivityVerifyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree that already exists, so no views are created. The cast narrows the base
    // result to this type.
    return (UserActivityVerifyWebBinding)bind(component, view, R.layout.user_activity_verify_web);
  }
}
