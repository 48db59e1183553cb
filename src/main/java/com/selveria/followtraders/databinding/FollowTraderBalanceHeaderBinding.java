/*
 * Holds the typed views of the balance header layout, covering the profit-by-sharing block,
 * balance value, result text, type and time selector buttons and a divider, and offers the inflate
 * and bind entry points for it. The inflate overloads create a new view tree from
 * follow_trader_balance_header through inflateInternal, while the bind overloads adopt a tree
 * inflated earlier. Overloads without a component substitute DataBindingUtil's default component
 * and forward to the deprecated overloads that accept one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTraderBalanceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine line1;

  @NonNull
  public final LinearLayout llProfitBySharing;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final QMUIRoundButton tvSelectorType;

  @NonNull
  public final TextView tvTitleProfitBySharing;

  @NonNull
  public final PriceTextView tvValueBalance;

  /**
   * Receives views that a subclass has already pulled from the inflated tree and keeps them
   * unchanged; the super call gets the observable field count, which
   * FollowTraderBalanceHeaderBindingImpl passes as 0.
   */
  protected FollowTraderBalanceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine line1, LinearLayout llProfitBySharing, TextView tvResult,
      QMUIRoundButton tvSelectorTime, QMUIRoundButton tvSelectorType, TextView tvTitleProfitBySharing,
      PriceTextView tvValueBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.llProfitBySharing = llProfitBySharing;
    this.tvResult = tvResult;
    this.tvSelectorTime = tvSelectorTime;
    this.tvSelectorType = tvSelectorType;
    this.tvTitleProfitBySharing = tvTitleProfitBySharing;
    this.tvValueBalance = tvValueBalance;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for the layout parameters of
   * the returned view.
   */
  @NonNull
  public static FollowTraderBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderBalanceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderBalanceHeaderBinding)inflateInternal(inflater, R.layout.follow_trader_balance_header, root, attachToRoot, component);
  }

  /**
   * Uses no parent, leaving the returned root detached.
   */
  @NonNull
  public static FollowTraderBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderBalanceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FollowTraderBalanceHeaderBinding)inflateInternal(inflater, R.layout.follow_trader_balance_header, null, false, component);
  }

  /**
   * The result is cast to this type, so the cast expects the view to come from this layout.
   */
  public static FollowTraderBalanceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderBalanceHeaderBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FollowTraderBalanceHeaderBinding)bind(component, view, R.layout.follow_trader_balance_header);
  }
}
