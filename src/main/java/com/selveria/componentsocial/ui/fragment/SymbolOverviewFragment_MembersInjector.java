/*
 * Injects a SymbolOverviewFragment by obtaining a SymbolOverviewPresenter from the Provider
 * supplied to create or the constructor and passing it to
 * MFragment_MembersInjector.injectPresenter. Each injectMembers call asks the provider again, so
 * whether fragments end up sharing a presenter rests with that provider.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymbolOverviewFragment_MembersInjector implements MembersInjector<SymbolOverviewFragment> {
  private final Provider<SymbolOverviewPresenter> presenterProvider;

  public SymbolOverviewFragment_MembersInjector(
      Provider<SymbolOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SymbolOverviewFragment> create(
      Provider<SymbolOverviewPresenter> presenterProvider) {
    return new SymbolOverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SymbolOverviewFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
