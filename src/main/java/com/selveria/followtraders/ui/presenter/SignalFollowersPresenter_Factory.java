/*
 * Stateless singleton factory: create returns INSTANCE, and every get call constructs a separate
 * SignalFollowersPresenter through its no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class SignalFollowersPresenter_Factory implements Factory<SignalFollowersPresenter> {
  private static final SignalFollowersPresenter_Factory INSTANCE = new SignalFollowersPresenter_Factory();

  public static SignalFollowersPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SignalFollowersPresenter get() {
    return new SignalFollowersPresenter();
  }
}
