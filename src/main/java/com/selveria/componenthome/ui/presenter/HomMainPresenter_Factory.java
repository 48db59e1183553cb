/*
 * Shared stateless factory: create returns the one instance, while each get builds a new
 * HomMainPresenter.
 */
package com.selveria.componenthome.ui.presenter;

import dagger.internal.Factory;

public final class HomMainPresenter_Factory implements Factory<HomMainPresenter> {
  private static final HomMainPresenter_Factory INSTANCE = new HomMainPresenter_Factory();

  @Override
  public HomMainPresenter get() {
    return new HomMainPresenter();
  }

  public static HomMainPresenter_Factory create() {
    return INSTANCE;
  }
}
