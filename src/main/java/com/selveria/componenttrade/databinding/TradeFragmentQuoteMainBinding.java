/*
 * Abstract binding for the quote-main trade layout. It holds twenty non-null view references that
 * a subclass must supply in the constructor's parameter order. Static inflate and bind helpers
 * turn R.layout.trade_fragment_quote_main into a typed binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each helper without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component as Object. Views are read only through these final fields; nothing here binds data.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;

/**
 * The fields are final and assigned once in the constructor, so each one keeps the same view for
 * the binding's lifetime.
 */
public abstract class TradeFragmentQuoteMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  /**
   * Typed as the exported ConnectFailView, so callers use its API without a cast.
   */
  @NonNull
  public final ConnectFailView connectFailView;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed as a constraint Group, which ties the visibility of the views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final DividerLine dividerLine;

  /**
   * Declared as DrawerCompatMagicIndicator, the exact indicator class in the layout, so no cast is
   * needed on use.
   */
  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final TextView firstTextView;

  /**
   * PriceTextView is used for both price fields, while the other labels stay plain TextView.
   */
  @NonNull
  public final PriceTextView firstPriceTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final PriceTextView secondPriceTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Declared as NoTouchScrollViewpager so its own API is reachable without a cast.
   */
  @NonNull
  public final NoTouchScrollViewpager viewpager;

  /**
   * All twenty views arrive in the order of the fields; swapping two arguments of the same type
   * compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its
   * observable tracking from it.
   */
  protected TradeFragmentQuoteMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ConstraintLayout secondaryLayout, ConnectFailView connectFailView,
      ShadowLayout shadowLayout, Group group, ImageView firstImageView, ImageView secondImageView,
      ConstraintLayout thirdLayout, NestedScrollLayout scrollLayout, DividerLine dividerLine,
      DrawerCompatMagicIndicator indicator, TextView firstTextView,
      PriceTextView firstPriceTextView, TextView secondTextView,
      PriceTextView secondPriceTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, NoTouchScrollViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.connectFailView = connectFailView;
    this.shadowLayout = shadowLayout;
    this.group = group;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdLayout = thirdLayout;
    this.scrollLayout = scrollLayout;
    this.dividerLine = dividerLine;
    this.indicator = indicator;
    this.firstTextView = firstTextView;
    this.firstPriceTextView = firstPriceTextView;
    this.secondTextView = secondTextView;
    this.secondPriceTextView = secondPriceTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeFragmentQuoteMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_quote_main, null, false, component);
  }

  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.trade_fragment_quote_main is a subclass
    // of this type.
    return (TradeFragmentQuoteMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_quote_main, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout; if a binding is already attached to it, that binding
   * is returned.
   */
  public static TradeFragmentQuoteMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TradeFragmentQuoteMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the concrete binding class for this view.
    return (TradeFragmentQuoteMainBinding) ViewDataBinding.bind(component, view, R.layout.trade_fragment_quote_main);
  }
}
