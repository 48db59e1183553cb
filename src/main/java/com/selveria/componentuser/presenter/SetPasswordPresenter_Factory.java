/*
 * Builds SetPasswordPresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public SetPasswordPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new SetPasswordPresenter(userNetServiceProvider.get());
  }

  public static SetPasswordPresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new SetPasswordPresenter_Factory(userNetServiceProvider);
  }
}
