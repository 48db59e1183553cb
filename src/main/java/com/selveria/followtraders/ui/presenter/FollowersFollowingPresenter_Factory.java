/*
 * create hands back the one static INSTANCE, and every get call constructs a separate
 * FollowersFollowingPresenter through its no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class FollowersFollowingPresenter_Factory implements Factory<FollowersFollowingPresenter> {
  private static final FollowersFollowingPresenter_Factory INSTANCE = new FollowersFollowingPresenter_Factory();

  public static FollowersFollowingPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public FollowersFollowingPresenter get() {
    return new FollowersFollowingPresenter();
  }
}
