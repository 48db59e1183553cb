/*
 * Dagger provider that builds a new TradingAccountPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class TradingAccountPresenter_Factory implements Factory<TradingAccountPresenter> {
  private static final TradingAccountPresenter_Factory INSTANCE = new TradingAccountPresenter_Factory();

  public static TradingAccountPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public TradingAccountPresenter get() {
    return new TradingAccountPresenter();
  }
}
