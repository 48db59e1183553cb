/*
 * create always returns the same INSTANCE, while get makes a new UserBalancePresenter on every
 * call, keeping no state.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class UserBalancePresenter_Factory implements Factory<UserBalancePresenter> {
  private static final UserBalancePresenter_Factory INSTANCE = new UserBalancePresenter_Factory();

  public static UserBalancePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserBalancePresenter get() {
    return new UserBalancePresenter();
  }
}
