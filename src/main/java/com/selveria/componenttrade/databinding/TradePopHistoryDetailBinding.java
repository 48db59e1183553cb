/*
 * Declares typed handles to the views of the trade_pop_history_detail layout, plus the static
 * entry points that produce them. The layout is obtained either by inflating it through an inflate
 * overload or by wrapping an existing root with bind. Either way, ViewDataBinding builds the
 * concrete subclass, which passes the located views into the constructor. The fields, including a
 * LinearLayout container, a MaxHeightRecyclerView, price texts and a divider, are then reached
 * directly without lookups or casts.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public abstract class TradePopHistoryDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor. Each refers to the view whose id
   * matches its name, so clDetail is the view with id cl_detail.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final PriceTextView tvCommissionValue;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PriceTextView tvDelta;

  @NonNull
  public final PriceTextView tvLots;

  @NonNull
  public final PriceTextView tvProfit;

  @NonNull
  public final PriceTextView tvRange;

  @NonNull
  public final PriceTextView tvSl;

  @NonNull
  public final TextView tvSlTitle;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final PriceTextView tvSwapValue;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PriceTextView tvTp;

  @NonNull
  public final TextView tvTpTitle;

  @NonNull
  public final DividerLine viewDividerTop;

  /**
   * The superclass records component, root and observed local field count before the views are
   * stored. Many neighbouring parameters share a type, for example tvSwap as TextView followed by
   * tvSwapValue as PriceTextView, so the subclass must pass them in exactly this order.
   */
  protected TradePopHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetail, ImageView ivDismiss,
      LinearLayout llContainer, MaxHeightRecyclerView recyclerView, TextView tvCmd,
      TextView tvCommission, PriceTextView tvCommissionValue, TextView tvCount,
      PriceTextView tvDelta, PriceTextView tvLots, PriceTextView tvProfit, PriceTextView tvRange,
      PriceTextView tvSl, TextView tvSlTitle, TextView tvSwap, PriceTextView tvSwapValue,
      TextView tvTicket, TextView tvTime, TextView tvTitle, PriceTextView tvTp, TextView tvTpTitle,
      DividerLine viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.ivDismiss = ivDismiss;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvCmd = tvCmd;
    this.tvCommission = tvCommission;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCount = tvCount;
    this.tvDelta = tvDelta;
    this.tvLots = tvLots;
    this.tvProfit = tvProfit;
    this.tvRange = tvRange;
    this.tvSl = tvSl;
    this.tvSlTitle = tvSlTitle;
    this.tvSwap = tvSwap;
    this.tvSwapValue = tvSwapValue;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTp = tvTp;
    this.tvTpTitle = tvTpTitle;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must add getRoot() to
   * a container.
   */
  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component that may be null.
   */
  @Deprecated
  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradePopHistoryDetailBinding>inflateInternal(inflater, R.layout.trade_pop_history_detail, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the layout is added to root. With it false, root only provides layout
   * parameters.
   */
  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here or in the no-parent variant, and both use the
    // trade_pop_history_detail layout id.
    return ViewDataBinding.<TradePopHistoryDetailBinding>inflateInternal(inflater, R.layout.trade_pop_history_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from trade_pop_history_detail. The view must be that layout's
   * root.
   */
  public static TradePopHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast matches the layout id passed in the same call.
    return (TradePopHistoryDetailBinding)bind(bindingComponent, view, R.layout.trade_pop_history_detail);
  }
}
