/*
 * Fills the presenter field of four activity types through
 * MActivity_MembersInjector.injectPresenter, giving each a newly constructed presenter of its own
 * type. Instances come only from builder(), and build() will not create a component until an
 * AppComponent has been supplied. Each public inject overload hands its argument to a private
 * helper, which writes the presenter and returns the same activity so that callers may chain on it
 * or ignore the result.
 */
package com.selveria.componentmember.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.componentmember.ui.activity.ReferFriendActivity;
import com.selveria.componentmember.ui.activity.ReferralDetailActivity;
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity;
import com.selveria.componentmember.ui.activity.TradingAccountActivity;
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter;
import com.selveria.componentmember.ui.presenter.ReferralDetailPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;
import com.selveria.componentmember.ui.presenter.TradingAccountPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  /**
   * Returns a new Builder on every call, so two components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReferFriendActivity referFriendActivity) {
    // Java picks the inject overload by the argument's declared type, so the presenter chosen
    // follows the reference type the caller passes, not the object's runtime class.
    injectReferFriendActivity(referFriendActivity);
  }

  @Override
  public void inject(ReferralsSearchActivity referralsSearchActivity) {
    injectReferralsSearchActivity(referralsSearchActivity);
  }

  @Override
  public void inject(ReferralDetailActivity referralDetailActivity) {
    injectReferralDetailActivity(referralDetailActivity);
  }

  @Override
  public void inject(TradingAccountActivity tradingAccountActivity) {
    injectTradingAccountActivity(tradingAccountActivity);
  }

  @CanIgnoreReturnValue
  private ReferFriendActivity injectReferFriendActivity(ReferFriendActivity instance) {
    // A new ReferFriendsPresenter is built on every call, so injecting the same activity twice
    // replaces its earlier presenter with a fresh one.
    MActivity_MembersInjector.injectPresenter(instance, new ReferFriendsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReferralsSearchActivity injectReferralsSearchActivity(ReferralsSearchActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new ReferralsSearchPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReferralDetailActivity injectReferralDetailActivity(ReferralDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new ReferralDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradingAccountActivity injectTradingAccountActivity(TradingAccountActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new TradingAccountPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws right here for a null argument, so the null test in build() only
      // catches the case where this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Fails with IllegalStateException when appComponent was never called, so the missing
      // dependency surfaces at build time.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
