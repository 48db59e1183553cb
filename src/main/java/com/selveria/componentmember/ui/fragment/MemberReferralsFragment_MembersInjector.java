/*
 * Injects a MemberReferralsFragment with a presenter of type ReferralsListPresenter, obtained from
 * the stored Provider and written through MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentmember.ui.fragment;

import com.selveria.componentmember.inject.MFragment_MembersInjector;
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberReferralsFragment_MembersInjector implements MembersInjector<MemberReferralsFragment> {
  private final Provider<ReferralsListPresenter> provider;

  public MemberReferralsFragment_MembersInjector(Provider<ReferralsListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MemberReferralsFragment> create(
      Provider<ReferralsListPresenter> presenter) {
    return new MemberReferralsFragment_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(MemberReferralsFragment instance) {
    // This compiles only because MemberReferralsFragment extends an MFragment whose presenter type
    // accepts a ReferralsListPresenter; changing either type breaks it.
    MFragment_MembersInjector.injectPresenter(instance, provider.get());
  }
}
