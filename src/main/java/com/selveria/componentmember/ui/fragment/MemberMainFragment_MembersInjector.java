/*
 * Injects a MemberMainFragment by taking a MemberMainPresenter from the stored Provider and
 * passing it to MFragment_MembersInjector.injectPresenter, which sets the inherited presenter
 * field.
 */
package com.selveria.componentmember.ui.fragment;

import com.selveria.componentmember.inject.MFragment_MembersInjector;
import com.selveria.componentmember.ui.presenter.MemberMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberMainFragment_MembersInjector implements MembersInjector<MemberMainFragment> {
  private final Provider<MemberMainPresenter> provider;

  public MemberMainFragment_MembersInjector(Provider<MemberMainPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MemberMainFragment> create(Provider<MemberMainPresenter> presenter) {
    return new MemberMainFragment_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(MemberMainFragment instance) {
    // The constructor stores the provider without checking it, so a null provider fails only here,
    // with NullPointerException on get().
    MFragment_MembersInjector.injectPresenter(instance, provider.get());
  }
}
