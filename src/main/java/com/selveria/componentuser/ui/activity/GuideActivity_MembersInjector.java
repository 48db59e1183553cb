/*
 * Fills in the presenter of a GuideActivity for Dagger. It asks only for the base EPresenter type,
 * and each injectMembers call hands one provider result to
 * MActivity_MembersInjector.injectPresenter together with the activity.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentuser.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<EPresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<EPresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Injection runs on an activity that already exists, so its presenter is unset until this
    // returns.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
