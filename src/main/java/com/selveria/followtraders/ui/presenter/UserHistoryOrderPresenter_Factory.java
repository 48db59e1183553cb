/*
 * Singleton factory: create returns INSTANCE, and each get call constructs a separate
 * UserHistoryOrderPresenter with its no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class UserHistoryOrderPresenter_Factory implements Factory<UserHistoryOrderPresenter> {
  private static final UserHistoryOrderPresenter_Factory INSTANCE = new UserHistoryOrderPresenter_Factory();

  public static UserHistoryOrderPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserHistoryOrderPresenter get() {
    return new UserHistoryOrderPresenter();
  }
}
