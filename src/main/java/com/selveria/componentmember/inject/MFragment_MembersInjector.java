/*
 * Two paths set the same field: injectMembers pulls a presenter from the stored Provider on each
 * call, while the static injectPresenter assigns a presenter that already exists.
 */
package com.selveria.componentmember.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of MFragment subclasses. The per-fragment injectors and the fragment
 * component call injectPresenter directly.
 */
public final class MFragment_MembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> provider;

  public MFragment_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(Provider<P> presenter) {
    return new MFragment_MembersInjector<>(presenter);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on the
    // Provider given to create.
    injectPresenter(instance, provider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    // Plain field assignment, so the presenter field must stay visible to this package; a null
    // value is stored unchanged.
    instance.presenter = presenter;
  }
}
