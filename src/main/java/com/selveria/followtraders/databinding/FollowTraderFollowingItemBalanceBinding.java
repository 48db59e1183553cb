/*
 * Typed handles for five views of the follow_trader_following_item_balance layout: three text
 * views, of which the amount is a PriceTextView, and two DividerLine views. Static factories
 * either inflate the layout through inflateInternal or adopt an existing root through bind. Both
 * are keyed to this layout id, and DataBindingUtil's default component is used when none is given.
 * The protected constructor sets the final fields once after the concrete subclass locates the
 * views. With no variables, callers set all content through the fields.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

public abstract class FollowTraderFollowingItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final PriceTextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DividerLine viewDivider;

  @NonNull
  public final DividerLine viewDividerSmall;

  /**
   * viewDivider and viewDividerSmall share a type, as do tvAccount and tvTime, so only argument
   * order keeps each field on its own view.
   */
  protected FollowTraderFollowingItemBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccount, PriceTextView tvAmount, TextView tvTime,
      DividerLine viewDivider, DividerLine viewDividerSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
    this.viewDividerSmall = viewDividerSmall;
  }

  @NonNull
  public static FollowTraderFollowingItemBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingItemBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingItemBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the caller's arguments through unchanged; only the layout id is fixed here.
    return ViewDataBinding.<FollowTraderFollowingItemBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_following_item_balance, root, attachToRoot, component);
  }

  public static FollowTraderFollowingItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFollowingItemBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FollowTraderFollowingItemBalanceBinding)bind(component, view, R.layout.follow_trader_following_item_balance);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFollowingItemBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFollowingItemBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_following_item_balance, null, false, component);
  }
}
