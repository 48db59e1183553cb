/*
 * Builds VerifyEmailPresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new VerifyEmailPresenter(userNetServiceProvider.get());
  }

  public static VerifyEmailPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new VerifyEmailPresenter_Factory(userNetServiceProvider);
  }
}
