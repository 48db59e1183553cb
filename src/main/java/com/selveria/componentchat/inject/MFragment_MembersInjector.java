/*
 * Sets the mPresenter field of an MFragment. injectMembers takes one presenter from the stored
 * Provider on each call. The static injectPresenter takes a presenter that is already made, and
 * DaggerFragmentComponent calls it directly.
 */
package com.selveria.componentchat.inject;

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
    return new MFragment_MembersInjector<P, B>(presenterProvider);}

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    // Writes the field directly, so mPresenter has to be visible from this package, and each call
    // overwrites the previous presenter.
    instance.mPresenter = presenter;
  }
}
