/*
 * Sets the presenter field on an MFragment. The static injectPresenter writes a given presenter
 * directly, while an instance made by create or the constructor pulls a fresh value from its
 * Provider on each injectMembers call.
 */
package com.selveria.componentsocial.inject;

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
    return new MFragment_MembersInjector<P, B>(presenterProvider);
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MFragment<P, B> instance,
      P presenter) {
    // Plain field write with no null check; it compiles only because MFragment's presenter field
    // is reachable from this package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
