/*
 * Describes the social_fragment_search_result layout as three typed views: a list, a refresh
 * container and a feed selector. Static factories either inflate the layout or wrap an already
 * inflated view. Each overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * passes the layout resource id to ViewDataBinding. A subclass such as
 * SocialFragmentSearchResultBindingImpl finds the views and supplies them through the protected
 * constructor.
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

public abstract class SocialFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * FeedSelector is a widget from the componentsocial_export package rather than from this module.
   */
  @NonNull
  public final FeedSelector feedSelector;

  /**
   * Each view argument is stored once; the fields are final and cannot be rebound later.
   */
  protected SocialFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      FeedSelector feedSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.feedSelector = feedSelector;
  }

  /**
   * Produces a detached root with no parent layout params.
   */
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller is responsible for attaching getRoot().
    return ViewDataBinding.<SocialFragmentSearchResultBinding>inflateInternal(inflater, R.layout.social_fragment_search_result, null, false, component);
  }

  /**
   * root supplies layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentSearchResultBinding>inflateInternal(inflater, R.layout.social_fragment_search_result, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy inflated from social_fragment_search_result.
   */
  public static SocialFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the layout id, which is what makes this cast valid.
    return (SocialFragmentSearchResultBinding)bind(component, view, R.layout.social_fragment_search_result);
  }
}
