/*
 * Supplies LoginPresenter objects to Dagger. The stateless factory is shared as one static
 * instance, and each get() call constructs a new presenter.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }
}
