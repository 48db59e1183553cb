/*
 * Abstract binding for the layout social_export_item_feed_selector_pop, exposing its single
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). SocialExportItemFeedSelectorPopBindingImpl extends this
 * class, locates the view and runs the rebind cycle.
 */
package com.selveria.componentsocial_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial_export.R;

public abstract class SocialExportItemFeedSelectorPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The subclass calls this with the view it found at slot 0 and a local field count of 0.
   */
  protected SocialExportItemFeedSelectorPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static SocialExportItemFeedSelectorPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view unattached, because the two-argument form passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialExportItemFeedSelectorPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialExportItemFeedSelectorPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the layout's binding resolves to this class; otherwise it throws
    // ClassCastException.
    return (SocialExportItemFeedSelectorPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_item_feed_selector_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialExportItemFeedSelectorPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialExportItemFeedSelectorPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_export_item_feed_selector_pop, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SocialExportItemFeedSelectorPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialExportItemFeedSelectorPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialExportItemFeedSelectorPopBinding)bind(component, view, R.layout.social_export_item_feed_selector_pop);
  }
}
