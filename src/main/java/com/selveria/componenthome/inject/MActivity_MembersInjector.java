/*
 * Fills the presenter field of an MActivity for any presenter and binding types. injectMembers
 * takes one presenter from the stored Provider per call and hands it to the static
 * injectPresenter, which other code can also call with a presenter it already holds.
 */
package com.selveria.componenthome.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> provider;

  public MActivity_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> provider) {
    return new MActivity_MembersInjector<P, B>(provider);
  }

  /**
   * Assigns the field directly, so MActivity.mPresenter must stay visible within this package.
   */
  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MActivity<P, B> instance,
      P presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // One Provider.get per injection; whether instances repeat depends on the provider.
    injectPresenter(instance, provider.get());
  }
}
