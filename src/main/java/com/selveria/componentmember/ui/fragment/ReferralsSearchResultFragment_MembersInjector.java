/*
 * Injects a ReferralsSearchResultFragment with a ReferralsSearchPresenter from the stored
 * Provider, assigned through MFragment_MembersInjector.injectPresenter, which is the same
 * presenter type used for ReferralsSearchActivity.
 */
package com.selveria.componentmember.ui.fragment;

import com.selveria.componentmember.inject.MFragment_MembersInjector;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsSearchResultFragment_MembersInjector implements MembersInjector<ReferralsSearchResultFragment> {
  private final Provider<ReferralsSearchPresenter> provider;

  public ReferralsSearchResultFragment_MembersInjector(
      Provider<ReferralsSearchPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ReferralsSearchResultFragment> create(
      Provider<ReferralsSearchPresenter> presenter) {
    return new ReferralsSearchResultFragment_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(ReferralsSearchResultFragment instance) {
    // This relies on ReferralsSearchResultFragment extending an MFragment whose presenter type
    // accepts a ReferralsSearchPresenter; get() runs once per injection.
    MFragment_MembersInjector.injectPresenter(instance, provider.get());
  }
}
