/*
 * Gives typed fields for the chat_layout_push_message_pop layout: a root ConstraintLayout, two
 * images, a title and a body text, and a QMUIRoundButton. The binding can be created by inflating
 * the layout through the inflate overloads or by attaching to an existing tree through bind. Any
 * overload without a component uses DataBindingUtil.getDefaultComponent(). A subclass locates the
 * views and passes them to the protected constructor in a fixed order.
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

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatLayoutPushMessagePopBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnTurnOn;

  @NonNull
  public final ImageView ivPushMessage;

  @NonNull
  public final ImageView ivPushMessageClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPushTipContent;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Assigns each view argument to its final field; ivPushMessage and ivPushMessageClose share a
   * type, so swapping them in the argument list would not fail at compile time.
   */
  protected ChatLayoutPushMessagePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnTurnOn, ImageView ivPushMessage,
      ImageView ivPushMessageClose, ConstraintLayout rootLayout, TextView tvPushTipContent,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOn = btnTurnOn;
    this.ivPushMessage = ivPushMessage;
    this.ivPushMessageClose = ivPushMessageClose;
    this.rootLayout = rootLayout;
    this.tvPushTipContent = tvPushTipContent;
    this.tvPushTitle = tvPushTitle;
  }

  @NonNull
  public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the popup tree is added to root; if it is false root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_layout_push_message_pop and returns the binding that data binding creates for
    // it.
    return ViewDataBinding.<ChatLayoutPushMessagePopBinding>inflateInternal(inflater, R.layout.chat_layout_push_message_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatLayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a standalone tree.
    return ViewDataBinding.<ChatLayoutPushMessagePopBinding>inflateInternal(inflater, R.layout.chat_layout_push_message_pop, null, false, component);
  }

  public static ChatLayoutPushMessagePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutPushMessagePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding associated with the view for this layout id and casts it to this type.
    return (ChatLayoutPushMessagePopBinding)bind(component, view, R.layout.chat_layout_push_message_pop);
  }
}
