/*
 * Declares typed handles to the trade_popup_simple_tip layout: a QMUIRoundButton and a TextView
 * label. It also provides the static inflate and bind entry points that obtain them through
 * ViewDataBinding. Callers set the label text and button behaviour through these fields after
 * inflating.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradePopupSimpleTipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView label;

  /**
   * The superclass records component, root and observed local field count, then the two views
   * passed in are stored. Both are final and are never reassigned.
   */
  protected TradePopupSimpleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopupSimpleTipBinding>inflateInternal(inflater, R.layout.trade_popup_simple_tip, null, false, bindingComponent);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopupSimpleTipBinding>inflateInternal(inflater, R.layout.trade_popup_simple_tip, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must be the root of a trade_popup_simple_tip layout.
   */
  public static TradePopupSimpleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopupSimpleTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast matches the layout id given in the same call.
    return (TradePopupSimpleTipBinding)bind(bindingComponent, view, R.layout.trade_popup_simple_tip);
  }
}
