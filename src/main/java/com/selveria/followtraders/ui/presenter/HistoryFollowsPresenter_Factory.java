/*
 * Singleton factory whose get returns a new HistoryFollowsPresenter each time. Callers never share
 * one presenter through it.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.Factory;

public final class HistoryFollowsPresenter_Factory implements Factory<HistoryFollowsPresenter> {
  private static final HistoryFollowsPresenter_Factory INSTANCE = new HistoryFollowsPresenter_Factory();

  public static HistoryFollowsPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public HistoryFollowsPresenter get() {
    return new HistoryFollowsPresenter();
  }
}
