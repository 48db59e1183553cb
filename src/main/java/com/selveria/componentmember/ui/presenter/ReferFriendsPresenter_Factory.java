/*
 * Dagger provider that builds a new ReferFriendsPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class ReferFriendsPresenter_Factory implements Factory<ReferFriendsPresenter> {
  private static final ReferFriendsPresenter_Factory INSTANCE = new ReferFriendsPresenter_Factory();

  public static ReferFriendsPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ReferFriendsPresenter get() {
    return new ReferFriendsPresenter();
  }
}
