/*
 * Abstract binding for the profit/lots list header, made of two SimpleSelectTextView views. Each
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * trade_item_profit_lots_title, and the shorter ones only add DataBindingUtil's default component.
 * The subclass finds both views and passes them into the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.ui.widget.SimpleSelectTextView;
import com.selveria.componenttrade.R;

/**
 * Typed handle to the header of the profit/lots list (trade_item_profit_lots_title): the two sort headers.
 */
public abstract class TradeItemProfitLotsTitleBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSelectTextView lotsSelectText;

  @NonNull
  public final SimpleSelectTextView profitSelectText;

  /**
   * Lots comes before profit here. Both views share one type, so an argument swap in the subclass
   * would compile and bind each field to the other's view.
   */
  protected TradeItemProfitLotsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSelectTextView lotsSelectText, SimpleSelectTextView profitSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotsSelectText = lotsSelectText;
    this.profitSelectText = profitSelectText;
  }

  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: the view gets no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradeItemProfitLotsTitleBinding>inflateInternal(inflater, R.layout.trade_item_profit_lots_title, null, false, bindingComponent);
  }

  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent and attach flag through. With attachToRoot true the view is added to root
    // during inflation.
    return ViewDataBinding.<TradeItemProfitLotsTitleBinding>inflateInternal(inflater, R.layout.trade_item_profit_lots_title, root, attachToRoot, bindingComponent);
  }

  public static TradeItemProfitLotsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemProfitLotsTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from trade_item_profit_lots_title.
    return (TradeItemProfitLotsTitleBinding)bind(bindingComponent, view, R.layout.trade_item_profit_lots_title);
  }
}
