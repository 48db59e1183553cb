/*
 * Gives typed, non-null access to three views of the member_activity_trading_account layout: a
 * RecyclerView, a HeaderView and a TextView. A subclass constructor hands these in once and they
 * are kept in final fields. Callers get an instance either by inflating the layout through the
 * static inflate overloads or by wrapping an already inflated root with bind. Each shorter
 * overload fills in DataBindingUtil's default component and forwards to a longer one. So every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentmember.R;

public abstract class MemberActivityTradingAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final HeaderView settingHeader;

  @NonNull
  public final TextView accountNameText;

  /**
   * The subclass passes the views already cast from its mapped bindings array. _localFieldCount is
   * the number of observed fields handed to ViewDataBinding.
   */
  protected MemberActivityTradingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountsList, HeaderView settingHeader,
      TextView accountNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.settingHeader = settingHeader;
    this.accountNameText = accountNameText;
  }

  @NonNull
  public static MemberActivityTradingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityTradingAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityTradingAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to this layout id.
    return (MemberActivityTradingAccountBinding) inflateInternal(inflater,
        R.layout.member_activity_trading_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberActivityTradingAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MemberActivityTradingAccountBinding) inflateInternal(inflater,
        R.layout.member_activity_trading_account, null, false, component);
  }

  public static MemberActivityTradingAccountBinding bind(@NonNull View root) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityTradingAccountBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (MemberActivityTradingAccountBinding) bind(component, root, R.layout.member_activity_trading_account);
  }
}
