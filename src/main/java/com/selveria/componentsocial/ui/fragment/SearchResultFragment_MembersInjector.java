/*
 * Injects a SearchResultFragment by taking a SearchPresenter from the Provider held since
 * construction and delegating the field write to MFragment_MembersInjector.injectPresenter. Every
 * injectMembers call queries the provider again, so sharing a presenter between injections depends
 * on what that provider returns.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
