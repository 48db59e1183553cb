/*
 * Injects a SearchRecommendFragment with a SearchEmptyPresenter, not a presenter named after the
 * fragment, taken from the stored Provider and set through
 * MFragment_MembersInjector.injectPresenter. The provider is asked on each injectMembers call, so
 * it alone decides whether fragments share one presenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.SearchEmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecommendFragment_MembersInjector implements MembersInjector<SearchRecommendFragment> {
  private final Provider<SearchEmptyPresenter> presenterProvider;

  public SearchRecommendFragment_MembersInjector(
      Provider<SearchEmptyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchRecommendFragment> create(
      Provider<SearchEmptyPresenter> presenterProvider) {
    return new SearchRecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchRecommendFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
