/*
 * Dagger factory for SearchPresenter: create returns one shared stateless factory, and each get
 * call constructs a fresh SearchPresenter with no dependencies.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  public static SearchPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter();
  }
}
