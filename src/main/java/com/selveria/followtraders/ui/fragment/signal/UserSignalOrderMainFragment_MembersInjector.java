/*
 * Injects a presenter of the general EPresenter type into a UserSignalOrderMainFragment, using the
 * presenter setter shared with the other fragment injectors.
 */
package com.selveria.followtraders.ui.fragment.signal;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.followtraders.inject.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSignalOrderMainFragment_MembersInjector implements MembersInjector<UserSignalOrderMainFragment> {
  private final Provider<EPresenter> presenterProvider;

  public UserSignalOrderMainFragment_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserSignalOrderMainFragment> create(
      Provider<EPresenter> presenterProvider) {
    return new UserSignalOrderMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserSignalOrderMainFragment instance) {
    // The provider is asked on each call, so every fragment gets whatever instance the provider
    // hands out at that moment.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
