/*
 * Declares the binding type for the following-list header layout, which exposes a search field, a
 * clear icon, a time selector and a title as final view fields. Every inflate overload ends in
 * inflateInternal with follow_trader_item_following_header. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass reads the views out of the hierarchy and hands them to the
 * protected constructor.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

public abstract class FollowTraderItemFollowingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass has already cast each view. _localFieldCount tells the base class how many
   * observable slots to allocate.
   */
  protected FollowTraderItemFollowingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, TextView tvSelectorTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, which inflates with no parent, so
    // the root has no layout params from a container.
    return FollowTraderItemFollowingHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules: with attachToRoot false, a non-null root only supplies
    // layout params; with attachToRoot true, the inflated view is added to root.
    return FollowTraderItemFollowingHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemFollowingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths meet here, so changing the layout id here changes the layout for every
    // caller.
    return ViewDataBinding.<FollowTraderItemFollowingHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_item_following_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowTraderItemFollowingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns a detached view, which a list adapter can add
    // later.
    return ViewDataBinding.<FollowTraderItemFollowingHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_item_following_header, null, false, component);
  }

  public static FollowTraderItemFollowingHeaderBinding bind(@NonNull View view) {
    // Use this when the layout was inflated without data binding, for example by a plain
    // LayoutInflater call.
    return FollowTraderItemFollowingHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemFollowingHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of follow_trader_item_following_header for the cast to this type to
    // hold.
    return (FollowTraderItemFollowingHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follow_trader_item_following_header);
  }
}
