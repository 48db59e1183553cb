/*
 * Holds typed references to the social_fragment_headline layout's recycler view, swipe refresh
 * container and FeedSelector, and offers static factories that inflate that layout or wrap a view
 * already inflated from it. The short factories supply DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type.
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

public abstract class SocialFragmentHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * A subclass calls this with views it has already found; the fields are final, so these
   * references never change after construction.
   */
  protected SocialFragmentHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      FeedSelector feedSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.feedSelector = feedSelector;
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from social_fragment_headline using the default component.
   */
  public static SocialFragmentHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding looked up for R.layout.social_fragment_headline is a
    // subclass of this type.
    return (SocialFragmentHeadlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_headline, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes parent null and attachToParent false, so the caller attaches the returned root.
    return (SocialFragmentHeadlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_headline, null, false, bindingComponent);
  }

  @Deprecated
  public static SocialFragmentHeadlineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for the given view.
    return (SocialFragmentHeadlineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.social_fragment_headline);
  }
}
