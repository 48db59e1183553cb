/*
 * Injects a ReferralsSearchActivity by obtaining a ReferralsSearchPresenter from the stored
 * Provider and passing it to MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentmember.ui.activity;

import com.selveria.componentmember.inject.MActivity_MembersInjector;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsSearchActivity_MembersInjector implements MembersInjector<ReferralsSearchActivity> {
  private final Provider<ReferralsSearchPresenter> provider;

  public ReferralsSearchActivity_MembersInjector(Provider<ReferralsSearchPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ReferralsSearchActivity> create(
      Provider<ReferralsSearchPresenter> presenter) {
    return new ReferralsSearchActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(ReferralsSearchActivity instance) {
    // A new get() is made on each injection, so whether repeated injections share a presenter is
    // decided by the Provider handed to create.
    MActivity_MembersInjector.injectPresenter(instance, provider.get());
  }
}
