/*
 * Gives typed access to the two views of the social_fragment_symbol_overview layout, a
 * RecyclerView and the SwipeRefreshLayout around it. The static factories inflate the layout or
 * bind an existing view. Component-less overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions, which pass R.layout.social_fragment_symbol_overview to
 * ViewDataBinding. SocialFragmentSymbolOverviewBindingImpl finds the two views and hands them to
 * the protected constructor.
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

public abstract class SocialFragmentSymbolOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the views located by the subclass; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SocialFragmentSymbolOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself, since no container is given.
    return ViewDataBinding.<SocialFragmentSymbolOverviewBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview, null, false, component);
  }

  /**
   * root provides layout params, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentSymbolOverviewBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated symbol overview view tree.
   */
  public static SocialFragmentSymbolOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSymbolOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding is resolved through this layout's resource id.
    return (SocialFragmentSymbolOverviewBinding)bind(component, view, R.layout.social_fragment_symbol_overview);
  }
}
