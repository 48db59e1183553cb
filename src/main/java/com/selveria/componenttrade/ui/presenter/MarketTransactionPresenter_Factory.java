/*
 * Dagger factory producing a new MarketTransactionPresenter with no arguments per get() call;
 * create() returns the one static, stateless factory instance.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class MarketTransactionPresenter_Factory implements Factory<MarketTransactionPresenter> {
  private static final MarketTransactionPresenter_Factory INSTANCE = new MarketTransactionPresenter_Factory();

  @Override
  public MarketTransactionPresenter get() {
    return new MarketTransactionPresenter();
  }

  public static MarketTransactionPresenter_Factory create() {
    return INSTANCE;
  }
}
