/*
 * Injects MainActivity's presenter by asking the stored Provider for a MainPresenter and handing
 * it to the shared MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.standard.ui;

import com.selveria.standard.inject.MActivity_MembersInjector;
import com.selveria.standard.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked once per injectMembers call, so whether presenters are shared depends
    // on that provider.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
