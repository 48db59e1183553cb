/*
 * Injects a MemberStatisticFragment by pulling a MemberStatisticPresenter from the stored Provider
 * and delegating the field write to MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentmember.ui.fragment;

import com.selveria.componentmember.inject.MFragment_MembersInjector;
import com.selveria.componentmember.ui.presenter.MemberStatisticPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberStatisticFragment_MembersInjector implements MembersInjector<MemberStatisticFragment> {
  private final Provider<MemberStatisticPresenter> provider;

  public MemberStatisticFragment_MembersInjector(Provider<MemberStatisticPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MemberStatisticFragment> create(
      Provider<MemberStatisticPresenter> presenter) {
    return new MemberStatisticFragment_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(MemberStatisticFragment instance) {
    // The provider is queried again on each injection, so whether a presenter is shared between
    // fragments depends on the Provider passed to create.
    MFragment_MembersInjector.injectPresenter(instance, provider.get());
  }
}
