/*
 * Fills in the presenter of an AddEmailActivity for Dagger. Each injectMembers call takes one
 * AddEmailPresenter from the provider and passes it, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.componentuser.inject.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.AddEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailActivity_MembersInjector implements MembersInjector<AddEmailActivity> {
  private final Provider<AddEmailPresenter> presenterProvider;

  public AddEmailActivity_MembersInjector(Provider<AddEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEmailActivity> create(
      Provider<AddEmailPresenter> presenterProvider) {
    return new AddEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEmailActivity instance) {
    // The activity already exists when this runs, so any of its code that needs the presenter must
    // run after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
