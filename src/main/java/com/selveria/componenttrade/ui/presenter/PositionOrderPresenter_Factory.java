/*
 * Dagger factory that builds a new PositionOrderPresenter, without dependencies, on each get();
 * create() returns one shared static factory.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class PositionOrderPresenter_Factory implements Factory<PositionOrderPresenter> {
  private static final PositionOrderPresenter_Factory INSTANCE = new PositionOrderPresenter_Factory();

  @Override
  public PositionOrderPresenter get() {
    return new PositionOrderPresenter();
  }

  public static PositionOrderPresenter_Factory create() {
    return INSTANCE;
  }
}
