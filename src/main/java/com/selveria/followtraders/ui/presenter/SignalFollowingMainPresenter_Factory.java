/*
 * The single shared INSTANCE comes from create, and get builds a new SignalFollowingMainPresenter
 * on each call, so injected fragments receive separate presenters.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class SignalFollowingMainPresenter_Factory implements Factory<SignalFollowingMainPresenter> {
  private static final SignalFollowingMainPresenter_Factory INSTANCE = new SignalFollowingMainPresenter_Factory();

  public static SignalFollowingMainPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SignalFollowingMainPresenter get() {
    return new SignalFollowingMainPresenter();
  }
}
