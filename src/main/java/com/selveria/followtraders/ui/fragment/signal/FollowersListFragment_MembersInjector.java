/*
 * Injects a FollowersFollowingPresenter into a FollowersListFragment through the presenter setter
 * that the fragment injectors share. Build the injector with create or the constructor, then call
 * injectMembers once for each fragment instance.
 */
package com.selveria.followtraders.ui.fragment.signal;

import com.selveria.followtraders.inject.MFragment_MembersInjector;
import com.selveria.followtraders.ui.presenter.FollowersFollowingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersListFragment_MembersInjector implements MembersInjector<FollowersListFragment> {
  /**
   * Stored once and reused by every injectMembers call, so one injector can serve many fragments.
   * Whether each call gets a new presenter depends on the provider.
   */
  private final Provider<FollowersFollowingPresenter> presenterProvider;

  public FollowersListFragment_MembersInjector(
      Provider<FollowersFollowingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowersListFragment> create(
      Provider<FollowersFollowingPresenter> presenterProvider) {
    return new FollowersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowersListFragment instance) {
    // Asks the provider on every injection and leaves the assignment to
    // MFragment_MembersInjector.injectPresenter.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
