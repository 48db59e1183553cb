/*
 * Gives typed access to the three views of the social_item_feed_search_history layout: an
 * empty-title text, a delete icon and a divider line. Callers either inflate the layout through a
 * static inflate overload or wrap an existing view with bind. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The subclass constructor fills each final view field
 * once.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;

public abstract class SocialItemFeedSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Only subclasses call this. They pass views already located in the inflated tree, and
   * _localFieldCount sets the number of observable fields the base class tracks.
   */
  protected SocialItemFeedSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerLine, ImageView deleteIcon, TextView emptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.deleteIcon = deleteIcon;
    this.emptyTitle = emptyTitle;
  }

  /**
   * When attachToRoot is true the row is added to root. Otherwise root only provides layout
   * parameters, which list adapters rely on.
   */
  @NonNull
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSearchHistoryBinding>inflateInternal(inflater, R.layout.social_item_feed_search_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters come only when a container later adds the view.
   */
  @NonNull
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSearchHistoryBinding>inflateInternal(inflater, R.layout.social_item_feed_search_history, null, false, component);
  }

  /**
   * Creates a binding around a view already inflated from this layout.
   */
  public static SocialItemFeedSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialItemFeedSearchHistoryBinding)bind(component, view, R.layout.social_item_feed_search_history);
  }
}
