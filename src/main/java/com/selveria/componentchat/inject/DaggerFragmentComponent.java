/*
 * Gives presenters to four fragments through MFragment_MembersInjector.injectPresenter and creates
 * a fresh presenter on every inject call. MessageFragment gets an EPresenter, ConversationFragment
 * a ConversationFragmentPresenter, MessageMainFragment a MessageMainPresenter and
 * NotificationFragment a NotificationPresenter. The builder needs a non-null ActivityComponent
 * before build, in the same way DaggerActivityComponent needs an AppComponent.
 */
package com.selveria.componentchat.inject;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentchat.ui.fragment.ConversationFragment;
import com.selveria.componentchat.ui.fragment.MessageFragment;
import com.selveria.componentchat.ui.fragment.MessageMainFragment;
import com.selveria.componentchat.ui.fragment.NotificationFragment;
import com.selveria.componentchat.ui.presenter.ConversationFragmentPresenter;
import com.selveria.componentchat.ui.presenter.MessageMainPresenter;
import com.selveria.componentchat.ui.presenter.NotificationPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling inject twice on the same fragment replaces its presenter with a new instance instead
   * of reusing the first one.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    injectConversationFragment(conversationFragment);
  }

  @Override
  public void inject(MessageMainFragment messageMainFragment) {
    injectMessageMainFragment(messageMainFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @CanIgnoreReturnValue
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new ConversationFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageMainFragment injectMessageMainFragment(MessageMainFragment instance) {
    // DaggerActivityComponent also gives MessageActivity a MessageMainPresenter, but the fragment
    // and the activity each get their own instance.
    MFragment_MembersInjector.injectPresenter(instance, new MessageMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new NotificationPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, so build's IllegalStateException covers
     * only the case where this method was never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Calling build without activityComponent fails with IllegalStateException.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
