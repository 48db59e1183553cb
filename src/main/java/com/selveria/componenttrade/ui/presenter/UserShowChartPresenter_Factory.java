/*
 * Dagger factory that makes a new UserShowChartPresenter with no arguments on each get(); create()
 * returns the shared static factory.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class UserShowChartPresenter_Factory implements Factory<UserShowChartPresenter> {
  private static final UserShowChartPresenter_Factory INSTANCE = new UserShowChartPresenter_Factory();

  @Override
  public UserShowChartPresenter get() {
    return new UserShowChartPresenter();
  }

  public static UserShowChartPresenter_Factory create() {
    return INSTANCE;
  }
}
