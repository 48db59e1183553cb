/*
 * Injects ConversationInfoActivity's presenter. On each injectMembers call it fetches one
 * EPresenter from the stored Provider and hands it to MActivity_MembersInjector.injectPresenter;
 * any sharing across calls depends on the Provider.
 */
package com.selveria.componentchat.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationInfoActivity_MembersInjector implements MembersInjector<ConversationInfoActivity> {
  private final Provider<EPresenter> presenterProvider;

  public ConversationInfoActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationInfoActivity> create(
      Provider<EPresenter> presenterProvider) {
    return new ConversationInfoActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(ConversationInfoActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
