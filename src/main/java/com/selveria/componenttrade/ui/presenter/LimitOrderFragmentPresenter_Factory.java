/*
 * Dagger factory that builds a new LimitOrderFragmentPresenter on every get(), passing it the Gson
 * the injected provider returns at that moment. Unlike the argument-free factories, create()
 * returns a new factory wrapping the given provider.
 */
package com.selveria.componenttrade.ui.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitOrderFragmentPresenter_Factory implements Factory<LimitOrderFragmentPresenter> {
  private final Provider<Gson> gsonProvider;

  public LimitOrderFragmentPresenter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LimitOrderFragmentPresenter get() {
    return new LimitOrderFragmentPresenter(gsonProvider.get());
  }

  public static LimitOrderFragmentPresenter_Factory create(
      Provider<Gson> gsonProvider) {
    return new LimitOrderFragmentPresenter_Factory(gsonProvider);
  }
}
