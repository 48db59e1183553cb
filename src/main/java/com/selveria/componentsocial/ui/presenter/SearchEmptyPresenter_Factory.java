/*
 * Dagger factory for SearchEmptyPresenter: a single shared factory comes from create, and every
 * get call produces a new SearchEmptyPresenter with no constructor arguments.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class SearchEmptyPresenter_Factory implements Factory<SearchEmptyPresenter> {
  private static final SearchEmptyPresenter_Factory INSTANCE = new SearchEmptyPresenter_Factory();

  public static SearchEmptyPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public SearchEmptyPresenter get() {
    return new SearchEmptyPresenter();
  }
}
