/*
 * Fills in the presenter of a LastLoginActivity for Dagger. It reuses the LoginPresenter type, and
 * each injectMembers call takes one from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastLoginActivity_MembersInjector implements MembersInjector<LastLoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LastLoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LastLoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LastLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LastLoginActivity instance) {
    // Injection runs on an activity that already exists, so its presenter is unset until this
    // returns.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
