/*
 * Declares the binding type for a history row of followed signals. It exposes fourteen final
 * views: avatar and country icons, the signal name, country time, two flex rows, the profit
 * sharing, stop equity, order, maximum profit and maximum loss texts, and a total profit price
 * with its title. Every inflate overload ends in inflateInternal with
 * follow_trader_item_history_follows. The bind overloads wrap a view that is already inflated, and
 * overloads without a component use DataBindingUtil's default component. A subclass collects the
 * views and passes them to the protected constructor in the parameter order shown.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FollowTraderItemHistoryFollowsBinding extends ViewDataBinding {
  /**
   * The two FlexboxLayout fields come from Google's flexbox library. They hold the following-by
   * row and the stop equity row as containers.
   */
  @NonNull
  public final FlexboxLayout flexFollowingBy;

  @NonNull
  public final FlexboxLayout flexStopEquity;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountryTime;

  /**
   * The text fields mix AppCompatTextView and TextView. The declared type of each field must match
   * the subclass's cast for that slot.
   */
  @NonNull
  public final AppCompatTextView tvFollowingBy;

  @NonNull
  public final AppCompatTextView tvMaximumLoss;

  @NonNull
  public final TextView tvMaximumProfit;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final AppCompatTextView tvProfitSharing;

  @NonNull
  public final TextView tvSignalName;

  @NonNull
  public final TextView tvStopEquity;

  @NonNull
  public final AppCompatTextView tvTotalProfitTitle;

  /**
   * Only the total profit value uses PriceTextView. The other amounts in this row use text view
   * types.
   */
  @NonNull
  public final PriceTextView tvTotalProfitValue;

  /**
   * The parameters mostly follow alphabetical field order, with the two flex containers first. The
   * subclass must pass its array slots in this exact order, because two values of the same type
   * could be swapped without any type error.
   */
  protected FollowTraderItemHistoryFollowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexFollowingBy, FlexboxLayout flexStopEquity,
      ImageView ivAvatar, ImageView ivCountry, TextView tvCountryTime,
      AppCompatTextView tvFollowingBy, AppCompatTextView tvMaximumLoss, TextView tvMaximumProfit,
      TextView tvOrders, AppCompatTextView tvProfitSharing, TextView tvSignalName,
      TextView tvStopEquity, AppCompatTextView tvTotalProfitTitle,
      PriceTextView tvTotalProfitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexFollowingBy = flexFollowingBy;
    this.flexStopEquity = flexStopEquity;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.tvCountryTime = tvCountryTime;
    this.tvFollowingBy = tvFollowingBy;
    this.tvMaximumLoss = tvMaximumLoss;
    this.tvMaximumProfit = tvMaximumProfit;
    this.tvOrders = tvOrders;
    this.tvProfitSharing = tvProfitSharing;
    this.tvSignalName = tvSignalName;
    this.tvStopEquity = tvStopEquity;
    this.tvTotalProfitTitle = tvTotalProfitTitle;
    this.tvTotalProfitValue = tvTotalProfitValue;
  }

  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload, using the default component.
    return FollowTraderItemHistoryFollowsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemHistoryFollowsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, so normal LayoutInflater attach rules apply.
    return FollowTraderItemHistoryFollowsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryFollowsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflation path fixes the layout to follow_trader_item_history_follows at this point.
    return ViewDataBinding.<FollowTraderItemHistoryFollowsBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_follows, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemHistoryFollowsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach gives a detached row, ready for an adapter to add.
    return ViewDataBinding.<FollowTraderItemHistoryFollowsBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_follows, null, false, component);
  }

  public static FollowTraderItemHistoryFollowsBinding bind(@NonNull View view) {
    // Binds a view that was inflated outside data binding, using the default component.
    return FollowTraderItemHistoryFollowsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemHistoryFollowsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of the follows layout for the cast to succeed.
    return (FollowTraderItemHistoryFollowsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follow_trader_item_history_follows);
  }
}
