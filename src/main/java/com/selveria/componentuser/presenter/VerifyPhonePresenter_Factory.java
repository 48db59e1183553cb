/*
 * Builds VerifyPhonePresenter objects for Dagger, handing each one a UserNetService taken from the
 * provider given to the constructor or to create().
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public VerifyPhonePresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Each call asks the provider anew, so sharing of the service between presenters follows that
    // provider's binding, not this factory.
    return new VerifyPhonePresenter(userNetServiceProvider.get());
  }

  public static VerifyPhonePresenter_Factory create(
      Provider<UserNetService> userNetServiceProvider) {
    return new VerifyPhonePresenter_Factory(userNetServiceProvider);
  }
}
