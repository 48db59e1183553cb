/*
 * Fills in the presenter of a LoginInfoActivity for Dagger. Each injectMembers call takes one
 * LoginInfoPresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.LoginInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInfoActivity_MembersInjector implements MembersInjector<LoginInfoActivity> {
  private final Provider<LoginInfoPresenter> presenterProvider;

  public LoginInfoActivity_MembersInjector(Provider<LoginInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginInfoActivity> create(
      Provider<LoginInfoPresenter> presenterProvider) {
    return new LoginInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginInfoActivity instance) {
    // The activity exists before this call, so any of its code that relies on the presenter must
    // run after injection completes.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
