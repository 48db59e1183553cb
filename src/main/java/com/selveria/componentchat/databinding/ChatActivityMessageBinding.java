/*
 * Data binding class for the chat_activity_message layout, holding typed, non-null references to
 * its header, menu area, menu icon, title text, connecting icon and content container. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass fills the fields through the protected
 * constructor, taking the views from the inflated layout.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public abstract class ChatActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView viewHeaderTextMaintitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; each view
   * argument is stored unchanged in its final field.
   */
  protected ChatActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clMenu, FrameLayout flContainer,
      ImageView ivConnecting, ImageView ivMenu, TextView viewHeaderTextMaintitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clMenu = clMenu;
    this.flContainer = flContainer;
    this.ivConnecting = ivConnecting;
    this.ivMenu = ivMenu;
    this.viewHeaderTextMaintitle = viewHeaderTextMaintitle;
  }

  /**
   * The view must be the root of an inflated chat_activity_message, since the call is made with
   * that layout id.
   */
  public static ChatActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatActivityMessageBinding)bind(component, view, R.layout.chat_activity_message);
  }

  @NonNull
  public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater: root supplies layout params, and attachToRoot
   * true also adds the layout to root.
   */
  @NonNull
  public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here yields this binding type.
    return (ChatActivityMessageBinding)inflateInternal(inflater, R.layout.chat_activity_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return (ChatActivityMessageBinding)inflateInternal(inflater, R.layout.chat_activity_message, null, false, component);
  }
}
