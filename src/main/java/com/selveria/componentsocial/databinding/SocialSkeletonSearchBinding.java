/*
 * Gives typed entry points for the social_skeleton_search layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The binding declares no child view fields, so callers reach the views only
 * through its root.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SocialSkeletonSearchBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes zero.
   */
  protected SocialSkeletonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SocialSkeletonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil and forwards to the two-argument
    // overload further down, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialSkeletonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialSkeletonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view comes
    // back detached.
    return ViewDataBinding.<SocialSkeletonSearchBinding>inflateInternal(inflater, R.layout.social_skeleton_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialSkeletonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialSkeletonSearchBinding>inflateInternal(inflater, R.layout.social_skeleton_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, through the overload
   * below.
   */
  public static SocialSkeletonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialSkeletonSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialSkeletonSearchBinding)bind(component, view, R.layout.social_skeleton_search);
  }
}
