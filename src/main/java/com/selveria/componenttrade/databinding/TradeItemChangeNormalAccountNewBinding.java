/*
 * Abstract binding for an account row with six views: broker and server text, a check box, an
 * equity Group, a price text and an expiry label. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the shorter ones only add
 * DataBindingUtil's default component. The subclass passes the views it finds into the protected
 * constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.Group;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

/**
 * Typed handle to an account row of the change-account list (trade_item_change_normal_account_new).
 */
public abstract class TradeItemChangeNormalAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView brokerNameText;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * This is a ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references at once.
   */
  @NonNull
  public final Group groupEquity;

  @NonNull
  public final PriceTextView normalNetValueText;

  @NonNull
  public final TextView serverNameText;

  @NonNull
  public final TextView tvHasExpire;

  /**
   * Views arrive in the order the subclass resolved them and each is stored once in a final field.
   * Three of them are TextViews, so swapping two of those arguments would bind the wrong view
   * without any error.
   */
  protected TradeItemChangeNormalAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brokerNameText, CheckBox cbCheck, Group groupEquity, PriceTextView normalNetValueText, TextView serverNameText, TextView tvHasExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerNameText = brokerNameText;
    this.cbCheck = cbCheck;
    this.groupEquity = groupEquity;
    this.normalNetValueText = normalNetValueText;
    this.serverNameText = serverNameText;
    this.tvHasExpire = tvHasExpire;
  }

  @NonNull
  public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradeItemChangeNormalAccountNewBinding>inflateInternal(inflater, R.layout.trade_item_change_normal_account_new, null, false, bindingComponent);
  }

  @NonNull
  public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemChangeNormalAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the caller's parent and attach flag straight through. With attachToRoot false the
    // parent is used only for layout parameters.
    return ViewDataBinding.<TradeItemChangeNormalAccountNewBinding>inflateInternal(inflater, R.layout.trade_item_change_normal_account_new, root, attachToRoot, bindingComponent);
  }

  public static TradeItemChangeNormalAccountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemChangeNormalAccountNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from trade_item_change_normal_account_new.
    return (TradeItemChangeNormalAccountNewBinding)bind(bindingComponent, view, R.layout.trade_item_change_normal_account_new);
  }
}
