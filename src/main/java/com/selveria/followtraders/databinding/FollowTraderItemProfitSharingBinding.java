/*
 * Declares typed handles for the follow_trader_item_profit_sharing layout (one PriceTextView, two
 * TextViews and two dividers) and static factories to inflate it or bind an inflated root. The
 * constructor is the only place the final handles are set, so a subclass must pass every view, in
 * this order, from the inflated tree. Non-deprecated inflate and bind pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with the layout id and cast the result.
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

public abstract class FollowTraderItemProfitSharingBinding extends ViewDataBinding {
  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final DividerLine smallDividerLine;

  /**
   * labelText and valueText are both TextView, so swapping them in a subclass call compiles and
   * runs but shows each in the other's place.
   */
  protected FollowTraderItemProfitSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceTextView priceText, TextView labelText, TextView valueText,
      DividerLine dividerLine, DividerLine smallDividerLine) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dividerLine = dividerLine;
    this.smallDividerLine = smallDividerLine;
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not turned into LayoutParams.
    return (FollowTraderItemProfitSharingBinding)inflateInternal(inflater, R.layout.follow_trader_item_profit_sharing, null, false, component);
  }

  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent gives the root LayoutParams even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemProfitSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FollowTraderItemProfitSharingBinding)inflateInternal(inflater, R.layout.follow_trader_item_profit_sharing, parent, attachToParent, component);
  }

  public static FollowTraderItemProfitSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemProfitSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on its id resolving to this
    // binding type.
    return (FollowTraderItemProfitSharingBinding)bind(component, view, R.layout.follow_trader_item_profit_sharing);
  }
}
