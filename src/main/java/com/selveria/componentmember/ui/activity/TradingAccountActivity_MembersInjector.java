/*
 * Injects a TradingAccountActivity by obtaining a TradingAccountPresenter from the stored Provider
 * and handing it to MActivity_MembersInjector.injectPresenter to assign.
 */
package com.selveria.componentmember.ui.activity;

import com.selveria.componentmember.inject.MActivity_MembersInjector;
import com.selveria.componentmember.ui.presenter.TradingAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingAccountActivity_MembersInjector implements MembersInjector<TradingAccountActivity> {
  private final Provider<TradingAccountPresenter> provider;

  public TradingAccountActivity_MembersInjector(Provider<TradingAccountPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TradingAccountActivity> create(
      Provider<TradingAccountPresenter> presenter) {
    return new TradingAccountActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(TradingAccountActivity instance) {
    // This relies on TradingAccountActivity extending an MActivity whose presenter type accepts a
    // TradingAccountPresenter; otherwise this call does not compile.
    MActivity_MembersInjector.injectPresenter(instance, provider.get());
  }
}
