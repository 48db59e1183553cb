/*
 * Injects a SocialMainFragment with the plain EPresenter from the basic mvp package, taken from
 * the stored Provider and set through MFragment_MembersInjector.injectPresenter. The provider is
 * asked on each injectMembers call, so it decides whether one presenter is reused.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentsocial.inject.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMainFragment_MembersInjector implements MembersInjector<SocialMainFragment> {
  private final Provider<EPresenter> presenterProvider;

  public SocialMainFragment_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialMainFragment> create(
      Provider<EPresenter> presenterProvider) {
    return new SocialMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
