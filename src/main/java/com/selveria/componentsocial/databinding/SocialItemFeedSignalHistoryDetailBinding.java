/*
 * Declares the binding type for layout social_item_feed_signal_history_detail and the static entry
 * points that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind with it. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). The three TextView fields are set once, in the
 * constructor, from views a subclass supplies in the order closedPrice, closedTime, openTime.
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

/**
 * Holds the views of the detail row of a closed signal.
 */
public abstract class SocialItemFeedSignalHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView closedPrice;

  @NonNull
  public final TextView closedTime;

  @NonNull
  public final TextView openTime;

  /**
   * Callers must pass the views in parameter order; all three share the TextView type, so a
   * swapped pair compiles and shows values in the wrong places.
   */
  protected SocialItemFeedSignalHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closedPrice, TextView closedTime, TextView openTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedPrice = closedPrice;
    this.closedTime = closedTime;
    this.openTime = openTime;
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent, if
    // one is given, for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSignalHistoryDetailBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is added to no parent and, as
    // LayoutInflater works, gets no layout params from one.
    return ViewDataBinding.<SocialItemFeedSignalHistoryDetailBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_history_detail, null, false, component);
  }

  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, such as a list item view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (SocialItemFeedSignalHistoryDetailBinding)bind(component, view, R.layout.social_item_feed_signal_history_detail);
  }
}
