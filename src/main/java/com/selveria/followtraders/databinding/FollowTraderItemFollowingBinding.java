/*
 * Holds the views of one row in the following list: an avatar, a country image, two PriceTextView
 * values and four AppCompatTextViews, as public final fields. It also provides static factories
 * that inflate that layout or bind a view already inflated from it. Each inflate overload reaches
 * inflateInternal with the same layout resource. The overloads without a component pass
 * DataBindingUtil's default one to their deprecated twin. For a row inside a RecyclerView, the
 * parent form with attachToParent false gives the root the list's layout params without adding it.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_item_following. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  /**
   * Typed as a text view; callers set text on it, not an image.
   */
  @NonNull
  public final AppCompatTextView ivInvestment;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCountryTime;

  /**
   * PriceTextView is a widget type of another module, so the subclass cast must match the layout's
   * view under this id.
   */
  @NonNull
  public final PriceTextView tvInvestmentValue;

  @NonNull
  public final AppCompatTextView tvTotalProfitTitle;

  @NonNull
  public final PriceTextView tvTotalProfitValue;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAvatar, ImageView ivCountry, AppCompatTextView ivInvestment, AppCompatTextView tvAccount, AppCompatTextView tvCountryTime, PriceTextView tvInvestmentValue, AppCompatTextView tvTotalProfitTitle, PriceTextView tvTotalProfitValue) {
    // The superclass stores the component, root and local field count before the eight view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivInvestment = ivInvestment;
    this.tvAccount = tvAccount;
    this.tvCountryTime = tvCountryTime;
    this.tvInvestmentValue = tvInvestmentValue;
    this.tvTotalProfitTitle = tvTotalProfitTitle;
    this.tvTotalProfitValue = tvTotalProfitValue;
  }

  @NonNull
  public static FollowTraderItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_item_following, null, false, component);
  }

  @NonNull
  public static FollowTraderItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent resolves the root's layout params; attachToParent decides whether the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged with this layout's resource id.
    return ViewDataBinding.<FollowTraderItemFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_item_following, parent, attachToParent, component);
  }

  public static FollowTraderItemFollowingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's bind with this layout's id and casts the result to this type.
    return (FollowTraderItemFollowingBinding)bind(component, view, R.layout.follow_trader_item_following);
  }
}
