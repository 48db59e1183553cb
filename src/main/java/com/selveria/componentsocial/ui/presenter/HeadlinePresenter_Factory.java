/*
 * Dagger factory for HeadlinePresenter: the factory itself is a shared singleton from create, but
 * get returns a newly constructed HeadlinePresenter each time.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class HeadlinePresenter_Factory implements Factory<HeadlinePresenter> {
  private static final HeadlinePresenter_Factory INSTANCE = new HeadlinePresenter_Factory();

  public static HeadlinePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public HeadlinePresenter get() {
    return new HeadlinePresenter();
  }
}
