/*
 * Injects a HomeMainFragment by taking one HomMainPresenter from its Provider and storing it
 * through MFragment_MembersInjector.injectPresenter, the same field write used for any MFragment.
 */
package com.selveria.componenthome.ui.fragment;

import com.selveria.componenthome.inject.MFragment_MembersInjector;
import com.selveria.componenthome.ui.presenter.HomMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<HomMainPresenter> provider;

  public HomeMainFragment_MembersInjector(Provider<HomMainPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<HomeMainFragment> create(Provider<HomMainPresenter> provider) {
    return new HomeMainFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, provider.get());
  }
}
