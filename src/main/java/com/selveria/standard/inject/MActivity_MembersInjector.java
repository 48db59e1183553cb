/*
 * Sets the presenter field of an MActivity. The static injectPresenter takes a given presenter
 * directly, while injectMembers takes one from the stored Provider. The generated component and
 * the per-activity injectors call injectPresenter directly.
 */
package com.selveria.standard.inject;

import androidx.databinding.ViewDataBinding;

import com.selveria.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 依赖注入 生成自动初始化的代码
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

    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
            MActivity<P, B> instance, P presenter) {
        // A plain field write with no null check, so a later call replaces the earlier presenter.
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(MActivity<P, B> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
