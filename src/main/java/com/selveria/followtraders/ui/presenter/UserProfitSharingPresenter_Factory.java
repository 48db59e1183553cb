/*
 * create returns the static INSTANCE, while get builds a new UserProfitSharingPresenter each time
 * it is called, with no arguments.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class UserProfitSharingPresenter_Factory implements Factory<UserProfitSharingPresenter> {
  private static final UserProfitSharingPresenter_Factory INSTANCE = new UserProfitSharingPresenter_Factory();

  public static UserProfitSharingPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserProfitSharingPresenter get() {
    return new UserProfitSharingPresenter();
  }
}
