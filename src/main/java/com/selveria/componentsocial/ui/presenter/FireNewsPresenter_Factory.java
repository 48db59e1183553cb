/*
 * Dagger factory for FireNewsPresenter: create returns a single shared factory instance, and every
 * get call constructs a fresh FireNewsPresenter without dependencies.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class FireNewsPresenter_Factory implements Factory<FireNewsPresenter> {
  private static final FireNewsPresenter_Factory INSTANCE = new FireNewsPresenter_Factory();

  public static FireNewsPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public FireNewsPresenter get() {
    return new FireNewsPresenter();
  }
}
