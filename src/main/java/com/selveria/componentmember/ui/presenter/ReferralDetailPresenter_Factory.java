/*
 * Dagger provider that builds a new ReferralDetailPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class ReferralDetailPresenter_Factory implements Factory<ReferralDetailPresenter> {
  private static final ReferralDetailPresenter_Factory INSTANCE = new ReferralDetailPresenter_Factory();

  public static ReferralDetailPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public ReferralDetailPresenter get() {
    return new ReferralDetailPresenter();
  }
}
