/*
 * Builds ChangeEmailPresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public ChangeEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new ChangeEmailPresenter(userNetServiceProvider.get());
  }

  public static ChangeEmailPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new ChangeEmailPresenter_Factory(userNetServiceProvider);
  }
}
