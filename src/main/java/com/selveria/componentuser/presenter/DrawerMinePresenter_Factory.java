/*
 * Supplies DrawerMinePresenter objects to Dagger through a no-argument constructor. One static
 * factory instance is enough because it keeps no state, and each get() builds a new presenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class DrawerMinePresenter_Factory implements Factory<DrawerMinePresenter> {
  private static final DrawerMinePresenter_Factory INSTANCE = new DrawerMinePresenter_Factory();

  public static DrawerMinePresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public DrawerMinePresenter get() {
    return new DrawerMinePresenter();
  }
}
