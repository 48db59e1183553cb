/*
 * Declares every view the order-main layout exposes to callers, and the static ways to inflate
 * trade_fragment_order_main or bind to a view already inflated from it. The fields cover section
 * containers, shadow and divider widgets, two constraint Groups, a tab indicator, icon images, a
 * nested scroll container, label and price text views, and a pager. They are final and set only by
 * the constructor, so a binding's references never change after it is built. Callers with no
 * component go through the default binding component, and each path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TradeFragmentOrderMainBinding extends ViewDataBinding {
  /**
   * Section containers; each is a ConstraintLayout unless its type says otherwise, so code that
   * casts their layout params must match.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout freeMarginLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Top and bottom ShadowLayout both come from the basic widget module, as does DividerLine.
   */
  @NonNull
  public final ShadowLayout shadowLayoutTop;

  @NonNull
  public final ConstraintLayout marginLayout;

  @NonNull
  public final ConstraintLayout positionLayout;

  @NonNull
  public final ConstraintLayout profitLayout;

  @NonNull
  public final ConstraintLayout symbolLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Comes from the componenttrade_export module, not from this one.
   */
  @NonNull
  public final ConnectFailView connectFailView;

  @NonNull
  public final ShadowLayout shadowLayoutBottom;

  @NonNull
  public final DividerLine topDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * groupContent or groupEmpty therefore shows or hides all of their members in one call.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  /**
   * This class does not connect magicIndicator to viewPager; any linking between them is done by
   * whoever holds the binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Icon fields mix ImageView and AppCompatImageView. arrowImage and filterImage are
   * AppCompatImageView, so a type change in the layout must be matched here and in the subclass's
   * casts.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout tradeLayout;

  /**
   * Typed as the module's NestedScrollLayout, not a platform scroll view.
   */
  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView closedText;

  @NonNull
  public final TextView creditText;

  /**
   * Fields typed as PriceTextView sit next to plain TextView fields, and the two are not
   * interchangeable. Assigning one to the other needs a type change here.
   */
  @NonNull
  public final PriceTextView balancePriceText;

  @NonNull
  public final PriceTextView equityPriceText;

  @NonNull
  public final TextView equityText;

  @NonNull
  public final PriceTextView freeMarginPriceText;

  @NonNull
  public final TextView freeMarginText;

  @NonNull
  public final PriceTextView levelPriceText;

  @NonNull
  public final TextView marginLevelText;

  @NonNull
  public final PriceTextView marginPriceText;

  @NonNull
  public final TextView marginText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final PriceTextView orderPriceText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final PriceTextView profitPriceText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final PriceTextView tradePriceText;

  @NonNull
  public final TextView tradeTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final DividerLine bottomDivider;

  /**
   * The pager is the module's NoTouchScrollViewpager rather than a plain ViewPager.
   */
  @NonNull
  public final NoTouchScrollViewpager viewPager;

  /**
   * Every view is positional, and many neighbours share a type: long runs of ConstraintLayout,
   * ImageView, TextView and PriceTextView. A misordered argument in a subclass's super call would
   * still compile and silently bind the wrong view, so order must follow this list exactly.
   */
  protected TradeFragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, ConstraintLayout balanceLayout,
      ConstraintLayout freeMarginLayout, ConstraintLayout headerLayout,
      ShadowLayout shadowLayoutTop, ConstraintLayout marginLayout,
      ConstraintLayout positionLayout, ConstraintLayout profitLayout,
      ConstraintLayout symbolLayout, ConstraintLayout toolbarLayout,
      ConnectFailView connectFailView, ShadowLayout shadowLayoutBottom, DividerLine topDivider,
      Group groupContent, Group groupEmpty, MagicIndicator magicIndicator, ImageView addImage,
      AppCompatImageView arrowImage, ImageView closeImage, AppCompatImageView filterImage,
      ImageView helpImage, ImageView refreshImage, ImageView searchImage, ImageView moreImage,
      ConstraintLayout tradeLayout, NestedScrollLayout scrollLayout, TextView balanceText,
      TextView closedText, TextView creditText, PriceTextView balancePriceText,
      PriceTextView equityPriceText, TextView equityText, PriceTextView freeMarginPriceText,
      TextView freeMarginText, PriceTextView levelPriceText, TextView marginLevelText,
      PriceTextView marginPriceText, TextView marginText, TextView openText,
      TextView historyText, TextView pendingText, PriceTextView orderPriceText,
      TextView orderTitleText, PriceTextView profitPriceText, TextView profitText,
      PriceTextView tradePriceText, TextView tradeTitleText, TextView titleText,
      TextView msgText, TextView levelText, DividerLine bottomDivider,
      NoTouchScrollViewpager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.balanceLayout = balanceLayout;
    this.freeMarginLayout = freeMarginLayout;
    this.headerLayout = headerLayout;
    this.shadowLayoutTop = shadowLayoutTop;
    this.marginLayout = marginLayout;
    this.positionLayout = positionLayout;
    this.profitLayout = profitLayout;
    this.symbolLayout = symbolLayout;
    this.toolbarLayout = toolbarLayout;
    this.connectFailView = connectFailView;
    this.shadowLayoutBottom = shadowLayoutBottom;
    this.topDivider = topDivider;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.magicIndicator = magicIndicator;
    this.addImage = addImage;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.filterImage = filterImage;
    this.helpImage = helpImage;
    this.refreshImage = refreshImage;
    this.searchImage = searchImage;
    this.moreImage = moreImage;
    this.tradeLayout = tradeLayout;
    this.scrollLayout = scrollLayout;
    this.balanceText = balanceText;
    this.closedText = closedText;
    this.creditText = creditText;
    this.balancePriceText = balancePriceText;
    this.equityPriceText = equityPriceText;
    this.equityText = equityText;
    this.freeMarginPriceText = freeMarginPriceText;
    this.freeMarginText = freeMarginText;
    this.levelPriceText = levelPriceText;
    this.marginLevelText = marginLevelText;
    this.marginPriceText = marginPriceText;
    this.marginText = marginText;
    this.openText = openText;
    this.historyText = historyText;
    this.pendingText = pendingText;
    this.orderPriceText = orderPriceText;
    this.orderTitleText = orderTitleText;
    this.profitPriceText = profitPriceText;
    this.profitText = profitText;
    this.tradePriceText = tradePriceText;
    this.tradeTitleText = tradeTitleText;
    this.titleText = titleText;
    this.msgText = msgText;
    this.levelText = levelText;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  /**
   * Shortest path: uses the default component and no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take an explicit component. The non-deprecated ones still route through
    // them with the default component, so removing these would break both paths.
    return ViewDataBinding.<TradeFragmentOrderMainBinding>inflateInternal(inflater, R.layout.trade_fragment_order_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentOrderMainBinding>inflateInternal(inflater, R.layout.trade_fragment_order_main, null, false, component);
  }

  public static TradeFragmentOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentOrderMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from trade_fragment_order_main; another layout
    // yields a different binding type.
    return (TradeFragmentOrderMainBinding)bind(component, view, R.layout.trade_fragment_order_main);
  }
}
