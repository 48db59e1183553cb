/*
 * Holds direct references to the three views of the overview list layout: a DividerLine, a
 * RecyclerView and a title TextView. inflate builds trade_layout_overview_list, and bind attaches
 * to a root that was already inflated from it. The overloads without a component argument fall
 * back to DataBindingUtil's default component. TradeLayoutOverviewListBindingImpl assigns the
 * fields once in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public abstract class TradeLayoutOverviewListBinding extends ViewDataBinding {
  @NonNull public final DividerLine divider;

  /**
   * Filled from the view whose id is recyclerview, all lower case.
   */
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvTitle;

  protected TradeLayoutOverviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine divider, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TradeLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeLayoutOverviewListBinding>inflateInternal(inflater, R.layout.trade_layout_overview_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeLayoutOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied and the caller attaches the returned root itself.
    return ViewDataBinding.<TradeLayoutOverviewListBinding>inflateInternal(inflater, R.layout.trade_layout_overview_list, null, false, component);
  }

  public static TradeLayoutOverviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeLayoutOverviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class resolve a binding for this view; the result is cast to
    // this class.
    return (TradeLayoutOverviewListBinding)bind(component, view, R.layout.trade_layout_overview_list);
  }
}
