/*
 * Injects presenters into four activities. The builder requires an AppComponent, but the component
 * keeps nothing from it. Each inject call makes a new presenter of a fixed type and writes it
 * through MActivity_MembersInjector.injectPresenter, so every activity gets its own instance.
 */
package com.selveria.followtraders.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity;
import com.selveria.followtraders.ui.activity.SearchSignalActivity;
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity;
import com.selveria.followtraders.ui.activity.UserShowActivity;
import com.selveria.followtraders.ui.presenter.HistoryFollowsPresenter;
import com.selveria.followtraders.ui.presenter.SignalFavoritesPresenter;
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter;
import com.selveria.followtraders.ui.presenter.UserShowActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The builder's AppComponent is not read here, so no state comes from it.
   */
  private DaggerActivityComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SignalFavoritesActivity signalFavoritesActivity) {
    // Each public inject overload delegates to a private helper that returns the instance; callers
    // ignore that return value.
    injectSignalFavoritesActivity(signalFavoritesActivity);
  }

  @Override
  public void inject(SearchSignalActivity searchSignalActivity) {
    injectSearchSignalActivity(searchSignalActivity);
  }

  @Override
  public void inject(UserShowActivity userShowActivity) {
    injectUserShowActivity(userShowActivity);
  }

  @Override
  public void inject(HistoryFollowsActivity historyFollowsActivity) {
    injectHistoryFollowsActivity(historyFollowsActivity);
  }

  @CanIgnoreReturnValue
  private HistoryFollowsActivity injectHistoryFollowsActivity(HistoryFollowsActivity instance) {
    // injectPresenter assigns the field directly, so injecting again replaces any presenter already
    // set.
    MActivity_MembersInjector.injectPresenter(instance, new HistoryFollowsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchSignalActivity injectSearchSignalActivity(SearchSignalActivity instance) {
    // The search activity gets a SignalFollowersPresenter, the same type that
    // DaggerFragmentComponent gives three fragments, but a separate instance.
    MActivity_MembersInjector.injectPresenter(instance, new SignalFollowersPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignalFavoritesActivity injectSignalFavoritesActivity(
      SignalFavoritesActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new SignalFavoritesPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserShowActivity injectUserShowActivity(UserShowActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new UserShowActivityPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with a NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // build throws IllegalStateException if appComponent was never called, even though the value
      // is then unused.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
