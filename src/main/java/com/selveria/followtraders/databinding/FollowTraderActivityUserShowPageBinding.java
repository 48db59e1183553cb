/*
 * Declares the typed view handles of the user show page layout and the static ways to obtain them.
 * Callers either inflate the layout, which builds a fresh view tree and returns its binding, or
 * bind a view tree that was already inflated; each path casts the ViewDataBinding it gets back to
 * this type. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one, so every call ends in inflateInternal or bind with
 * the same layout resource.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.followtraders.R;
import com.selveria.followtraders.ui.widget.UserShowInfoWrapper;

/**
 * Every field is final and set once in the constructor, so a binding's view handles never change
 * after it is built.
 */
public abstract class FollowTraderActivityUserShowPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llRestricts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final UserShowInfoWrapper viewUserinfo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only subclasses call this, after they have located each view in the inflated tree; it stores
   * the handles as given, and _localFieldCount tells ViewDataBinding how many observable fields it
   * tracks.
   */
  protected FollowTraderActivityUserShowPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnFavorite, ConstraintLayout clHead,
      DrawerCompatMagicIndicator indicator, AppCompatImageView ivBack, ImageView ivBg,
      AppCompatImageView ivLoading, ImageView ivLogo, AppCompatImageView ivShare,
      LinearLayout llDetail, LinearLayout llRestricts, SwipeRefreshLayout swipeRefresh,
      NestedScrollLayout scrollView, TextView tvHeadName, UserShowInfoWrapper viewUserinfo,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.clHead = clHead;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llDetail = llDetail;
    this.llRestricts = llRestricts;
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
    this.tvHeadName = tvHeadName;
    this.viewUserinfo = viewUserinfo;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderActivityUserShowPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowTraderActivityUserShowPageBinding)inflateInternal(inflater, R.layout.follow_trader_activity_user_show_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowTraderActivityUserShowPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FollowTraderActivityUserShowPageBinding)inflateInternal(inflater, R.layout.follow_trader_activity_user_show_page, null, false, component);
  }

  /**
   * Wraps a view tree already inflated instead of inflating a new one; the cast here expects the
   * view to come from follow_trader_activity_user_show_page.
   */
  public static FollowTraderActivityUserShowPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderActivityUserShowPageBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FollowTraderActivityUserShowPageBinding)bind(component, view, R.layout.follow_trader_activity_user_show_page);
  }
}
