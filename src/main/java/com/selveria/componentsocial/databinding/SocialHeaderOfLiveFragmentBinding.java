/*
 * Gives typed access to the nine views of the live tab header. They are a VideoOrPictureView
 * cover, the LinearLayout llIsLiving with a LottieAnimationView, the ivVideo image, title and time
 * texts, and the LinearLayout btnRoot with its iconView and remindButton. An instance comes from
 * inflating social_header_of_live_fragment or from binding to a tree already inflated from it.
 * Either way, the data binding library builds it from that layout id, and the shorter overloads
 * use the default component.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.VideoOrPictureView;

/**
 * Holds the views of the live tab header: cover, live badge, title, time and the reminder button.
 */
public abstract class SocialHeaderOfLiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final VideoOrPictureView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView liveTimeView;

  @NonNull
  public final TextView liveTitleView;

  @NonNull
  public final LinearLayout llIsLiving;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed as a TextView, so it is styled and clicked through TextView and View methods.
   */
  @NonNull
  public final TextView remindButton;

  /**
   * Parameters follow the field names alphabetically. The subclass must pass each view in exactly
   * this order and type.
   */
  protected SocialHeaderOfLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnRoot, VideoOrPictureView coverView, ImageView iconView, ImageView ivVideo, TextView liveTimeView, TextView liveTitleView, LinearLayout llIsLiving, LottieAnimationView lottieView, TextView remindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.coverView = coverView;
    this.iconView = iconView;
    this.ivVideo = ivVideo;
    this.liveTimeView = liveTimeView;
    this.liveTitleView = liveTitleView;
    this.llIsLiving = llIsLiving;
    this.lottieView = lottieView;
    this.remindButton = remindButton;
  }

  @NonNull
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot flag through. With true, the inflated root is
    // added to that parent.
    return ViewDataBinding.<SocialHeaderOfLiveFragmentBinding>inflateInternal(inflater, R.layout.social_header_of_live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<SocialHeaderOfLiveFragmentBinding>inflateInternal(inflater, R.layout.social_header_of_live_fragment, null, false, component);
  }

  public static SocialHeaderOfLiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialHeaderOfLiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from social_header_of_live_fragment, so that the library
    // returns a binding of this type for that layout id.
    return (SocialHeaderOfLiveFragmentBinding)bind(component, view, R.layout.social_header_of_live_fragment);
  }
}
