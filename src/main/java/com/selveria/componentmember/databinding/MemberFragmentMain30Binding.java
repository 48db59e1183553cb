/*
 * Gives typed access to the views of the member_fragment_main_30 layout through 19 public final
 * fields, so callers read views from the binding instead of calling findViewById. The fields are
 * filled once, in the protected constructor, by a subclass that has already located and cast each
 * view. Each static factory that takes no component argument adds
 * DataBindingUtil.getDefaultComponent() and passes the call to its deprecated overload. That
 * overload gives the layout id to the ViewDataBinding base, which either inflates the layout or
 * wraps a view already inflated from it, and returns the binding built for that id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.MemberUserInfoWrapper;
import com.selveria.componentmember.widget.MemberWalletWrapper;
import com.selveria.componentmember.widget.PrevVolumeChartWrapper;

/**
 * Abstract, so instances come from a subclass such as MemberFragmentMain30BindingImpl, through
 * bind or inflate, rather than being built directly.
 */
public abstract class MemberFragmentMain30Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadProfit;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final AppCompatImageView ivHeaderMessage;

  @NonNull
  public final AppCompatImageView ivHeaderSearch;

  @NonNull
  public final AppCompatImageView ivHeaderTutorials;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivMessageRedTip;

  @NonNull
  public final PrevVolumeChartWrapper layoutMiddleChart;

  @NonNull
  public final ImageView memberUserBg;

  /**
   * The Impl passes bindings[0], the root slot, here, so this field and getRoot() refer to the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInviteBtn;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final AppCompatTextView tvReferContent;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final MemberUserInfoWrapper viewMemberUserInfo;

  @NonNull
  public final MemberWalletWrapper viewMemberWallet;

  /**
   * The argument order is fixed and must match the cast order in MemberFragmentMain30BindingImpl.
   * Swapping two arguments of the same type, such as the four AppCompatImageView icons, still
   * compiles but puts the wrong views in the fields.
   */
  protected MemberFragmentMain30Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadProfit, ConstraintLayout inviteLayout,
      AppCompatImageView ivHeaderMessage, AppCompatImageView ivHeaderSearch,
      AppCompatImageView ivHeaderTutorials, AppCompatImageView ivLoading, ImageView ivMessageRedTip,
      PrevVolumeChartWrapper layoutMiddleChart, ImageView memberUserBg,
      SwipeRefreshLayout refreshLayout, RecyclerView rvRebate, NestedScrollView scrollView,
      TextView tvInviteBtn, TextView tvInviteHint, AppCompatTextView tvReferContent,
      TextView tvResults, TextView tvSortBy, MemberUserInfoWrapper viewMemberUserInfo,
      MemberWalletWrapper viewMemberWallet) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadProfit = clHeadProfit;
    this.inviteLayout = inviteLayout;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderSearch = ivHeaderSearch;
    this.ivHeaderTutorials = ivHeaderTutorials;
    this.ivLoading = ivLoading;
    this.ivMessageRedTip = ivMessageRedTip;
    this.layoutMiddleChart = layoutMiddleChart;
    this.memberUserBg = memberUserBg;
    this.refreshLayout = refreshLayout;
    this.rvRebate = rvRebate;
    this.scrollView = scrollView;
    this.tvInviteBtn = tvInviteBtn;
    this.tvInviteHint = tvInviteHint;
    this.tvReferContent = tvReferContent;
    this.tvResults = tvResults;
    this.tvSortBy = tvSortBy;
    this.viewMemberUserInfo = viewMemberUserInfo;
    this.viewMemberWallet = viewMemberWallet;
  }

  /**
   * The view must have been inflated from member_fragment_main_30. The default component is
   * fetched here, so callers need not supply one.
   */
  public static MemberFragmentMain30Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentMain30Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast depends on that binding
    // being a MemberFragmentMain30Binding.
    return (MemberFragmentMain30Binding)bind(component, view, R.layout.member_fragment_main_30);
  }

  @NonNull
  public static MemberFragmentMain30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. As with any LayoutInflater call that has no
    // parent, the layout_ size attributes on the layout's root are ignored until the root is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentMain30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout params generated by that parent. If attachToParent is
    // true, the root is also added to the parent; the result is still this binding, not the
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentMain30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and maps its views into the binding registered for
    // it.
    return (MemberFragmentMain30Binding)inflateInternal(inflater, R.layout.member_fragment_main_30, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentMain30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return (MemberFragmentMain30Binding)inflateInternal(inflater, R.layout.member_fragment_main_30, null, false, component);
  }
}
