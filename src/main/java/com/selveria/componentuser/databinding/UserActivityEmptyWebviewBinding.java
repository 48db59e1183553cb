/*
 * Holds the single WebView of the plain web screen and supplies static factories that produce the
 * binding. Each inflate or bind call hands the user_activity_empty_webview layout id to
 * ViewDataBinding, which inflates or reads the tree and builds the concrete subclass. That
 * subclass sets webView once in the constructor. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

/**
 * Views of user_activity_empty_webview: one WebView filling the screen.
 */
public abstract class UserActivityEmptyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 0 as _localFieldCount because nothing in this layout is observed.
   */
  protected UserActivityEmptyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent follow LayoutInflater rules: attached when true, otherwise parent
    // only shapes layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserActivityEmptyWebviewBinding>inflateInternal(inflater, R.layout.user_activity_empty_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, not attached.
    return ViewDataBinding.<UserActivityEmptyWebviewBinding>inflateInternal(inflater, R.layout.user_activity_empty_webview, null, false, component);
  }

  public static UserActivityEmptyWebviewBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityEmptyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of user_activity_empty_webview.
    return (UserActivityEmptyWebviewBinding)bind(component, view, R.layout.user_activity_empty_webview);
  }
}
