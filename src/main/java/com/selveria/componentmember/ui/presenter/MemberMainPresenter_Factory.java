/*
 * Dagger provider that builds a new MemberMainPresenter on every get call, served through one
 * shared, stateless factory instance from getInstance.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.Factory;

public final class MemberMainPresenter_Factory implements Factory<MemberMainPresenter> {
  private static final MemberMainPresenter_Factory INSTANCE = new MemberMainPresenter_Factory();

  public static MemberMainPresenter_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public MemberMainPresenter get() {
    return new MemberMainPresenter();
  }
}
