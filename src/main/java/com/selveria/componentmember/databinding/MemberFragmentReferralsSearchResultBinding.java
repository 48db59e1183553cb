/*
 * Gives typed access to the member_fragment_referrals_search_result layout: a SwipeRefreshLayout
 * and a RecyclerView, neither of them the layout's root. Each factory without a component argument
 * adds DataBindingUtil.getDefaultComponent() and passes the call to a deprecated overload. That
 * overload gives the layout id to the ViewDataBinding base, which inflates the layout or wraps a
 * view already inflated from it.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentmember.R;

public abstract class MemberFragmentReferralsSearchResultBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl, found by the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 1 in the Impl, a child of the root rather than the root itself, so getRoot() returns a
   * different view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The order is recyclerView then refreshLayout, which is the reverse of their slot indexes; the
   * Impl's casts must keep this order.
   */
  protected MemberFragmentReferralsSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The view must come from member_fragment_referrals_search_result.
   */
  public static MemberFragmentReferralsSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentReferralsSearchResultBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast depends on the base returning the binding built for this layout id.
    return (MemberFragmentReferralsSearchResultBinding)bind(component, view, R.layout.member_fragment_referrals_search_result);
  }

  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are ignored until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // true adds the root to parent; the return value is still this binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MemberFragmentReferralsSearchResultBinding)inflateInternal(inflater, R.layout.member_fragment_referrals_search_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentReferralsSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must add getRoot() to a container.
    return (MemberFragmentReferralsSearchResultBinding)inflateInternal(inflater, R.layout.member_fragment_referrals_search_result, null, false, component);
  }
}
