/*
 * Fills in the presenter of a LoginActivity for Dagger. Each injectMembers call takes one
 * LoginPresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The activity exists before this call, so any of its code that relies on the presenter must
    // run after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
