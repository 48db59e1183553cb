/*
 * Dagger factory for LivePresenter: create returns one shared factory, and each get call creates a
 * new LivePresenter through its no-argument constructor.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private static final LivePresenter_Factory INSTANCE = new LivePresenter_Factory();

  public static LivePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivePresenter get() {
    return new LivePresenter();
  }
}
