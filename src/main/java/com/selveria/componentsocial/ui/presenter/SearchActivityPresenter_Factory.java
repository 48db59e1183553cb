/*
 * Dagger factory for SearchActivityPresenter: create always returns the same stateless factory,
 * while get builds a separate SearchActivityPresenter on every call, taking no dependencies.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private static final SearchActivityPresenter_Factory INSTANCE = new SearchActivityPresenter_Factory();

  public static SearchActivityPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchActivityPresenter get() {
    return new SearchActivityPresenter();
  }
}
