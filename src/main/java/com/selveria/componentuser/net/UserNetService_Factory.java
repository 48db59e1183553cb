/*
 * Supplies UserNetService objects to Dagger. The factory holds no state, so one static instance is
 * shared, while each get() call builds a new service.
 */
package com.selveria.componentuser.net;

import dagger.internal.Factory;

public final class UserNetService_Factory implements Factory<UserNetService> {
  private static final UserNetService_Factory INSTANCE = new UserNetService_Factory();

  public static UserNetService_Factory create() {
    return INSTANCE;
  }

  @Override
  public UserNetService get() {
    return new UserNetService();
  }
}
