/*
 * Fills in the presenter of a ChooseLanguageActivity for Dagger. The presenter is requested only
 * as the base EPresenter type, and each injectMembers call hands one from the provider to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentuser.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLanguageActivity_MembersInjector implements MembersInjector<ChooseLanguageActivity> {
  private final Provider<EPresenter> presenterProvider;

  public ChooseLanguageActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseLanguageActivity> create(
      Provider<EPresenter> presenterProvider) {
    return new ChooseLanguageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageActivity instance) {
    // Because the activity exists before this runs, the presenter is only available to its code
    // after injection.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
