/*
 * Injects a SearchActivity by taking a SearchActivityPresenter from the Provider given at
 * construction and passing it to MActivity_MembersInjector.injectPresenter. Because the provider
 * is asked again on every injectMembers call, whether activities share one presenter depends on
 * that provider.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.ui.presenter.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
