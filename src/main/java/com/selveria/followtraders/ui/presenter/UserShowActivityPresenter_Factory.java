/*
 * Stateless singleton factory: create returns INSTANCE, and every get call constructs a separate
 * UserShowActivityPresenter through its no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class UserShowActivityPresenter_Factory implements Factory<UserShowActivityPresenter> {
  private static final UserShowActivityPresenter_Factory INSTANCE = new UserShowActivityPresenter_Factory();

  public static UserShowActivityPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserShowActivityPresenter get() {
    return new UserShowActivityPresenter();
  }
}
