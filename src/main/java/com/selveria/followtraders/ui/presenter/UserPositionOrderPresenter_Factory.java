/*
 * One shared INSTANCE comes from create, and every get call yields a new
 * UserPositionOrderPresenter; the factory itself keeps no state.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class UserPositionOrderPresenter_Factory implements Factory<UserPositionOrderPresenter> {
  private static final UserPositionOrderPresenter_Factory INSTANCE = new UserPositionOrderPresenter_Factory();

  public static UserPositionOrderPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserPositionOrderPresenter get() {
    return new UserPositionOrderPresenter();
  }
}
