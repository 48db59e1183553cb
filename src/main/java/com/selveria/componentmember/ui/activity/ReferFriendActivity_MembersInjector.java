/*
 * Injects a ReferFriendActivity by taking a ReferFriendsPresenter from the stored Provider and
 * passing it to MActivity_MembersInjector.injectPresenter, which sets the inherited presenter
 * field.
 */
package com.selveria.componentmember.ui.activity;

import com.selveria.componentmember.inject.MActivity_MembersInjector;
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendActivity_MembersInjector implements MembersInjector<ReferFriendActivity> {
  private final Provider<ReferFriendsPresenter> provider;

  public ReferFriendActivity_MembersInjector(Provider<ReferFriendsPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ReferFriendActivity> create(Provider<ReferFriendsPresenter> presenter) {
    return new ReferFriendActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(ReferFriendActivity instance) {
    // The constructor stores whatever provider it is given, so a null provider fails only here,
    // with NullPointerException on get().
    MActivity_MembersInjector.injectPresenter(instance, provider.get());
  }
}
