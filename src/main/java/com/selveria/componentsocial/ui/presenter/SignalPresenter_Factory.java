/*
 * Dagger factory for SignalPresenter: the factory is a shared singleton from create, while get
 * builds a new SignalPresenter through its no-argument constructor each time.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class SignalPresenter_Factory implements Factory<SignalPresenter> {
  private static final SignalPresenter_Factory INSTANCE = new SignalPresenter_Factory();

  public static SignalPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SignalPresenter get() {
    return new SignalPresenter();
  }
}
