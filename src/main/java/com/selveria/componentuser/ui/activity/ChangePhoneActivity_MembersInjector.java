/*
 * Fills in the presenter of a ChangePhoneActivity for Dagger. Each injectMembers call takes one
 * ChangePhonePresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhonePresenter> presenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<ChangePhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhonePresenter> presenterProvider) {
    return new ChangePhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // The activity is built before this call, so any of its code that relies on the presenter must
    // run after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
