/*
 * Declares typed handles to the views of the follow_trader_item_management layout, and static ways
 * to inflate that layout or attach to an already inflated root. Subclasses call the constructor
 * with views found by id. Each handle is set once there, so the handles are final and hold the
 * same view for the binding's lifetime. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id and cast the result.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.selveria.followtraders.R;

public abstract class FollowTraderItemManagementBinding extends ViewDataBinding {
  /**
   * In the implementation this is filled from the view with id iv_avatar. Every handle below is
   * likewise tied to one id through the implementation's slot table, and field names often differ
   * from those ids.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView displayImage;

  /**
   * Comes from the view with id line (slot 10), not from an id matching the field name.
   */
  @NonNull
  public final DividerLine dividerLine;

  /**
   * Taken from ll_follow_info (slot 11). Match handles to layout views through the slot table, not
   * by name.
   */
  @NonNull
  public final LinearLayoutCompat accountInfoLayout;

  @NonNull
  public final LinearLayoutCompat followingAvatarLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final AppCompatTextView accountTypeText;

  @NonNull
  public final AppCompatTextView amountFollowText;

  @NonNull
  public final AppCompatTextView floatingValueText;

  @NonNull
  public final AppCompatTextView followingCountText;

  @NonNull
  public final AppCompatTextView followingValueText;

  @NonNull
  public final AppCompatTextView investmentValueText;

  @NonNull
  public final AppCompatTextView profitFollowText;

  @NonNull
  public final AppCompatTextView profitSharingText;

  @NonNull
  public final AppCompatTextView signalAccountText;

  @NonNull
  public final AppCompatTextView signalNameText;

  @NonNull
  public final AppCompatTextView totalEquityTitleText;

  @NonNull
  public final PriceTextView totalEquityValueText;

  /**
   * Filled from view_invite (slot 8).
   */
  @NonNull
  public final DiscussionAvatarView inviteAvatarView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks, and the
   * implementation passes 0. Eleven of these parameters are AppCompatTextView, so reordering them
   * would compile and run but silently swap which view each handle holds.
   */
  protected FollowTraderItemManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView displayImage, DividerLine dividerLine,
      LinearLayoutCompat accountInfoLayout, LinearLayoutCompat followingAvatarLayout,
      ConstraintLayout nameLayout, AppCompatTextView accountTypeText,
      AppCompatTextView amountFollowText, AppCompatTextView floatingValueText,
      AppCompatTextView followingCountText, AppCompatTextView followingValueText,
      AppCompatTextView investmentValueText, AppCompatTextView profitFollowText,
      AppCompatTextView profitSharingText, AppCompatTextView signalAccountText,
      AppCompatTextView signalNameText, AppCompatTextView totalEquityTitleText,
      PriceTextView totalEquityValueText, DiscussionAvatarView inviteAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.displayImage = displayImage;
    this.dividerLine = dividerLine;
    this.accountInfoLayout = accountInfoLayout;
    this.followingAvatarLayout = followingAvatarLayout;
    this.nameLayout = nameLayout;
    this.accountTypeText = accountTypeText;
    this.amountFollowText = amountFollowText;
    this.floatingValueText = floatingValueText;
    this.followingCountText = followingCountText;
    this.followingValueText = followingValueText;
    this.investmentValueText = investmentValueText;
    this.profitFollowText = profitFollowText;
    this.profitSharingText = profitSharingText;
    this.signalAccountText = signalAccountText;
    this.signalNameText = signalNameText;
    this.totalEquityTitleText = totalEquityTitleText;
    this.totalEquityValueText = totalEquityValueText;
    this.inviteAvatarView = inviteAvatarView;
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into LayoutParams. The cast relies on this layout id resolving to this binding type.
    return (FollowTraderItemManagementBinding)inflateInternal(inflater, R.layout.follow_trader_item_management, null, false, component);
  }

  @NonNull
  public static FollowTraderItemManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent gives the root LayoutParams even when attachToParent is false. When
    // it is true the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FollowTraderItemManagementBinding)inflateInternal(inflater, R.layout.follow_trader_item_management, parent, attachToParent, component);
  }

  public static FollowTraderItemManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderItemManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated follow_trader_item_management layout for the id
    // lookup to produce this binding type.
    return (FollowTraderItemManagementBinding)bind(component, view, R.layout.follow_trader_item_management);
  }
}
