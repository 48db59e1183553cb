/*
 * Gives typed access to the views of the trade_layout_trade_detail layout: six divider lines, a
 * RecyclerView for sessions and one for trade details, and title and value TextViews for the time
 * zone, hints and margin figures. A caller gets an instance through one of the static inflate or
 * bind methods. Each of these ends in the Data Binding library's inflateInternal or bind with this
 * layout's id. A concrete subclass then locates the views and passes each one to the protected
 * constructor. Every view field is final and set once in that constructor, so the references do
 * not change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

/**
 * Being abstract, instances come from a subclass that has already found the views; calling code
 * holds this type and reads its public fields.
 */
public abstract class TradeLayoutTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerBeforeTransactionSession;

  @NonNull
  public final DividerLine dividerBeforeSpecification;

  @NonNull
  public final DividerLine dividerBeforeTradeDetail;

  @NonNull
  public final DividerLine dividerBeforeRvHint;

  @NonNull
  public final DividerLine dividerBeforeMargin;

  @NonNull
  public final DividerLine dividerBeforeMaintenanceMargin;

  /**
   * No adapter is attached to this list here, so rows appear only after the caller sets one.
   */
  @NonNull
  public final RecyclerView sessionRecyclerView;

  @NonNull
  public final RecyclerView tradeDetailRecyclerView;

  @NonNull
  public final TextView hedgingMarginTitle;

  @NonNull
  public final TextView hedgingMarginValue;

  @NonNull
  public final TextView maintenanceMarginTitle;

  @NonNull
  public final TextView maintenanceMarginValue;

  @NonNull
  public final TextView marginRequirementTitle;

  @NonNull
  public final TextView rvHint1;

  @NonNull
  public final TextView rvHint2;

  @NonNull
  public final TextView specificationTitle;

  @NonNull
  public final TextView timeZoneTitle;

  @NonNull
  public final TextView timeZoneValue;

  @NonNull
  public final TextView transactionSessionTitle;

  @NonNull
  public final TextView weekendMarginTitle;

  @NonNull
  public final TextView weekendMarginValue;

  /**
   * Views arrive in a fixed parameter order that the subclass must follow when it passes its
   * mapped array. Two arguments of the same type swapped in that call would still compile and
   * would point the fields at the wrong views. _localFieldCount goes to the base class as the
   * number of observable fields it tracks.
   */
  protected TradeLayoutTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerLine dividerBeforeTransactionSession, DividerLine dividerBeforeSpecification,
      DividerLine dividerBeforeTradeDetail, DividerLine dividerBeforeRvHint,
      DividerLine dividerBeforeMargin, DividerLine dividerBeforeMaintenanceMargin,
      RecyclerView sessionRecyclerView, RecyclerView tradeDetailRecyclerView,
      TextView hedgingMarginTitle, TextView hedgingMarginValue, TextView maintenanceMarginTitle,
      TextView maintenanceMarginValue, TextView marginRequirementTitle, TextView rvHint1,
      TextView rvHint2, TextView specificationTitle, TextView timeZoneTitle,
      TextView timeZoneValue, TextView transactionSessionTitle, TextView weekendMarginTitle,
      TextView weekendMarginValue) {
    // The base class must be set up first; the field assignments below only copy references and
    // check nothing for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBeforeTransactionSession = dividerBeforeTransactionSession;
    this.dividerBeforeSpecification = dividerBeforeSpecification;
    this.dividerBeforeTradeDetail = dividerBeforeTradeDetail;
    this.dividerBeforeRvHint = dividerBeforeRvHint;
    this.dividerBeforeMargin = dividerBeforeMargin;
    this.dividerBeforeMaintenanceMargin = dividerBeforeMaintenanceMargin;
    this.sessionRecyclerView = sessionRecyclerView;
    this.tradeDetailRecyclerView = tradeDetailRecyclerView;
    this.hedgingMarginTitle = hedgingMarginTitle;
    this.hedgingMarginValue = hedgingMarginValue;
    this.maintenanceMarginTitle = maintenanceMarginTitle;
    this.maintenanceMarginValue = maintenanceMarginValue;
    this.marginRequirementTitle = marginRequirementTitle;
    this.rvHint1 = rvHint1;
    this.rvHint2 = rvHint2;
    this.specificationTitle = specificationTitle;
    this.timeZoneTitle = timeZoneTitle;
    this.timeZoneValue = timeZoneValue;
    this.transactionSessionTitle = transactionSessionTitle;
    this.weekendMarginTitle = weekendMarginTitle;
    this.weekendMarginValue = weekendMarginValue;
  }

  /**
   * Inflates with no parent by delegating to the component overload with the default component
   * from DataBindingUtil, so the returned root is attached nowhere.
   */
  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and passes it to inflateInternal together
   * with this layout id, the parent and the attach flag.
   */
  @Deprecated
  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutTradeDetailBinding>inflateInternal(inflater, R.layout.trade_layout_trade_detail, root, attachToRoot, component);
  }

  /**
   * Use this overload when a parent is needed: giving root lets the layout's own layout params be
   * resolved against it even when attachToRoot is false.
   */
  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component and no parent; it passes null and false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TradeLayoutTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutTradeDetailBinding>inflateInternal(inflater, R.layout.trade_layout_trade_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from trade_layout_trade_detail and uses the default
   * component.
   */
  public static TradeLayoutTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id through the base class; the cast narrows the base-type
   * result to this class.
   */
  @Deprecated
  public static TradeLayoutTradeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeLayoutTradeDetailBinding)bind(component, view, R.layout.trade_layout_trade_detail);
  }
}
