/*
 * Dagger factory that makes a new HistoryOrderNewPresenter with no arguments on every get();
 * create() hands out a single static factory instance.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class HistoryOrderNewPresenter_Factory implements Factory<HistoryOrderNewPresenter> {
  private static final HistoryOrderNewPresenter_Factory INSTANCE = new HistoryOrderNewPresenter_Factory();

  @Override
  public HistoryOrderNewPresenter get() {
    return new HistoryOrderNewPresenter();
  }

  public static HistoryOrderNewPresenter_Factory create() {
    return INSTANCE;
  }
}
