/*
 * Sets the presenter of ConversationActivity. injectMembers asks the Provider for an EPresenter on
 * each call and passes it to MActivity_MembersInjector.injectPresenter, so whether two calls share
 * a presenter depends on what the Provider returns.
 */
package com.selveria.componentchat.ui.activity;

import com.selveria.basic.mvp.EPresenter;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<EPresenter> presenterProvider;

  public ConversationActivity_MembersInjector(Provider<EPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<EPresenter> presenterProvider) {
    return new ConversationActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(ConversationActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
