/*
 * Gives typed access to the views of trade_pop_close_multi_position. These are the title, a
 * dismiss icon and the profit, symbol, lot and count rows, each with a title, a value and a
 * divider. There is also a quick-trading SwitchButton and cancel and close TextViews. A caller
 * gets an instance from inflate or bind, and these end in the Data Binding library with this
 * layout id. A subclass finds the views and passes them to the protected constructor, which sets
 * each final field once. This class sets no click or switch listeners, so that behaviour comes
 * from its users.
 */
package com.selveria.componenttrade.databinding;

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
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

/**
 * Abstract, so instances come from a subclass that has mapped the views; callers read the public
 * fields.
 */
public abstract class TradePopCloseMultiPositionBinding extends ViewDataBinding {
  /**
   * The cancel and close buttons are plain TextViews, so they respond to clicks only through
   * listeners that callers attach.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final SwitchButton quickOrderSwitch;

  /**
   * Count, lot and profit values use PriceTextView, while the symbol value is a plain TextView.
   */
  @NonNull
  public final PriceTextView countValue;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final PriceTextView lotValue;

  @NonNull
  public final TextView lotTitle;

  @NonNull
  public final PriceTextView profitValue;

  @NonNull
  public final TextView profitTitle;

  @NonNull
  public final TextView quickTradingTitle;

  @NonNull
  public final TextView symbolValue;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DividerLine lotDivider;

  @NonNull
  public final DividerLine profitDivider;

  @NonNull
  public final DividerLine symbolDivider;

  @NonNull
  public final DividerLine topDivider;

  /**
   * The order of these parameters is what the subclass relies on when it passes array slots.
   * Swapping arguments of the same type, such as two TextViews, compiles but binds the wrong
   * views.
   */
  protected TradePopCloseMultiPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView closeButton, ImageView dismissIcon,
      SwitchButton quickOrderSwitch, PriceTextView countValue, TextView countTitle,
      PriceTextView lotValue, TextView lotTitle, PriceTextView profitValue, TextView profitTitle,
      TextView quickTradingTitle, TextView symbolValue, TextView symbolTitle, TextView titleText,
      DividerLine lotDivider, DividerLine profitDivider, DividerLine symbolDivider,
      DividerLine topDivider) {
    // The base class is set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.dismissIcon = dismissIcon;
    this.quickOrderSwitch = quickOrderSwitch;
    this.countValue = countValue;
    this.countTitle = countTitle;
    this.lotValue = lotValue;
    this.lotTitle = lotTitle;
    this.profitValue = profitValue;
    this.profitTitle = profitTitle;
    this.quickTradingTitle = quickTradingTitle;
    this.symbolValue = symbolValue;
    this.symbolTitle = symbolTitle;
    this.titleText = titleText;
    this.lotDivider = lotDivider;
    this.profitDivider = profitDivider;
    this.symbolDivider = symbolDivider;
    this.topDivider = topDivider;
  }

  /**
   * Inflates with no parent by delegating with DataBindingUtil's default component.
   */
  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it forwards the parent and the attach flag to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, root, attachToRoot, component);
  }

  /**
   * A parent lets the root's layout params be resolved against it even when attachToRoot is false.
   */
  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with no parent; it passes null and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TradePopCloseMultiPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradePopCloseMultiPositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_multi_position, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static TradePopCloseMultiPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id, and the cast narrows the base-type result.
   */
  @Deprecated
  public static TradePopCloseMultiPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradePopCloseMultiPositionBinding)bind(component, view, R.layout.trade_pop_close_multi_position);
  }
}
