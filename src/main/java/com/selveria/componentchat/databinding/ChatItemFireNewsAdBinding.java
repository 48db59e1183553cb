/*
 * Exposes the views of the chat_item_fire_news_ad layout as typed fields: an outer root layout and
 * an inner container, an image, two dividers, two text views and a QMUIRoundButton. Callers create
 * the binding either by inflating the layout through one of the inflate overloads or by wrapping
 * an existing view tree with bind. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views and hands them to the
 * protected constructor.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatItemFireNewsAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPushMessage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivPushMessage;

  @NonNull
  public final DividerLine line1;

  @NonNull
  public final DividerLine line2;

  @NonNull
  public final TextView tvPushMessage;

  @NonNull
  public final TextView tvReminderTip;

  @NonNull
  public final QMUIRoundButton tvSetPushMessage;

  /**
   * Argument order is fixed: the subclass passes views positionally, so two arguments of the same
   * type, such as line1 and line2 or the two TextViews, would silently swap fields if reordered.
   */
  protected ChatItemFireNewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPushMessage, ConstraintLayout rootLayout, ImageView ivPushMessage,
      DividerLine line1, DividerLine line2, TextView tvPushMessage, TextView tvReminderTip,
      QMUIRoundButton tvSetPushMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPushMessage = clPushMessage;
    this.rootLayout = rootLayout;
    this.ivPushMessage = ivPushMessage;
    this.line1 = line1;
    this.line2 = line2;
    this.tvPushMessage = tvPushMessage;
    this.tvReminderTip = tvReminderTip;
    this.tvSetPushMessage = tvSetPushMessage;
  }

  @NonNull
  public static ChatItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below with the default component, which produces a tree with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root right away; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_item_fire_news_ad through inflateInternal and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ChatItemFireNewsAdBinding>inflateInternal(inflater, R.layout.chat_item_fire_news_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is built detached.
    return ViewDataBinding.<ChatItemFireNewsAdBinding>inflateInternal(inflater, R.layout.chat_item_fire_news_ad, null, false, component);
  }

  public static ChatItemFireNewsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemFireNewsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for this layout id on the given view and casts it to this type.
    return (ChatItemFireNewsAdBinding)bind(component, view, R.layout.chat_item_fire_news_ad);
  }
}
