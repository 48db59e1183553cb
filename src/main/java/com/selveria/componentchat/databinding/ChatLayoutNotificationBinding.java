/*
 * Holds typed references to the chat_layout_notification layout: a SwipeRefreshLayout, a
 * RecyclerView and a filter row made of a container, a text, an icon and a plain View. Inflating
 * always goes through ViewDataBinding.inflateInternal with this layout id. bind instead reuses a
 * view tree that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views the subclass passes
 * in.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentchat.R;

public abstract class ChatLayoutNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as a plain View because it is declared in the layout without a more specific widget
   * class.
   */
  @NonNull
  public final View viewFilterClick;

  /**
   * Stores views that the subclass has already resolved; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected ChatLayoutNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, ImageView ivFilter,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvFilter,
      View viewFilterClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
    this.viewFilterClick = viewFilterClick;
  }

  @NonNull
  public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater behaviour: if attachToRoot is true the tree joins root, and if it is
    // false root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_layout_notification and returns the matching binding.
    return ViewDataBinding.<ChatLayoutNotificationBinding>inflateInternal(inflater, R.layout.chat_layout_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the new tree detached.
    return ViewDataBinding.<ChatLayoutNotificationBinding>inflateInternal(inflater, R.layout.chat_layout_notification, null, false, component);
  }

  public static ChatLayoutNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for the given view under this layout id and casts it.
    return (ChatLayoutNotificationBinding)bind(component, view, R.layout.chat_layout_notification);
  }
}
