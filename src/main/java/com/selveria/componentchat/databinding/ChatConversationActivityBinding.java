/*
 * Data binding class for the chat_conversation_activity layout, giving non-null typed access to
 * its back icon, title and subtitle texts, detail icon, a clickable "more" view and the content
 * FrameLayout. The static bind and inflate overloads all reach ViewDataBinding's bind or
 * inflateInternal with that layout id and cast to this type. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Subclasses set the fields once through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public abstract class ChatConversationActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMoreClick;

  /**
   * viewMoreClick is typed only as View, so callers get no widget-specific methods on it.
   */
  protected ChatConversationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerFrameLayout, ImageView ivBack, ImageView ivToDetail,
      TextView tvSubTitle, TextView tvTitle, View viewMoreClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameLayout = containerFrameLayout;
    this.ivBack = ivBack;
    this.ivToDetail = ivToDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewMoreClick = viewMoreClick;
  }

  /**
   * The given view must be the root of chat_conversation_activity, since the call is made with
   * that layout id.
   */
  public static ChatConversationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatConversationActivityBinding)bind(component, view, R.layout.chat_conversation_activity);
  }

  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only with
   * attachToRoot false.
   */
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here yields this binding type.
    return (ChatConversationActivityBinding)inflateInternal(inflater, R.layout.chat_conversation_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so no layout params come from a container.
    return (ChatConversationActivityBinding)inflateInternal(inflater, R.layout.chat_conversation_activity, null, false, component);
  }
}
