/*
 * Holds non-null references to the views of the signal item layout and offers static factories
 * that inflate or bind that layout. A subclass supplies the views through the protected
 * constructor. The factories without a component argument fill in the default binding component
 * and delegate to the deprecated overloads that take one, and those call inflateInternal or the
 * inherited bind with the follow_trader_item_signal layout id.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FollowTraderItemSignalBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and set exactly once in the constructor, so callers read the
   * views directly and never need a lookup by id.
   */
  @NonNull
  public final FlexboxLayout flexEquity;

  @NonNull
  public final FlexboxLayout flexProfit;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivDisplay;

  @NonNull
  public final AppCompatImageView ivFollowStatus;

  @NonNull
  public final AppCompatImageView ivFollowingAccount;

  @NonNull
  public final LinearLayoutCompat llFollowInfo;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final AppCompatTextView tvAmountFollowValue;

  @NonNull
  public final AppCompatTextView tvEquity;

  @NonNull
  public final AppCompatTextView tvFollowingAccount;

  @NonNull
  public final AppCompatTextView tvFollowingCount;

  @NonNull
  public final AppCompatTextView tvMinInvestment;

  @NonNull
  public final AppCompatTextView tvProfitFollowValue;

  @NonNull
  public final AppCompatTextView tvProfitSharing;

  @NonNull
  public final AppCompatTextView tvSignalName;

  @NonNull
  public final AppCompatTextView tvTotalProfitSharing;

  @NonNull
  public final AppCompatTextView tvTotalProfitTitle;

  /**
   * This is the only field typed as PriceTextView rather than a plain text view, so price-specific
   * calls go through it.
   */
  @NonNull
  public final PriceTextView tvTotalProfitValue;

  /**
   * A subclass must pass views in exactly this order: two flex rows, five images, two linear rows,
   * ten text views, then the price view. Several neighbouring parameters share a type, so swapping
   * two of them would still compile but would wire the wrong view to the field.
   */
  protected FollowTraderItemSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexEquity, FlexboxLayout flexProfit,
      AppCompatImageView ivAvatar, AppCompatImageView ivCountry, AppCompatImageView ivDisplay,
      AppCompatImageView ivFollowStatus, AppCompatImageView ivFollowingAccount,
      LinearLayoutCompat llFollowInfo, LinearLayoutCompat llName,
      AppCompatTextView tvAmountFollowValue, AppCompatTextView tvEquity,
      AppCompatTextView tvFollowingAccount, AppCompatTextView tvFollowingCount,
      AppCompatTextView tvMinInvestment, AppCompatTextView tvProfitFollowValue,
      AppCompatTextView tvProfitSharing, AppCompatTextView tvSignalName,
      AppCompatTextView tvTotalProfitSharing, AppCompatTextView tvTotalProfitTitle,
      PriceTextView tvTotalProfitValue) {
    // The local field count tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexEquity = flexEquity;
    this.flexProfit = flexProfit;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivDisplay = ivDisplay;
    this.ivFollowStatus = ivFollowStatus;
    this.ivFollowingAccount = ivFollowingAccount;
    this.llFollowInfo = llFollowInfo;
    this.llName = llName;
    this.tvAmountFollowValue = tvAmountFollowValue;
    this.tvEquity = tvEquity;
    this.tvFollowingAccount = tvFollowingAccount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvMinInvestment = tvMinInvestment;
    this.tvProfitFollowValue = tvProfitFollowValue;
    this.tvProfitSharing = tvProfitSharing;
    this.tvSignalName = tvSignalName;
    this.tvTotalProfitSharing = tvTotalProfitSharing;
    this.tvTotalProfitTitle = tvTotalProfitTitle;
    this.tvTotalProfitValue = tvTotalProfitValue;
  }

  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToParent false, so the
    // returned root is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates follow_trader_item_signal and returns its binding typed as this class.
    return ViewDataBinding.<FollowTraderItemSignalBinding>inflateInternal(inflater, R.layout.follow_trader_item_signal, null, false, component);
  }

  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form when the view goes into a container: the parent supplies layout params even
    // when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the inflated root is added to parent. If it is false, parent only
    // shapes the layout params.
    return ViewDataBinding.<FollowTraderItemSignalBinding>inflateInternal(inflater, R.layout.follow_trader_item_signal, parent, attachToParent, component);
  }

  public static FollowTraderItemSignalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should have been inflated from
    // follow_trader_item_signal.
    return (FollowTraderItemSignalBinding)bind(component, view, R.layout.follow_trader_item_signal);
  }
}
