/*
 * Gives typed entry points for the social_skeleton_video layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. No child view is exposed as a field, leaving the root as the only view
 * reachable through the binding.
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

public abstract class SocialSkeletonVideoBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding; the concrete subclass uses zero.
   */
  protected SocialSkeletonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SocialSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component from DataBindingUtil and defers to the two-argument overload
    // below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes layout parameters only and the view is not
    // attached to it.
    return ViewDataBinding.<SocialSkeletonVideoBinding>inflateInternal(inflater, R.layout.social_skeleton_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialSkeletonVideoBinding>inflateInternal(inflater, R.layout.social_skeleton_video, null, false, component);
  }

  /**
   * Binds an existing inflated view using the default component through the next overload.
   */
  public static SocialSkeletonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialSkeletonVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialSkeletonVideoBinding)bind(component, view, R.layout.social_skeleton_video);
  }
}
