/*
 * Dagger provider that builds a new ReferralsListPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class ReferralsListPresenter_Factory implements Factory<ReferralsListPresenter> {
  private static final ReferralsListPresenter_Factory INSTANCE = new ReferralsListPresenter_Factory();

  public static ReferralsListPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ReferralsListPresenter get() {
    return new ReferralsListPresenter();
  }
}
