/*
 * Dagger factory that builds a fresh AttentionSymbolFragmentPresenter, which needs no
 * dependencies, on each get() call; create() always returns the one shared factory instance.
 */
package com.selveria.componenttrade.ui.presenter;

import dagger.internal.Factory;

public final class AttentionSymbolFragmentPresenter_Factory implements Factory<AttentionSymbolFragmentPresenter> {
  private static final AttentionSymbolFragmentPresenter_Factory INSTANCE = new AttentionSymbolFragmentPresenter_Factory();

  @Override
  public AttentionSymbolFragmentPresenter get() {
    return new AttentionSymbolFragmentPresenter();
  }

  public static AttentionSymbolFragmentPresenter_Factory create() {
    return INSTANCE;
  }
}
