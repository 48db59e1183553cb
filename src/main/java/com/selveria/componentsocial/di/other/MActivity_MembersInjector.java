/*
 * Dagger injector that puts a presenter into the presenter field of an MActivity. injectMembers
 * asks the provider on each call and passes the result to the static injectPresenter.
 * injectPresenter can also be called directly with a presenter already in hand.
 */
package com.selveria.componentsocial.di.other;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of MActivity subclasses. SearchActivity_MembersInjector and the
 * activity component call its static injectPresenter.
 */
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<P, B>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MActivity<P, B> instance,
      P presenter) {
    // A plain field write, so any presenter set earlier is overwritten.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
