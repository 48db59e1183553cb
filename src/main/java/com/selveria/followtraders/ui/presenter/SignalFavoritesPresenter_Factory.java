/*
 * create returns the one static INSTANCE, while each get call builds a new
 * SignalFavoritesPresenter with no arguments or state.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class SignalFavoritesPresenter_Factory implements Factory<SignalFavoritesPresenter> {
  private static final SignalFavoritesPresenter_Factory INSTANCE = new SignalFavoritesPresenter_Factory();

  public static SignalFavoritesPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SignalFavoritesPresenter get() {
    return new SignalFavoritesPresenter();
  }
}
