/*
 * Builds VerifyUserPresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserPresenter_Factory implements Factory<VerifyUserPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyUserPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyUserPresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new VerifyUserPresenter(userNetServiceProvider.get());
  }

  public static VerifyUserPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new VerifyUserPresenter_Factory(userNetServiceProvider);
  }
}
