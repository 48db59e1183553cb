/*
 * Gives typed access to the views of the social_item_feed_no_picture layout: a title, a publisher,
 * a time and a views text, plus a divider line. Callers get an instance in one of two ways: by
 * inflating the layout through one of the static inflate overloads, or by wrapping a view that is
 * already inflated through bind. The overloads that take no component pass DataBindingUtil's
 * default component on to the deprecated ones, which hand the layout id to ViewDataBinding. The
 * view fields are final and are set once, by a subclass constructor that finds them in the
 * inflated tree.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;

public abstract class SocialItemFeedNoPictureBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView views;

  /**
   * Only subclasses build an instance. They pass in views already found in the inflated hierarchy,
   * and _localFieldCount sizes how many observable fields the base class will track.
   */
  protected SocialItemFeedNoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerLine dividerLine, TextView publisher, TextView time, TextView title, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.publisher = publisher;
    this.time = time;
    this.title = title;
    this.views = views;
  }

  /**
   * With attachToRoot true, the inflated item is added to root. With false, root only supplies
   * layout parameters, which suits list rows that the list attaches itself.
   */
  @NonNull
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedNoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_no_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters until some container adds
   * it.
   */
  @NonNull
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedNoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_no_picture, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static SocialItemFeedNoPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedNoPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialItemFeedNoPictureBinding)bind(component, view, R.layout.social_item_feed_no_picture);
  }
}
