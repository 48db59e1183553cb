/*
 * Holds typed references to the social_fragment_live layout's views, plus headerBinding, the
 * nested binding of an included header layout. Static factories inflate that layout or wrap a view
 * already inflated from it. The short factories fill in DataBindingUtil's default component and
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

import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial_export.ui.widget.FeedSelector;

public abstract class SocialFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollLayout scrollRoot;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * A binding of its own rather than a view; its rebinds, invalidation and lifecycle owner are
   * driven by the subclass that fills it in.
   */
  @NonNull
  public final SocialHeaderOfLiveFragmentBinding headerBinding;

  /**
   * _localFieldCount comes from the subclass; the implementation passes 1 so that headerBinding
   * can be tracked as local field 0.
   */
  protected SocialFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, NestedScrollLayout scrollRoot,
      FeedSelector feedSelector, SocialHeaderOfLiveFragmentBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollRoot = scrollRoot;
    this.feedSelector = feedSelector;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the root comes back with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing social_fragment_live view using the default component.
   */
  public static SocialFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding looked up for R.layout.social_fragment_live is a subclass
    // of this type.
    return (SocialFragmentLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_live, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attachToParent false, so the caller must attach the returned root.
    return (SocialFragmentLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_live, null, false, bindingComponent);
  }

  @Deprecated
  public static SocialFragmentLiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding class to build.
    return (SocialFragmentLiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.social_fragment_live);
  }
}
