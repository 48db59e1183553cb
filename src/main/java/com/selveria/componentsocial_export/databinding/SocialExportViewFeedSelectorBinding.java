/*
 * Abstract binding for the layout social_export_view_feed_selector, exposing a select ImageView,
 * the root ConstraintLayout and a DrawerCompatMagicIndicator. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 * SocialExportViewFeedSelectorBindingImpl extends it, finds the views by id and clears its dirty
 * flag on rebind.
 */
package com.selveria.componentsocial_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.componentsocial_export.R;

public abstract class SocialExportViewFeedSelectorBinding extends ViewDataBinding {
  /**
   * The view with id btn_select, from slot 2 in the subclass.
   */
  @NonNull
  public final ImageView selectButton;

  /**
   * The layout's root view itself, from slot 0, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view with id magic_indicator, from slot 1.
   */
  @NonNull
  public final DrawerCompatMagicIndicator magicIndicator;

  /**
   * Arguments come in the order button, root, indicator, which differs from the slot order 2, 0, 1
   * that the subclass reads.
   */
  protected SocialExportViewFeedSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectButton, ConstraintLayout rootLayout,
      DrawerCompatMagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static SocialExportViewFeedSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialExportViewFeedSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialExportViewFeedSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialExportViewFeedSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_view_feed_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialExportViewFeedSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialExportViewFeedSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_view_feed_selector, null, false, component);
  }

  public static SocialExportViewFeedSelectorBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialExportViewFeedSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialExportViewFeedSelectorBinding)bind(component, view, R.layout.social_export_view_feed_selector);
  }
}
