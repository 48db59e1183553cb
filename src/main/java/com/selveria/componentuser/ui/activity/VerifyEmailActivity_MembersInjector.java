/*
 * Fills in the presenter of a VerifyEmailActivity for Dagger. Each injectMembers call takes one
 * VerifyEmailPresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.VerifyEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailActivity_MembersInjector implements MembersInjector<VerifyEmailActivity> {
  private final Provider<VerifyEmailPresenter> presenterProvider;

  public VerifyEmailActivity_MembersInjector(Provider<VerifyEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyEmailActivity> create(
      Provider<VerifyEmailPresenter> presenterProvider) {
    return new VerifyEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailActivity instance) {
    // The activity is built before this call, so any of its code that relies on the presenter must
    // run after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
