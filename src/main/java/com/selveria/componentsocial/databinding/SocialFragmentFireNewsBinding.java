/*
 * Holds typed references to the views of the social_fragment_fire_news layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The short
 * factories fill in DataBindingUtil's default binding component and pass it to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.social_fragment_fire_news and cast the result to this type. All view fields are final
 * and are set once by the constructor.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentsocial.R;

public abstract class SocialFragmentFireNewsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton highSwitchButton;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final TextView pageTopButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final TextView highImportanceText;

  /**
   * A subclass calls this after it has found every view; _localFieldCount tells ViewDataBinding
   * how many observable local fields to track.
   */
  protected SocialFragmentFireNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton highSwitchButton, AppCompatImageView loadingIcon, TextView pageTopButton,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, DividerLine dividerLine,
      TextView highImportanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highSwitchButton = highSwitchButton;
    this.loadingIcon = loadingIcon;
    this.pageTopButton = pageTopButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerLine = dividerLine;
    this.highImportanceText = highImportanceText;
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes parent null and attachToParent false,
    // so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component taking the place of the
    // caller's component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentFireNewsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from social_fragment_fire_news instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentFireNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding that is looked up for R.layout.social_fragment_fire_news
    // being a subclass of this type.
    return (SocialFragmentFireNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_fire_news, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentFireNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Fixes parent to null and attachToParent to false, so the caller must add the root view to a
    // hierarchy itself.
    return (SocialFragmentFireNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_fire_news, null, false, bindingComponent);
  }

  @Deprecated
  public static SocialFragmentFireNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so that ViewDataBinding.bind knows which binding class to build for
    // the view.
    return (SocialFragmentFireNewsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.social_fragment_fire_news);
  }
}
