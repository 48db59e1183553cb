/*
 * Holds references to the five views of the open real account layout: an image, a container, a
 * title, and primary and secondary text views. The static bind and inflate methods pass this
 * layout's id to the library and cast the result to this type. They use the default component
 * unless the caller gives one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Follow Trader - Open Real Account View
 */
public abstract class FollowTraderViewOpenRealAccountBinding extends ViewDataBinding {
  /**
   * Image at the top of the view. It gets no image from this binding.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Container that groups the text views. Callers may attach click handling here.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView titleView;

  /**
   * Primary and secondary texts are separate AppCompatTextView fields, so each can be set or
   * styled independently.
   */
  @NonNull
  public final AppCompatTextView primaryTextView;

  @NonNull
  public final AppCompatTextView secondaryTextView;

  /**
   * The arguments must follow the field order here: image, container, title, primary, secondary.
   * Swapping the two AppCompatTextView arguments would compile and silently swap the texts.
   */
  protected FollowTraderViewOpenRealAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat container,
      TextView titleView, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component looked up on each
   * call.
   */
  public static FollowTraderViewOpenRealAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderViewOpenRealAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view passed in to come from this layout.
    return (FollowTraderViewOpenRealAccountBinding)bind(bindingComponent, view, R.layout.follow_trader_view_open_real_account);
  }

  /**
   * Inflates detached with a null parent, so the root has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static FollowTraderViewOpenRealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToParent false when the owner adds the view itself. The parent still provides the
   * layout params.
   */
  @NonNull
  public static FollowTraderViewOpenRealAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderViewOpenRealAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument form, with this layout id and a cast
    // to this type.
    return (FollowTraderViewOpenRealAccountBinding)inflateInternal(inflater, R.layout.follow_trader_view_open_real_account, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FollowTraderViewOpenRealAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FollowTraderViewOpenRealAccountBinding)inflateInternal(inflater, R.layout.follow_trader_view_open_real_account, null, false, bindingComponent);
  }
}
