/*
 * Declares typed handles to the views of the trade_pop_close_position layout, plus the static
 * entry points that produce them. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated root with bind. Both paths go through ViewDataBinding,
 * which builds the concrete subclass and passes each located view into the constructor. The fields
 * then give cast-free access to the buttons, switch, price texts and dividers, and they stay fixed
 * for the life of the binding.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public abstract class TradePopClosePositionBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor. Each holds the view whose
   * layout id matches its name, so btnCancel is the view with id btn_cancel.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final SwitchButton switchQuickOrder;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final PriceTextView tvDelta;

  @NonNull
  public final PriceTextView tvLots;

  @NonNull
  public final PriceTextView tvProfit;

  @NonNull
  public final TextView tvQuickTrading;

  @NonNull
  public final PriceTextView tvRange;

  @NonNull
  public final PriceTextView tvSwap;

  @NonNull
  public final TextView tvSwapTitle;

  @NonNull
  public final PriceTextView tvSymbol;

  @NonNull
  public final PriceTextView tvTicket;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final PriceTextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DividerLine viewDividerSwap;

  @NonNull
  public final DividerLine viewDividerTicket;

  @NonNull
  public final DividerLine viewDividerTop;

  /**
   * The superclass records the component, the root and the count of observed local fields, then
   * the views handed over by the subclass are stored. Argument order must match the subclass call
   * exactly, because neighbouring parameters share types such as TextView and PriceTextView, and a
   * swap would compile yet wire the wrong view.
   */
  protected TradePopClosePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnClose, ConstraintLayout clTop, ImageView ivDismiss,
      SwitchButton switchQuickOrder, TextView tvCmd, PriceTextView tvDelta, PriceTextView tvLots,
      PriceTextView tvProfit, TextView tvQuickTrading, PriceTextView tvRange, PriceTextView tvSwap,
      TextView tvSwapTitle, PriceTextView tvSymbol, PriceTextView tvTicket, TextView tvTicketTitle,
      PriceTextView tvTime, TextView tvTimeTitle, TextView tvTitle, DividerLine viewDividerSwap,
      DividerLine viewDividerTicket, DividerLine viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.clTop = clTop;
    this.ivDismiss = ivDismiss;
    this.switchQuickOrder = switchQuickOrder;
    this.tvCmd = tvCmd;
    this.tvDelta = tvDelta;
    this.tvLots = tvLots;
    this.tvProfit = tvProfit;
    this.tvQuickTrading = tvQuickTrading;
    this.tvRange = tvRange;
    this.tvSwap = tvSwap;
    this.tvSwapTitle = tvSwapTitle;
    this.tvSymbol = tvSymbol;
    this.tvTicket = tvTicket;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.viewDividerSwap = viewDividerSwap;
    this.viewDividerTicket = viewDividerTicket;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container. The caller adds getRoot() to its own container.
   */
  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the layout is added to root. When it is false, root only supplies
   * layout parameters and the view stays unattached.
   */
  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePopClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopClosePositionBinding>inflateInternal(inflater, R.layout.trade_pop_close_position, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from trade_pop_close_position. The view passed must be
   * that layout's root, not a child inside it.
   */
  public static TradePopClosePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopClosePositionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed by the trade_pop_close_position layout id.
    return (TradePopClosePositionBinding)bind(bindingComponent, view, R.layout.trade_pop_close_position);
  }
}
