/*
 * Builds AddEmailPresenter objects for Dagger by taking a UserNetService from the supplied
 * provider and passing it to the presenter's constructor.
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEmailPresenter_Factory implements Factory<AddEmailPresenter> {
  private final Provider<UserNetService> userNetServiceProvider;

  public AddEmailPresenter_Factory(Provider<UserNetService> userNetServiceProvider) {
    this.userNetServiceProvider = userNetServiceProvider;
  }

  @Override
  public AddEmailPresenter get() {
    // The provider is asked again on every call, so whether presenters share one service depends
    // on how that provider is bound.
    return new AddEmailPresenter(userNetServiceProvider.get());
  }

  public static AddEmailPresenter_Factory create(Provider<UserNetService> userNetServiceProvider) {
    return new AddEmailPresenter_Factory(userNetServiceProvider);
  }
}
