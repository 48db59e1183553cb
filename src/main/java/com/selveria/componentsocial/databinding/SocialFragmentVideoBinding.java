/*
 * Holds the three views of social_fragment_video: the FeedSelector, the SwipeRefreshLayout and the
 * RecyclerView. Static methods provide an instance. inflate builds a fresh view tree from that
 * layout and can add it to a parent, while bind attaches to a tree already inflated from it. All
 * of them pass R.layout.social_fragment_video to the data binding library, and overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of social_fragment_video: the category selector and the video list.
 */
public abstract class SocialFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final FeedSelector feedSelector;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are final and set only here, from the views the subclass located. Callers can read
   * them but cannot replace them.
   */
  protected SocialFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FeedSelector feedSelector, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSelector = feedSelector;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentVideoBinding>inflateInternal(inflater, R.layout.social_fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back unattached for the
    // caller to place.
    return ViewDataBinding.<SocialFragmentVideoBinding>inflateInternal(inflater, R.layout.social_fragment_video, null, false, component);
  }

  public static SocialFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from social_fragment_video, so that the library builds
    // a binding of this type.
    return (SocialFragmentVideoBinding)bind(component, view, R.layout.social_fragment_video);
  }
}
