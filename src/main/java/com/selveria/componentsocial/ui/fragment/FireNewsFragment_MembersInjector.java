/*
 * Injects a FireNewsFragment by taking a FireNewsPresenter from the Provider held since
 * construction and handing it to MFragment_MembersInjector.injectPresenter. Each injectMembers
 * call queries the provider afresh, so reuse of one presenter across fragments is up to that
 * provider.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.FireNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireNewsFragment_MembersInjector implements MembersInjector<FireNewsFragment> {
  private final Provider<FireNewsPresenter> presenterProvider;

  public FireNewsFragment_MembersInjector(Provider<FireNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FireNewsFragment> create(
      Provider<FireNewsPresenter> presenterProvider) {
    return new FireNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FireNewsFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
