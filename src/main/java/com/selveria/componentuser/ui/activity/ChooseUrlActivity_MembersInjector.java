/*
 * Fills in the presenter of a ChooseUrlActivity for Dagger. It uses the base EPresenter type, and
 * each injectMembers call passes one provider result, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentuser.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseUrlActivity_MembersInjector implements MembersInjector<ChooseUrlActivity> {
  private final Provider<EPresenter> presenterProvider;

  public ChooseUrlActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseUrlActivity> create(Provider<EPresenter> presenterProvider) {
    return new ChooseUrlActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseUrlActivity instance) {
    // The presenter is set only after the activity is constructed, so code that needs it must run
    // later.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
