/*
 * Gives presenters to three activities. Each inject call builds a new presenter and hands it to
 * MActivity_MembersInjector.injectPresenter, so no presenter is shared between activities or
 * between two inject calls on the same activity. MessageActivity gets a MessageMainPresenter, and
 * the other two get an EPresenter. The builder must be given a non-null AppComponent before build
 * is called.
 */
package com.selveria.componentchat.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentchat.ui.activity.ConversationActivity;
import com.selveria.componentchat.ui.activity.ConversationInfoActivity;
import com.selveria.componentchat.ui.activity.MessageActivity;
import com.selveria.componentchat.ui.presenter.MessageMainPresenter;
import com.solvator.componentchat.di.other.MActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @Override
  public void inject(ConversationInfoActivity conversationInfoActivity) {
    injectConversationInfoActivity(conversationInfoActivity);
  }

  @CanIgnoreReturnValue
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new MessageMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConversationInfoActivity injectConversationInfoActivity(ConversationInfoActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for null, so a bad argument
     * fails here rather than in build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Calling build without appComponent fails with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
