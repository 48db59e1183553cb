/*
 * Dagger factory that creates a new TradePresenter per get() call; create() reuses one static
 * factory instance.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private static final TradePresenter_Factory INSTANCE = new TradePresenter_Factory();

  @Override
  public TradePresenter get() {
    return new TradePresenter();
  }

  public static TradePresenter_Factory create() {
    return INSTANCE;
  }
}
