/*
 * Gives MessageActivity its presenter. Each injectMembers call takes one MessageMainPresenter from
 * the stored Provider and passes it to MActivity_MembersInjector.injectPresenter; whether
 * instances repeat depends entirely on the Provider.
 */
package com.selveria.componentchat.ui.activity;

import com.selveria.componentchat.ui.presenter.MessageMainPresenter;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageMainPresenter> presenterProvider;

  public MessageActivity_MembersInjector(Provider<MessageMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageMainPresenter> presenterProvider) {
    return new MessageActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(MessageActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
