/*
 * Builds RegisterPresenter objects for Dagger by taking a UserNetService from the supplied
 * provider and passing it to the presenter's constructor.
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public RegisterPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The provider is asked again on every call, so whether presenters share one service depends
    // on how that provider is bound.
    return new RegisterPresenter(userNetServiceProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new RegisterPresenter_Factory(userNetServiceProvider);
  }
}
