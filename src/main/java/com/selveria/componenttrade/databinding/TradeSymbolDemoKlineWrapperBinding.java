/*
 * Holds the single KChartWithToolView of trade_symbol_demo_kline_wrapper and the static factories
 * that produce it. The inflate overloads route through inflateInternal with that layout id, and
 * the bind overloads wrap an existing root view. The forms without a component use
 * DataBindingUtil's default one, and the concrete subclass supplies the chart view to the
 * constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.kchart.KChartWithToolView;

public abstract class TradeSymbolDemoKlineWrapperBinding extends ViewDataBinding {
  @NonNull
  public final KChartWithToolView kLineChart;

  /**
   * The chart is the only view handle, and the subclass passes 0 for _localFieldCount.
   */
  protected TradeSymbolDemoKlineWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KChartWithToolView kLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kLineChart = kLineChart;
  }

  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned chart is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TradeSymbolDemoKlineWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_demo_kline_wrapper, null, false, bindingComponent);
  }

  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolDemoKlineWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TradeSymbolDemoKlineWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_demo_kline_wrapper, root, attachToRoot, bindingComponent);
  }

  public static TradeSymbolDemoKlineWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolDemoKlineWrapperBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bindingComponent may be null; the view must be the root of the kline wrapper layout, and the
    // layout id selects which binding class is built for it.
    return (TradeSymbolDemoKlineWrapperBinding)bind(bindingComponent, view, R.layout.trade_symbol_demo_kline_wrapper);
  }
}
