/*
 * Injects presenters into twelve fragments. The builder needs an ActivityComponent, but nothing is
 * read from it after build. Each public inject overload calls a private helper that constructs a
 * new presenter and assigns it through MFragment_MembersInjector.injectPresenter. Several
 * fragments share a presenter type: EPresenter serves the home and user-signal-order fragments,
 * and SignalFollowersPresenter serves the search-result, trade-management and trade-signal
 * fragments. Each injection still creates its own object, so no two fragments share presenter
 * state.
 */
package com.selveria.followtraders.inject;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment;
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment;
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment;
import com.selveria.followtraders.ui.fragment.TradeManagementFragment;
import com.selveria.followtraders.ui.fragment.TradeSignalFragment;
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment;
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment;
import com.selveria.followtraders.ui.fragment.follow.BalanceFragment;
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment;
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment;
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment;
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment;
import com.selveria.followtraders.ui.presenter.FollowerFollowingMainPresenter;
import com.selveria.followtraders.ui.presenter.FollowersFollowingPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowingMainPresenter;
import com.selveria.followtraders.ui.presenter.UserBalancePresenter;
import com.selveria.followtraders.ui.presenter.UserHistoryOrderPresenter;
import com.selveria.followtraders.ui.presenter.UserPositionOrderPresenter;
import com.selveria.followtraders.ui.presenter.UserProfitSharingPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The Builder is accepted but not kept, so the component holds no fields.
   */
  private DaggerFragmentComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FollowTradersHomeFragment homeFragment) {
    // Each overload is picked at compile time by the fragment's declared type, so a subclass
    // passed as its parent type gets the parent's presenter.
    injectFollowTradersHomeFragment(homeFragment);
  }

  @Override
  public void inject(TradeSignalFragment tradeSignalFragment) {
    injectTradeSignalFragment(tradeSignalFragment);
  }

  @Override
  public void inject(TradeManagementFragment tradeManagementFragment) {
    injectTradeManagementFragment(tradeManagementFragment);
  }

  @Override
  public void inject(SignalSearchResultFragment signalSearchResultFragment) {
    injectSignalSearchResultFragment(signalSearchResultFragment);
  }

  @Override
  public void inject(FollowersListFragment followersListFragment) {
    injectFollowersListFragment(followersListFragment);
  }

  @Override
  public void inject(SignalFollowersMainFragment signalFollowersMainFragment) {
    injectSignalFollowersMainFragment(signalFollowersMainFragment);
  }

  @Override
  public void inject(UserSignalOrderMainFragment userSignalOrderMainFragment) {
    injectUserSignalOrderMainFragment(userSignalOrderMainFragment);
  }

  @Override
  public void inject(BalanceFragment balanceFragment) {
    injectBalanceFragment(balanceFragment);
  }

  @Override
  public void inject(FollowerFollowingMainFragment followerFollowingMainFragment) {
    injectFollowerFollowingMainFragment(followerFollowingMainFragment);
  }

  @Override
  public void inject(ProfitSharingFragment profitSharingFragment) {
    injectProfitSharingFragment(profitSharingFragment);
  }

  @Override
  public void inject(UserPositionOrderFragment userPositionOrderFragment) {
    injectUserPositionOrderFragment(userPositionOrderFragment);
  }

  @Override
  public void inject(UserHistoryOrderFragment userHistoryOrderFragment) {
    injectUserHistoryOrderFragment(userHistoryOrderFragment);
  }

  @CanIgnoreReturnValue
  private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
    // injectPresenter overwrites the fragment's presenter field, so injecting again discards the
    // earlier presenter.
    MFragment_MembersInjector.injectPresenter(instance, new UserBalancePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FollowTradersHomeFragment injectFollowTradersHomeFragment(FollowTradersHomeFragment instance) {
    // The home fragment gets the base EPresenter rather than a screen-specific presenter.
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FollowerFollowingMainFragment injectFollowerFollowingMainFragment(
      FollowerFollowingMainFragment instance) {
    // FollowerFollowingMainPresenter and FollowersFollowingPresenter are distinct types; the main
    // fragment and the list fragment each get their own.
    MFragment_MembersInjector.injectPresenter(instance, new FollowerFollowingMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FollowersListFragment injectFollowersListFragment(FollowersListFragment instance) {
    // The followers list gets FollowersFollowingPresenter, not SignalFollowersPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new FollowersFollowingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfitSharingFragment injectProfitSharingFragment(ProfitSharingFragment instance) {
    // Profit sharing uses UserProfitSharingPresenter, a new instance per call.
    MFragment_MembersInjector.injectPresenter(instance, new UserProfitSharingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignalFollowersMainFragment injectSignalFollowersMainFragment(
      SignalFollowersMainFragment instance) {
    // The signal followers main fragment gets SignalFollowingMainPresenter, a type distinct from
    // SignalFollowersPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new SignalFollowingMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignalSearchResultFragment injectSignalSearchResultFragment(
      SignalSearchResultFragment instance) {
    // One of three fragments here given SignalFollowersPresenter; each call builds a fresh one.
    MFragment_MembersInjector.injectPresenter(instance, new SignalFollowersPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeManagementFragment injectTradeManagementFragment(TradeManagementFragment instance) {
    // The same presenter type as the search result fragment, but a separate instance.
    MFragment_MembersInjector.injectPresenter(instance, new SignalFollowersPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeSignalFragment injectTradeSignalFragment(TradeSignalFragment instance) {
    // The trade signal fragment also gets SignalFollowersPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new SignalFollowersPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserHistoryOrderFragment injectUserHistoryOrderFragment(UserHistoryOrderFragment instance) {
    // The history and position order fragments get separate presenter types,
    // UserHistoryOrderPresenter and UserPositionOrderPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new UserHistoryOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserPositionOrderFragment injectUserPositionOrderFragment(
      UserPositionOrderFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new UserPositionOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserSignalOrderMainFragment injectUserSignalOrderMainFragment(
      UserSignalOrderMainFragment instance) {
    // Like the home fragment, this one gets a plain EPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull rejects null here with a NullPointerException before build runs.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Calling build before activityComponent throws IllegalStateException naming
      // ActivityComponent.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
