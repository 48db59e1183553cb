/*
 * Exposes the views of the social_fragment_search_recommend layout as typed final fields, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or the library bind with this layout's resource
 * id. A concrete subclass such as SocialFragmentSearchRecommendBindingImpl locates the views and
 * passes them through the protected constructor, so the fields are filled by the time a factory
 * returns.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentsocial.R;

public abstract class SocialFragmentSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollLayout scrollRoot;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView recommendedTitle;

  /**
   * Receives views that the subclass has already located; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected SocialFragmentSearchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerLine, View emptyLayout,
      SwipeRefreshLayout swipeRefresh, NestedScrollLayout scrollRoot, RecyclerView searchRecycler,
      TextView recommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.scrollRoot = scrollRoot;
    this.searchRecycler = searchRecycler;
    this.recommendedTitle = recommendedTitle;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<SocialFragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.social_fragment_search_recommend, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.social_fragment_search_recommend, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from social_fragment_search_recommend instead of inflating a new
   * one.
   */
  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the library resolves the binding from this layout's resource id.
    return (SocialFragmentSearchRecommendBinding)bind(component, view, R.layout.social_fragment_search_recommend);
  }
}
