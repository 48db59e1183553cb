/*
 * Declares the binding type for layout social_item_feed_three_picture: a LinearLayout, three
 * VideoOrPictureView fields and four TextView fields, each fixed once by the protected
 * constructor. Static inflate overloads create a new view tree from that layout through
 * ViewDataBinding.inflateInternal. Static bind overloads attach to a tree that already exists
 * through ViewDataBinding.bind. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of a feed row with three pictures.
 */
public abstract class SocialItemFeedThreePictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImageLayout;

  @NonNull
  public final VideoOrPictureView pictureOne;

  @NonNull
  public final VideoOrPictureView pictureThree;

  @NonNull
  public final VideoOrPictureView pictureTwo;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewsText;

  /**
   * Parameters run pictureOne, pictureThree, pictureTwo rather than in number order, and several
   * share a type, so a subclass must keep this exact order or the pictures land in the wrong
   * fields with no compile error.
   */
  protected SocialItemFeedThreePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llImageLayout, VideoOrPictureView pictureOne, VideoOrPictureView pictureThree, VideoOrPictureView pictureTwo, TextView timeText, TextView tvPublisher, TextView tvTitle, TextView viewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImageLayout = llImageLayout;
    this.pictureOne = pictureOne;
    this.pictureThree = pictureThree;
    this.pictureTwo = pictureTwo;
    this.timeText = timeText;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
    this.viewsText = viewsText;
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent, if
    // one is given, for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this inflateInternal call or an identical one with the same
    // layout id.
    return ViewDataBinding.<SocialItemFeedThreePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_three_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<SocialItemFeedThreePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_three_picture, null, false, component);
  }

  public static SocialItemFeedThreePictureBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the layout; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedThreePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (SocialItemFeedThreePictureBinding)bind(component, view, R.layout.social_item_feed_three_picture);
  }
}
