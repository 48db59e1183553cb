/*
 * Gives typed access to the social_view_feed_signal_count_header layout, exposing the select
 * button image, the root LinearLayout and the count text as final fields. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * keyed by this layout id. The fields are filled once in the constructor from views the subclass
 * maps, so they are in place as soon as the binding is returned.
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

import com.selveria.componentsocial.R;

public abstract class SocialViewFeedSignalCountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * The parameter order is btnSelect, rootLayout, tvCount, which differs from slot order; the
   * subclass reorders slots 2, 0 and 1 to match it.
   */
  protected SocialViewFeedSignalCountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSelect, LinearLayout rootLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.rootLayout = rootLayout;
    this.tvCount = tvCount;
  }

  @NonNull
  public static SocialViewFeedSignalCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component from DataBindingUtil to the two-argument overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialViewFeedSignalCountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialViewFeedSignalCountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the header view is
    // returned detached.
    return ViewDataBinding.<SocialViewFeedSignalCountHeaderBinding>inflateInternal(inflater, R.layout.social_view_feed_signal_count_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialViewFeedSignalCountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialViewFeedSignalCountHeaderBinding>inflateInternal(inflater, R.layout.social_view_feed_signal_count_header, null, false, component);
  }

  /**
   * Wraps an already inflated count header view through the overload below, using the default
   * component.
   */
  public static SocialViewFeedSignalCountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialViewFeedSignalCountHeaderBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (SocialViewFeedSignalCountHeaderBinding)bind(component, view, R.layout.social_view_feed_signal_count_header);
  }
}
