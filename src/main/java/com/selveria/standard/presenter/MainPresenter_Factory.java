/*
 * Dagger factory for MainPresenter: create() always returns one shared factory, while each get()
 * builds a new MainPresenter.
 */
package com.selveria.standard.presenter;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter get() {
    return new MainPresenter();
  }

  public static MainPresenter_Factory create() {
    return INSTANCE;
  }
}
