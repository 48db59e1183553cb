/*
 * Stateless factory: create always returns the single shared INSTANCE, while get builds a new
 * FollowerFollowingMainPresenter on every call.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class FollowerFollowingMainPresenter_Factory implements Factory<FollowerFollowingMainPresenter> {
  private static final FollowerFollowingMainPresenter_Factory INSTANCE = new FollowerFollowingMainPresenter_Factory();

  public static FollowerFollowingMainPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public FollowerFollowingMainPresenter get() {
    return new FollowerFollowingMainPresenter();
  }
}
