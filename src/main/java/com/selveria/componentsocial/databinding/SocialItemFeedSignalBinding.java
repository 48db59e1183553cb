/*
 * Gives typed access to the views of the social_item_feed_signal layout: an icon, symbol, id and
 * content texts, and a divider line. An instance comes from a static inflate overload, which
 * creates the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms. Those
 * forms hand R.layout.social_item_feed_signal to ViewDataBinding, and the subclass constructor
 * assigns each final view field once.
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

public abstract class SocialItemFeedSignalBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView symbol;

  /**
   * Reserved for subclasses, which supply views already resolved from the inflated hierarchy.
   * _localFieldCount is the number of observable fields the base class will watch.
   */
  protected SocialItemFeedSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerLine dividerLine, ImageView icon, TextView content, TextView idText, TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.icon = icon;
    this.content = content;
    this.idText = idText;
    this.symbol = symbol;
  }

  /**
   * attachToRoot true adds the item to root. false lets root contribute only layout parameters, as
   * list rows need.
   */
  @NonNull
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSignalBinding>inflateInternal(inflater, R.layout.social_item_feed_signal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are applied only once a container adds the view.
   */
  @NonNull
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemFeedSignalBinding>inflateInternal(inflater, R.layout.social_item_feed_signal, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating a fresh one.
   */
  public static SocialItemFeedSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedSignalBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialItemFeedSignalBinding)bind(component, view, R.layout.social_item_feed_signal);
  }
}
