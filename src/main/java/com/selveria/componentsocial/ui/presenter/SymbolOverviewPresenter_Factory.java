/*
 * Dagger factory for SymbolOverviewPresenter: create always returns the same stateless factory,
 * and every get call constructs a separate SymbolOverviewPresenter that takes no dependencies.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class SymbolOverviewPresenter_Factory implements Factory<SymbolOverviewPresenter> {
  private static final SymbolOverviewPresenter_Factory INSTANCE = new SymbolOverviewPresenter_Factory();

  public static SymbolOverviewPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SymbolOverviewPresenter get() {
    return new SymbolOverviewPresenter();
  }
}
