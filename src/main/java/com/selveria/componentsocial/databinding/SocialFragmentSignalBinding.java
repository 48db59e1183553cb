/*
 * Types the views of the social_fragment_signal layout: a RecyclerView, a SwipeRefreshLayout and a
 * FeedSelector. It offers inflate and bind factories for them. The overloads without a component
 * forward to deprecated overloads with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding with R.layout.social_fragment_signal. SocialFragmentSignalBindingImpl fills the
 * fields by passing the located views into the protected constructor.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial_export.ui.widget.FeedSelector;

public abstract class SocialFragmentSignalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Comes from the componentsocial_export package, as in the search result binding.
   */
  @NonNull
  public final FeedSelector feedSelector;

  /**
   * Fields are final, so a binding instance is tied to one inflated hierarchy.
   */
  protected SocialFragmentSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, FeedSelector feedSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.feedSelector = feedSelector;
  }

  /**
   * The returned root has no parent, and the caller must attach it.
   */
  @NonNull
  public static SocialFragmentSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a container.
    return ViewDataBinding.<SocialFragmentSignalBinding>inflateInternal(inflater, R.layout.social_fragment_signal, null, false, component);
  }

  /**
   * attachToRoot true adds the tree to root at once; false uses root only for layout params.
   */
  @NonNull
  public static SocialFragmentSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentSignalBinding>inflateInternal(inflater, R.layout.social_fragment_signal, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree built from the signal layout.
   */
  public static SocialFragmentSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library create the matching binding subclass, which the
    // cast relies on.
    return (SocialFragmentSignalBinding)bind(component, view, R.layout.social_fragment_signal);
  }
}
