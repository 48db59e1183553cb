/*
 * Sets an MActivity's presenter field, either through injectMembers from a Provider or through the
 * static injectPresenter that DaggerActivityComponent calls with a new presenter.
 */
package com.selveria.followtraders.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding>
    implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivity_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Each call takes one value from the provider, so whether it is fresh or shared depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    // A plain field write: it replaces any earlier presenter and also accepts null.
    instance.presenter = presenter;
  }
}
