/*
 * Sets the presenter field of an MActivity in one of two ways: the static injectPresenter stores a
 * presenter the caller already has, and injectMembers asks the stored Provider for a presenter on
 * each call.
 */
package com.selveria.componentuser.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    // Plain field assignment with no null check; calling it again replaces the earlier presenter.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Calls get() on every injection, so whether activities share a presenter depends on the
    // Provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }
}
