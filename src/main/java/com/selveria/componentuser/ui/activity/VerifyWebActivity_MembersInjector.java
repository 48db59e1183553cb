/*
 * Sets the presenter field of a VerifyWebActivity for Dagger. Each injectMembers call draws one
 * NormalWebPresenter from the provider and writes it through this class's own static
 * injectPresenter, not the shared helper the other activities use.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.NormalWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyWebActivity_MembersInjector implements MembersInjector<VerifyWebActivity> {
  private final Provider<NormalWebPresenter> presenterProvider;

  public VerifyWebActivity_MembersInjector(Provider<NormalWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyWebActivity> create(
      Provider<NormalWebPresenter> presenterProvider) {
    return new VerifyWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyWebActivity instance) {
    // Uses the local static helper, so the field assignment lives in one place that other code can
    // also call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible from this package. No check is
   * made, so a null presenter is stored as given.
   */
  public static void injectPresenter(VerifyWebActivity instance, NormalWebPresenter presenter) {
    instance.presenter = presenter;
  }
}
