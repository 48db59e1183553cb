/*
 * Holds typed references to the views of the user profit-sharing detail layout and offers static
 * factories that inflate or bind it. The views fall into three groups: five section containers,
 * twenty-three value text views and two divider lines. A subclass hands them to the protected
 * constructor in that order. The factories without a component argument supply the default binding
 * component and delegate to the deprecated overloads that take one. Those overloads call
 * inflateInternal or the inherited bind with follow_trader_item_user_profit_sharing_detail.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.followtraders.R;

public abstract class FollowTraderItemUserProfitSharingDetailBinding extends ViewDataBinding {
  /**
   * Each view field is public, final, annotated non-null and assigned once in the constructor, so
   * callers use it directly without a lookup by id.
   */
  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final LinearLayout llSection4;

  @NonNull
  public final LinearLayout llSection5;

  /**
   * The value texts are numbered 1 to 23 with no grouping in their names. Which section holds
   * which value is decided by the layout, not by this class.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue11;

  @NonNull
  public final TextView tvValue12;

  @NonNull
  public final TextView tvValue13;

  @NonNull
  public final TextView tvValue14;

  @NonNull
  public final TextView tvValue15;

  @NonNull
  public final TextView tvValue16;

  @NonNull
  public final TextView tvValue17;

  @NonNull
  public final TextView tvValue18;

  @NonNull
  public final TextView tvValue19;

  @NonNull
  public final TextView tvValue20;

  @NonNull
  public final TextView tvValue21;

  @NonNull
  public final TextView tvValue22;

  @NonNull
  public final TextView tvValue23;

  /**
   * The two dividers come last in the constructor, after all the value texts.
   */
  @NonNull
  public final DividerLine dividerLine1;

  @NonNull
  public final DividerLine dividerLine2;

  /**
   * The argument order is fixed: llSection1 to llSection5, tvValue1 to tvValue23, then
   * dividerLine1 and dividerLine2. All twenty-three value parameters are TextView, so an
   * off-by-one in a subclass would compile and silently bind the wrong text view.
   */
  protected FollowTraderItemUserProfitSharingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSection1, LinearLayout llSection2,
      LinearLayout llSection3, LinearLayout llSection4, LinearLayout llSection5, TextView tvValue1,
      TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6,
      TextView tvValue7, TextView tvValue8, TextView tvValue9, TextView tvValue10,
      TextView tvValue11, TextView tvValue12, TextView tvValue13, TextView tvValue14,
      TextView tvValue15, TextView tvValue16, TextView tvValue17, TextView tvValue18,
      TextView tvValue19, TextView tvValue20, TextView tvValue21, TextView tvValue22,
      TextView tvValue23, DividerLine dividerLine1, DividerLine dividerLine2) {
    // The local field count tells the superclass how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.llSection4 = llSection4;
    this.llSection5 = llSection5;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvValue10 = tvValue10;
    this.tvValue11 = tvValue11;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    this.tvValue14 = tvValue14;
    this.tvValue15 = tvValue15;
    this.tvValue16 = tvValue16;
    this.tvValue17 = tvValue17;
    this.tvValue18 = tvValue18;
    this.tvValue19 = tvValue19;
    this.tvValue20 = tvValue20;
    this.tvValue21 = tvValue21;
    this.tvValue22 = tvValue22;
    this.tvValue23 = tvValue23;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
  }

  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates follow_trader_item_user_profit_sharing_detail with no parent and without attaching
    // it.
    return ViewDataBinding.<FollowTraderItemUserProfitSharingDetailBinding>inflateInternal(inflater, R.layout.follow_trader_item_user_profit_sharing_detail, null, false, component);
  }

  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form when a container is known, so that the parent can supply layout params even
    // when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemUserProfitSharingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true the inflated root is added to parent. Otherwise parent is used
    // only for layout params.
    return ViewDataBinding.<FollowTraderItemUserProfitSharingDetailBinding>inflateInternal(inflater, R.layout.follow_trader_item_user_profit_sharing_detail, parent, attachToParent, component);
  }

  public static FollowTraderItemUserProfitSharingDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemUserProfitSharingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind result is cast to this type, so the view passed in should come from
    // follow_trader_item_user_profit_sharing_detail.
    return (FollowTraderItemUserProfitSharingDetailBinding)bind(component, view, R.layout.follow_trader_item_user_profit_sharing_detail);
  }
}
