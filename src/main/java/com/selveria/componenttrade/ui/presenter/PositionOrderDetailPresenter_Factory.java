/*
 * Dagger factory that creates a new PositionOrderDetailPresenter on each get(); create() always
 * gives back the same static factory instance, which holds nothing.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class PositionOrderDetailPresenter_Factory implements Factory<PositionOrderDetailPresenter> {
  private static final PositionOrderDetailPresenter_Factory INSTANCE = new PositionOrderDetailPresenter_Factory();

  @Override
  public PositionOrderDetailPresenter get() {
    return new PositionOrderDetailPresenter();
  }

  public static PositionOrderDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
