/*
 * Gives typed references to the nine views of the trade_layout_market_transaction layout: three
 * TradingEditText inputs, two PriceTextView labels, a title TextView, two DividerLine views and
 * the NestedScrollView. A caller gets an instance in one of two ways: an inflate overload builds
 * the layout, or bind wraps a root that is already inflated. Both paths go through ViewDataBinding
 * with this layout's resource id. TradeLayoutMarketTransactionBindingImpl supplies the concrete
 * instance, and its constructor sets each final field once, so callers read views from the binding
 * instead of looking them up by id.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;

public abstract class TradeLayoutMarketTransactionBinding extends ViewDataBinding {
  @NonNull public final DividerLine dividerLine3;

  @NonNull public final TradingEditText editStopLoss;

  @NonNull public final TradingEditText editTakeProfit;

  /**
   * Filled from the view whose id is et_trading_volumn, so the field name and the layout id
   * differ; search by the id when editing the layout.
   */
  @NonNull public final TradingEditText tradingVolumnEdit;

  @NonNull public final DividerLine line1;

  @NonNull public final NestedScrollView nestedScrollView;

  @NonNull public final PriceTextView tvConfirm;

  @NonNull public final TextView tvIncomeTitle;

  @NonNull public final PriceTextView tvNowPrice;

  /**
   * Only subclasses call this; _localFieldCount sizes the base class's tracking of observable
   * fields, and TradeLayoutMarketTransactionBindingImpl passes 0.
   */
  protected TradeLayoutMarketTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerLine3, TradingEditText editStopLoss,
      TradingEditText editTakeProfit, TradingEditText tradingVolumnEdit, DividerLine line1,
      NestedScrollView nestedScrollView, PriceTextView tvConfirm, TextView tvIncomeTitle,
      PriceTextView tvNowPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine3 = dividerLine3;
    this.editStopLoss = editStopLoss;
    this.editTakeProfit = editTakeProfit;
    this.tradingVolumnEdit = tradingVolumnEdit;
    this.line1 = line1;
    this.nestedScrollView = nestedScrollView;
    this.tvConfirm = tvConfirm;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvNowPrice = tvNowPrice;
  }

  @NonNull
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and the overload that inflates with a null parent
    // and attachToRoot false, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; a non-null root supplies layout params
    // for the inflated root view, and the views are added to it only when attachToRoot is true.
    return ViewDataBinding.<TradeLayoutMarketTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_market_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeLayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutMarketTransactionBinding>inflateInternal(inflater, R.layout.trade_layout_market_transaction, null, false, component);
  }

  public static TradeLayoutMarketTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutMarketTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against trade_layout_market_transaction and narrows the result
    // with a cast to this class.
    return (TradeLayoutMarketTransactionBinding)bind(component, view, R.layout.trade_layout_market_transaction);
  }
}
