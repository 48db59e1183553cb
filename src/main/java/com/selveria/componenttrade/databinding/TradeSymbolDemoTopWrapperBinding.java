/*
 * Declares the ten view handles of the demo top wrapper layout, its root among them, and the
 * static factories that produce the binding. The inflate overloads call inflateInternal with
 * trade_symbol_demo_top_wrapper, and the bind overloads wrap an already inflated root. Overloads
 * without a component use DataBindingUtil's default. The concrete subclass finds the ten views and
 * passes them to the constructor, which keeps them in final fields.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public abstract class TradeSymbolDemoTopWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buyParentLayout;

  @NonNull
  public final ConstraintLayout sellParentLayout;

  @NonNull
  public final ConstraintLayout tradeButtonLayout;

  @NonNull
  public final DividerLine divider2;

  /**
   * Unlike the other handles, this field is the layout's root, the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final PriceTextView buyPrice;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final PriceTextView sellPrice;

  @NonNull
  public final PriceTextView spreadValue;

  /**
   * Parameters are matched by position only, so the subclass must pass the views in exactly this
   * order. Two TextViews and three PriceTextViews share types, so a swap among them would still
   * compile.
   */
  protected TradeSymbolDemoTopWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buyParentLayout, ConstraintLayout sellParentLayout,
      ConstraintLayout tradeButtonLayout, DividerLine divider2, ConstraintLayout rootLayout,
      TextView buyText, PriceTextView buyPrice, TextView sellText, PriceTextView sellPrice,
      PriceTextView spreadValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyParentLayout = buyParentLayout;
    this.sellParentLayout = sellParentLayout;
    this.tradeButtonLayout = tradeButtonLayout;
    this.divider2 = divider2;
    this.rootLayout = rootLayout;
    this.buyText = buyText;
    this.buyPrice = buyPrice;
    this.sellText = sellText;
    this.sellPrice = sellPrice;
    this.spreadValue = spreadValue;
  }

  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TradeSymbolDemoTopWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_demo_top_wrapper, null, false, bindingComponent);
  }

  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller still adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TradeSymbolDemoTopWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_demo_top_wrapper, root, attachToRoot, bindingComponent);
  }

  public static TradeSymbolDemoTopWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolDemoTopWrapperBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TradeSymbolDemoTopWrapperBinding)bind(bindingComponent, view, R.layout.trade_symbol_demo_top_wrapper);
  }
}
