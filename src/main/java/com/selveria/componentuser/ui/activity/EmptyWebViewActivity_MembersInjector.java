/*
 * Fills in the presenter of an EmptyWebViewActivity for Dagger. It asks only for the base
 * EPresenter type, and each injectMembers call passes one provider result, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentuser.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyWebViewActivity_MembersInjector implements MembersInjector<EmptyWebViewActivity> {
  private final Provider<EPresenter> presenterProvider;

  public EmptyWebViewActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmptyWebViewActivity> create(
      Provider<EPresenter> presenterProvider) {
    return new EmptyWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmptyWebViewActivity instance) {
    // The presenter is set only after the activity is constructed, so code that needs it must run
    // later.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
