/*
 * Injects a LiveFragment by obtaining a LivePresenter from the Provider given to create or the
 * constructor and passing it on to MFragment_MembersInjector.injectPresenter. A new get call is
 * made for each injectMembers, so presenter sharing is the provider's choice.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.LivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveFragment_MembersInjector(Provider<LivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<LivePresenter> presenterProvider) {
    return new LiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
