/*
 * Injects a SignalFollowingMainPresenter into a SignalFollowersMainFragment through the presenter
 * setter that the fragment injectors share. The static create method and the public constructor
 * build equivalent injectors; injectMembers may run repeatedly, once for each fragment.
 */
package com.selveria.followtraders.ui.fragment.signal;

import com.selveria.followtraders.inject.MFragment_MembersInjector;
import com.selveria.followtraders.ui.presenter.SignalFollowingMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalFollowersMainFragment_MembersInjector implements MembersInjector<SignalFollowersMainFragment> {
  /**
   * Held for the injector's lifetime and read on each injection. Sharing or fresh creation of
   * presenters depends on the provider.
   */
  private final Provider<SignalFollowingMainPresenter> presenterProvider;

  public SignalFollowersMainFragment_MembersInjector(
      Provider<SignalFollowingMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignalFollowersMainFragment> create(
      Provider<SignalFollowingMainPresenter> presenterProvider) {
    return new SignalFollowersMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignalFollowersMainFragment instance) {
    // Asks the provider on every injection and leaves the assignment to
    // MFragment_MembersInjector.injectPresenter.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
