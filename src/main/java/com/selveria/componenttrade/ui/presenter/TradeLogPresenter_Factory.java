/*
 * Dagger factory returning a new TradeLogPresenter on every get(); create() returns a single
 * static factory instance.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class TradeLogPresenter_Factory implements Factory<TradeLogPresenter> {
  private static final TradeLogPresenter_Factory INSTANCE = new TradeLogPresenter_Factory();

  @Override
  public TradeLogPresenter get() {
    return new TradeLogPresenter();
  }

  public static TradeLogPresenter_Factory create() {
    return INSTANCE;
  }
}
