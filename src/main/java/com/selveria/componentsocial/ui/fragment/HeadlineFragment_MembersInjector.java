/*
 * Injects a HeadlineFragment by pulling a HeadlinePresenter from the stored Provider and passing
 * it to MFragment_MembersInjector.injectPresenter for the field assignment. The provider is
 * consulted on every injectMembers call, so repeated injections share a presenter only if the
 * provider returns the same one.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.HeadlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadlineFragment_MembersInjector implements MembersInjector<HeadlineFragment> {
  private final Provider<HeadlinePresenter> presenterProvider;

  public HeadlineFragment_MembersInjector(Provider<HeadlinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeadlineFragment> create(
      Provider<HeadlinePresenter> presenterProvider) {
    return new HeadlineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeadlineFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
