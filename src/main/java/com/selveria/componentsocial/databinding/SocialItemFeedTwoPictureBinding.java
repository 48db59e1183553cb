/*
 * Declares the binding for layout social_item_feed_two_picture, which holds two matching halves.
 * Each side has a LinearLayout, a VideoOrPictureView and TextViews for title, publisher, time and
 * views. The protected constructor assigns all twelve final fields once from views a subclass
 * supplies. The static inflate overloads create views from the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap existing views through
 * ViewDataBinding.bind. The short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.VideoOrPictureView;

/**
 * Holds the views of a feed row with two articles side by side.
 */
public abstract class SocialItemFeedTwoPictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final VideoOrPictureView leftPicture;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView leftViews;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final VideoOrPictureView rightPicture;

  @NonNull
  public final TextView rightTime;

  @NonNull
  public final TextView rightViews;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvPublisherLeft;

  @NonNull
  public final TextView tvPublisherRight;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Parameters mix the sides: the layout, picture, time and views fields of both sides come first,
   * then the titles and publishers, ending with tvRightTitle. With eight TextView parameters, a
   * swap compiles and shows text on the wrong side.
   */
  protected SocialItemFeedTwoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, VideoOrPictureView leftPicture, TextView leftTime, TextView leftViews, LinearLayout rightLayout, VideoOrPictureView rightPicture, TextView rightTime, TextView rightViews, TextView tvLeftTitle, TextView tvPublisherLeft, TextView tvPublisherRight, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.leftPicture = leftPicture;
    this.leftTime = leftTime;
    this.leftViews = leftViews;
    this.rightLayout = rightLayout;
    this.rightPicture = rightPicture;
    this.rightTime = rightTime;
    this.rightViews = rightViews;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPublisherLeft = tvPublisherLeft;
    this.tvPublisherRight = tvPublisherRight;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent, if
    // one is given, for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this inflateInternal call or an identical one with the same
    // layout id.
    return ViewDataBinding.<SocialItemFeedTwoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_two_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<SocialItemFeedTwoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_two_picture, null, false, component);
  }

  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view) {
    // Binds to views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (SocialItemFeedTwoPictureBinding)bind(component, view, R.layout.social_item_feed_two_picture);
  }
}
