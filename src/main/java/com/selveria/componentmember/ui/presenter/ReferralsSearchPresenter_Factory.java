/*
 * Dagger provider that builds a new ReferralsSearchPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class ReferralsSearchPresenter_Factory implements Factory<ReferralsSearchPresenter> {
  private static final ReferralsSearchPresenter_Factory INSTANCE = new ReferralsSearchPresenter_Factory();

  public static ReferralsSearchPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ReferralsSearchPresenter get() {
    return new ReferralsSearchPresenter();
  }
}
