/*
 * Dagger factory returning a new LimitOrderDetailPresenter from each get() call; create() reuses
 * one static factory, since the factory holds no state.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class LimitOrderDetailPresenter_Factory implements Factory<LimitOrderDetailPresenter> {
  private static final LimitOrderDetailPresenter_Factory INSTANCE = new LimitOrderDetailPresenter_Factory();

  @Override
  public LimitOrderDetailPresenter get() {
    return new LimitOrderDetailPresenter();
  }

  public static LimitOrderDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
