/*
 * Exposes the five views of one social_item_feed_live entry as public final fields: the
 * VideoOrPictureView coverView and the TextViews titleView, timeView, tvPublisher and viewsView.
 * inflate creates a new entry from that layout, with or without a parent, and bind wraps a view
 * already inflated from it. Each route goes through the data binding library with
 * R.layout.social_item_feed_live.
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

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.VideoOrPictureView;

/**
 * Holds the views of one live row of the feed.
 */
public abstract class SocialItemFeedLiveBinding extends ViewDataBinding {
  @NonNull
  public final VideoOrPictureView coverView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView viewsView;

  /**
   * Stores the five views once. The subclass that located them by id supplies them in this
   * parameter order.
   */
  protected SocialItemFeedLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoOrPictureView coverView, TextView timeView, TextView titleView, TextView tvPublisher, TextView viewsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.tvPublisher = tvPublisher;
    this.viewsView = viewsView;
  }

  @NonNull
  public static SocialItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedLiveBinding>inflateInternal(inflater, R.layout.social_item_feed_live, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached.
    return ViewDataBinding.<SocialItemFeedLiveBinding>inflateInternal(inflater, R.layout.social_item_feed_live, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from social_item_feed_live, using the default component.
   */
  public static SocialItemFeedLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving a binding of this type from the layout id.
    return (SocialItemFeedLiveBinding)bind(component, view, R.layout.social_item_feed_live);
  }
}
