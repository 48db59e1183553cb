/*
 * Exposes the twenty-three views of the trade_activity_limit_order_detail layout as typed,
 * non-null fields: two layouts, two TradingEditText inputs, four DividerLine separators, a
 * ResizeScrollView, an ImageView, six TextView labels and seven PriceTextView values. Static
 * factories inflate that layout through ViewDataBinding.inflateInternal, or wrap an existing tree
 * through ViewDataBinding.bind. Every path uses the one layout resource, so the concrete binding
 * returned is the one that the data binding mapper pairs with it. All fields are final and set
 * once, in constructor parameter order.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.ResizeScrollView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;

public abstract class TradeActivityLimitOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The two TradingEditText fields are the only input widgets; every other field is a layout, a
   * divider, an image or a text display.
   */
  @NonNull
  public final TradingEditText firstEditText;

  @NonNull
  public final TradingEditText secondEditText;

  /**
   * Four separators that the constructor receives right after the two edit texts.
   */
  @NonNull
  public final DividerLine firstDivider;

  @NonNull
  public final DividerLine secondDivider;

  @NonNull
  public final DividerLine thirdDivider;

  @NonNull
  public final DividerLine fourthDivider;

  /**
   * The ResizeScrollView type comes from this module's own widget package, not from the platform.
   */
  @NonNull
  public final ResizeScrollView scrollView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Labels and price texts mostly alternate in pairs here, but the order shifts later on; each one
   * is matched by name only, so assign them by name, not by position.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final PriceTextView firstPriceText;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final PriceTextView secondPriceText;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final PriceTextView thirdPriceText;

  /**
   * fourthPriceText is declared, and passed to the constructor, before fourthLabel, the reverse of
   * the earlier pairs.
   */
  @NonNull
  public final PriceTextView fourthPriceText;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final PriceTextView fifthPriceText;

  @NonNull
  public final TextView fifthLabel;

  /**
   * sixthPriceText and seventhPriceText both come before sixthLabel, so there are seven price
   * texts against six labels.
   */
  @NonNull
  public final PriceTextView sixthPriceText;

  @NonNull
  public final PriceTextView seventhPriceText;

  @NonNull
  public final TextView sixthLabel;

  /**
   * Protected, so only a subclass builds it. The twenty-three view parameters must arrive in
   * exactly this order, because each one is copied into the field with the same name.
   */
  protected TradeActivityLimitOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      TradingEditText firstEditText, TradingEditText secondEditText, DividerLine firstDivider,
      DividerLine secondDivider, DividerLine thirdDivider, DividerLine fourthDivider,
      ResizeScrollView scrollView, ImageView iconImage, TextView firstLabel,
      PriceTextView firstPriceText, TextView secondLabel, PriceTextView secondPriceText,
      TextView thirdLabel, PriceTextView thirdPriceText, PriceTextView fourthPriceText,
      TextView fourthLabel, PriceTextView fifthPriceText, TextView fifthLabel,
      PriceTextView sixthPriceText, PriceTextView seventhPriceText, TextView sixthLabel) {
    // ViewDataBinding records the binding component, the root and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
    this.firstLabel = firstLabel;
    this.firstPriceText = firstPriceText;
    this.secondLabel = secondLabel;
    this.secondPriceText = secondPriceText;
    this.thirdLabel = thirdLabel;
    this.thirdPriceText = thirdPriceText;
    this.fourthPriceText = fourthPriceText;
    this.fourthLabel = fourthLabel;
    this.fifthPriceText = fifthPriceText;
    this.fifthLabel = fifthLabel;
    this.sixthPriceText = sixthPriceText;
    this.seventhPriceText = seventhPriceText;
    this.sixthLabel = sixthLabel;
  }

  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload below, which inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attachToParent true also adds the
    // root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here or below, each naming trade_activity_limit_order_detail.
    return ViewDataBinding.<TradeActivityLimitOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_limit_order_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivityLimitOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root whose XML layout attributes apply
    // only after it is added to a container.
    return ViewDataBinding.<TradeActivityLimitOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_limit_order_detail, null, false, component);
  }

  public static TradeActivityLimitOrderDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityLimitOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from trade_activity_limit_order_detail, because
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (TradeActivityLimitOrderDetailBinding)bind(component, view, R.layout.trade_activity_limit_order_detail);
  }
}
