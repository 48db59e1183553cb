/*
 * Exposes the views of the trade_activity_account_detail layout as typed, non-null fields, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource. Both bind overloads end in ViewDataBinding.bind, so the object returned is the
 * concrete binding that the data binding mapper pairs with that resource. The fields are final and
 * set once by the constructor, so callers can read them directly after inflation.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.BulletTextView;

public abstract class TradeActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headProfitLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final LinearLayout tradingPwdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BulletTextView pwdDesc01Text;

  @NonNull
  public final BulletTextView pwdDesc02Text;

  /**
   * Protected, so only a concrete subclass can build it. It passes the root and the local field
   * count up to ViewDataBinding, then stores each child view in the field with the matching name,
   * in parameter order.
   */
  protected TradeActivityAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headProfitLayout, ImageView backImage,
      DividerLine dividerLine, LinearLayout termsLayout, LinearLayout tradingPwdLayout,
      RecyclerView recyclerView, BulletTextView pwdDesc01Text, BulletTextView pwdDesc02Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headProfitLayout = headProfitLayout;
    this.backImage = backImage;
    this.dividerLine = dividerLine;
    this.termsLayout = termsLayout;
    this.tradingPwdLayout = tradingPwdLayout;
    this.recyclerView = recyclerView;
    this.pwdDesc01Text = pwdDesc01Text;
    this.pwdDesc02Text = pwdDesc02Text;
  }

  @NonNull
  public static TradeActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and routes through the two-argument overload further down, which
    // inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets its layout params from that parent. Passing
    // attachToParent true also adds the root to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityAccountDetailBinding>inflateInternal(inflater, R.layout.trade_activity_account_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivityAccountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root, so the root's XML layout attributes
    // take no effect until it is added to a container.
    return ViewDataBinding.<TradeActivityAccountDetailBinding>inflateInternal(inflater, R.layout.trade_activity_account_detail, null, false, component);
  }

  public static TradeActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from trade_activity_account_detail, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (TradeActivityAccountDetailBinding)bind(component, view, R.layout.trade_activity_account_detail);
  }
}
