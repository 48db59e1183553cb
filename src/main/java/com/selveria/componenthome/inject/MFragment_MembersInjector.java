/*
 * Fills the presenter field of an MFragment for any presenter and binding types. injectMembers
 * takes one presenter from the stored Provider per call and hands it to the static
 * injectPresenter, which other injectors and components call directly with their own presenter.
 */
package com.selveria.componenthome.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> provider;

  public MFragment_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> provider) {
    return new MFragment_MembersInjector<P, B>(provider);
  }

  /**
   * Assigns the field directly, so MFragment.mPresenter must stay visible within this package.
   */
  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // One Provider.get per injection; whether instances repeat depends on the provider.
    injectPresenter(instance, provider.get());
  }
}
