/*
 * Declares typed references to five views of the history-follow layout and the static entry points
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.follow_trader_activity_history_follow, and every
 * bind overload casts the binding made for an existing view of that layout. Overloads taking no
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores views it is
 * handed; the concrete subclass finds them.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.followtraders.R;

public abstract class FollowTraderActivityHistoryFollowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadProfit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive by position, not by name: the recyclerview argument lands in recyclerView, so the
   * subclass must pass them in exactly this order.
   */
  protected FollowTraderActivityHistoryFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeadProfit, ImageView ivBack, DividerLine line,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadProfit = clHeadProfit;
    this.ivBack = ivBack;
    this.line = line;
    this.recyclerView = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root XML element are ignored until the
   * view is added to a container.
   */
  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent at once; with false, parent only supplies
   * layout params and the caller adds the root later.
   */
  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivityHistoryFollowBinding>inflateInternal(inflater, R.layout.follow_trader_activity_history_follow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivityHistoryFollowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivityHistoryFollowBinding>inflateInternal(inflater, R.layout.follow_trader_activity_history_follow, null, false, component);
  }

  /**
   * Pairs the view with this layout id; the cast in the two-argument form assumes the binding made
   * for that id is of this type.
   */
  public static FollowTraderActivityHistoryFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderActivityHistoryFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderActivityHistoryFollowBinding)bind(component, view, R.layout.follow_trader_activity_history_follow);
  }
}
