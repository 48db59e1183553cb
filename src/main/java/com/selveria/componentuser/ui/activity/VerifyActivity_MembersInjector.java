/*
 * Fills in the presenter of a VerifyActivity for Dagger. It uses the VerifyUserPresenter type, and
 * each injectMembers call takes one from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.VerifyUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerifyUserPresenter> presenterProvider;

  public VerifyActivity_MembersInjector(Provider<VerifyUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<VerifyUserPresenter> presenterProvider) {
    return new VerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    // The activity exists before this call, so its presenter is unset until injection returns.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
