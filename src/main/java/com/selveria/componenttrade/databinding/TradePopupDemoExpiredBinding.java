/*
 * Declares typed handles to the views of the trade_popup_demo_expired layout and the static ways
 * to obtain them. The inflate overloads create a new view tree, while bind wraps an existing root.
 * Both go through ViewDataBinding, which builds the concrete subclass that fills the fields.
 * Unlike the other trade pop bindings, this one exposes the root itself as rootLayout alongside
 * its two QMUIRoundButton buttons, close icon and two texts.
 */
package com.selveria.componenttrade.databinding;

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

import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradePopupDemoExpiredBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnOpen;

  @NonNull
  public final QMUIRoundButton btnReply;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the layout's root view, the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  /**
   * Parameter order must match the subclass call. btnOpen and btnReply share a type, as do
   * tvContent and tvReply, so a swap would still compile.
   */
  protected TradePopupDemoExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnOpen, QMUIRoundButton btnReply, ImageView ivClose,
      ConstraintLayout rootLayout, TextView tvContent, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.btnReply = btnReply;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopupDemoExpiredBinding>inflateInternal(inflater, R.layout.trade_popup_demo_expired, null, false, bindingComponent);
  }

  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static TradePopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopupDemoExpiredBinding>inflateInternal(inflater, R.layout.trade_popup_demo_expired, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must be the root of a trade_popup_demo_expired layout.
   */
  public static TradePopupDemoExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopupDemoExpiredBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TradePopupDemoExpiredBinding)bind(bindingComponent, view, R.layout.trade_popup_demo_expired);
  }
}
