/*
 * Fills in the presenter of a ChangeEmailActivity for Dagger. Each injectMembers call takes one
 * ChangeEmailPresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.ChangeEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<ChangeEmailPresenter> presenterProvider;

  public ChangeEmailActivity_MembersInjector(Provider<ChangeEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<ChangeEmailPresenter> presenterProvider) {
    return new ChangeEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // The activity is built before this call, so any of its code that relies on the presenter must
    // run after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
