/*
 * Gives typed access to the two views of the chat_pop_system_notification_filter layout, an
 * ImageView and a RecyclerView. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view tree that is already inflated. Overloads
 * that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentchat.R;

public abstract class ChatPopSystemNotificationFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views handed in by a subclass in final fields, fixed for the life of the
   * binding.
   */
  protected ChatPopSystemNotificationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_pop_system_notification_filter and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ChatPopSystemNotificationFilterBinding>inflateInternal(inflater, R.layout.chat_pop_system_notification_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatPopSystemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<ChatPopSystemNotificationFilterBinding>inflateInternal(inflater, R.layout.chat_pop_system_notification_filter, null, false, component);
  }

  public static ChatPopSystemNotificationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPopSystemNotificationFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ChatPopSystemNotificationFilterBinding)bind(component, view, R.layout.chat_pop_system_notification_filter);
  }
}
