/*
 * Fills the presenter field of an MFragment. injectPresenter writes mPresenter directly, and
 * injectMembers writes a value from the Provider passed to create or to the constructor, calling
 * get() once per injection. Whether presenters end up shared therefore depends on that Provider.
 */
package com.selveria.componenttrade.inject;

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

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
