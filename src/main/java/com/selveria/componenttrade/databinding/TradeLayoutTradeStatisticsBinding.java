/*
 * Gives typed access to the views of trade_layout_trade_statistics. These include the low and high
 * price texts, a price bar with a triangle and an indicator line, seller and buyer titles and
 * rates, a rate group, and a RecyclerView for quote changes. The static inflate and bind methods
 * all end in the Data Binding library's inflateInternal or bind with this layout id. The concrete
 * subclass then finds each view and passes it to the protected constructor, which sets every final
 * field once.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

/**
 * Abstract, so an instance comes from a subclass that has already mapped the view tree; callers
 * use the public fields directly.
 */
public abstract class TradeLayoutTradeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerBeforeSellers;

  @NonNull
  public final DividerLine bottomDivider;

  @NonNull
  public final DividerLine dividerBeforeStatisticsTop;

  @NonNull
  public final DividerLine dividerBeforeStatisticsBottom;

  @NonNull
  public final ImageView curPriceTriangle;

  /**
   * Declared as a plain View, so only View methods such as position, size or visibility can be
   * used on it.
   */
  @NonNull
  public final View priceIndicatorLine;

  @NonNull
  public final RecyclerView quoteChangeRecyclerView;

  @NonNull
  public final RelativeLayout priceBarLayout;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references in the
   * layout, so these views are shown or hidden together.
   */
  @NonNull
  public final Group rateGroup;

  /**
   * A PriceTextView rather than a plain TextView, like the other price and rate values here.
   */
  @NonNull
  public final PriceTextView buyRateValue;

  @NonNull
  public final TextView buyersTitle;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final PriceTextView highPriceValue;

  @NonNull
  public final TextView lowTitle;

  @NonNull
  public final PriceTextView lowPriceValue;

  @NonNull
  public final PriceTextView sellRateValue;

  @NonNull
  public final TextView sellersTitle;

  @NonNull
  public final TextView statisticsTitle;

  @NonNull
  public final View viewEmotionLeft;

  @NonNull
  public final View viewEmotionRight;

  /**
   * Parameters must stay in exactly this order, because the subclass passes array slots by
   * position. Swapping two parameters of the same type, such as the four DividerLine ones, would
   * compile and bind the wrong views.
   */
  protected TradeLayoutTradeStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerBeforeSellers, DividerLine bottomDivider,
      DividerLine dividerBeforeStatisticsTop, DividerLine dividerBeforeStatisticsBottom,
      ImageView curPriceTriangle, View priceIndicatorLine, RecyclerView quoteChangeRecyclerView,
      RelativeLayout priceBarLayout, Group rateGroup, PriceTextView buyRateValue,
      TextView buyersTitle, TextView highTitle, PriceTextView highPriceValue,
      TextView lowTitle, PriceTextView lowPriceValue, PriceTextView sellRateValue,
      TextView sellersTitle, TextView statisticsTitle, View viewEmotionLeft,
      View viewEmotionRight) {
    // The base class is set up before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBeforeSellers = dividerBeforeSellers;
    this.bottomDivider = bottomDivider;
    this.dividerBeforeStatisticsTop = dividerBeforeStatisticsTop;
    this.dividerBeforeStatisticsBottom = dividerBeforeStatisticsBottom;
    this.curPriceTriangle = curPriceTriangle;
    this.priceIndicatorLine = priceIndicatorLine;
    this.quoteChangeRecyclerView = quoteChangeRecyclerView;
    this.priceBarLayout = priceBarLayout;
    this.rateGroup = rateGroup;
    this.buyRateValue = buyRateValue;
    this.buyersTitle = buyersTitle;
    this.highTitle = highTitle;
    this.highPriceValue = highPriceValue;
    this.lowTitle = lowTitle;
    this.lowPriceValue = lowPriceValue;
    this.sellRateValue = sellRateValue;
    this.sellersTitle = sellersTitle;
    this.statisticsTitle = statisticsTitle;
    this.viewEmotionLeft = viewEmotionLeft;
    this.viewEmotionRight = viewEmotionRight;
  }

  /**
   * Inflates with no parent by going through the component overload with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it passes the parent and the attach flag
   * unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutTradeStatisticsBinding>inflateInternal(inflater, R.layout.trade_layout_trade_statistics, root, attachToRoot, component);
  }

  /**
   * Giving a parent lets the layout's root params be resolved against it even when it is not
   * attached.
   */
  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with no parent; it passes null and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TradeLayoutTradeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutTradeStatisticsBinding>inflateInternal(inflater, R.layout.trade_layout_trade_statistics, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static TradeLayoutTradeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id through the base class, and the cast narrows the
   * result to this class.
   */
  @Deprecated
  public static TradeLayoutTradeStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeLayoutTradeStatisticsBinding)bind(component, view, R.layout.trade_layout_trade_statistics);
  }
}
