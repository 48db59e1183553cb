/*
 * Injects a SignalFragment by pulling a SignalPresenter from the stored Provider and handing it to
 * MFragment_MembersInjector.injectPresenter. Because get is called on each injectMembers, repeated
 * injections share a presenter only when the provider hands back the same object.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.SignalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalFragment_MembersInjector implements MembersInjector<SignalFragment> {
  private final Provider<SignalPresenter> presenterProvider;

  public SignalFragment_MembersInjector(Provider<SignalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignalFragment> create(
      Provider<SignalPresenter> presenterProvider) {
    return new SignalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignalFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
