/*
 * Exposes the three views of the basic_normal_web layout as public fields and provides the static
 * entry points that yield the binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal, and every bind overload funnels into ViewDataBinding.bind,
 * always with R.layout.basic_normal_web. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Because the
 * constructor is protected, callers obtain instances only through those calls, and
 * BasicNormalWebBindingImpl fills the fields.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.R;

/**
 * Binding for R.layout.basic_normal_web: the embedded web page's root, its title bar and its web view.
 */
public abstract class BasicNormalWebBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView normalWebHeader;

  /**
   * The layout's root view, so it is the same object that getRoot returns on the binding.
   */
  @NonNull
  public final ConstraintLayout normalWebRoot;

  @NonNull
  public final WebView normalWebView;

  /**
   * Stores the three views as passed, after handing the first three arguments to ViewDataBinding.
   */
  protected BasicNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView normalWebHeader,
      ConstraintLayout normalWebRoot,
      WebView normalWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalWebHeader = normalWebHeader;
    this.normalWebRoot = normalWebRoot;
    this.normalWebView = normalWebView;
  }

  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<BasicNormalWebBinding>inflateInternal(inflater, R.layout.basic_normal_web, null, false, component);
  }

  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return ViewDataBinding.<BasicNormalWebBinding>inflateInternal(inflater, R.layout.basic_normal_web, root, attachToRoot, component);
  }

  public static BasicNormalWebBinding bind(@NonNull View view) {
    // The passed view is expected to be the root of a basic_normal_web inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicNormalWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id, cast to the concrete type.
    return (BasicNormalWebBinding)ViewDataBinding.bind(component, view, R.layout.basic_normal_web);
  }
}
