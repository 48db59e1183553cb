/*
 * Injects a ReferralDetailActivity by pulling a ReferralDetailPresenter from the stored Provider
 * and delegating the field write to MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentmember.ui.activity;

import com.selveria.componentmember.inject.MActivity_MembersInjector;
import com.selveria.componentmember.ui.presenter.ReferralDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralDetailActivity_MembersInjector implements MembersInjector<ReferralDetailActivity> {
  private final Provider<ReferralDetailPresenter> provider;

  public ReferralDetailActivity_MembersInjector(Provider<ReferralDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ReferralDetailActivity> create(
      Provider<ReferralDetailPresenter> presenter) {
    return new ReferralDetailActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(ReferralDetailActivity instance) {
    // This compiles only because ReferralDetailActivity extends an MActivity whose presenter type
    // accepts a ReferralDetailPresenter; changing either type breaks this call.
    MActivity_MembersInjector.injectPresenter(instance, provider.get());
  }
}
