/*
 * Builds ChangePhonePresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public ChangePhonePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new ChangePhonePresenter(userNetServiceProvider.get());
  }

  public static ChangePhonePresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new ChangePhonePresenter_Factory(userNetServiceProvider);
  }
}
