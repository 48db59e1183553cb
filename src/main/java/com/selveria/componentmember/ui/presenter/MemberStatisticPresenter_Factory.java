/*
 * Dagger provider that builds a new MemberStatisticPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class MemberStatisticPresenter_Factory implements Factory<MemberStatisticPresenter> {
  private static final MemberStatisticPresenter_Factory INSTANCE = new MemberStatisticPresenter_Factory();

  public static MemberStatisticPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public MemberStatisticPresenter get() {
    return new MemberStatisticPresenter();
  }
}
