/*
 * Abstract binding for the layout social_export_layout_choose_feed_list, giving typed access to a
 * dismiss ImageView, a MaxHeightRecyclerView and a title TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * SocialExportLayoutChooseFeedListBindingImpl extends it, looks the views up by id and clears its
 * dirty flag on rebind.
 */
package com.selveria.componentsocial_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial_export.R;

public abstract class SocialExportLayoutChooseFeedListBinding extends ViewDataBinding {
  /**
   * The view with id iv_dismiss, which the subclass takes from slot 1.
   */
  @NonNull
  public final ImageView dismissView;

  /**
   * The view with id recyclerview, from slot 3.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * The view with id tv_title, from slot 2.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Arguments come in the order dismiss, list, title, and the subclass must pass its bindings
   * slots in that order.
   */
  protected SocialExportLayoutChooseFeedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dismissView, MaxHeightRecyclerView recyclerView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissView = dismissView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static SocialExportLayoutChooseFeedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialExportLayoutChooseFeedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialExportLayoutChooseFeedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialExportLayoutChooseFeedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_layout_choose_feed_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialExportLayoutChooseFeedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the view is
    // added somewhere.
    return (SocialExportLayoutChooseFeedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_layout_choose_feed_list, null, false, component);
  }

  public static SocialExportLayoutChooseFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialExportLayoutChooseFeedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialExportLayoutChooseFeedListBinding)bind(component, view, R.layout.social_export_layout_choose_feed_list);
  }
}
