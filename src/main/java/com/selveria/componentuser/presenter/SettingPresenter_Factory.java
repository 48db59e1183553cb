/*
 * Supplies SettingPresenter objects to Dagger through a no-argument constructor. The factory keeps
 * no state, so one static instance is shared, and each get() builds a new presenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  public static SettingPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter();
  }
}
