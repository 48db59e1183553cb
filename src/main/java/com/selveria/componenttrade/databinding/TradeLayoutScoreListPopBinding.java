/*
 * Exposes six views of the score list pop layout as final fields. They are a dismiss ImageView, a
 * SwipeRefreshLayout, a RecyclerView, a confirm TextView, a QMUIRoundButton and a title TextView.
 * The static inflate overloads build trade_layout_score_list_pop, and bind adopts a root already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default one.
 * TradeLayoutScoreListPopBindingImpl assigns the field values once, and they stay fixed for the
 * binding's life.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeLayoutScoreListPopBinding extends ViewDataBinding {
  @NonNull public final ImageView dismissIcon;

  /**
   * This is the SwipeRefreshLayout with id maxheight_recyclerview; the list itself is
   * recyclerView, with id recyclerview.
   */
  @NonNull public final SwipeRefreshLayout maxHeightContainer;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvConfirm;

  /**
   * Taken from id tv_selector_time; that view must be a QMUIRoundButton or the subclass cast
   * fails.
   */
  @NonNull public final QMUIRoundButton selectorTimeButton;

  @NonNull public final TextView tvTitle;

  protected TradeLayoutScoreListPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dismissIcon, SwipeRefreshLayout maxHeightContainer,
      RecyclerView recyclerView, TextView tvConfirm, QMUIRoundButton selectorTimeButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIcon = dismissIcon;
    this.maxHeightContainer = maxHeightContainer;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.selectorTimeButton = selectorTimeButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, under this layout's resource id.
    return ViewDataBinding.<TradeLayoutScoreListPopBinding>inflateInternal(inflater, R.layout.trade_layout_score_list_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeLayoutScoreListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutScoreListPopBinding>inflateInternal(inflater, R.layout.trade_layout_score_list_pop, null, false, component);
  }

  public static TradeLayoutScoreListPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutScoreListPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this class.
    return (TradeLayoutScoreListPopBinding)bind(component, view, R.layout.trade_layout_score_list_pop);
  }
}
