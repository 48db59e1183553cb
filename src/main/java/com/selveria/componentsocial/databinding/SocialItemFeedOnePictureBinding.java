/*
 * Gives typed access to the views of the social_item_feed_one_picture layout: a
 * VideoOrPictureView, title, publisher, time and views texts, and a divider line. An instance
 * comes either from one of the static inflate overloads, which create the layout, or from bind,
 * which wraps a view already inflated from it. The overloads that omit a component fill in
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants pass
 * R.layout.social_item_feed_one_picture to ViewDataBinding, which returns a binding whose final
 * view fields the subclass constructor has filled once.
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
import com.selveria.componentsocial.ui.widget.VideoOrPictureView;

public abstract class SocialItemFeedOnePictureBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final VideoOrPictureView pictureView;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView views;

  /**
   * Called only by subclasses, with views already resolved from the inflated tree.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected SocialItemFeedOnePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerLine, VideoOrPictureView pictureView,
      TextView publisher, TextView time, TextView title, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.pictureView = pictureView;
    this.publisher = publisher;
    this.time = time;
    this.title = title;
    this.views = views;
  }

  /**
   * If attachToRoot is true the item is added to root; if false, root only lends layout
   * parameters, as list adapters usually need.
   */
  @NonNull
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedOnePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_one_picture, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters are applied until a container adds the
   * view.
   */
  @NonNull
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedOnePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_one_picture, null, false, component);
  }

  /**
   * Returns a binding for an existing view inflated from this layout; nothing new is inflated.
   */
  public static SocialItemFeedOnePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedOnePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialItemFeedOnePictureBinding)bind(component, view, R.layout.social_item_feed_one_picture);
  }
}
