/*
 * Declares the binding type for layout social_item_feed_video. It holds a DividerLine, a
 * VideoOrPictureView, an ImageView and four TextViews as final fields, set once in the protected
 * constructor. Static inflate overloads create a fresh view tree from that layout via
 * ViewDataBinding.inflateInternal, and static bind overloads wrap an existing tree via
 * ViewDataBinding.bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are deprecated.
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
import com.selveria.componentsocial.ui.widget.VideoOrPictureView;

/**
 * Holds the views of one video row of the feed. The views are passed in the order the Impl gives them.
 */
public abstract class SocialItemFeedVideoBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final VideoOrPictureView video;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Four TextView parameters follow one another, tvPublisher, textTwo, textThree and textFour, so
   * two of them passed swapped still compile and put text in the wrong view.
   */
  protected SocialItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, DividerLine dividerLine, VideoOrPictureView video, ImageView moreView, TextView tvPublisher, TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.video = video;
    this.moreView = moreView;
    this.tvPublisher = tvPublisher;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @NonNull
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent, if
    // one is given, for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this inflateInternal call or an identical one with the same
    // layout id.
    return ViewDataBinding.<SocialItemFeedVideoBinding>inflateInternal(inflater, R.layout.social_item_feed_video, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return ViewDataBinding.<SocialItemFeedVideoBinding>inflateInternal(inflater, R.layout.social_item_feed_video, null, false, component);
  }

  public static SocialItemFeedVideoBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, creating no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (SocialItemFeedVideoBinding)bind(component, view, R.layout.social_item_feed_video);
  }
}
