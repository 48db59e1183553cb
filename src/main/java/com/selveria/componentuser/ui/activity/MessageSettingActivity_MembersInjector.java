/*
 * Fills in the presenter of a MessageSettingActivity for Dagger. It asks only for the base
 * EPresenter type, and each injectMembers call passes one provider result, with the activity, to
 * MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.componentuser.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentuser.inject.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingActivity_MembersInjector implements MembersInjector<MessageSettingActivity> {
  private final Provider<EPresenter> presenterProvider;

  public MessageSettingActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSettingActivity> create(
      Provider<EPresenter> presenterProvider) {
    return new MessageSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSettingActivity instance) {
    // Injection runs on an activity that already exists, so its presenter is unset until this
    // returns.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
