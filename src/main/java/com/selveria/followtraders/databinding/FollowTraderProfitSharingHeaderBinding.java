/*
 * Exposes the eleven views of the profit sharing header layout as public final fields. They are a
 * search input with a clear icon, a time selector button, a title, two divider lines, a container
 * with its own title and price value for profit by sharing, and a title and price value for the
 * total. The static bind and inflate methods resolve this layout's id, delegate to the library and
 * cast the result to this type. They use the default component unless the caller passes one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Follow Trader - Profit Sharing Header
 */
public abstract class FollowTraderProfitSharingHeaderBinding extends ViewDataBinding {
  /**
   * Callers read and watch this input directly. No variable or listener in this binding reacts to
   * edits.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final DividerLine line1;

  @NonNull
  public final DividerLine line2;

  /**
   * Container that groups the profit by sharing row. It is distinct from the root, which this
   * class does not expose.
   */
  @NonNull
  public final LinearLayout profitBySharingLayout;

  @NonNull
  public final QMUIRoundButton selectorTimeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleProfitBySharing;

  @NonNull
  public final TextView titleTotal;

  /**
   * These two price views get no value from the binding, since it evaluates no expressions. The
   * owning screen sets their contents.
   */
  @NonNull
  public final PriceTextView valueProfitBySharing;

  @NonNull
  public final PriceTextView valueTotal;

  /**
   * Parameters arrive in field order. The subclass takes each one from a different slot of its
   * bindings array, so reordering them would swap views of the same type, such as the two divider
   * lines, the three text titles or the two price views.
   */
  protected FollowTraderProfitSharingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView clearIcon, DividerLine line1,
      DividerLine line2, LinearLayout profitBySharingLayout, QMUIRoundButton selectorTimeButton,
      TextView titleView, TextView titleProfitBySharing, TextView titleTotal,
      PriceTextView valueProfitBySharing, PriceTextView valueTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.profitBySharingLayout = profitBySharingLayout;
    this.selectorTimeButton = selectorTimeButton;
    this.titleView = titleView;
    this.titleProfitBySharing = titleProfitBySharing;
    this.titleTotal = titleTotal;
    this.valueProfitBySharing = valueProfitBySharing;
    this.valueTotal = valueTotal;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component looked up on each
   * call.
   */
  public static FollowTraderProfitSharingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderProfitSharingHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that the view passed in was inflated from this header layout.
    return (FollowTraderProfitSharingHeaderBinding)bind(bindingComponent, view, R.layout.follow_trader_profit_sharing_header);
  }

  /**
   * Inflates with no parent and no attach, so the root has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static FollowTraderProfitSharingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToParent false when a list adapter or other owner adds the root itself. The parent
   * still provides the layout params.
   */
  @NonNull
  public static FollowTraderProfitSharingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, with the same layout id and a
   * cast to this type.
   */
  @Deprecated
  @NonNull
  public static FollowTraderProfitSharingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FollowTraderProfitSharingHeaderBinding)inflateInternal(inflater, R.layout.follow_trader_profit_sharing_header, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FollowTraderProfitSharingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FollowTraderProfitSharingHeaderBinding)inflateInternal(inflater, R.layout.follow_trader_profit_sharing_header, null, false, bindingComponent);
  }
}
