/*
 * Two paths set the same field: an instance built around a Provider fetches a presenter on each
 * injectMembers call, while the static injectPresenter takes a presenter that already exists.
 */
package com.selveria.componentmember.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of MActivity subclasses. The per-activity injectors and the activity
 * component call injectPresenter directly.
 */
public final class MActivity_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> provider;

  public MActivity_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> presenter) {
    return new MActivity_MembersInjector<>(presenter);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on the Provider passed to create.
    injectPresenter(instance, provider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    // Plain field assignment, so the presenter field must stay visible to this package; a null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
