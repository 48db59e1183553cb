/*
 * Gives typed, final references to the views of the home_fragment_main layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload leads into the ViewDataBinding helpers with
 * R.layout.home_fragment_main. Unless the caller supplies a binding component, the overload uses
 * DataBindingUtil's default one. The abstract constructor only stores the views it is handed.
 * HomeFragmentMainBindingImpl finds those views and passes them in the order of the parameters, so
 * each field is set once and never reassigned.
 */
package com.selveria.componenthome.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.LittleNumberView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenthome.R;
import com.selveria.componenthome.ui.widget.SocketStatusView;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.selveria.componenthome_export.ui.widget.HomeRecyclerView;
import com.selveria.componentuser_export.widget.AvatarViewPlus;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  /**
   * Every field here is final and is assigned only in the constructor, so each reference stays
   * tied to the view that was present when the binding was created.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout clLevel;

  @NonNull
  public final ConstraintLayout clMarket;

  /**
   * The concrete binding fills this TextView from the view with id cl_market_title, not from a
   * tv_-prefixed id, so searching the layout by the field name will not find it.
   */
  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final ConstraintLayout clMemberInfo;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clReferral;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clSianal;

  @NonNull
  public final ConstraintLayout clTutorials;

  @NonNull
  public final ConstraintLayout flTopInfo;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupMemberInfoLoading;

  /**
   * Typed as TextView although the name starts with iv, as is ivRewardArrow below. Code that casts
   * either of them to ImageView would throw.
   */
  @NonNull
  public final TextView ivCopytradeArrow;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMarketArrow;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final ImageView ivMessageRedTip;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final ImageView ivOpenAccount;

  @NonNull
  public final ImageView ivRedTip;

  @NonNull
  public final TextView ivRewardArrow;

  @NonNull
  public final AppCompatImageView ivTutorials;

  @NonNull
  public final AvatarViewPlus ivUser;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final LinearLayout llWithdrawal;

  /**
   * rvNews below uses the stock RecyclerView, while the copytrade, shop and symbol lists use the
   * HomeRecyclerView subclass, so their APIs are not interchangeable without a cast.
   */
  @NonNull
  public final HomeRecyclerView rvCopytrade;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final HomeRecyclerView rvShop;

  @NonNull
  public final HomeRecyclerView rvSymbol;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slHeaderBalance;

  @NonNull
  public final ShadowLayout slHeaderOpenAccount;

  @NonNull
  public final SocketStatusView socketStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCopytradePoint;

  @NonNull
  public final TextView tvCopytradeSubtitle;

  @NonNull
  public final TextView tvCopytradeTitle;

  @NonNull
  public final LittleNumberView tvHeaderBalance;

  @NonNull
  public final TextView tvHeaderBalanceTitle;

  @NonNull
  public final TextView tvMemberLevelTitle;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvOpenAccountButton;

  @NonNull
  public final TextView tvOpenAccountContent;

  @NonNull
  public final TextView tvOpenAccountTitle;

  @NonNull
  public final TextView tvReferralInvite;

  @NonNull
  public final PriceTextView tvReferralInviteCount;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvRewardSubtitle;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final PriceTextView tvRewardsPoints;

  @NonNull
  public final TextView tvTutorialsContent;

  @NonNull
  public final TextView tvTutorialsTitle;

  @NonNull
  public final PriceTextView tvWallet;

  /**
   * The fields ending in Loading are typed as plain View, so callers get only generic View
   * behaviour such as visibility, with no text or image setters.
   */
  @NonNull
  public final View viewAccountInfoLoading;

  @NonNull
  public final View viewBannerLoading;

  @NonNull
  public final View viewDepositLoading;

  @NonNull
  public final DiscussionAvatarView viewInvite;

  @NonNull
  public final View viewLevelLoading;

  @NonNull
  public final View viewMessageLoading;

  @NonNull
  public final View viewNotificationLoading;

  @NonNull
  public final View viewReferralLoading;

  @NonNull
  public final View viewRewardsLoading;

  @NonNull
  public final View viewUserLoading;

  @NonNull
  public final View viewWithdrawalLoading;

  /**
   * Nothing in this class connects the pager to the MagicIndicator field below; any link between
   * them is made by the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewpagerBanner;

  @NonNull
  public final MagicIndicator viewpagerBannerIndicator;

  /**
   * The parameter order is a contract with HomeFragmentMainBindingImpl, which passes its views by
   * position. Reordering or inserting a parameter without changing that call would put views in
   * the wrong fields or fail on its casts. For example, the first view argument becomes clBanner,
   * so the subclass must pass slot 47 first.
   */
  protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ConstraintLayout clHeader, LinearLayout clLevel,
      ConstraintLayout clMarket, TextView tvMarketTitle, ConstraintLayout clMemberInfo,
      ConstraintLayout clNews, ConstraintLayout clReferral, ConstraintLayout clReward,
      ConstraintLayout clSianal, ConstraintLayout clTutorials, ConstraintLayout flTopInfo,
      Group groupMemberInfoLoading, TextView ivCopytradeArrow, AppCompatImageView ivEnter,
      ImageView ivLogo, ImageView ivMarketArrow, AppCompatImageView ivMessage,
      ImageView ivMessageRedTip, AppCompatImageView ivNotification, ImageView ivOpenAccount,
      ImageView ivRedTip, TextView ivRewardArrow, AppCompatImageView ivTutorials,
      AvatarViewPlus ivUser, LinearLayout llDeposit, LinearLayout llRewards,
      LinearLayout llWithdrawal, HomeRecyclerView rvCopytrade, RecyclerView rvNews,
      HomeRecyclerView rvShop, HomeRecyclerView rvSymbol, NestedScrollView scrollView,
      ShadowLayout slHeaderBalance, ShadowLayout slHeaderOpenAccount, SocketStatusView socketStatus,
      SwipeRefreshLayout swipeRefresh, TextView tvBannerTitle, TextView tvCopytradePoint,
      TextView tvCopytradeSubtitle, TextView tvCopytradeTitle, LittleNumberView tvHeaderBalance,
      TextView tvHeaderBalanceTitle, TextView tvMemberLevelTitle, TextView tvNewsTitle,
      TextView tvOpenAccountButton, TextView tvOpenAccountContent, TextView tvOpenAccountTitle,
      TextView tvReferralInvite, PriceTextView tvReferralInviteCount, TextView tvReferralTitle,
      TextView tvRewardPoint, TextView tvRewardSubtitle, TextView tvRewardTitle,
      PriceTextView tvRewardsPoints, TextView tvTutorialsContent, TextView tvTutorialsTitle,
      PriceTextView tvWallet, View viewAccountInfoLoading, View viewBannerLoading,
      View viewDepositLoading, DiscussionAvatarView viewInvite, View viewLevelLoading,
      View viewMessageLoading, View viewNotificationLoading, View viewReferralLoading,
      View viewRewardsLoading, View viewUserLoading, View viewWithdrawalLoading,
      ViewPager viewpagerBanner, MagicIndicator viewpagerBannerIndicator) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0, so no field listeners are registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores, one per parameter in the same order. None is null-checked despite
    // the NonNull annotations, so that guarantee depends on the caller having found every view.
    this.clBanner = clBanner;
    this.clHeader = clHeader;
    this.clLevel = clLevel;
    this.clMarket = clMarket;
    this.tvMarketTitle = tvMarketTitle;
    this.clMemberInfo = clMemberInfo;
    this.clNews = clNews;
    this.clReferral = clReferral;
    this.clReward = clReward;
    this.clSianal = clSianal;
    this.clTutorials = clTutorials;
    this.flTopInfo = flTopInfo;
    this.groupMemberInfoLoading = groupMemberInfoLoading;
    this.ivCopytradeArrow = ivCopytradeArrow;
    this.ivEnter = ivEnter;
    this.ivLogo = ivLogo;
    this.ivMarketArrow = ivMarketArrow;
    this.ivMessage = ivMessage;
    this.ivMessageRedTip = ivMessageRedTip;
    this.ivNotification = ivNotification;
    this.ivOpenAccount = ivOpenAccount;
    this.ivRedTip = ivRedTip;
    this.ivRewardArrow = ivRewardArrow;
    this.ivTutorials = ivTutorials;
    this.ivUser = ivUser;
    this.llDeposit = llDeposit;
    this.llRewards = llRewards;
    this.llWithdrawal = llWithdrawal;
    this.rvCopytrade = rvCopytrade;
    this.rvNews = rvNews;
    this.rvShop = rvShop;
    this.rvSymbol = rvSymbol;
    this.scrollView = scrollView;
    this.slHeaderBalance = slHeaderBalance;
    this.slHeaderOpenAccount = slHeaderOpenAccount;
    this.socketStatus = socketStatus;
    this.swipeRefresh = swipeRefresh;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCopytradePoint = tvCopytradePoint;
    this.tvCopytradeSubtitle = tvCopytradeSubtitle;
    this.tvCopytradeTitle = tvCopytradeTitle;
    this.tvHeaderBalance = tvHeaderBalance;
    this.tvHeaderBalanceTitle = tvHeaderBalanceTitle;
    this.tvMemberLevelTitle = tvMemberLevelTitle;
    this.tvNewsTitle = tvNewsTitle;
    this.tvOpenAccountButton = tvOpenAccountButton;
    this.tvOpenAccountContent = tvOpenAccountContent;
    this.tvOpenAccountTitle = tvOpenAccountTitle;
    this.tvReferralInvite = tvReferralInvite;
    this.tvReferralInviteCount = tvReferralInviteCount;
    this.tvReferralTitle = tvReferralTitle;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRewardSubtitle = tvRewardSubtitle;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardsPoints = tvRewardsPoints;
    this.tvTutorialsContent = tvTutorialsContent;
    this.tvTutorialsTitle = tvTutorialsTitle;
    this.tvWallet = tvWallet;
    this.viewAccountInfoLoading = viewAccountInfoLoading;
    this.viewBannerLoading = viewBannerLoading;
    this.viewDepositLoading = viewDepositLoading;
    this.viewInvite = viewInvite;
    this.viewLevelLoading = viewLevelLoading;
    this.viewMessageLoading = viewMessageLoading;
    this.viewNotificationLoading = viewNotificationLoading;
    this.viewReferralLoading = viewReferralLoading;
    this.viewRewardsLoading = viewRewardsLoading;
    this.viewUserLoading = viewUserLoading;
    this.viewWithdrawalLoading = viewWithdrawalLoading;
    this.viewpagerBanner = viewpagerBanner;
    this.viewpagerBannerIndicator = viewpagerBannerIndicator;
  }

  /**
   * Inflates without a parent, so no LayoutParams are generated for the root from a container. The
   * root element's layout_* attributes take effect only once the view is added to a parent.
   */
  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, so all single-argument
    // inflation shares one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflated root's LayoutParams are generated from that parent.
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component; every other overload
   * here passes DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment_main through DataBindingUtil, which picks
    // the binding class registered for that layout id. The explicit type argument types the
    // result.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the behaviour of the single-argument inflate.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment_main, this builds a binding over it without
   * inflating again.
   */
  public static HomeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view must come from
    // home_fragment_main for the views found to match these fields and for the cast to hold.
    return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
  }
}
