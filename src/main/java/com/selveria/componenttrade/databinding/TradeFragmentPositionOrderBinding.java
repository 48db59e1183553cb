/*
 * Abstract binding for the position-order layout. It keeps seven non-null view references, which
 * its subclass passes to the constructor in a fixed order, and offers static inflate and bind
 * helpers. Each helper without a component uses DataBindingUtil.getDefaultComponent() and then
 * calls the deprecated Object-typed overload. That overload resolves
 * R.layout.trade_fragment_position_order through ViewDataBinding.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;

public abstract class TradeFragmentPositionOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as the layout's own SwipeRefreshLayoutFix type, so callers get its API without a
   * cast.
   */
  @NonNull
  public final SwipeRefreshLayoutFix swipeRefreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeOfSort;

  @NonNull
  public final TextView tvUserGuide;

  /**
   * Typed only as View because the constructor accepts any view at this position.
   */
  @NonNull
  public final View viewOfDisable;

  /**
   * Parameters follow the order of the fields; a subclass that swaps two TextViews would compile
   * but assign the wrong views.
   */
  protected TradeFragmentPositionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayoutFix swipeRefreshLayout, TextView tvTime, TextView tvTypeOfSort,
      TextView tvUserGuide, View viewOfDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTime = tvTime;
    this.tvTypeOfSort = tvTypeOfSort;
    this.tvUserGuide = tvUserGuide;
    this.viewOfDisable = viewOfDisable;
  }

  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeFragmentPositionOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_position_order, null, false, component);
  }

  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TradeFragmentPositionOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_position_order, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout; an existing binding on it is returned instead of a
   * new one.
   */
  public static TradeFragmentPositionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TradeFragmentPositionOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentPositionOrderBinding) ViewDataBinding.bind(component, view, R.layout.trade_fragment_position_order);
  }
}
