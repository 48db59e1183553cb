/*
 * Exposes the ivImage, ivVideo and tvHintTime views of social_view_video_or_picture and the static
 * factories for this binding. Each inflate overload builds the tree from that layout, and each
 * bind overload wraps an existing one. The short overloads look up DataBindingUtil's default
 * component and delegate, so all six end in inflateInternal or bind with
 * R.layout.social_view_video_or_picture.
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

import com.selveria.componentsocial.R;

/**
 * Holds the views of VideoOrPictureView: the picture, the play icon and the video length.
 */
public abstract class SocialViewVideoOrPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvHintTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views are
   * final and fixed once passed in.
   */
  protected SocialViewVideoOrPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivVideo, TextView tvHintTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvHintTime = tvHintTime;
  }

  @NonNull
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialViewVideoOrPictureBinding>inflateInternal(inflater, R.layout.social_view_video_or_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialViewVideoOrPictureBinding>inflateInternal(inflater, R.layout.social_view_video_or_picture, null, false, component);
  }

  public static SocialViewVideoOrPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialViewVideoOrPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from social_view_video_or_picture.
    return (SocialViewVideoOrPictureBinding)bind(component, view, R.layout.social_view_video_or_picture);
  }
}
