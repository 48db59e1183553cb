/*
 * Abstract binding for a layout that holds one title TextView. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * shorter overloads only add DataBindingUtil's default component. The subclass finds the view and
 * passes it in through the protected constructor.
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

import com.selveria.componenttrade.R;

/**
 * Typed handle to the title row of the change-account list (trade_item_change_account_fake_new).
 */
public abstract class TradeItemChangeAccountFakeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Receives the view the subclass has already found. The field is final, so it always points at
   * the view of this one inflated layout.
   */
  protected TradeItemChangeAccountFakeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: the view gets no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradeItemChangeAccountFakeNewBinding>inflateInternal(inflater, R.layout.trade_item_change_account_fake_new, null, false, bindingComponent);
  }

  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemChangeAccountFakeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradeItemChangeAccountFakeNewBinding>inflateInternal(inflater, R.layout.trade_item_change_account_fake_new, root, attachToRoot, bindingComponent);
  }

  public static TradeItemChangeAccountFakeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemChangeAccountFakeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from trade_item_change_account_fake_new, whose layout
    // id is passed along with the view.
    return (TradeItemChangeAccountFakeNewBinding)bind(bindingComponent, view, R.layout.trade_item_change_account_fake_new);
  }
}
