/*
 * Sets the presenter field of an MFragment in one of two ways: the static injectPresenter stores a
 * presenter the caller already has, and injectMembers asks the stored Provider for a presenter on
 * each call.
 */
package com.selveria.componentuser.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragment_MembersInjector<>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    // Plain field assignment with no null check; calling it again replaces the earlier presenter.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends on the
    // Provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }
}
