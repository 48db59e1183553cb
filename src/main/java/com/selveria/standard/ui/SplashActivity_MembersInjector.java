/*
 * Injects SplashActivity's presenter by taking an EPresenter from the stored Provider and writing
 * it through MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.standard.ui;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.standard.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<EPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // One provider.get() happens per call, so injecting the same activity twice overwrites its
    // first presenter.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
